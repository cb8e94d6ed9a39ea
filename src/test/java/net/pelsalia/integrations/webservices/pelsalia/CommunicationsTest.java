/*
 * Tests the communication calls of the pelsalia port: sending a message with an attachment,
 * finding it by commId, marking it read, thread ids and stored attachments per login, batch sends
 * and the batch-size limit. comm builds a message in practice 1 for member 2 with
 * RxRefillRequestsTest's fields helper, which takes alternating names and values. detail builds
 * one To or From entry. Results are read back through getCommsByCriteria and checked in the shared
 * Store.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static net.pelsalia.integrations.webservices.pelsalia.RxRefillRequestsTest.fields;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Comm;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommAttachment;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommDetail;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;

import org.junit.Test;

/**
 * Secure communications sent, found by criteria, batched and marked read.
 */
public class CommunicationsTest {

    private static CommDetail detail(String type, String idField, int id) {
        CommDetail detail = new CommDetail();
        // idField is commDetailMemberId when the entry names a member and commDetailStaffId when
        // it names staff.
        detail.setFields(fields("commDetailType", type, idField, id));
        return detail;
    }

    /** A generic message in practice 1 from staff 2, with the given details (to member 2 when none). */
    private static Comm comm(String subject, CommDetail... details) {
        // With no details the message goes To member 2 From staff 2; any details passed replace
        // both, which is how the batch test builds a message with no To.
        if (details.length == 0) {
            details = new CommDetail[] { detail("To", "commDetailMemberId", 2), detail("From", "commDetailStaffId", 2) };
        }
        Comm comm = new Comm();
        comm.setFields(fields("commPracticeId", 1, "commMemberId", 2, "commSubject", subject, "commMessage", "Please call the office.",
                "commServiceType", "Generic Communication", "commDetails", details));
        return comm;
    }

    private static Comm find(int practiceId, int commId) throws Exception {
        Comm[] found = PelsaliaClient.riverside().getCommsByCriteria(practiceId, new Criteria[] { new Criteria("commId", 1, commId) });
        assertEquals(1, found.length);
        return found[0];
    }

    private static CommDetail detailOfType(Comm comm, String type) {
        for (CommDetail detail : (CommDetail[]) comm.getFieldValue("commDetails")) {
            if (type.equals(detail.getFieldValue("commDetailType"))) {
                return detail;
            }
        }
        return null;
    }

    @Test
    public void sendsAMessageWithAnAttachmentFindsItAndMarksItRead() throws Exception {
        byte[] report = "X-ray: no fracture".getBytes(StandardCharsets.UTF_8);
        CommAttachment attachment = new CommAttachment();
        attachment.setFields(fields("commAttachmentName", "xray.txt", "commAttachmentFile", report));
        Comm comm = comm("Your X-ray");
        // Java arrays cannot grow, so the attachment field is added by copying the fields into a
        // longer array and setting it back.
        comm.getFields().setFields(append(comm.getFields().getFields(), new Field("commAttachments", new CommAttachment[] { attachment })));
        Pelsalia port = PelsaliaClient.riverside();
        // sendCommunication returns the new commId, which the lookups below use.
        int commId = port.sendCommunication(comm);

        Comm sent = find(1, commId);
        assertEquals("Your X-ray", sent.getFieldValue("commSubject"));
        CommAttachment[] attachments = (CommAttachment[]) sent.getFieldValue("commAttachments");
        assertEquals("xray.txt", attachments[0].getFieldValue("commAttachmentName"));
        // assertArrayEquals compares contents, so the attachment bytes must come back unchanged.
        assertArrayEquals(report, (byte[]) attachments[0].getFieldValue("commAttachmentFile"));
        assertEquals(2, detailOfType(sent, "To").getFieldValue("commDetailMemberId"));
        // A generic message comes from the practice's generic staff (staff 1), whoever wrote it.
        assertEquals(1, detailOfType(sent, "From").getFieldValue("commDetailStaffId"));
        // Sending also leaves a commnotice row for the commId that carries the practice name.
        assertNotNull(Store.get().first("commnotice", "commId", commId, "practiceName", "Riverside Family Medicine"));

        // Staff 1, whom the From detail now names, marks the message read, and the From detail's
        // read flag becomes TRUE. Staff 3 has no access and is refused with the commId in the
        // text.
        port.markCommunicationAsRead(commId, 1);
        assertEquals(Boolean.TRUE, detailOfType(find(1, commId), "From").getFieldValue("commDetailReadFlag"));
        try {
            port.markCommunicationAsRead(commId, 3);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("The staff for id 3 does not have access permission to the communication for id " + commId, e.getMessage());
        }
    }

    private static Field[] append(Field[] fields, Field field) {
        // One slot longer than the input: the originals are copied in order and the new field
        // fills the last slot.
        Field[] longer = new Field[fields.length + 1];
        System.arraycopy(fields, 0, longer, 0, fields.length);
        longer[fields.length] = field;
        return longer;
    }

    @Test
    public void threadsAndStoredAttachmentsForTheExternalSystemsTheSettingsName() throws Exception {
        // riverside logs in with external system 1, which webservices.properties lists.
        Comm reply = find(1, 901);
        // For riverside, message 901 threads to 900. Hillcrest's 903 and the universal login's 901
        // come back with null thread ids rather than an empty array.
        assertArrayEquals(new Object[] { 900 }, (Object[]) reply.getFieldValue("commThreadedCommIds"));
        CommAttachment[] stored = (CommAttachment[]) find(1, 900).getFieldValue("commAttachments");
        // The stored attachment's bytes must equal the UTF-8 encoding of the lab text.
        assertArrayEquals("LDL 95 mg/dL, HDL 60 mg/dL".getBytes(StandardCharsets.UTF_8), (byte[]) stored[0].getFieldValue("commAttachmentFile"));

        Comm[] hillcrest = PelsaliaClient.port("hillcrest", "hillcrest-secret").getCommsByCriteria(3, new Criteria[] { new Criteria("commId", 1, 903) });
        assertNull(hillcrest[0].getFieldValue("commThreadedCommIds"));
        // the universal login has no external systems at all
        Comm[] universal = PelsaliaClient.port("universalpartner", "PASSWORD_PLACEHOLDER_UNIVERSAL").getCommsByCriteria(-1, new Criteria[] { new Criteria("commId", 1, 901) });
        assertNull(universal[0].getFieldValue("commThreadedCommIds"));
    }

    @Test
    public void sendsABatchAnsweringEachMessageInItsComposite() throws Exception {
        // Two From details and no To, so this message is refused.
        Comm bad = comm("To whom?", detail("From", "commDetailStaffId", 2), detail("From", "commDetailStaffId", 1));
        WebServiceReturnComposite[] results = PelsaliaClient.riverside().sendCommunications(new Comm[] { comm("Flu shots"), bad });
        // Results come back per message in send order: the first carries its new id, the second a
        // refusal text rather than an exception.
        Integer commId = (Integer) results[0].getFieldValue("wsReturnComposite-id");
        assertEquals("Flu shots", Store.get().first("communication", "commId", commId).get("commSubject"));
        // A generic message without a recipient is refused.
        assertEquals("A 'To' type must be specified in the CommDetail array", results[1].getFieldValue("wsReturnComposite-webServiceException"));
    }

    @Test
    public void refusesMoreThanTwentyMessagesInOneCall() throws Exception {
        // Twenty-one messages, one over the limit of 20.
        Comm[] comms = new Comm[21];
        for (int i = 0; i < comms.length; i++) {
            comms[i] = comm("Reminder " + i);
        }
        try {
            PelsaliaClient.riverside().sendCommunications(comms);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("21 exceeds the maximum number of Comm objects that you may send in a single web service call (20).", e.getMessage());
        }
        // No Reminder 0 row exists, so the refused batch stored none of its messages, not even the
        // first twenty.
        assertNull(Store.get().first("communication", "commSubject", "Reminder 0"));
    }
}
