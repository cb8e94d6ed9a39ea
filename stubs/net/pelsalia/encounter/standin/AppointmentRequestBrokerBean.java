/*
 * Stand-in for the portal's EJB application server: its AppointmentRequestBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import javax.ejb.FinderException;
import net.pelsalia.encounter.cmp.ejb.interfaces.ApptreqData;
import net.pelsalia.encounter.session.ejb.interfaces.AppointmentRequestBroker;

public class AppointmentRequestBrokerBean extends StandInBean implements AppointmentRequestBroker {
	public ApptreqData getAppointmentById(Integer apptReqId) throws RemoteException, FinderException {
		throw new UnsupportedOperationException("J7 work appointment requests: not in the application-server stand-in yet");
	}

	public void updateAppointmentRequest(ApptreqData apptReq) throws RemoteException {
		throw new UnsupportedOperationException("J7 work appointment requests: not in the application-server stand-in yet");
	}
}
