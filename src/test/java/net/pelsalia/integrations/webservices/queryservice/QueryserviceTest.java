/*
 * Calls the queryservice SOAP endpoint through its generated Axis locator, with HTTP credentials
 * set on the stub. It checks patient matching by first name, last name, date of birth and a
 * four-digit SSN string. The expected results show that names match regardless of case, that the
 * other fields must match exactly, that an unmatched id lookup yields -1, and that a
 * practice-level login is refused.
 */
package net.pelsalia.integrations.webservices.queryservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URL;

import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.integrations.webservices.WebServicesServer;

import org.apache.axis.client.Stub;
import org.junit.Test;

/**
 * Patients matched by name, date of birth and SSN, through the service's own locator.
 */
public class QueryserviceTest {

    /**
     * The endpoint address comes from WebServicesServer. The casts rely on the locator returning
     * an Axis client Stub. This method is public so that LoginInformationTest can reuse it with
     * its own accounts.
     */
    public static Queryservice port(String user, String password) throws Exception {
        Queryservice port = new QueryserviceServiceLocator().getqueryservice(new URL(WebServicesServer.address("queryservice")));
        ((Stub) port).setUsername(user);
        ((Stub) port).setPassword(password);
        return port;
    }

    static Queryservice universal() throws Exception {
        return port("universalpartner", "PASSWORD_PLACEHOLDER_UNIVERSAL");
    }

    @Test
    public void matchesAPatientInPracticeFacilityAndLocation() throws Exception {
        Queryservice port = universal();
        assertTrue(port.isMemberinPractice("John", "Smith", "03/15/1980", "6789", 1));
        // The service leaves the JVM's XML entity expansion limit as it is.
        assertNull(System.getProperty("entityExpansionLimit"));
        // Mixed-case names still match. Here the facility is named by a code string, not by a
        // numeric id.
        assertTrue(port.isMemberinFacility("john", "SMITH", "03/15/1980", "6789", "LKP-01"));
        assertTrue(port.isMemberinLocation("John", "Smith", "03/15/1980", "6789", 1));
        assertEquals(1, port.getPelsaliaIdForPractice("John", "Smith", "03/15/1980", "6789", 2));
        assertEquals(3, port.getPelsaliaIdForLocation("Peter", "Jones", "12/01/1972", "8901", 2));
    }

    @Test
    public void doesNotMatchAnotherPatientOrPractice() throws Exception {
        Queryservice port = universal();
        assertFalse(port.isMemberinPractice("John", "Smith", "03/15/1980", "6789", 3));
        // A date of birth one day off is enough for the match to fail.
        assertFalse(port.isMemberinPractice("John", "Smith", "03/16/1980", "6789", 1));
        assertFalse(port.isMemberinLocation("John", "Smith", "03/15/1980", "0000", 1));
        // An unknown patient gives -1 rather than an exception.
        assertEquals(-1, port.getPelsaliaIdForPractice("Nina", "Alvarez", "02/28/1990", "1234", 1));
    }

    @Test
    public void refusesAPracticeLevelAccount() throws Exception {
        try {
            // The riverside login gets the same message as a wrong password does in
            // LoginInformationTest.
            port("riverside", "riverside-secret").isMemberinPractice("John", "Smith", "03/15/1980", "6789", 1);
            fail();
        } catch (UnHandledServerException e) {
            assertEquals("Invalid login.", e.getMessage());
        }
    }
}
