/*
 * Stand-in for the portal's EJB application server: its ChangeBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.FinderException;

import net.pelsalia.encounter.constants.IntegrationConstants;
import net.pelsalia.encounter.integration.ChangeGroup;
import net.pelsalia.encounter.integration.ChangeIntegration;
import net.pelsalia.encounter.integration.ChangeQuestion;
import net.pelsalia.encounter.integration.Integration;
import net.pelsalia.encounter.session.ejb.interfaces.ChangeBroker;

/**
 * The change channel: a change is a row of changeintegration (of one integration, so of one
 * practice and external system), its groups the rows of changegroup, their answered questions the
 * rows of changequestion. What a question is, and the type of its value, the question catalogue
 * integrationquestion says. The first two flags of the finders ask for the change's groups and
 * for their questions; the third is not used.
 */
public class ChangeBrokerBean extends StandInBean implements ChangeBroker {
	/**
	 * The changes of the given practices, practice, integration, change types, channel status and
	 * external systems (null: any), by id. The other criteria, which the web services leave null,
	 * are not used.
	 */
	public List getChangeIntegrationsBySearchCriteria(boolean withGroups, boolean withQuestions, boolean flag3, Collection practiceIds, Long practiceId, Object criterion6, Object criterion7, Integer integrationId, Object criterion9, Collection changeTypes, Object criterion11, Object criterion12, String channelStatus, Object criterion14, Collection esIds) throws RemoteException {
		List<ChangeIntegration> changes = new ArrayList<ChangeIntegration>();
		for (Map<String, Object> row : store.all("changeintegration")) {
			ChangeIntegration change = change(row, withGroups, withQuestions);
			if (Query.visible(practiceIds, change.getPracticeId()) && (practiceId == null || practiceId.equals(change.getPracticeId()))
					&& (integrationId == null || integrationId.equals(change.getIntIntegrationId())) && Query.visible(changeTypes, change.getChangeType())
					&& (channelStatus == null || channelStatus.equals(change.getChannelStatus())) && Query.visible(esIds, change.getExternalSystemId())) {
				changes.add(change);
			}
		}
		return changes;
	}

	/**
	 * The change of the row, with the external system of its integration.
	 */
	private ChangeIntegration change(Map<String, Object> row, boolean withGroups, boolean withQuestions) {
		ChangeIntegration change = Store.bean(row, ChangeIntegration.class);
		Map<String, Object> integration = store.first("integration", "intintegrationid", change.getIntIntegrationId());
		change.setExternalSystemId(integration == null ? null : (Integer) integration.get("externalsystemid"));
		if (withGroups) {
			Map<Integer, List<ChangeGroup>> groups = new LinkedHashMap<Integer, List<ChangeGroup>>();
			for (Map<String, Object> groupRow : store.where("changegroup", "intchangeintegrationid", change.getIntChangeIntegrationId())) {
				ChangeGroup group = Store.bean(groupRow, ChangeGroup.class);
				group.setChangeQuestions(withQuestions ? questions(group.getIntChangeGroupId()) : Collections.<Integer, ChangeQuestion>emptyMap());
				if (!groups.containsKey(group.getIntQuestionGroupId())) {
					groups.put(group.getIntQuestionGroupId(), new ArrayList<ChangeGroup>());
				}
				groups.get(group.getIntQuestionGroupId()).add(group);
			}
			change.setChildChangeGroups(groups);
		}
		return change;
	}

	/**
	 * The questions of a change group by question id, their values of the type the catalogue gives.
	 */
	private Map<Integer, ChangeQuestion> questions(Integer changeGroupId) {
		Map<Integer, ChangeQuestion> questions = new LinkedHashMap<Integer, ChangeQuestion>();
		for (Map<String, Object> row : store.where("changequestion", "intchangegroupid", changeGroupId)) {
			ChangeQuestion question = Store.bean(row, ChangeQuestion.class);
			Map<String, Object> asked = store.first("integrationquestion", "intquestionid", question.getIntQuestionId());
			question.setIntFieldValueTypeId((Integer) asked.get("intfieldvaluetypeid"));
			question.setValue(typed((String) row.get("value"), question.getIntFieldValueTypeId()));
			question.setDisplayValue(question.getValue());
			question.setDisplayOldValue(typed((String) row.get("oldvalue"), question.getIntFieldValueTypeId()));
			questions.put(question.getIntQuestionId(), question);
		}
		return questions;
	}

	private static Object typed(String value, Integer fieldType) {
		return value != null && IntegrationConstants.FIELDTYPE_NUMBER.equals(fieldType) ? (Object) Integer.valueOf(value) : value;
	}

	public ChangeIntegration getChangeIntegrationById(Integer changeId, boolean withGroups, boolean withQuestions, boolean flag3) throws RemoteException, FinderException {
		Map<String, Object> row = store.first("changeintegration", "intchangeintegrationid", changeId);
		if (row == null) {
			throw new FinderException("No change with id " + changeId);
		}
		return change(row, withGroups, withQuestions);
	}

	/**
	 * A new inbound change of the integration, in error with the message.
	 */
	public Integer createChangeIntegrationAsError(String errorMessage, Integration integration) throws RemoteException {
		return (Integer) store.insert("changeintegration", "intchangeintegrationid", Store.row("intintegrationid", integration.getIntIntegrationId(),
				"practiceid", integration.getPracticeId(), "changetype", IntegrationConstants.CHANGETYPE_INBOUND_ADD.intValue(),
				"intchangeintegrationstatusid", IntegrationConstants.CHANGESTATUS_ERROR, "channelstatus", "Error", "createddate", new Date(),
				"errormessage", errorMessage));
	}

	public void updateChangeChannelStatus(Integer changeId, String status) throws RemoteException {
		row(changeId).put("channelstatus", status);
	}

	private Map<String, Object> row(Integer changeId) throws RemoteException {
		Map<String, Object> row = store.first("changeintegration", "intchangeintegrationid", changeId);
		if (row == null) {
			throw new RemoteException("No change with id " + changeId);
		}
		return row;
	}

	public void updateChangeErrorMessage(Integer changeId, String errorMessage) throws RemoteException {
		row(changeId).put("errormessage", errorMessage);
	}

	public void deleteChangeGroupsByIntchangeintegrationId(Integer changeId) throws RemoteException {
		for (Map<String, Object> group : store.where("changegroup", "intchangeintegrationid", changeId)) {
			for (Map<String, Object> question : store.where("changequestion", "intchangegroupid", group.get("intchangegroupid"))) {
				store.delete("changequestion", question);
			}
			store.delete("changegroup", group);
		}
	}
}
