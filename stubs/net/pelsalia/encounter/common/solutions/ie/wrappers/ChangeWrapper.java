/* Stand-in for the portal's EJB application server: runs inbound changes through the integration engine. */
package net.pelsalia.encounter.common.solutions.ie.wrappers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.constants.IntegrationConstants;
import net.pelsalia.encounter.delegate.exception.DelegateException;
import net.pelsalia.encounter.delegate.exception.DelegateObjectNotFoundException;
import net.pelsalia.encounter.exception.IntegrationException;
import net.pelsalia.encounter.integration.ChangeGroup;
import net.pelsalia.encounter.integration.ChangeIntegration;
import net.pelsalia.encounter.integration.ChangeQuestion;
import net.pelsalia.encounter.standin.Store;

/**
 * The stand-in applies medication groups (IntegrationConstants.QUESTIONGROUPID_MEDICATION) to the
 * member's medication list, the table membermedication: the question catalogue
 * integrationquestion names the column each question of the group fills. The member question is
 * required; an Inbound Add creates the medication and answers with its id as a new question of
 * the group, an Inbound Update changes the medication the id question names. A change is checked
 * whole before any of it is applied.
 */
public class ChangeWrapper {

    private final Store store = Store.get();

    /** The web services always pass false; what the flag selects is not known from them. */
    public ChangeWrapper(boolean flag) throws DelegateException {
    }

    /** Processes the change and returns its groups as processed (with any warnings). */
    public List<ChangeGroup> processInboundChange(ChangeIntegration ci) throws DelegateException {
        List<ChangeGroup> groups = new ArrayList<ChangeGroup>();
        for (List<ChangeGroup> sameGroup : ci.getChildChangeGroups().values()) {
            groups.addAll(sameGroup);
        }
        List<Map<String, Object>> medications = new ArrayList<Map<String, Object>>();
        for (ChangeGroup group : groups) {
            medications.add(medication(ci, group));
        }
        for (int i = 0; i < groups.size(); i++) {
            Map<String, Object> medication = medications.get(i);
            Map<String, Object> stored = store.first("membermedication", "medicationid", medication.get("medicationid"));
            if (stored != null) {
                stored.putAll(medication);
            } else {
                ChangeQuestion id = new ChangeQuestion();
                id.setIntQuestionId((Integer) store.first("integrationquestion", "intquestiongroupid", IntegrationConstants.QUESTIONGROUPID_MEDICATION,
                        "columnname", "medicationid").get("intquestionid"));
                id.setIntFieldValueTypeId(IntegrationConstants.FIELDTYPE_NUMBER);
                id.setValue(store.insert("membermedication", "medicationid", medication));
                groups.get(i).getChangeQuestions().put(id.getIntQuestionId(), id);
            }
        }
        return groups;
    }

    /**
     * The columns of the member's medication the group sets, after the rules: questions of the
     * group, a member of the change's practice, the id only on update and of that member's
     * medication.
     */
    private Map<String, Object> medication(ChangeIntegration ci, ChangeGroup group) throws DelegateException {
        if (!IntegrationConstants.QUESTIONGROUPID_MEDICATION.equals(group.getIntQuestionGroupId())) {
            throw rule("Question group " + group.getIntQuestionGroupId() + " is not taken inbound.");
        }
        Map<String, Object> medication = new HashMap<String, Object>();
        for (ChangeQuestion question : group.getChangeQuestions().values()) {
            Map<String, Object> asked = store.first("integrationquestion", "intquestionid", question.getIntQuestionId(),
                    "intquestiongroupid", group.getIntQuestionGroupId());
            if (asked == null) {
                throw rule("Question " + question.getIntQuestionId() + " is not in question group " + group.getIntQuestionGroupId() + ".");
            }
            if (!asked.get("intfieldvaluetypeid").equals(question.getIntFieldValueTypeId())) {
                throw rule("Question " + question.getIntQuestionId() + " (" + asked.get("name") + ") takes a value of another type.");
            }
            medication.put((String) asked.get("columnname"), question.getValue());
        }
        Object memberId = medication.get("memberid");
        if (memberId == null || store.first("practicemember", "memberid", memberId, "practiceid", ci.getPracticeId()) == null) {
            throw new DelegateObjectNotFoundException("Member " + memberId + " is not a member of practice " + ci.getPracticeId() + ".");
        }
        medication.put("memberid", ((Number) memberId).longValue());
        medication.put("practiceid", ci.getPracticeId());
        Object medicationId = medication.get("medicationid");
        boolean add = IntegrationConstants.CHANGETYPE_INBOUND_ADD.equals(ci.getChangeType());
        if (add && medicationId != null) {
            throw rule("An Inbound Add may not name a medication id.");
        }
        if (!add && store.first("membermedication", "medicationid", medicationId, "memberid", memberId, "practiceid", ci.getPracticeId()) == null) {
            throw new DelegateObjectNotFoundException("Medication " + medicationId + " of member " + memberId + " not found.");
        }
        return medication;
    }

    /**
     * A broken rule of the engine: the IntegrationException is the cause, as the engine's delegate
     * reports it.
     */
    private static DelegateException rule(String message) {
        return new DelegateException(message, new IntegrationException(message));
    }
}
