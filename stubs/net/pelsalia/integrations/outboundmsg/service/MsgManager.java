/* Stand-in for the maker's outbound-messaging library (net.pelsalia.integrations.outboundmsg): reads the Enhanced Messaging catalogue and deletes messages. */
package net.pelsalia.integrations.outboundmsg.service;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.MsgfieldData;

public class MsgManager {

    private static final String NOT_YET = "J13 enhanced messaging: not in the application-server stand-in yet";

    public MsgManager() {}

    /** The field with that id; throws when there is none. */
    public Object getMsgField(Integer fieldId) {
        throw new UnsupportedOperationException(NOT_YET);
    }

    public List<MsgfieldData> getAllMsgFields() {
        throw new UnsupportedOperationException(NOT_YET);
    }

    /** The field's qualitative values (MsgfieldvalueData). */
    public Collection getMsgFieldValues(Integer fieldId) {
        throw new UnsupportedOperationException(NOT_YET);
    }

    public Integer findMsgTemplatePracticeRelnId(Long practiceId, Integer templateId) {
        throw new UnsupportedOperationException(NOT_YET);
    }

    public void deleteMsg(int msgId) {
        throw new UnsupportedOperationException(NOT_YET);
    }

    /** Message type id -> description. */
    public static Map<Integer, String> getMsgTypes() {
        throw new UnsupportedOperationException(NOT_YET);
    }

    /** Integer delivery mode id -> description. */
    public static HashMap getDeliveryModes() {
        throw new UnsupportedOperationException(NOT_YET);
    }

    /** Delay unit id -> description. */
    public static HashMap getDelayUnits() {
        throw new UnsupportedOperationException(NOT_YET);
    }

    /** Recurrence type id as a String -> description. */
    public static HashMap getRecurrenceTypes() {
        throw new UnsupportedOperationException(NOT_YET);
    }
}
