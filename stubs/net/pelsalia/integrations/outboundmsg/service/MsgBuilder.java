/* Stand-in for the maker's outbound-messaging library (net.pelsalia.integrations.outboundmsg): stores Enhanced Messaging templates and messages. */
package net.pelsalia.integrations.outboundmsg.service;

import java.util.HashMap;
import java.util.List;

import net.pelsalia.encounter.cmp.ejb.interfaces.MsgData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgfrequencyData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplateData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatepracticerelnData;

public class MsgBuilder {

    private static final String NOT_YET = "J13 enhanced messaging: not in the application-server stand-in yet";

    public MsgBuilder() {}

    /** Returns the new template id. */
    public int saveTemplate(MsgtemplateData template) {
        throw new UnsupportedOperationException(NOT_YET);
    }

    public void addFieldsToTemplate(List<MsgtemplatefieldData> fields) {
        throw new UnsupportedOperationException(NOT_YET);
    }

    /** Returns the new relation id. */
    public int saveMsgTemplatePracticeReln(MsgtemplatepracticerelnData reln) {
        throw new UnsupportedOperationException(NOT_YET);
    }

    /** Returns the new message id. */
    public int saveMsg(MsgData msg) {
        throw new UnsupportedOperationException(NOT_YET);
    }

    /** Template field id (Integer) -> value (String). */
    public void addOverrideParameters(Integer msgId, HashMap overrides) {
        throw new UnsupportedOperationException(NOT_YET);
    }

    public void addMsgFrequency(MsgfrequencyData frequency) {
        throw new UnsupportedOperationException(NOT_YET);
    }

    /** Returns the new recipient id. */
    public int addRecipient(MsgrecipientData recipient) {
        throw new UnsupportedOperationException(NOT_YET);
    }

    public void addRecipientFilter(MsgrecipientfilterData filter) {
        throw new UnsupportedOperationException(NOT_YET);
    }
}
