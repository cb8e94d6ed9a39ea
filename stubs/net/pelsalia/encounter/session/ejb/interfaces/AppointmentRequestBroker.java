/*
 * Stand-in for the portal's EJB application server: the remote view of its
 * AppointmentRequestBroker.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

import net.pelsalia.encounter.cmp.ejb.interfaces.ApptreqData;

public interface AppointmentRequestBroker extends EJBObject {

	ApptreqData getAppointmentById(Integer apptReqId) throws RemoteException, FinderException;

	void updateAppointmentRequest(ApptreqData apptReq) throws RemoteException;
}
