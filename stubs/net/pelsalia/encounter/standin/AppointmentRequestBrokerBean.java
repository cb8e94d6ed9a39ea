/*
 * Stand-in for the portal's EJB application server: its AppointmentRequestBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Map;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import net.pelsalia.encounter.cmp.ejb.interfaces.ApptreqData;
import net.pelsalia.encounter.session.ejb.interfaces.AppointmentRequestBroker;

public class AppointmentRequestBrokerBean extends StandInBean implements AppointmentRequestBroker {

	/** The apptreq columns that hold the value object's properties under other names. */
	private static final String[] ALIASES = { "apptreqid", "arId", "scheduleddatetime", "arScheduledDate" };

	public ApptreqData getAppointmentById(Integer apptReqId) throws RemoteException, FinderException {
		Map<String, Object> row = store.first("apptreq", "arId", apptReqId);
		if (row == null) {
			throw new ObjectNotFoundException("No appointment request " + apptReqId);
		}
		return Store.bean(row, ApptreqData.class, ALIASES);
	}

	public void updateAppointmentRequest(ApptreqData apptReq) throws RemoteException {
		Map<String, Object> row = store.first("apptreq", "arId", apptReq.getApptreqid());
		if (row == null) {
			throw new RemoteException("No appointment request " + apptReq.getApptreqid());
		}
		store.copy(apptReq, "apptreq", row, ALIASES);
	}
}
