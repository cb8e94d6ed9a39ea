/*
 * Stand-in for the portal's EJB application server: its IntegrationBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import javax.ejb.FinderException;

import net.pelsalia.encounter.cmp.ejb.interfaces.ExternallocationmapData;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalpracticemapData;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalsystemData;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalsystempracticeData;
import net.pelsalia.encounter.exception.IntegrationException;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationBroker;

public class IntegrationBrokerBean extends StandInBean implements IntegrationBroker {
	public Collection getAllExternalSystems() throws RemoteException {
		List<ExternalsystemData> systems = new ArrayList<ExternalsystemData>();
		for (Map<String, Object> row : store.all("externalsystem")) {
			systems.add(Store.bean(row, ExternalsystemData.class));
		}
		return systems;
	}

	public Collection getAllActiveExternalsystempracticesByPracticeId(Long practiceId) throws RemoteException, FinderException {
		List<ExternalsystempracticeData> links = new ArrayList<ExternalsystempracticeData>();
		for (Map<String, Object> row : store.where("externalsystempractice", "practiceid", practiceId, "active", true)) {
			links.add(Store.bean(row, ExternalsystempracticeData.class));
		}
		return links;
	}

	public Integer addExternalsystempractice(ExternalsystempracticeData externalSystemPractice) throws RemoteException, IntegrationException {
		throw new UnsupportedOperationException("J21 external systems of a practice: not in the application-server stand-in yet");
	}

	public void setExternalsystempracticeAsMain(Integer externalSystemPracticeId) throws RemoteException {
		throw new UnsupportedOperationException("J21 external systems of a practice: not in the application-server stand-in yet");
	}

	public void testAndSetNewPracticestaffMapping(Integer esId, Long practiceStaffId, String externalId, String source) throws RemoteException {
		throw new UnsupportedOperationException("J22 external-id mapping (staff/member/practice/location): not in the application-server stand-in yet");
	}

	public void testAndSetNewPracticememberMapping(Integer esId, Long practiceMemberId, String externalId, String source) throws RemoteException {
		throw new UnsupportedOperationException("J22 external-id mapping (staff/member/practice/location): not in the application-server stand-in yet");
	}

	public void testAndSetNewPracticeMapping(Integer esId, Long practiceId, String externalId, String source) throws RemoteException {
		throw new UnsupportedOperationException("J22 external-id mapping (staff/member/practice/location): not in the application-server stand-in yet");
	}

	public void testAndSetNewLocationMapping(Integer esId, Integer locationId, String externalId, String source) throws RemoteException {
		throw new UnsupportedOperationException("J22 external-id mapping (staff/member/practice/location): not in the application-server stand-in yet");
	}

	public ExternalpracticemapData getExternalPracticeMap(Long practiceId, Integer esId) throws RemoteException, FinderException {
		throw new UnsupportedOperationException("J22 external-id mapping (staff/member/practice/location): not in the application-server stand-in yet");
	}

	public ExternallocationmapData getExternalLocationMap(Long practiceId, String externalId, Integer esId) throws RemoteException, FinderException {
		throw new UnsupportedOperationException("J22 external-id mapping (staff/member/practice/location): not in the application-server stand-in yet");
	}
}
