/*
 * Creates, updates and finds locked members through the riverside port, checking the results both
 * through getMemberLockedsByCriteria and directly in the store's memberinactive table. locked()
 * and date() are package-visible builders for the inputs. The batch calls return one
 * WebServiceReturnComposite per input, holding either the object's id or the exception message for
 * that entry. Refusals that apply to a whole call, such as a missing practice id or a batch over
 * 20, throw a WebServiceException instead.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static net.pelsalia.integrations.webservices.pelsalia.RxRefillRequestsTest.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;

import org.junit.Test;

/**
 * Locked (pre-registered) members, created, updated and found through the service.
 */
public class MemberLockedTest {

    /** A MemberLocked of the given field names and values. */
    static MemberLocked locked(Object... namesAndValues) {
        MemberLocked locked = new MemberLocked();
        locked.setFields(fields(namesAndValues));
        return locked;
    }

    /**
     * Calendar months count from zero, hence month - 1, so date(1990, 5, 4) is 4 May 1990, at
     * midnight in the default time zone.
     */
    static Calendar date(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day);
    }

    @Test
    public void createsUpdatesAndFindsALockedMember() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        int id = port.createMemberLocked(locked("memberPracticeId", 2, "memberPatientId", "LKP-L1390", "memberFirstName", "Zoe", "memberLastName", "Hart",
                "memberDob", date(1990, 5, 4), "memberSex", 1, "memberHomeState", "il", "memberLockedInsuranceType", "Primary Health Insurance",
                "memberLockedInsuranceInsuredRelation", "Self", "memberLockedInsuranceCopay", new BigDecimal("20.00")));
        // The update names the record by memberLockedId and leaves out the home state, copay,
        // insurance type and relation; the assertions below show what each becomes.
        port.updateMemberLocked(locked("memberLockedId", id, "memberPracticeId", 2, "memberPatientId", "LKP-L1390", "memberFirstName", "Zoe",
                "memberLastName", "Hart-Lee", "memberDob", date(1990, 5, 4), "memberSex", 1, "memberEmail", "zoe.hart@mail.example"));

        MemberLocked[] found = port.getMemberLockedsByCriteria(2, new Criteria[] { new Criteria("memberPatientId", 1, "LKP-L1390") });
        assertEquals(1, found.length);
        MemberLocked zoe = found[0];
        assertEquals(Integer.valueOf(id), zoe.getFieldValueInt("memberLockedId"));
        assertEquals(Integer.valueOf(2), zoe.getFieldValueInt("memberPracticeId"));
        assertEquals("Hart-Lee", zoe.getFieldValueString("memberLastName"));
        assertEquals("zoe.hart@mail.example", zoe.getFieldValueString("memberEmail"));
        // The service sets the source to Web Services itself; neither call supplied it.
        assertEquals("Web Services", zoe.getFieldValueString("memberLockedSource"));
        // the update leaves the insurance type and relation it was not given, and clears the rest
        assertEquals("Primary Health Insurance", zoe.getFieldValueString("memberLockedInsuranceType"));
        assertEquals("Self", zoe.getFieldValueString("memberLockedInsuranceInsuredRelation"));
        assertEquals(null, zoe.getFieldValue("memberHomeState"));
        assertEquals(null, zoe.getFieldValue("memberLockedInsuranceCopay"));
        // the practice's main external system is linked when the record is made
        assertEquals("1:LKP-L1390", Store.get().first("memberinactive", "memberLockedId", id).get("externalsystems"));
    }

    @Test
    public void createsAndUpdatesABatchAnsweringTheInvalidEntryInItsComposite() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // The third entry has sex 3, which is invalid, while the first two are valid.
        WebServiceReturnComposite[] created = port.createOrUpdateMultipleMemberLocked(new MemberLocked[] {
                locked("memberPracticeId", 2, "memberPatientId", "LKP-L1391", "memberLastName", "Stone", "memberDob", date(1985, 1, 2), "memberSex", 1),
                locked("memberPracticeId", 2, "memberPatientId", "LKP-L1392", "memberLastName", "Stone", "memberDob", date(1984, 3, 4), "memberSex", 2),
                locked("memberPracticeId", 2, "memberPatientId", "LKP-L1393", "memberLastName", "Stone", "memberDob", date(1983, 5, 6), "memberSex", 3) },
                3, null, null, false, null, null, null);
        assertEquals("object_type_MemberLocked", created[0].getFieldValueString("wsReturnComposite-objectTypeOfId"));
        Integer amy = created[0].getFieldValueInt("wsReturnComposite-id");
        Integer ben = created[1].getFieldValueInt("wsReturnComposite-id");
        // The bad entry is answered in its own composite, with the exception's message, instead of
        // the whole call failing, and the other two entries still get ids.
        assertEquals("Invalid MemberLocked Sex '3' specified.", created[2].getFieldValueString("wsReturnComposite-webServiceException"));
        // Nothing is stored for the refused patient id.
        assertEquals(null, Store.get().first("memberinactive", "memberPatientId", "LKP-L1393"));

        // found again by patient id, and given the ethnicity and language ids
        WebServiceReturnComposite[] updated = port.createOrUpdateMultipleMUMemberLocked(new MemberLocked[] {
                locked("memberPracticeId", 2, "memberPatientId", "LKP-L1391", "memberLastName", "Stone-Ray", "memberDob", date(1985, 1, 2), "memberSex", 1,
                        "memberEthnicity", "Hispanic or Latino", "memberLanguage", "spanish"),
                locked("memberPracticeId", 2, "memberPatientId", "LKP-L1392", "memberLastName", "Stone", "memberDob", date(1984, 3, 4), "memberSex", 2) },
                3, null, null, false, null, null, null);
        assertEquals(amy, updated[0].getFieldValueInt("wsReturnComposite-id"));
        assertEquals(ben, updated[1].getFieldValueInt("wsReturnComposite-id"));
        Map<String, Object> amyRow = Store.get().first("memberinactive", "memberLockedId", amy);
        assertEquals("Stone-Ray", amyRow.get("memberLastName"));
        // The ethnicity name and the lowercase language name are turned into ids, 1300 and 1301.
        assertEquals(1300, amyRow.get("memberethnicity"));
        assertEquals(1301, amyRow.get("memberlanguage"));
        Map<String, Object> benRow = Store.get().first("memberinactive", "memberLockedId", ben);
        // Ben was sent with no ethnicity or race, yet the stored row holds ethnicity 1302 and the
        // race text below.
        assertEquals(1302, benRow.get("memberethnicity"));
        assertEquals("Unreported or refused to report", benRow.get("memberRace"));
    }

    @Test
    public void refusesALockedMemberWithoutPracticeOrEmailAndBatchesOverTwenty() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        try {
            // With no memberPracticeId, the create is refused before any other check shown here.
            port.createMemberLocked(locked("memberPatientId", "RFM-L1395", "memberLastName", "Ames", "memberDob", date(1970, 1, 1), "memberSex", 2));
            fail();
        } catch (WebServiceException e) {
            assertEquals("A Practice Id must be specified in the MemberLocked.", e.getMessage());
        }
        try {
            // practice 1 requires an e-mail address of its locked members
            port.createMemberLocked(locked("memberPracticeId", 1, "memberPatientId", "RFM-L1395", "memberLastName", "Ames", "memberDob", date(1970, 1, 1), "memberSex", 2));
            fail();
        } catch (WebServiceException e) {
            assertEquals("Invalid MemberLocked Email specified.  Must be a valid email address.", e.getMessage());
        }
        // 21 entries is one over the limit of 20, and the whole call is refused by throwing rather
        // than with per-entry composites.
        MemberLocked[] many = new MemberLocked[21];
        for (int i = 0; i < many.length; i++) {
            // The patient ids run LKP-L140 to LKP-L1420, all distinct.
            many[i] = locked("memberPracticeId", 2, "memberPatientId", "LKP-L14" + i, "memberLastName", "Many", "memberDob", date(1970, 1, 1), "memberSex", 2);
        }
        try {
            port.createOrUpdateMultipleMemberLocked(many, 3, null, null, false, null, null, null);
            fail();
        } catch (WebServiceException e) {
            assertEquals("21 exceeds the maximum number of MemberLocked objects that you may create in a single web service call (20).", e.getMessage());
        }
    }
}
