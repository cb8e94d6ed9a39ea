/*
 * Answers virtual office visits and Ask a Doctor questions through the riverside port. It reads
 * them back with getVOVsByCriteria and checks the pharmacy request, card capture and communication
 * rows kept in the Store. The refusal test checks, in turn, a missing message, a staff member
 * without visit permission and a charge on a visit that is not authorized for payment. It then
 * checks that visit 813's state is unchanged.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static net.pelsalia.integrations.webservices.pelsalia.RxRefillRequestsTest.fields;
import static net.pelsalia.integrations.webservices.pelsalia.RxRefillRequestsTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry;
import net.pelsalia.integrations.webservices.pelsalia.objects.VOV;

import org.junit.Test;

/**
 * Virtual office visits and Ask a Doctor questions answered (charged, with prescriptions) and read back.
 */
public class VirtualOfficeVisitsTest {

    /**
     * Searches one practice with a single criterion and requires exactly one visit. A criterion
     * that matches several visits therefore fails here rather than at a later index lookup.
     */
    private static VOV visit(int practiceId, Criteria criteria) throws Exception {
        VOV[] found = PelsaliaClient.riverside().getVOVsByCriteria(practiceId, new Criteria[] { criteria });
        assertEquals(1, found.length);
        return found[0];
    }

    @Test
    public void answersABillableVisitWithAPrescriptionAndACharge() throws Exception {
        RxRefillReqEntry entry = new RxRefillReqEntry();
        // The entry is built from name/value pairs with RxRefillRequestsTest's helpers. Refills go
        // in as a BigDecimal, the quantity as a plain int and the pharmacy as a Pharmacy object.
        entry.setFields(fields("rxRefillReqEntryDrugName", "Amoxicillin", "rxRefillReqEntryDosage", "500 mg", "rxRefillReqEntryRefills", new BigDecimal(0),
                "rxRefillReqEntrySigCodeId", 1201, "rxRefillReqEntryRouteCodeId", 1200, "rxRefillReqEntryPharmacy", RxRefillRequestsTest.springfieldCornerDrug(),
                "rxRefillReqEntryQuantity", 20));
        // The call takes visit 811, staff 1, the code 1201 twice, a 30.00 charge, the prescription
        // and the text "Call-In The Rx". It returns the new communication's commId, which is used
        // below to look up the communication row.
        int commId = PelsaliaClient.riverside().communicateAndProcessVOVWithPrescription(811, 1, 1201, 1201, new BigDecimal("30.00"), new RxRefillReqEntry[] { entry },
                "Call-In The Rx", message("Sinusitis"));

        VOV visit = visit(1, new Criteria("vovId", 1, 811));
        assertEquals("In Progress", visit.getFieldValue("vovStatus"));
        assertEquals(1201, visit.getFieldValue("vovCPTCodeId"));
        RxRefillReqEntry prescription = ((RxRefillReqEntry[]) visit.getFieldValue("vovPrescriptions"))[0];
        assertEquals("Amoxicillin", prescription.getFieldValue("rxRefillReqEntryDrugName"));
        assertEquals("Springfield Corner Drug", ((Pharmacy) prescription.getFieldValue("rxRefillReqEntryPharmacy")).getFieldValue("pharmacyName"));
        Store store = Store.get();
        // The visit id serves as the encounter id: the pharmacy request created from the
        // prescription is found under encounter 811.
        assertEquals(1, store.first("pharmacyrequest", "encounterid", 811).get("pharmacyrequeststateid"));
        // Less than the 40.00 authorized: that much of the authorization is captured.
        assertEquals(0, new BigDecimal(30).compareTo((BigDecimal) store.first("cardtransaction", "encounterid", 811, "kind", "capture").get("amount")));
        assertEquals("Virtual Office Visit", store.first("communication", "commId", commId).get("commServiceType"));
    }

    @Test
    public void answersAnAskADoctorQuestionWithoutAPrescriptionOrCharge() throws Exception {
        // Staff 2 may not process visits, but questions are not checked.
        int commId = PelsaliaClient.riverside().communicateAndProcessVOV(812, 2, -1, -1, new BigDecimal("-1.00"), message("Flu shot"));

        VOV visit = visit(1, new Criteria("vovVisitType", 1, "Ask A Doctor"));
        assertEquals(812, visit.getFieldValue("vovId"));
        assertEquals("In Progress", visit.getFieldValue("vovStatus"));
        // The visit type is stored as Ask A Doctor while its label reads Ask a Nurse, so the
        // search above goes by type, not by label.
        assertEquals("Ask a Nurse", visit.getFieldValue("vovVisitTypeLabel"));
        assertEquals(2, visit.getFieldValue("vovStaffId"));
        assertEquals("Ask a Doctor", Store.get().first("communication", "commId", commId).get("commServiceType"));
        assertNull(Store.get().first("cardtransaction", "encounterid", 812));
    }

    @Test
    public void readsTheReportAsACustomFormWhereThePracticeKeepsThem() throws Exception {
        // Visit 813 is looked up in practice 2. Its report is expected as a CustomForm with form
        // id 14, and its pharmacy as a Pharmacy object.
        VOV visit = visit(2, new Criteria("vovId", 1, 813));
        assertEquals(14, ((CustomForm) visit.getFieldValue("vovCustomForm")).getFieldValue("customFormCFFId"));
        assertEquals("Harbor Pharmacy", ((Pharmacy) visit.getFieldValue("vovPharmacy")).getFieldValue("pharmacyName"));
    }

    @Test
    public void refusesAVisitWithoutAMessageByStaffWithoutPermissionOrChargedWithoutAuthorization() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        try {
            // A null message is refused by the parameter check even though the visit, the staff
            // member and the codes are all given.
            port.communicateAndProcessVOV(811, 1, 1201, 1201, null, null);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("A VOV Id, Staff Id and a Communication must be specified", e.getMessage());
        }
        try {
            port.communicateAndProcessVOV(811, 2, 1201, 1201, null, message("Sinusitis"));
            fail();
        } catch (WebServiceExceptionPermission e) {
            assertEquals("The staff for id 2 does not have permissions configured for Virtual Office Visits.", e.getMessage());
        }
        try {
            // Staff 3 gets past the permission check for visit 813, so the error comes from the
            // 25.00 charge.
            port.communicateAndProcessVOV(813, 3, 1200, 1200, new BigDecimal("25.00"), message("Ear infection"));
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("This Virtual Office Visit is not authorized to be charged for payment.  If you would like to be able to charge a payment for this Virtual Office Visit, "
                    + "please set it up in the Site Generator.", e.getMessage());
        }
        // The refused charge leaves visit 813 in state 1.
        assertEquals(1, Store.get().first("virtualofficevisit", "vovId", 813).get("vovstateid"));
    }
}
