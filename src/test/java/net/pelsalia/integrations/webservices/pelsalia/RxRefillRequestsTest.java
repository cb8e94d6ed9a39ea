/*
 * Tests prescription refill requests as the riverside account, from prescribing and approving or
 * denying to call-in and external processing. The helpers build Fields, a message Comm and a
 * pharmacy reference, and request() reads one refill request back by id. Outcomes are checked
 * through the service's status fields and through Store rows (orders, pharmacy requests, faxes,
 * card transactions, communications, renewals).
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Map;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Comm;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry;

import org.junit.Test;

/**
 * Prescription refill requests prescribed, approved or denied with a message to the patient,
 * processed from the call-in queue and externally, and read back.
 */
public class RxRefillRequestsTest {

    /**
     * Arguments alternate name, value; names must be Strings or the cast fails, and an odd
     * trailing value is dropped because the length is halved, e.g. five arguments give two fields.
     */
    static Fields fields(Object... namesAndValues) {
        Field[] fields = new Field[namesAndValues.length / 2];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = new Field((String) namesAndValues[2 * i], namesAndValues[2 * i + 1]);
        }
        Fields result = new Fields();
        result.setFields(fields);
        return result;
    }

    /**
     * Only the subject varies; the body is always the same sentence.
     */
    static Comm message(String subject) {
        Comm comm = new Comm();
        comm.setFields(fields("commSubject", subject, "commMessage", "Please see your pharmacy."));
        return comm;
    }

    /**
     * The pharmacy is referenced by id and name only; the fax number checked later comes from the
     * stored pharmacy, not from this object.
     */
    static Pharmacy springfieldCornerDrug() {
        Pharmacy pharmacy = new Pharmacy();
        pharmacy.setFields(fields("pharmacyId", 1200, "pharmacyName", "Springfield Corner Drug"));
        return pharmacy;
    }

    /**
     * Expects exactly one request for the id.
     */
    private static RxRefillReq request(int rxRefillReqId) throws Exception {
        RxRefillReq[] found = PelsaliaClient.riverside().getRxRefillReqByCriteria(-1, new Criteria[] { new Criteria("rxRefillReqId", 1, rxRefillReqId) });
        assertEquals(1, found.length);
        return found[0];
    }

    @Test
    public void prescribesAndApprovesARequestWithAMessageToThePatient() throws Exception {
        // Refills are passed as a BigDecimal and quantity as an int, matching the field types the
        // entry carries.
        RxRefillReqEntry entry = new RxRefillReqEntry();
        entry.setFields(fields("rxRefillReqEntryId", 801, "rxRefillReqEntryDrugName", "Lisinopril", "rxRefillReqEntryDosage", "20 mg", "rxRefillReqEntryRxNumber", "RX-55101",
                "rxRefillReqEntryRefills", new BigDecimal(3), "rxRefillReqEntryNote", "Dose raised", "rxRefillReqEntrySigCodeId", 1200, "rxRefillReqEntryRouteCodeId", 1200,
                "rxRefillReqEntryPharmacy", springfieldCornerDrug(), "rxRefillReqEntryQuantity", 30));
        Pelsalia port = PelsaliaClient.riverside();
        // Staff 1 prescribes the entry, then approves request 801 with fax delivery, giving status
        // "Approved" and delivery "Processed Fax"; the call returns the new communication id.
        port.prescribeRxRefillReqEntryFromDoctor(entry, 1);
        int commId = port.communicateAndProcessRxRefillReq(801, 1, true, "Fax To The Pharmacy", message("Lisinopril renewed"));

        RxRefillReq request = request(801);
        assertEquals("Approved", request.getFieldValue("rxRefillReqStatus"));
        assertEquals("Processed Fax", request.getFieldValue("rxRefillReqDeliveryStatus"));
        RxRefillReqEntry line = ((RxRefillReqEntry[]) request.getFieldValue("rxRefillReqEntries"))[0];
        assertEquals("20 mg", line.getFieldValue("rxRefillReqEntryDosage"));
        assertEquals("Springfield Corner Drug", ((Pharmacy) line.getFieldValue("rxRefillReqEntryPharmacy")).getFieldValue("pharmacyName"));
        Store store = Store.get();
        // The entry's dosage lands in the order row as drugstrength.
        assertEquals("20 mg", store.first("rxgenericorder", "encounterid", 801).get("drugstrength"));
        // The fax is found by following the pharmacy request id into the pharmacyfax table.
        Object sent = store.first("pharmacyrequest", "encounterid", 801).get("pharmacyrequestid");
        assertEquals("217-555-0401", store.first("pharmacyfax", "pharmacyrequestid", sent).get("faxnumber"));
        // The whole card authorization of the encounter (15.00) is captured.
        assertEquals(0, new BigDecimal(15).compareTo((BigDecimal) store.first("cardtransaction", "encounterid", 801, "kind", "capture").get("amount")));
        Map<String, Object> comm = store.first("communication", "commId", commId);
        // The communication is tied back to the request through commServiceId.
        assertEquals("Prescription Renewal", comm.get("commServiceType"));
        assertEquals(801, comm.get("commServiceId"));
    }

    @Test
    public void deniesARequestForItsProviderAndProcessesOnlyOpenOnesExternally() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // Nothing is prescribed on request 802: staff 2 denies it for its provider, staff 1.
        int commId = port.communicateAndProcessRxRefillReq(802, 2, false, null, message("Please book a visit first"));
        assertEquals("Denied", request(802).getFieldValue("rxRefillReqStatus"));
        // The staff id is stored as a Long, so the expected value must be 2L for assertEquals on
        // objects to match.
        assertEquals(2L, Store.get().first("rxrenewal", "rxRefillReqId", 802).get("proxypracticestaffid"));
        assertEquals(802, Store.get().first("communication", "commId", commId).get("commServiceId"));

        try {
            // 805 fails at position 1 of the batch, while 804 is still processed and ends
            // "Posted".
            port.externallyProcessRxRefillReqs(new int[] { 804, 805 });
            fail();
        } catch (WebServiceExceptionComposite e) {
            assertEquals("\nID#1: " + WebServiceExceptionInvalidParameter.class.getName()
                    + ": You cannot prescribe or process externally an RxRefillReqEntry that does not have an 'Open' status", e.getMessage());
        }
        assertEquals("Posted", request(804).getFieldValue("rxRefillReqStatus"));
        // Cancelled because the patient was deactivated: shown as denied.
        assertEquals("Denied", request(805).getFieldValue("rxRefillReqStatus"));
    }

    @Test
    public void queuesAPatientsRenewalForACallAndProcessesItFromTheQueueWithANote() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        port.prescribeRxRefillReqEntryFromPatient(804, 1, 60, 1201, 1200);
        // Sending to the call-in queue leaves the request "Open" with delivery "Open Callin", so
        // it can be processed from the queue next.
        port.communicateAndProcessRxRefillReq(803, 1, false, "Send To The Call-In Queue", message("Metformin renewed"));
        assertEquals("Open", request(803).getFieldValue("rxRefillReqStatus"));
        assertEquals("Open Callin", request(803).getFieldValue("rxRefillReqDeliveryStatus"));
        try {
            // An empty note is refused; the message names all three required values.
            port.processRxRefillReqFromCallinQueue(803, 1, true, "");
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("An RxRefillReq Id, Staff Id and a note must be specified", e.getMessage());
        }

        // The note is saved on the pharmacy request, and the order keeps the drug name with
        // dispense-as-written set to Boolean.TRUE.
        port.processRxRefillReqFromCallinQueue(803, 1, true, "Called in to Springfield Corner Drug");
        RxRefillReq request = request(803);
        assertEquals("Approved", request.getFieldValue("rxRefillReqStatus"));
        assertEquals("Processed Callin", request.getFieldValue("rxRefillReqDeliveryStatus"));
        Store store = Store.get();
        assertEquals("Called in to Springfield Corner Drug", store.first("pharmacyrequest", "encounterid", 803).get("note"));
        Map<String, Object> order = store.first("rxgenericorder", "encounterid", 803);
        assertEquals("Metformin", order.get("drugname"));
        assertEquals(Boolean.TRUE, order.get("dispenseaswritten"));
    }
}
