/*
 * Stand-in for the portal's EJB application server: the remote view of its MemberinactiveBroker
 * (locked members: patient records a practice sent that are not yet active members).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import net.pelsalia.encounter.cmp.ejb.interfaces.MemberinactiveData;
import net.pelsalia.encounter.delegate.exception.DelegateDuplicatePatientException;
import net.pelsalia.encounter.delegate.exception.DelegateMissingDataException;

public interface MemberinactiveBroker extends EJBObject {

	MemberinactiveData findById(Integer memberinactiveId) throws RemoteException, FinderException;

	MemberinactiveData getMemberinactiveByPracticeIdAndPatientId(Long practiceId, String patientId)
			throws RemoteException, ObjectNotFoundException;

	// Returns the id of the new or matched record

	int addOrUpdateMemberinactive(MemberinactiveData memberinactive, boolean flag)
			throws RemoteException, DelegateDuplicatePatientException, DelegateMissingDataException;

	void updateMemberinactive(MemberinactiveData memberinactive) throws RemoteException;

	void sendEventForProfileUpdated(Long practiceId, String source) throws RemoteException;

	boolean isUnderagedPatient(Long practiceId, Date birthdate) throws RemoteException;
}
