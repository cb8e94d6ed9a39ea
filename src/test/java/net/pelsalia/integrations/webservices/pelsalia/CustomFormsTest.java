/*
 * Exercises the riverside port against the seeded custom forms: criteria searches with and without
 * answer rows, the nested framework tree, status changes, and export of a completed form in five
 * formats. Each test opens its own port with PelsaliaClient.riverside(). Refusals are checked by
 * catching a WebServiceException subclass and comparing its exact message. The helpers answerTo,
 * tiffField and parse turn the service's answer arrays, TIFF metadata and XML bytes into values
 * the assertions can compare. One test writes a practice stylesheet to a fixed absolute path and
 * deletes it in a finally block.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.xml.parsers.DocumentBuilderFactory;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFC;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFF;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSS;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Custom forms found by criteria, their status and frameworks, and a completed form
 * exported as XML, Text, PDF, TIFF and CCR. Seed: form 1101 is member 1's answered Annual Health
 * Questionnaire (1102), 1102 the same member's CCR form, 1103 a registration (a patient form), 1104
 * a form with the practice's own PDF template.
 */
public class CustomFormsTest {

    @Test
    public void findsFormsByCriteriaWithAndWithoutAnswers() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        CustomForm[] annual = port.getCustomFormsByCriteria(1, new Criteria[] {new Criteria("customFormCFFId", 1, 1102)});
        assertEquals(3, annual.length);
        assertEquals("Annual Health Questionnaire", annual[0].getFieldValueString("customFormTitle"));
        assertEquals("Custom Form", annual[0].getFieldValueString("customFormType"));
        assertNull(annual[0].getFieldValue("customFormCFCQAs"));

        // The type is asked by name and stored as a code; hillcrest's forms stay out of sight.
        CustomForm[] ccr = port.getCustomFormsByCriteria(-1, new Criteria[] {new Criteria("customFormType", 1, "CCR")});
        assertEquals(1, ccr.length);
        assertEquals(Integer.valueOf(1102), ccr[0].getFieldValueInt("customFormId"));

        // Indexing [0] assumes the id criterion matched exactly one form; an empty result would
        // fail here with ArrayIndexOutOfBoundsException instead of an assertion.
        CustomForm answered = port.getCustomFormsByCriteria(1, new Criteria[] {new Criteria("customFormId", 1, 1101)}, true)[0];
        assertEquals("Good", answerTo(1155, (Object[]) answered.getFieldValue("customFormCFCQAs")));
        List<String> medications = new ArrayList<String>();
        // Each CFSQA row is flattened to "question=answer", so the checks below find pairs
        // regardless of their order, and repeated questions such as Source can each be checked.
        for (Object a : (Object[]) answered.getFieldValue("customFormCFSQAs")) {
            CFSQA row = (CFSQA) a;
            medications.add(row.getFieldValue("cfsqaCFSQQuestion") + "=" + row.getFieldValue("cfsqaAnswer"));
        }
        assertTrue(medications.contains("Medication=Lisinopril"));
        // Entered by the member, then by practice staff 1 (staff member 1).
        assertTrue(medications.contains("Source=Self"));
        assertTrue(medications.contains("Source=1"));
    }

    /**
     * Scans the answers in order and returns the cfcqaAnswer of the first one whose cfcqaCFCQId
     * equals the id, or null if none does. The boxed Integer comparison means an id stored as a
     * Long or a String would never match.
     */
    private static Object answerTo(int questionId, Object[] answers) {
        for (Object a : answers) {
            if (Integer.valueOf(questionId).equals(((CFCQA) a).getFieldValue("cfcqaCFCQId"))) {
                return ((CFCQA) a).getFieldValue("cfcqaAnswer");
            }
        }
        return null;
    }

    @Test
    public void givesThePracticesFrameworksAndAMembersCompletedForm() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        CFF[] frameworks = port.getAllCFFs(1);
        List<Object> ids = new ArrayList<Object>();
        for (CFF framework : frameworks) {
            ids.add(framework.getFieldValue("cffId"));
        }
        // Published first, then the unpublished draft, which has no pages yet.
        assertEquals(Arrays.<Object>asList(1101, 1102, 1103, 1105), ids);
        // Index 3 is the draft 1105, and its page array is null rather than empty.
        assertNull(frameworks[3].getFieldValue("cffCFCs"));

        // The walk goes from framework 1101 to its second page (CFC), that page's first section
        // (CFSS) and that section's second question (CFSQ); the answer choices are compared in
        // their stored order.
        Object[] registration = (Object[]) frameworks[0].getFieldValue("cffCFCs");
        CFSS insurance = (CFSS) ((Object[]) ((CFC) registration[1]).getFieldValue("cfcCFSSs"))[0];
        CFSQ company = (CFSQ) ((Object[]) insurance.getFieldValue("cfssCFSQs"))[1];
        assertArrayEquals(new Object[] {"Blue Prairie Health", "Heartland Mutual", "Other"}, (Object[]) company.getFieldValue("cfsqAnswerChoices"));

        CFF annual = port.getCFFForCustomForm(1101);
        // Asking for completed form 1101 yields framework 1102, the questionnaire it answers.
        assertEquals(1102, annual.getFieldValue("cffId"));
        CFC lifestyle = (CFC) ((Object[]) annual.getFieldValue("cffCFCs"))[1];
        CFCQ cigarettes = (CFCQ) ((Object[]) lifestyle.getFieldValue("cfcCFCQs"))[1];
        // The second question on the questionnaire's second page carries parent question id 1157
        // and the cfcqIfAnswered value "Yes".
        assertEquals(1157, cigarettes.getFieldValue("cfcqParentCFCQId"));
        assertEquals("Yes", cigarettes.getFieldValue("cfcqIfAnswered"));

        // Framework id 1102 goes in and completed form 1101 comes out, the one member 1 filled in.
        CustomForm form = port.getCustomFormForMemberIdAndFormId(1, 1, 1102, false);
        assertEquals(Integer.valueOf(1101), form.getFieldValueInt("customFormId"));
        try {
            // Only the second argument changes from 1 to 2, and the same lookup is refused with
            // the invalid-parameter subclass.
            port.getCustomFormForMemberIdAndFormId(1, 2, 1102, false);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("The Custom Form with Id 1102 you requested has not been completed by this member or it does not exist.", e.getMessage());
        }
    }

    @Test
    public void movesAStatusForwardOnly() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        port.setCustomFormStatus(1105, 1, "Printed");
        assertEquals("Printed", port.getCustomFormsByCriteria(1, new Criteria[] {new Criteria("customFormId", 1, 1105)})[0].getFieldValueString("customFormStatus"));
        // The change is read straight from the store's customformstatus table; practicestaffid
        // comes back as a Long, hence 1L.
        Map<String, Object> change = Store.get().first("customformstatus", "customFormId", 1105);
        assertEquals(1L, change.get("practicestaffid"));
        try {
            // Once the form is Printed, moving it back to Viewed is refused with a plain
            // WebServiceException.
            port.setCustomFormStatus(1105, 1, "Viewed");
            fail();
        } catch (WebServiceException e) {
            assertEquals("Only Custom Forms that are 'Open' can be set to 'Viewed'", e.getMessage());
        }
        try {
            // Open is refused as a target of any move, and with the invalid-parameter subclass
            // rather than the base exception.
            port.setCustomFormStatus(1105, 1, "Open");
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("Invalid status 'Open' specified", e.getMessage());
        }
    }

    @Test
    public void exportsAnAnsweredFormAsXmlAndText() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        Document xml = parse(port.getCustomFormOutput(1101, 1, "XML"));
        // The root's qid attribute holds the framework id, 1102, not the form id 1101.
        assertEquals("1102", xml.getDocumentElement().getAttribute("qid"));
        assertEquals("Good", xml.getElementsByTagName("answer").item(0).getTextContent());

        // The type is passed in lowercase here, while XML and PDF are passed in uppercase; both
        // forms are accepted.
        String text = new String(port.getCustomFormOutput(1101, 1, "text"), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("How would you rate your health?: Good"));
        assertTrue(text, text.contains("Medication: Atorvastatin"));

        // The practice's own PDF stylesheet for the questionnaire leaves the text alone.
        Path practiceXsl = Paths.get("/www/group_files/conf/1/questionnaire/questionnaire1102.xsl");
        // The parent folder may not exist yet, and Files.copy throws FileAlreadyExistsException if
        // the target is left over, so the finally block below must always delete it.
        Files.createDirectories(practiceXsl.getParent());
        Files.copy(Paths.get("/www/group_files/conf/questionnaire/questionnaire.xsl"), practiceXsl);
        try {
            text = new String(port.getCustomFormOutput(1101, 1, "text"), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("How would you rate your health?: Good"));
        } finally {
            Files.delete(practiceXsl);
        }
    }

    @Test
    public void exportsAPdfByEachRoute() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // The default stylesheet, the server's patient form, and the practice's template.
        for (int[] formAndStaff : new int[][] {{1101, 1}, {1103, 2}, {1104, 3}}) {
            byte[] pdf = port.getCustomFormOutput(formAndStaff[0], formAndStaff[1], "PDF");
            // Each route must produce bytes that begin with the PDF signature "%PDF", read as
            // ASCII.
            assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void exportsABilevelFaxTiff() throws Exception {
        byte[] tiff = PelsaliaClient.riverside().getCustomFormOutput(1101, 1, "TIFF");
        // next() throws NoSuchElementException if no TIFF reader is registered; the JDK bundles
        // one from Java 9 on.
        ImageReader reader = ImageIO.getImageReadersByFormatName("tiff").next();
        reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(tiff)));
        // A page a page of the form, letter at 144 dpi, one bit a pixel, CCITT T.6, resolution in pixels a centimetre.
        assertEquals(2, reader.getNumImages(true));
        // At 144 dpi, 8.5 inches of letter width gives 8.5 × 144 = 1224 pixels.
        assertEquals(1224, reader.getWidth(1));
        assertEquals(1, reader.getRawImageType(0).getColorModel().getPixelSize());
        // The native TIFF metadata tree's first child is the IFD node whose children are the
        // TIFFField entries that tiffField walks.
        Node fields = reader.getImageMetadata(0).getAsTree("javax_imageio_tiff_image_1.0").getFirstChild();
        // TIFF tag 259 is Compression, where 4 is CCITT T.6.
        assertEquals("4", tiffField(fields, "259"));
        // Tag 283 is YResolution, a rational: 566929/10000 ≈ 56.69 pixels a centimetre, which is
        // 144 dpi divided by 2.54.
        assertEquals("566929/10000", tiffField(fields, "283"));
        // Tag 296 is ResolutionUnit, where 3 is centimetre.
        assertEquals("3", tiffField(fields, "296"));
    }

    /**
     * Walks the IFD's TIFFField children for the given tag number and returns the value attribute
     * of the first value element under it, such as a TIFFShort or a TIFFRational. Only the first
     * value of a multi-valued field is read, and a missing tag gives null.
     */
    private static String tiffField(Node fields, String number) {
        for (Node field = fields.getFirstChild(); field != null; field = field.getNextSibling()) {
            if (number.equals(((Element) field).getAttribute("number"))) {
                return ((Element) field.getFirstChild().getFirstChild()).getAttribute("value");
            }
        }
        return null;
    }

    @Test
    public void exportsACcrFormAsAContinuityOfCareRecord() throws Exception {
        Document ccr = parse(PelsaliaClient.riverside().getCustomFormOutput(1102, 1, "CCR"));
        // These checks rely on parse being namespace-aware; otherwise getNamespaceURI and
        // getLocalName would return null.
        assertEquals("urn:astm-org:CCR", ccr.getDocumentElement().getNamespaceURI());
        assertEquals("ContinuityOfCareRecord", ccr.getDocumentElement().getLocalName());
        // trim() is needed because the element's text content may carry surrounding whitespace.
        assertEquals("Penicillin", ccr.getElementsByTagNameNS("urn:astm-org:CCR", "Agent").item(0).getTextContent().trim());
        assertEquals(2, ccr.getElementsByTagNameNS("urn:astm-org:CCR", "Medication").getLength());
    }

    @Test
    public void refusesAnUnknownOutputAndCcrOfAnotherForm() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        try {
            // An unknown type is refused with the invalid-parameter subclass.
            port.getCustomFormOutput(1101, 1, "DOC");
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("Invalid output type 'DOC' specified", e.getMessage());
        }
        try {
            // A CCR export of form 1101, which is not a CCR form, gets the plain
            // WebServiceException, so the catch below uses the base type.
            port.getCustomFormOutput(1101, 1, "CCR");
            fail();
        } catch (WebServiceException e) {
            assertEquals("The custom form for id 1101 is not of type CCR", e.getMessage());
        }
    }

    private static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getElementsByTagNameNS and getLocalName would find nothing
        // or return null.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }
}
