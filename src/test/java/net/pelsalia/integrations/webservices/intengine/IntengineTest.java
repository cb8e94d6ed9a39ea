/*
 * Tests the intengine port against the embedded server. port points the generated locator at the
 * server and sets stub credentials. inbound builds a Change in the nested Fields format, and
 * answer reads one question's value back out of a Change. Outbound tests take the changes a login
 * may see, mark them processed or in error, and read the rows in the shared Store. Inbound tests
 * create and update medication changes and read the per-change result composites. The rest check
 * refusals: a disabled login, bad or unreachable change ids, oversized batches, and an integration
 * that does not take a change type.
 */
package net.pelsalia.integrations.webservices.intengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Map;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.WebServicesServer;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.intengine.objects.Change;
import net.pelsalia.integrations.webservices.intengine.objects.ChangeGroup;
import net.pelsalia.integrations.webservices.intengine.objects.ChangeQuestion;
import net.pelsalia.integrations.webservices.intengine.objects.Field;
import net.pelsalia.integrations.webservices.intengine.objects.Fields;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;

import org.apache.axis.client.Stub;
import org.junit.Test;

/**
 * The medication changes going out to and coming in from an external system,
 * through the service's own locator.
 */
public class IntengineTest {

    private static Intengine port(String user, String password) throws Exception {
        IntengineServiceLocator locator = new IntengineServiceLocator();
        // The endpoint is overridden by port name before getPort, so the client reaches the
        // embedded server on its free port instead of the locator's own address.
        locator.setEndpointAddress("intengine", WebServicesServer.address("intengine"));
        Intengine port = (Intengine) locator.getPort(Intengine.class);
        ((Stub) port).setUsername(user);
        ((Stub) port).setPassword(password);
        return port;
    }

    private static Intengine riverside() throws Exception {
        return port("riverside", "riverside-secret");
    }

    /**
     * An inbound medication change of integration 500 (practice 1): question ids and values.
     */
    private static Change inbound(String type, Object... questionsAndValues) {
        // Arguments alternate question id and value, so six arguments give three questions; an odd
        // trailing argument is dropped by the integer division.
        ChangeQuestion[] questions = new ChangeQuestion[questionsAndValues.length / 2];
        for (int i = 0; i < questions.length; i++) {
            Object value = questionsAndValues[2 * i + 1];
            questions[i] = new ChangeQuestion();
            // Every Field names a type beside its value: Integer values go as "int" and anything
            // else as "string", e.g. 500 as int and "Metformin" as string.
            questions[i].setFields(fields(new Field("chqQuestionId", questionsAndValues[2 * i], "int"), new Field("chqValue", value, value instanceof Integer ? "int" : "string")));
        }
        ChangeGroup group = new ChangeGroup();
        // The questions sit in group 8, inside a one-element group array. chIntId 500 and
        // chPracticeId 1 are fixed at field indexes 0 and 1, which is why the last test overrides
        // them by index.
        group.setFields(fields(new Field("chqgQGId", 8, "int"), new Field("chqgQuestions", questions, "any")));
        Change change = new Change();
        change.setFields(fields(new Field("chIntId", 500, "int"), new Field("chPracticeId", 1, "int"), new Field("chType", type, "string"),
                new Field("chQuestionGroups", new ChangeGroup[] {group}, "any")));
        return change;
    }

    private static Fields fields(Field... fields) {
        Fields result = new Fields();
        result.setFields(fields);
        return result;
    }

    /**
     * The value of the question with that id in the change's first group.
     */
    private static Object answer(Change change, int questionId) {
        ChangeGroup group = ((ChangeGroup[]) change.getFieldValue("chQuestionGroups"))[0];
        for (ChangeQuestion question : (ChangeQuestion[]) group.getFieldValue("chqgQuestions")) {
            if (question.getFieldValueInt("chqQuestionId") == questionId) {
                return question.getFieldValue("chqValue");
            }
        }
        // No question with that id in the first group gives null, which the callers' assertEquals
        // then reports as a mismatch.
        return null;
    }

    private static Map<String, Object> change(int id) {
        return Store.get().first("changeintegration", "intchangeintegrationid", id);
    }

    @Test
    public void testsTheConnectionAndRefusesTheMisysLogin() throws Exception {
        // The riverside login passes without throwing; the mfwsuser login must be refused with the
        // exact text below.
        riverside().testConnection();
        try {
            port("mfwsuser", "PASSWORD_PLACEHOLDER_TEST").testConnection();
            fail();
        } catch (WebServiceException e) {
            assertEquals("Misys integration login is disabled for the intengine service.", e.getMessage());
        }
    }

    @Test
    public void handsOutTheAvailableOutboundChangesUntilProcessedOrInError() throws Exception {
        Intengine port = riverside();
        // With both arguments -1, riverside sees two changes: an Outbound Add whose question 502
        // is Amoxicillin, and one whose question 501 holds 500.
        Change[] changes = port.getOutboundChanges(-1, -1);
        assertEquals(2, changes.length);
        assertEquals("Outbound Add", changes[0].getFieldValue("chType"));
        assertEquals("Amoxicillin", answer(changes[0], 502));
        assertEquals(500, answer(changes[1], 501));

        // Once 500 is processed and 501 is in error, neither is handed out again, as the empty
        // read shows. Their status and message are then read straight from the Store rows.
        port.setChangesAsProcessed(new int[] {500});
        port.setChangeAsError(501, "Medication not on file");
        assertEquals(0, port.getOutboundChanges(-1, -1).length);
        assertEquals("Processed", change(500).get("channelstatus"));
        assertEquals("Medication not on file", change(501).get("errormessage"));
    }

    @Test
    public void refusesChangesItMayNotUpdate() throws Exception {
        try {
            // Refusals in order: no id (-1), a change that is neither Available nor Error (502), a
            // change in practice 3, which riverside cannot reach (503), and a batch holding that
            // change.
            riverside().setChangeAsError(-1, "Rejected");
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("A Change id must be specified.", e.getMessage());
        }
        try {
            riverside().setChangeAsError(502, "Rejected");
            fail();
        } catch (WebServiceException e) {
            assertEquals("Change with id 502 is not in an Available or Error Channel status and may not be updated.", e.getMessage());
        }
        try {
            riverside().setChangeAsError(503, "Rejected");
            fail();
        } catch (WebServiceException e) {
            assertEquals("You do not have access to the Practice with id 3 based on the current security credentials.", e.getMessage());
        }
        try {
            riverside().setChangesAsProcessed(new int[] {503});
            fail();
        } catch (WebServiceException e) {
            // the refused change keeps its questions
            assertEquals(503, answer(port("hillcrest", "hillcrest-secret").getOutboundChanges(-1, -1)[0], 501));
        }
    }

    @Test
    public void appliesInboundChangesAndRecordsInboundErrors() throws Exception {
        // One call carries three changes: an add for member 2, an update of medication 500 to 25
        // mg, and an add for member 6, who is not in practice 1. Results come back per change in
        // the same order, and the third holds an error text instead of the call throwing.
        WebServiceReturnComposite[] results = riverside().createOrUpdateInboundChanges(new Change[] {
            inbound("Inbound Add", 500, 2, 502, "Metformin", 503, "500 mg"),
            inbound("Inbound Update", 500, 1, 501, 500, 503, "25 mg"),
            inbound("Inbound Add", 500, 6, 502, "Ibuprofen")}, 1);
        // The add comes back as a Change whose question 501 holds the new medication id, which
        // then finds the membermedication row.
        Object added = answer((Change) results[0].getFieldValue("wsReturnComposite-object"), 501);
        assertEquals("Metformin", Store.get().first("membermedication", "medicationid", added, "memberid", 2).get("medicationname"));
        assertEquals("25 mg", Store.get().first("membermedication", "medicationid", 500).get("dose"));
        assertEquals("Member 6 is not a member of practice 1.", results[2].getFieldValue("wsReturnComposite-webServiceException"));

        // Returns the id of a new changeintegration row, which records the message and integration
        // 500.
        int error = riverside().createInboundError("Lab feed rejected", 1, -1, 1);
        assertEquals("Lab feed rejected", change(error).get("errormessage"));
        assertEquals(500, change(error).get("intintegrationid"));
    }

    @Test
    public void refusesTooManyChangesAndChangesTheIntegrationDoesNotTake() throws Exception {
        try {
            // An array of 21 nulls is refused on its size alone, before any element is read.
            riverside().createOrUpdateInboundChanges(new Change[21], 1);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("21 exceeds the maximum number of Change objects that you may create or update in a single web service call (20).", e.getMessage());
        }
        Change update = inbound("Inbound Update", 500, 6, 501, 501, 503, "80 mg");
        // Sets field 0 (chIntId) to 501 and field 1 (chPracticeId) to 3. Hillcrest may reach
        // practice 3, but integration 501 does not take inbound medication updates.
        update.getFields().getFields()[0].setFieldValue(501);
        update.getFields().getFields()[1].setFieldValue(3);
        try {
            port("hillcrest", "hillcrest-secret").createOrUpdateInboundChanges(new Change[] {update}, 3);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("This Integration with Id 501 is not configured to track Inbound Updates to Medications.", e.getMessage());
        }
    }
}
