/*
 * Creates, finds and deletes enhanced messages and their templates through the riverside port.
 * Results are read back by subject or id, and refusals are matched by their exact message text.
 * Request objects are built from alternating name and value pairs with the fields helper from
 * RxRefillRequestsTest. em() starts from a one-time e-mail message to all patients and lets extra
 * pairs replace any of its fields. refused() runs a call that must throw a WebServiceException
 * carrying the given message.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static net.pelsalia.integrations.webservices.pelsalia.RxRefillRequestsTest.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.EM;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMField;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMFieldValue;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMRecipient;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMStatus;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate;

import org.junit.Test;

/**
 * Enhanced messages, their templates and delivery statuses.
 */
public class EnhancedMessagingTest {

    private static EMRecipient recipient(Object... namesAndValues) {
        EMRecipient recipient = new EMRecipient();
        recipient.setFields(fields(namesAndValues));
        return recipient;
    }

    /** A message to all patients, sent once by e-mail, with the given fields added or replaced. */
    private static EM em(int practiceId, String type, String subject, int staffId, Object... more) {
        // A LinkedHashMap lets a later pair replace an earlier key while keeping its first
        // position. For example, passing "emRecipients" in more swaps out the All Patients
        // recipient in place.
        Map<Object, Object> values = new LinkedHashMap<Object, Object>();
        Object[] base = { "emPracticeId", practiceId, "emType", type, "emSubject", subject, "emStaffId", staffId, "emDeliveryMode", "Email",
                "emFreqType", "One Time", "emRecipients", new EMRecipient[] { recipient("emRecipientType", "All Patients") } };
        // The base pairs go in first and the caller's pairs second, so the caller's values win.
        for (Object[] pairs : new Object[][] { base, more }) {
            // The pairs are read two at a time; an odd number of arguments would throw
            // ArrayIndexOutOfBoundsException on the last name.
            for (int i = 0; i < pairs.length; i += 2) {
                values.put(pairs[i], pairs[i + 1]);
            }
        }
        // The merged map is flattened back into an alternating name, value list, because that is
        // the form fields() takes.
        List<Object> namesAndValues = new ArrayList<Object>();
        for (Map.Entry<Object, Object> value : values.entrySet()) {
            namesAndValues.add(value.getKey());
            namesAndValues.add(value.getValue());
        }
        EM em = new EM();
        em.setFields(fields(namesAndValues.toArray()));
        return em;
    }

    private static EMTemplate template(Object... namesAndValues) {
        EMTemplate template = new EMTemplate();
        template.setFields(fields(namesAndValues));
        return template;
    }

    private static EM[] bySubject(Pelsalia port, String subject) throws Exception {
        // Practice -1 is used for every subject lookup here, and the results then include messages
        // of both practice 1 and practice 2.
        return port.getEMsByCriteria(-1, new Criteria[] { new Criteria("emSubject", 1, subject) });
    }

    @Test
    public void createsTemplatesAndMessagesFindsThemWithTheirStatusesAndDeletesOne() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // The service exposes 19 enhanced message fields in all.
        assertEquals(19, port.getAllEMFields().length);

        int templateId = port.createEMTemplate(template("emTemplatePracticeId", 1, "emTemplateName", "Lab follow-up", "emTemplateType", "Lab Results",
                "emTemplateBodyText", "Dear ~FirstName~, your ~LabCode~ result from ~DateOfBirth:MM/yy~ is in.", "emTemplateReusable", true));
        EMTemplate[] templates = port.getEMTemplatesByCriteria(1, new Criteria[] { new Criteria("emTemplateId", 1, templateId) });
        assertEquals(1, templates.length);
        assertEquals("Lab Results", templates[0].getFieldValue("emTemplateType"));
        EMField[] templateFields = (EMField[]) templates[0].getFieldValue("emTemplateFields");
        assertEquals(3, templateFields.length);

        // The later pairs replace the defaults: the frequency becomes every 2 days, 3 times, to
        // patient 3 only, with field 25 filled in as HbA1c.
        int fromTemplate = port.createEMFromTemplate(em(1, "Lab Results", "J13 lab follow-up", 1, "emFreqType", "Number of Times", "emFreqFreqNum", 2,
                "emFreqFreqUnit", "Days", "emFreqRepeatCount", 3,
                "emRecipients", new EMRecipient[] { recipient("emRecipientType", "Individual Patients", "emRecipientValue", 3, "emRecipientReplyable", true) },
                "emFieldValues", new EMFieldValue[] { fieldValue(25, "HbA1c") }), templateId);
        EM[] found = bySubject(port, "J13 lab follow-up");
        assertEquals(1, found.length);
        EM em = found[0];
        assertEquals(fromTemplate, em.getFieldValue("emId"));
        assertEquals(templateId, em.getFieldValue("emTemplateIdForEm"));
        // A newly created message is stored as Pending.
        assertEquals("Pending", em.getFieldValue("emStatus"));
        assertEquals("Number of Times", em.getFieldValue("emFreqType"));
        assertEquals("Days", em.getFieldValue("emFreqFreqUnit"));
        EMRecipient sentTo = ((EMRecipient[]) em.getFieldValue("emRecipients"))[0];
        assertEquals("Individual Patients", sentTo.getFieldValue("emRecipientType"));
        assertEquals(3, sentTo.getFieldValue("emRecipientValue"));
        EMFieldValue value = ((EMFieldValue[]) em.getFieldValue("emFieldValues"))[0];
        assertEquals(25, value.getFieldValue("emFieldValueFieldId"));
        assertEquals("HbA1c", value.getFieldValue("emFieldValueValue"));

        // createEM takes its body as an inline template that has no practice id of its own; the
        // message's practice 2 and staff 3 are used.
        int fromScratch = port.createEM(em(2, "Appointment Reminder", "J13 reminder", 3, "emRecipients", new EMRecipient[] {
                recipient("emRecipientType", "Specific Criteria", "emRecipientCriteriaGender", "Female", "emRecipientCriteriaCity", "Lakeview") }),
                template("emTemplateName", "Reminder", "emTemplateBodyText", "Hello ~FirstName~, see you soon."));
        em = bySubject(port, "J13 reminder")[0];
        assertEquals(2, em.getFieldValue("emPracticeId"));
        assertEquals("Appointment Reminder", em.getFieldValue("emType"));
        EMRecipient criteria = ((EMRecipient[]) em.getFieldValue("emRecipients"))[0];
        assertEquals("Female", criteria.getFieldValue("emRecipientCriteriaGender"));
        assertEquals("Lakeview", criteria.getFieldValue("emRecipientCriteriaCity"));

        // Three ids are asked for and two statuses come back; the first reads Delivered.
        EMStatus[] statuses = port.getEMStatusesByEMIds(new int[] { 1001, fromTemplate, fromScratch });
        assertEquals(2, statuses.length);
        assertEquals("Delivered", statuses[0].getFieldValue("emStatusStatus"));
        assertEquals("Completed", bySubject(port, "Your appointment")[0].getFieldValue("emStatus"));

        // Deleting the message made from scratch leaves the one made from the template, as the
        // next two lines check.
        port.deleteEM(fromScratch);
        assertEquals(0, bySubject(port, "J13 reminder").length);
        assertEquals(1, bySubject(port, "J13 lab follow-up").length);
    }

    private static EMFieldValue fieldValue(int fieldId, String value) {
        EMFieldValue fieldValue = new EMFieldValue();
        fieldValue.setFields(fields("emFieldValueFieldId", fieldId, "emFieldValueValue", value));
        return fieldValue;
    }

    @Test
    public void refusesAnUnknownTypeAndPracticesTemplatesAndMessagesTheAccountMayNotUse() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        EMTemplate body = template("emTemplateName", "x", "emTemplateBodyText", "Hello");
        // "Reminder" is not a known type, though "Appointment Reminder" is.
        refused("Invalid Enhanced Message Type 'Reminder' specified.", () -> port.createEM(em(1, "Reminder", "J13 refused", 1), body));
        refused("You do not have access to create an Enhanced Message within the given Practice Id or the Practice Id is not present.",
                () -> port.createEM(em(3, "Other", "J13 refused", 5), body));
        EM noPractice = new EM();
        noPractice.setFields(fields("emType", "Other", "emSubject", "J13 refused"));
        // The noPractice message lacks emPracticeId, and both createEM and createEMFromTemplate
        // refuse it with that message.
        refused("You do not have access to create an Enhanced Message within the given Practice Id or the Practice Id is not present.", () -> port.createEM(noPractice, body));
        refused("You do not have access to create an Enhanced Message within the given Practice Id or the Practice Id is not present.",
                () -> port.createEMFromTemplate(noPractice, 1002));
        // The body template has no emTemplatePracticeId, so creating it alone is refused.
        refused("You do not have access to create an Enhanced Message Template within the given Practice Id or the Practice Id is not present.",
                () -> port.createEMTemplate(body));
        refused("You do not have access to EMTemplate 1001 or that EMTemplate does not exist.",
                () -> port.createEMFromTemplate(em(2, "Appointment Reminder", "J13 refused", 3), 1001));
        refused("You do not have access to the Enhanced Message with Id 1002 based on the current security credentials.", () -> port.deleteEM(1002));
        // None of the refused calls left a message behind.
        assertEquals(0, bySubject(port, "J13 refused").length);

        // A default template serves every practice.
        port.createEMFromTemplate(em(2, "Practice Information", "J13 flu shots", 3), 1002);
        // The new message takes practice 2 from the message, not from the default template.
        assertEquals(2, bySubject(port, "J13 flu shots")[0].getFieldValue("emPracticeId"));
    }

    @Test
    public void refusesUnclosedOrUnknownPlaceholdersBeforeSavingTheTemplate() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // The body ends with ~LabCode and no closing tilde, and is refused.
        refused("Unsupported EMTemplate 'emTemplateBodyText' found.", () -> port.createEMTemplate(template("emTemplatePracticeId", 1,
                "emTemplateName", "J13 unclosed", "emTemplateType", "Lab Results", "emTemplateBodyText", "Dear ~FirstName~, see ~LabCode")));
        // An unknown placeholder in the HTML body is refused with the same message, even though
        // that message names emTemplateBodyText.
        refused("Unsupported EMTemplate 'emTemplateBodyText' found.", () -> port.createEMTemplate(template("emTemplatePracticeId", 1,
                "emTemplateName", "J13 unknown", "emTemplateType", "Lab Results", "emTemplateBodyHTML", "<p>Dear ~Nickname~</p>")));
        // The store's msgtemplate table has no row for the refused template.
        assertNull(Store.get().first("msgtemplate", "msgtemplatename", "J13 unknown"));
        // An Individual Patients recipient without emRecipientValue is refused.
        refused("A MemberId must be specified as the 'emRecipientValue' field if the 'emRecipientType' is 'Individual Patients'.",
                () -> port.createEM(em(1, "Other", "J13 refused", 1, "emRecipients", new EMRecipient[] { recipient("emRecipientType", "Individual Patients") }),
                        template("emTemplateName", "x", "emTemplateBodyText", "Hello")));
    }

    /**
     * Unlike Runnable, this lets the lambdas passed to refused() throw checked exceptions.
     */
    private interface Call {
        void run() throws Exception;
    }

    private static void refused(String message, Call call) throws Exception {
        try {
            call.run();
            // fail() throws an AssertionError, which the catch below does not take, so a call that
            // succeeds still fails the test. Any WebServiceException subclass is caught and only
            // its message is compared.
            fail();
        } catch (WebServiceException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
