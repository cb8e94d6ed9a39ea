/* Stand-in for the maker's outbound-messaging library (net.pelsalia.integrations.outboundmsg): reads the Enhanced Messaging catalogue and deletes messages. */
package net.pelsalia.integrations.outboundmsg.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.MsgfieldData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgfieldvalueData;
import net.pelsalia.encounter.standin.Store;

public class MsgManager {

    /** The tables a message's parts live in, each with the column that names the message. */
    private static final String[][] MESSAGE_PARTS = { { "msgfrequency", "msgid" }, { "msgoverride", "msgid" }, { "msgstatus", "emStatusEmId" } };

    private final Store store = Store.get();

    public MsgManager() {}

    /** The field with that id; throws when there is none. */
    public Object getMsgField(Integer fieldId) {
        Map<String, Object> row = store.first("msgfield", "msgfieldid", fieldId);
        if (row == null) {
            throw new IllegalArgumentException("No message field " + fieldId);
        }
        return Store.bean(row, MsgfieldData.class);
    }

    public List<MsgfieldData> getAllMsgFields() {
        List<MsgfieldData> fields = new ArrayList<MsgfieldData>();
        for (Map<String, Object> row : store.all("msgfield")) {
            fields.add(Store.bean(row, MsgfieldData.class));
        }
        return fields;
    }

    /** The field's qualitative values (MsgfieldvalueData). */
    public Collection getMsgFieldValues(Integer fieldId) {
        List<MsgfieldvalueData> values = new ArrayList<MsgfieldvalueData>();
        for (Map<String, Object> row : store.where("msgfieldvalue", "msgfieldid", fieldId)) {
            values.add(Store.bean(row, MsgfieldvalueData.class));
        }
        return values;
    }

    /**
     * The template's link to the practice. A default template (linked to practice 0) gets a link to
     * the practice on first use, so that the practice's messages point at their own practice.
     */
    public Integer findMsgTemplatePracticeRelnId(Long practiceId, Integer templateId) {
        Map<String, Object> reln = store.first("msgtemplatepracticereln", "msgtemplateid", templateId, "practiceid", practiceId);
        if (reln == null) {
            if (store.first("msgtemplatepracticereln", "msgtemplateid", templateId, "practiceid", 0L) == null) {
                throw new IllegalArgumentException("Template " + templateId + " is not linked to practice " + practiceId);
            }
            reln = Store.row("msgtemplatepracticerelnid", null, "msgtemplateid", templateId, "practiceid", practiceId);
            store.insert("msgtemplatepracticereln", "msgtemplatepracticerelnid", reln);
        }
        return (Integer) reln.get("msgtemplatepracticerelnid");
    }

    /** Removes the message with its schedule, field values, statuses, recipients and their filters. */
    public void deleteMsg(int msgId) {
        Map<String, Object> msg = store.first("msg", "msgid", msgId);
        if (msg == null) {
            throw new IllegalArgumentException("No message " + msgId);
        }
        for (Map<String, Object> recipient : store.where("msgrecipient", "msgid", msgId)) {
            for (Map<String, Object> filter : store.where("msgrecipientfilter", "msgrecipientid", recipient.get("msgrecipientid"))) {
                store.delete("msgrecipientfilter", filter);
            }
            store.delete("msgrecipient", recipient);
        }
        for (String[] part : MESSAGE_PARTS) {
            for (Map<String, Object> row : store.where(part[0], part[1], msgId)) {
                store.delete(part[0], row);
            }
        }
        store.delete("msg", msg);
    }

    /** Message type id -> description. */
    public static Map<Integer, String> getMsgTypes() {
        return descriptions("msgtype", "msgtypeid");
    }

    /** Integer delivery mode id -> description. */
    public static HashMap getDeliveryModes() {
        return descriptions("msgdeliverymode", "msgdeliverymodeid");
    }

    /** Delay unit id (Integer, as the message's frequency stores it) -> description. */
    public static HashMap getDelayUnits() {
        return descriptions("msgdelayunit", "delayunitid");
    }

    /** Recurrence type id as a String -> description. */
    public static HashMap getRecurrenceTypes() {
        HashMap<String, String> types = new HashMap<String, String>();
        for (Map.Entry<Integer, String> type : descriptions("msgrecurrencetype", "recurrencetypeid").entrySet()) {
            types.put(type.getKey().toString(), type.getValue());
        }
        return types;
    }

    private static HashMap<Integer, String> descriptions(String table, String idColumn) {
        HashMap<Integer, String> descriptions = new HashMap<Integer, String>();
        for (Map<String, Object> row : Store.get().all(table)) {
            descriptions.put((Integer) row.get(idColumn), (String) row.get("description"));
        }
        return descriptions;
    }
}
