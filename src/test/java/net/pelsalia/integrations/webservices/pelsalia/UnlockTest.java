package net.pelsalia.integrations.webservices.pelsalia;

import static net.pelsalia.integrations.webservices.pelsalia.MemberLockedTest.date;
import static net.pelsalia.integrations.webservices.pelsalia.MemberLockedTest.locked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePair;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;

import org.junit.Test;

/**
 * Members and locked members invited to unlock their accounts, and the mails that records.
 * The unlock operations take their ids in the order the service reads them (member, staff, practice).
 */
public class UnlockTest {

    @Test
    public void unlocksAMemberAndLimitsItsUnlockEmails() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // The e-mail is passed with surrounding spaces and is expected to be stored trimmed. The
        // postal code argument lands in memberHomePostalCode.
        port.unlockMember(1300, 1, 1, null, null, null, " grace.m@mail.example ", "62711", null, null);
        Map<String, Object> grace = Store.get().first("member", "memberId", 1300);
        assertEquals("grace.m@mail.example", grace.get("memberEmail"));
        assertEquals("62711", grace.get("memberHomePostalCode"));
        // Filtering on both the event type and the member id keeps the member's other events out
        // of the count.
        assertEquals(1, Store.get().where("memberevent", "eventtype", 6656, "practicememberid", 1300).size());
        List<Map<String, Object>> mails = Store.get().where("membermail", "memberid", 1300);
        assertEquals(1, mails.size());
        assertEquals("grace.m@mail.example", mails.get(0).get("mailto"));
        assertEquals("Your invitation to the Riverside Family Medicine patient portal", mails.get(0).get("subject"));

        // at most 3 unlock e-mails an hour
        port.unlockMember(1300, 1, 1, null, null, null, null, null, null, null);
        port.unlockMember(1300, 1, 1, null, null, null, null, null, null, null);
        try {
            port.unlockMember(1300, 1, 1, null, null, null, null, null, null, null);
            fail();
        } catch (WebServiceException e) {
            assertEquals("Trying to send patient too many unlock emails in a specified timeframe", e.getMessage());
        }
        // The refused call writes no mail row, so the count stays at three.
        assertEquals(3, Store.get().where("membermail", "memberid", 1300).size());
    }

    @Test
    public void sendsAnUnlockEmailWithACustomSubjectAndVariables() throws Exception {
        // clinicPhone is supplied by the caller. As the expected subject shows, practiceName and
        // firstName are filled from the practice and from the member.
        NameValuePairComposite variables = new NameValuePairComposite(new NameValuePair[] { new NameValuePair("clinicPhone", "217-555-0100") });
        // The returned composite carries the new locked member's id under wsReturnComposite-id.
        // The mail row stores that id as memberinactiveid, which is how the test finds it.
        WebServiceReturnComposite[] sent = PelsaliaClient.riverside().createOrUpdateMultipleMemberLocked(new MemberLocked[] {
                locked("memberPracticeId", 1, "memberPatientId", "RFM-L1396", "memberFirstName", "Nora", "memberLastName", "Quinn", "memberDob", date(1991, 7, 8),
                        "memberSex", 1, "memberEmail", "nora.quinn@mail.example", "memberHomePostalCode", "62702") },
                1, null, null, true, "Welcome to ${practiceName}, ${firstName}", "Please call ${clinicPhone} with questions.", new NameValuePairComposite[] { variables });
        Map<String, Object> mail = Store.get().first("membermail", "memberinactiveid", sent[0].getFieldValueInt("wsReturnComposite-id"));
        assertEquals("nora.quinn@mail.example", mail.get("mailto"));
        assertEquals("Welcome to Riverside Family Medicine, Nora", mail.get("subject"));
        assertEquals("Please call 217-555-0100 with questions.", mail.get("body"));
    }

    @Test
    public void sendsABatchOfUnlockEmailsAndAGuardianMailForAChild() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // Mails for locked members are keyed by memberinactiveid, so 1300 here is a locked-member
        // id, not the memberId used in the first test.
        assertEquals(0, port.unlockMemberLocked(1300, 1, null, null, null, null, null, null, null));
        assertEquals("unlock", Store.get().first("membermail", "memberinactiveid", 1300).get("kind"));

        // The ids are sent out of order, and the results follow the order given. So results[2]
        // belongs to 1302, which has no e-mail; its error comes back inside its composite instead
        // of stopping the batch.
        WebServiceReturnComposite[] results = port.sendMultipleMemberUnlockEmail(new int[] { 1301, 1303, 1302 }, 1, null, null, null, null, null);
        // A null field list marks a member whose mail went out without error.
        assertNull(results[0].getFields());
        assertNull(results[1].getFields());
        assertEquals("An E-mail address is required for unlocking a Member", results[2].getFieldValueString("wsReturnComposite-webServiceException"));
        // Leo is under age in a practice with family accounts: his guardian gets an activation mail
        Map<String, Object> leo = Store.get().first("membermail", "memberinactiveid", 1301);
        assertEquals("guardian", leo.get("kind"));
        assertEquals("kim.park@mail.example", leo.get("mailto"));
        assertEquals("unlock", Store.get().first("membermail", "memberinactiveid", 1303).get("kind"));
        // The member that failed gets no mail row at all.
        assertNull(Store.get().first("membermail", "memberinactiveid", 1302));
    }

    @Test
    public void refusesAnUnlockEmailWithoutAStaffId() throws Exception {
        try {
            // A staff id of -1 counts as missing and is rejected with the invalid-parameter
            // exception.
            PelsaliaClient.riverside().sendMemberUnlockEmail(1300, -1, null, null, null, null, null, null, null);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("A MemberLocked Id and Staff Id must be specified", e.getMessage());
        }
    }
}
