/*
 * Tests the appointment request calls of the pelsalia port through the riverside login from
 * PelsaliaClient. request finds one request by arId and asserts exactly one match, so each test
 * reads back what the server holds after its own calls. The tests cover a read that includes a
 * nested custom form, setting a status and a scheduled date, external batch processing, and
 * refusal of a wrongly written status.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.GregorianCalendar;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.ApptReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;

import org.junit.Test;

/**
 * Appointment requests read, given a status and a scheduled date, and processed externally.
 */
public class AppointmentRequestsTest {

    private static ApptReq request(int arId) throws Exception {
        ApptReq[] found = PelsaliaClient.riverside().getApptReqsByCriteria(-1, new Criteria[] { new Criteria("arId", 1, arId) });
        assertEquals(1, found.length);
        return found[0];
    }

    @Test
    public void readsARequestWithItsLabelsAndCustomFormAnswers() throws Exception {
        ApptReq request = request(701);
        assertEquals("Open", request.getFieldValue("arStatus"));
        assertEquals(1, request.getFieldValue("arMemberId"));
        assertEquals(1, request.getFieldValue("arPreferredProviderStaffId"));
        assertEquals("Monday,Wednesday,Friday", request.getFieldValue("arRequestedDay"));
        assertEquals("This Week", request.getFieldValue("arRequestedTime"));
        assertEquals("Day of Week", request.getFieldValue("arPreference"));
        // The custom form is nested as a CustomForm object among the request's fields, and its
        // answers as a CFCQA array inside that.
        CustomForm form = (CustomForm) request.getFieldValue("arCustomForm");
        assertEquals(12, form.getFieldValue("customFormCFFId"));
        CFCQA[] answers = (CFCQA[]) form.getFieldValue("customFormCFCQAs");
        assertEquals("Right knee hurts when running", answers[0].getFieldValue("cfcqaAnswer"));
        // The first answer is checked by array index, so this test depends on the order in which
        // the service returns the answers.
        assertEquals(2, answers.length);
    }

    @Test
    public void setsAStatusAndAScheduledDateThenReadsThemBack() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // The status call passes 2 and the date call passes 1 as their second argument. Afterwards
        // adminpracticestaffid still holds 2 and the preferred provider stays 1, so the date call
        // changed neither.
        port.setApptReqStatus(702, 2, "Approved");
        Calendar scheduled = new GregorianCalendar(2026, Calendar.APRIL, 2, 10, 30);
        port.setApptReqScheduledDate(702, 1, scheduled);

        ApptReq request = request(702);
        assertEquals("Approved", request.getFieldValue("arStatus"));
        // Compares the instants through getTime, so only the moment must match, not the other
        // settings of the Calendar read back.
        assertEquals(scheduled.getTime(), ((Calendar) request.getFieldValue("arScheduledDate")).getTime());
        assertEquals(1, request.getFieldValue("arPreferredProviderStaffId"));
        assertEquals(2L, Store.get().first("apptreq", "arId", 702).get("adminpracticestaffid"));
    }

    @Test
    public void processesABatchExternally() throws Exception {
        // Both ids in the batch move to Posted.
        PelsaliaClient.riverside().externallyProcessApptReqs(new int[] { 705, 706 }, 1);
        assertEquals("Posted", request(705).getFieldValue("arStatus"));
        assertEquals("Posted", request(706).getFieldValue("arStatus"));
    }

    @Test
    public void refusesAnInvalidStatus() throws Exception {
        try {
            // Lower-case "posted" is refused even though "Posted" is the status external
            // processing sets; the check after it shows request 701 is still Open.
            PelsaliaClient.riverside().setApptReqStatus(701, 1, "posted");
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("Invalid status 'posted' specified", e.getMessage());
        }
        assertEquals("Open", request(701).getFieldValue("arStatus"));
    }
}
