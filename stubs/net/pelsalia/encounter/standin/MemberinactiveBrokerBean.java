/*
 * Stand-in for the portal's EJB application server: its MemberinactiveBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Date;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberinactiveData;
import net.pelsalia.encounter.delegate.exception.DelegateDuplicatePatientException;
import net.pelsalia.encounter.delegate.exception.DelegateMissingDataException;
import net.pelsalia.encounter.session.ejb.interfaces.MemberinactiveBroker;

public class MemberinactiveBrokerBean extends StandInBean implements MemberinactiveBroker {
	public MemberinactiveData findById(Integer memberinactiveId) throws RemoteException, FinderException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public MemberinactiveData getMemberinactiveByPracticeIdAndPatientId(Long practiceId, String patientId) throws RemoteException, ObjectNotFoundException {
		throw new UnsupportedOperationException("J17 locked (pre-registered) member records: not in the application-server stand-in yet");
	}

	public int addOrUpdateMemberinactive(MemberinactiveData memberinactive, boolean flag) throws RemoteException, DelegateDuplicatePatientException, DelegateMissingDataException {
		throw new UnsupportedOperationException("J17 locked (pre-registered) member records: not in the application-server stand-in yet");
	}

	public void updateMemberinactive(MemberinactiveData memberinactive) throws RemoteException {
		throw new UnsupportedOperationException("J17 locked (pre-registered) member records: not in the application-server stand-in yet");
	}

	public void sendEventForProfileUpdated(Long practiceId, String source) throws RemoteException {
		throw new UnsupportedOperationException("J18 unlock / invite patients: not in the application-server stand-in yet");
	}

	public boolean isUnderagedPatient(Long practiceId, Date birthdate) throws RemoteException {
		throw new UnsupportedOperationException("J18 unlock / invite patients: not in the application-server stand-in yet");
	}
}
