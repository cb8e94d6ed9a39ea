/*
 * Stand-in for the portal's EJB application server: its IntegrationEngineBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.integration.Integration;
import net.pelsalia.encounter.integration.IntegrationPermission;
import net.pelsalia.encounter.integration.IntegrationQuestionGroup;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationEngineBroker;

/**
 * Integrations are the rows of the table integration; the question groups each one tracks, with
 * what it may do inbound, are the rows of integrationquestiongroup. The three flags of the finders
 * are not used: an integration always comes with its question groups.
 */
public class IntegrationEngineBrokerBean extends StandInBean implements IntegrationEngineBroker {
	public Integration getIntegrationById(int integrationId, boolean flag1, boolean flag2, boolean flag3) throws RemoteException {
		Map<String, Object> row = store.first("integration", "intintegrationid", integrationId);
		return row == null ? null : integration(row);
	}

	/**
	 * The integration with its question groups, keyed by question group id.
	 */
	private Integration integration(Map<String, Object> row) {
		Integration integration = Store.bean(row, Integration.class);
		Map<Integer, IntegrationQuestionGroup> groups = new HashMap<Integer, IntegrationQuestionGroup>();
		for (Map<String, Object> groupRow : store.where("integrationquestiongroup", "intintegrationid", integration.getIntIntegrationId())) {
			IntegrationQuestionGroup group = new IntegrationQuestionGroup();
			group.setPermActual(Store.bean(groupRow, IntegrationPermission.class));
			groups.put((Integer) groupRow.get("intquestiongroupid"), group);
		}
		integration.setQgIdToIQG(groups);
		return integration;
	}

	public List getIntegrationsByPracticeId(Long practiceId, boolean flag1, boolean flag2, boolean flag3) throws RemoteException {
		return new ArrayList<Integration>(getIntegrationsByPracticeIdCached(practiceId).values());
	}

	public Map getIntegrationsByPracticeIdCached(Long practiceId) throws RemoteException {
		return integrations("practiceid", practiceId);
	}

	/**
	 * The integrations of the rows where() finds, keyed by integration id.
	 */
	private Map<Integer, Integration> integrations(Object... columnsAndValues) {
		Map<Integer, Integration> integrations = new LinkedHashMap<Integer, Integration>();
		for (Map<String, Object> row : store.where("integration", columnsAndValues)) {
			Integration integration = integration(row);
			integrations.put(integration.getIntIntegrationId(), integration);
		}
		return integrations;
	}

	public Map getIntegrationsByPracticeIdCachedAndActiveState(Long practiceId, boolean active) throws RemoteException {
		return integrations("practiceid", practiceId, "active", active);
	}
}
