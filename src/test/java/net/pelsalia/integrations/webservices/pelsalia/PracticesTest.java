/*
 * Tests the connection check and what the riverside account may see: practices 1 and 2, their four
 * locations, and member memberships. Unseen or unknown practices and locations read as null.
 * Missing ids and unknown member–practice pairs raise exceptions.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.pelsalia.objects.Location;
import net.pelsalia.integrations.webservices.pelsalia.objects.Practice;

import org.junit.Test;

/**
 * The connection test, and the practices, locations and memberships an account sees.
 */
public class PracticesTest {

    @Test
    public void testsTheConnectionAndRefusesAMissingPassword() throws Exception {
        // Succeeds with valid credentials; the property check below is then made in the test's own
        // JVM.
        PelsaliaClient.riverside().testConnection();
        // The service leaves the JVM's XML entity expansion limit as it is.
        assertNull(System.getProperty("entityExpansionLimit"));
        try {
            // A null password fails; startsWith is used because the message continues past this
            // sentence.
            PelsaliaClient.port("riverside", null).testConnection();
            fail();
        } catch (WebServiceException e) {
            assertTrue(e.getMessage().startsWith("You did not provide a password to the Web Service."));
        }
    }

    @Test
    public void listsThePracticesAndLocationsTheAccountMaySee() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        Practice[] practices = port.getAllPractices();
        assertEquals(2, practices.length);
        assertEquals("Riverside Family Medicine", port.getPractice(1).getName());
        // Practice 3 exists but is outside the account, so it reads as null rather than raising an
        // exception.
        assertNull(port.getPractice(3));

        assertEquals(4, port.getAllLocations().length);
        Location[] lakeview = port.getLocationsForPractice(2);
        assertEquals(2, lakeview.length);
        assertEquals(Integer.valueOf(2), lakeview[0].getPracticeId());
        assertEquals("Riverside North Clinic", port.getLocation(2).getName());
        // An unknown location id also gives null.
        assertNull(port.getLocation(5));
    }

    @Test
    public void refusesAPracticeWithoutAnId() throws Exception {
        try {
            // Unlike an unseen id, -1 is refused with an exception.
            PelsaliaClient.riverside().getPractice(-1);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("A Practice Id must be specified.", e.getMessage());
        }
    }

    @Test
    public void tellsWhetherAMemberIsInAPractice() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // Member 1 belongs to both visible practices.
        assertEquals(2, port.getPracticesForPelsaliaId(1).length);
        assertTrue(port.isPelsaliaIdInPractice(1, 2));
        try {
            // An unknown member–practice pair raises an exception rather than returning false.
            port.isPelsaliaIdInPractice(2, 2);
            fail();
        } catch (WebServiceException e) {
            assertEquals("Pelsalia Member Id (2) or Practice Id (2) does not exist.", e.getMessage());
        }
    }
}
