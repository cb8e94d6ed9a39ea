/*
 * Exercises the member operations of the live service as the riverside account, each test opening
 * its own port through PelsaliaClient. Results are checked two ways: through the service's own
 * read calls, and for writes also directly in the shared Store rows. Several tests change member
 * rows (patient id, deactivation, deletion, statement preference), so later reads of those members
 * see the changed data rather than the starting data.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static net.pelsalia.integrations.webservices.pelsalia.MemberLockedTest.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Guarantor;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance2;
import net.pelsalia.integrations.webservices.pelsalia.objects.Member;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap;

import org.junit.Test;

/**
 * Members found, read as maps and linked to patient ids, their insurance,
 * their account status and their statement preference. Whitfield (600, practice 1) and Whitman
 * (601, practice 2) are visible to riverside; Whitley (604) is in practice 3, which it cannot see.
 */
public class MembersTest {

    /**
     * The practice-3 member Whitley never appears, because riverside sees only practices 1 and 2.
     */
    @Test
    public void findsMembersByCriteriaAndByData() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // With a case-insensitive match on "WHIT", two visible members come back, sorted by first
        // name: Grace sorts before Henry, so Whitman (601) is second.
        Member[] found = port.getMemberForUsersByCriteria(-1, new Criteria[] { new Criteria("memberLastName", 6, "WHIT") }, new String[] { "memberFirstName" });
        assertEquals(2, found.length);
        assertEquals("Grace", found[0].getMemberFirstName());
        assertEquals("Whitman", found[1].getMemberLastName());
        assertEquals("US", found[1].getMemberCountry());

        // The same criterion flagged case-sensitive finds nothing, because the stored names are
        // spelled "Whit…" rather than upper case; a null sort array is also accepted here.
        Criteria exactCase = new Criteria("memberLastName", 6, "WHIT");
        exactCase.setOperationCaseSensitive(true);
        assertEquals(0, port.getMemberForUsersByCriteria(-1, new Criteria[] { exactCase }, null).length);
        // Together, the three criteria leave only member 601, even though the last criterion names
        // practice 1 and 601 belongs to practice 2.
        found = port.getMemberForUsersByCriteria(-1, new Criteria[] { new Criteria("memberLastName", 8, "hit"), new Criteria("memberDob", 4, date(1970, 1, 1)),
                new Criteria("memberPracticeId", 9, 1) }, null);
        assertEquals(1, found.length);
        assertEquals(Integer.valueOf(601), found[0].getMemberId());

        // Searching by positional data matches "whit" in any case within the 1960–1980 birth-date
        // range and returns both visible members.
        found = port.getMemberForUsersByData(-1, null, null, "whit", date(1960, 1, 1), date(1980, 1, 1), null, null, null, null, null);
        assertEquals(2, found.length);
        // With 1 in place of -1 as the first argument, Whitman (practice 2) is no longer returned.
        assertEquals(0, port.getMemberForUsersByData(1, null, null, "Whitman", null, null, null, null, null, null, null).length);
    }

    @Test
    public void readsMemberMapsWithTheChosenFields() throws Exception {
        // The map holds only the requested fields, keyed by field name.
        MemberMap map = PelsaliaClient.riverside().getMemberMapForUser(new String[] { "memberFirstName", "memberPracticeId", "memberPreferredLocationId",
                "memberCommPref", "memberEmailPref", "memberStatementDeliveryPref" }, 601);
        assertEquals(Integer.valueOf(601), map.getMemberId());
        // Seven values come back for six requested names, so the map carries one value beyond
        // those asked for.
        assertEquals(7, map.getValues().length);
        assertEquals("Henry", map.getValue("memberFirstName"));
        // getValue returns Object, so assertEquals compares boxed values and the service must
        // return Integer here, not Long.
        assertEquals(2, map.getValue("memberPracticeId"));
        assertEquals(4, map.getValue("memberPreferredLocationId"));
        assertEquals("Secure Communiation", map.getValue("memberCommPref"));
        assertEquals("Text", map.getValue("memberEmailPref"));
        assertEquals("Portal", map.getValue("memberStatementDeliveryPref"));
    }

    @Test
    public void setsAPatientIdThenFindsTheMemberByIt() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // Assigns patient id "RFM-1603" to member 603 in practice 1; the lookup below finds the
        // member by that pair.
        port.setPatientId(1, 603, "RFM-1603");
        MemberMap map = port.getMemberMapForUserByPracticeIdAndPatientId(new String[] { "memberPatientId" }, 1, "RFM-1603");
        assertEquals(Integer.valueOf(603), map.getMemberId());
        assertEquals("RFM-1603", map.getValue("memberPatientId"));
        // The same patient id in practice 2 gives null, so patient ids are scoped per practice; a
        // null field list is accepted.
        assertNull(port.getMemberMapForUserByPracticeIdAndPatientId(null, 2, "RFM-1603"));

        try {
            port.setPatientId(3, 604, "RFM-1604");
            fail();
        } catch (WebServiceException e) {
            assertEquals("You do not have access to the Practice with id 3 based on the current security credentials.", e.getMessage());
        }
        // No row carries the refused patient id, so the access check on practice 3 happens before
        // anything is written.
        assertNull(Store.get().first("practicemember", "emrid", "RFM-1604"));
    }

    @Test
    public void readsTwoMembersInsuranceInBothFormats() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // Records come back in the order of the requested member ids, so the third record belongs
        // to member 4.
        Insurance[] insurances = port.getInsurancesForUsersByPelsaliaIds(new int[] { 1, 4, 6 });
        assertEquals(3, insurances.length);
        assertEquals(Integer.valueOf(4), insurances[2].getMemberId());
        assertEquals("Family Select", insurances[2].getPlanName());
        assertEquals(new BigDecimal("15.00"), insurances[2].getCoPay());

        // Two member ids yield three Insurance2 records, so one of these members holds two
        // insurances.
        Insurance2[] insurance2s = port.getInsurance2SForUsersByPelsaliaIds(new int[] { 1, 4 });
        assertEquals(3, insurance2s.length);
        assertEquals("Spouse", insurance2s[1].getFieldValue("memberInsuranceRelation"));
        assertEquals("Secondary Health Insurance", insurance2s[1].getFieldValue("memberInsuranceType"));
        assertNull(insurance2s[1].getFieldValue("memberInsuranceGuarantor"));
        // The guarantor is a nested object read by field name; the cast fails if the service
        // returns another type.
        Guarantor guarantor = (Guarantor) insurance2s[2].getFieldValue("memberInsuranceGuarantor");
        assertEquals("Brown", guarantor.getFieldValue("memberGuarantorLastName"));
    }

    @Test
    public void refusesEmptyIdLists() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        try {
            // An empty id array is refused as an invalid parameter before the null field list
            // matters.
            port.getMemberMapForUsersByPelsaliaIds(null, new int[0], null);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("Pelsalia Member Ids must be specified.", e.getMessage());
        }
        try {
            // The Insurance2 call refuses an empty array with a different message and is caught as
            // the base exception type.
            port.getInsurance2SForUsersByPelsaliaIds(new int[0]);
            fail();
        } catch (WebServiceException e) {
            assertEquals("A Member Id must be specified.", e.getMessage());
        }
    }

    @Test
    public void deactivatesAMemberOnceActivatesAndDeletesIt() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // The order matters: deactivating, then deactivating again (refused), then activating and
        // deleting.
        port.deactivateMember(602, 1);
        assertEquals(true, Store.get().first("practicemember", "practicememberid", 602).get("deactivated"));
        try {
            port.deactivateMember(602, 1);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("The Member for id 602 is already deactivated within Practice 1", e.getMessage());
        }
        port.activateMember(602, 1);
        assertEquals(false, Store.get().first("practicemember", "practicememberid", 602).get("deactivated"));
        port.deleteMember(602, 1);
        // Deletion only sets a flag, so the practicemember row is still found afterwards.
        assertEquals(true, Store.get().first("practicemember", "practicememberid", 602).get("deleted"));
    }

    @Test
    public void setsAStatementPreferenceAndReadsItBack() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // The preference text is matched without regard to case and stored in the practice's own
        // spelling, so "mail and portal" reads back as "Mail and Portal".
        port.setStatementDeliveryPreference(1, new int[] { 603 }, "mail and portal");
        assertEquals("Mail and Portal", port.getMemberMapForUser(new String[] { "memberStatementDeliveryPref" }, 603).getValue("memberStatementDeliveryPref"));
    }

    @Test
    public void refusesStatementPreferencesThatCannotApply() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        try {
            // An empty preference string is refused before the member or practice is looked at.
            port.setStatementDeliveryPreference(1, new int[] { 603 }, "");
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("A Statement delivery preference must be specified.", e.getMessage());
        }
        try {
            // Practice 1 accepts "Mail and Portal" above, but practice 2 does not offer it, so the
            // same value is refused there.
            port.setStatementDeliveryPreference(2, new int[] { 601 }, "Mail and Portal");
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("This Statement delivery preference is not currently set for this Practice.", e.getMessage());
        }
        try {
            // Member 604 in the unseen practice 3 is reported as nonexistent, with a message that
            // starts with a newline.
            port.setStatementDeliveryPreference(2, new int[] { 604 }, "Mail");
            fail();
        } catch (WebServiceException e) {
            assertEquals("\nThe Member for Id 604 does not exist.", e.getMessage());
        }
    }
}
