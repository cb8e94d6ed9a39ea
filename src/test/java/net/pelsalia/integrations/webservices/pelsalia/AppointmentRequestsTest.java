package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.ApptReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;

import org.junit.Test;

/**
 * J7: appointment requests read, given a status and a scheduled date, and processed externally.
 */
public class AppointmentRequestsTest {

    private static Map<String, Object> request(int arId) throws Exception {
        ApptReq[] found = PelsaliaClient.riverside().getApptReqsByCriteria(-1, new Criteria[] { new Criteria("arId", 1, arId) });
        assertEquals(1, found.length);
        return fields(found[0].getFields().getFields());
    }

    private static Map<String, Object> fields(Field[] fields) {
        Map<String, Object> byName = new HashMap<String, Object>();
        for (Field field : fields) {
            byName.put(field.getFieldName(), field.getFieldValue());
        }
        return byName;
    }

    @Test
    public void readsARequestWithItsLabelsAndCustomFormAnswers() throws Exception {
        Map<String, Object> request = request(701);
        assertEquals("Open", request.get("arStatus"));
        assertEquals(1, request.get("arMemberId"));
        assertEquals(1, request.get("arPreferredProviderStaffId"));
        assertEquals("Monday,Wednesday,Friday", request.get("arRequestedDay"));
        assertEquals("This Week", request.get("arRequestedTime"));
        assertEquals("Day of Week", request.get("arPreference"));
        Map<String, Object> form = fields(((CustomForm) request.get("arCustomForm")).getFields().getFields());
        assertEquals(12, form.get("customFormCFFId"));
        CFCQA[] answers = (CFCQA[]) form.get("customFormCFCQAs");
        assertEquals("Right knee hurts when running", fields(answers[0].getFields().getFields()).get("cfcqaAnswer"));
        assertEquals(2, answers.length);
    }

    @Test
    public void setsAStatusAndAScheduledDateThenReadsThemBack() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        port.setApptReqStatus(702, 2, "Approved");
        Calendar scheduled = new GregorianCalendar(2026, Calendar.APRIL, 2, 10, 30);
        port.setApptReqScheduledDate(702, 1, scheduled);

        Map<String, Object> request = request(702);
        assertEquals("Approved", request.get("arStatus"));
        assertEquals(scheduled.getTime(), ((Calendar) request.get("arScheduledDate")).getTime());
        assertEquals(1, request.get("arPreferredProviderStaffId"));
        assertEquals(2L, Store.get().first("apptreq", "arId", 702).get("adminpracticestaffid"));
    }

    @Test
    public void processesABatchExternally() throws Exception {
        PelsaliaClient.riverside().externallyProcessApptReqs(new int[] { 705, 706 }, 1);
        assertEquals("Posted", request(705).get("arStatus"));
        assertEquals("Posted", request(706).get("arStatus"));
    }

    @Test
    public void refusesAnInvalidStatus() throws Exception {
        try {
            PelsaliaClient.riverside().setApptReqStatus(701, 1, "posted");
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("Invalid status 'posted' specified", e.getMessage());
        }
        assertEquals("Open", request(701).get("arStatus"));
    }
}
