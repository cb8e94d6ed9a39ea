/* Stand-in for the maker's outbound-messaging library (net.pelsalia.integrations.outboundmsg): stores Enhanced Messaging templates and messages. */
package net.pelsalia.integrations.outboundmsg.service;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.MsgData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgfrequencyData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplateData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatepracticerelnData;
import net.pelsalia.encounter.standin.Store;

public class MsgBuilder {

    private final Store store = Store.get();

    public MsgBuilder() {}

    /** Returns the new template id. */
    public int saveTemplate(MsgtemplateData template) {
        return save(template, "msgtemplate", "msgtemplateid");
    }

    public void addFieldsToTemplate(List<MsgtemplatefieldData> fields) {
        for (MsgtemplatefieldData field : fields) {
            save(field, "msgtemplatefield", "msgtemplatefieldid");
        }
    }

    /** Returns the new relation id. */
    public int saveMsgTemplatePracticeReln(MsgtemplatepracticerelnData reln) {
        return save(reln, "msgtemplatepracticereln", "msgtemplatepracticerelnid");
    }

    /** Returns the new message id. */
    public int saveMsg(MsgData msg) {
        return save(msg, "msg", "msgid");
    }

    /** Template field id (Integer) -> value (String). */
    public void addOverrideParameters(Integer msgId, HashMap overrides) {
        for (Object field : overrides.keySet()) {
            store.insert("msgoverride", "msgoverrideid", Store.row("msgid", msgId, "msgtemplatefieldid", field, "value", overrides.get(field)));
        }
    }

    /** The schedule; its first next run is also kept as the start date. */
    public void addMsgFrequency(MsgfrequencyData frequency) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        store.copy(frequency, "msgfrequency", row);
        row.put("startdate", frequency.getNextrundate());
        row.put("inprocess", Boolean.FALSE);
        store.insert("msgfrequency", "msgfrequencyid", row);
    }

    /** Returns the new recipient id. */
    public int addRecipient(MsgrecipientData recipient) {
        return save(recipient, "msgrecipient", "msgrecipientid");
    }

    public void addRecipientFilter(MsgrecipientfilterData filter) {
        save(filter, "msgrecipientfilter", "msgrecipientfilterid");
    }

    private int save(Object bean, String table, String idColumn) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        store.copy(bean, table, row);
        return ((Number) store.insert(table, idColumn, row)).intValue();
    }
}
