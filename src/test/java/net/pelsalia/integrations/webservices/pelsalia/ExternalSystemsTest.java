/*
 * Links external systems to the summit account's practice 1200 and sets and looks up the ids that
 * staff, members, the practice and a location carry in a system. The lookups check that only the
 * newest id finds a record and that unknown ids are skipped or give null. CodesTest.values
 * collects one field from each result so a whole result list can be compared in order.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static net.pelsalia.integrations.webservices.pelsalia.CodesTest.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;

import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.pelsalia.objects.ES;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap;
import net.pelsalia.integrations.webservices.pelsalia.objects.Staff;

import org.junit.Test;

/**
 * The external systems a practice is linked to, and the ids its staff, members,
 * practice and locations carry in them. The summit account's practice 1200 is linked to system 1.
 */
public class ExternalSystemsTest {

    private static Pelsalia summit() throws Exception {
        return PelsaliaClient.port("summit", "summit-secret");
    }

    @Test
    public void addsASystemToAPracticeAsItsMain() throws Exception {
        Pelsalia port = summit();
        port.addESToPractice(1200, 2, true);
        ES[] systems = port.getExternalSystemsForPractice(1200);
        assertEquals(Arrays.asList(1, 2), values(systems, "esId"));
        assertEquals(Arrays.asList(false, true), values(systems, "esMain"));
        assertEquals("LedgerLine PM", systems[1].getFields().getValue("esName"));
    }

    @Test
    public void refusesASystemThePracticeAlreadyHas() throws Exception {
        try {
            // Linking system 1 a second time is refused.
            summit().addESToPractice(1200, 1, false);
            fail();
        } catch (WebServiceException e) {
            assertEquals("The external system with id 1 is already linked to the practice with id 1200.", e.getMessage());
        }
    }

    @Test
    public void findsStaffAndMembersByTheExternalIdsSetForThem() throws Exception {
        Pelsalia port = summit();
        port.setExternalIdForStaff(1200, 1200, 1, "CW-OLD");
        port.setExternalIdForStaff(1200, 1200, 1, "CW-DR-MORGAN");
        assertEquals(0, port.getStaffByExternalIds(1200, 1, new String[] {"CW-OLD"}).length);
        // The unknown CW-NOBODY is skipped rather than refused, leaving a single staff member.
        Staff[] staff = port.getStaffByExternalIds(1200, 1, new String[] {"CW-DR-MORGAN", "CW-NOBODY"});
        assertEquals(Arrays.asList(1200), values(staff, "staffId"));
        assertEquals("CW-DR-MORGAN", staff[0].getFields().getValue("externalId"));

        port.setExternalIdForMember(1200, 1200, 1, "CW-PT-1200");
        // Only memberLastName is asked for, yet each map also carries externalId.
        MemberMap[] members = port.getMemberMapsByExternalIds(1200, new String[] {"memberLastName"}, 1, new String[] {"CW-PT-1200"});
        assertEquals(1, members.length);
        assertEquals("Okafor", members[0].getValue("memberLastName"));
        assertEquals("CW-PT-1200", members[0].getValue("externalId"));
    }

    @Test
    public void findsThePracticeAndLocationIdsSetForThem() throws Exception {
        Pelsalia port = summit();
        port.setExternalIdForPractice(1200, 2, "LL-SUMMIT");
        assertEquals("LL-SUMMIT", port.getExternalIdForPractice(1200, 2));
        port.setExternalIdForLocation(1201, 2, "LL-EAST");
        assertEquals("Summit East Clinic", port.getLocationByExternalId(1200, "LL-EAST", 2).getName());
        // An id set for no location gives null rather than an exception.
        assertNull(port.getLocationByExternalId(1200, "LL-WEST", 2));
    }

    @Test
    public void refusesAnExternalIdOverFiftyCharacters() throws Exception {
        try {
            // The string is 51 characters, one over the 50 allowed.
            summit().setExternalIdForPractice(1200, 1, "123456789012345678901234567890123456789012345678901");
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("The field 'Practice External Id' may not be longer than 50 characters.", e.getMessage());
        }
    }
}
