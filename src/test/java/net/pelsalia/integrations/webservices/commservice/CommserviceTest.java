/*
 * Tests the commservice port against the embedded web application that WebServicesServer starts.
 * port builds a client from the generated locator at the server's address and sets HTTP
 * credentials on the Axis stub. The tests post messages by demographics and by member id, check
 * the rows the shared Store records, and check that a wrong password is refused.
 */
package net.pelsalia.integrations.webservices.commservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URL;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.WebServicesServer;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.PelsaliaClient;

import org.apache.axis.client.Stub;
import org.junit.Test;

/**
 * Messages posted to patients, through the service's own locator.
 */
public class CommserviceTest {

    private static Commservice port(String user, String password) throws Exception {
        // The locator hands back the Commservice interface; casting it to the Axis Stub is what
        // lets each port carry its own username and password.
        Commservice port = new CommserviceServiceLocator().getcommservice(new URL(WebServicesServer.address("commservice")));
        ((Stub) port).setUsername(user);
        ((Stub) port).setPassword(password);
        return port;
    }

    private static Commservice misys() throws Exception {
        // The mfwsuser login is accepted here; IntengineTest shows the same login refused by the
        // intengine service.
        return port("mfwsuser", "PASSWORD_PLACEHOLDER_TEST");
    }

    @Test
    public void postsAMessageToAPatientFoundByDemographics() throws Exception {
        assertTrue(misys().postNewCommunication("Mary", "Smithson", "07/22/1985", "7890", null, null, "10:30 AM", 2));
        // The service leaves the JVM's XML entity expansion limit as it is.
        assertNull(System.getProperty("entityExpansionLimit"));
        // The message is found by member 2 with the time string as its subject. Store returns
        // numeric columns such as commPracticeId as Long, hence 1L.
        List<Map<String, Object>> posted = Store.get().where("communication", "commMemberId", 2, "commSubject", "10:30 AM");
        assertEquals(1, posted.size());
        assertEquals(1L, posted.get(0).get("commPracticeId"));
        // Same name and last four, but a birth date one day later: no member matches, and the call
        // answers false rather than throwing.
        assertFalse(misys().postNewCommunication("Mary", "Smithson", "07/23/1985", "7890", null, null, "11:00 AM", 2));
    }

    @Test
    public void postsAMessageByPelsaliaIdInTheSendersPractice() throws Exception {
        assertTrue(misys().postNewCommunicationByPelsaliaId(1, "Checkup", "Generic Communication", "Time for your checkup", 3));
        Map<String, Object> posted = Store.get().first("communication", "commMemberId", 1, "commSubject", "Checkup");
        assertEquals("Time for your checkup", posted.get("commMessage"));
        // The sender's practice here is 2, not 1 as in the demographic post. The message is also
        // read back through the pelsalia service's criteria query to show that list still reads
        // it.
        assertEquals(2L, posted.get("commPracticeId"));
        // the practice's message list still reads
        assertEquals(1, PelsaliaClient.riverside().getCommsByCriteria(2, new Criteria[] { new Criteria("commSubject", 1, "Checkup") }).length);
        // Member id 99 does not exist, so the post answers false.
        assertFalse(misys().postNewCommunicationByPelsaliaId(99, "Checkup", "Generic Communication", "Nobody", 3));
    }

    @Test
    public void refusesAWrongPassword() throws Exception {
        try {
            // The call fails at login, and the server's text arrives as the message of an
            // UnHandledServerException.
            port("mfwsuser", "wrong").postNewCommunicationByPelsaliaId(1, "Checkup", null, "x", 1);
            fail();
        } catch (UnHandledServerException e) {
            assertEquals("Invalid login.", e.getMessage());
        }
    }
}
