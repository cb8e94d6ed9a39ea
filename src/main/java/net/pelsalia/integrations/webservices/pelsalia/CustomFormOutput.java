package net.pelsalia.integrations.webservices.pelsalia;

import com.multiconn.fop.TIFFRenderer;
import com.multiconn.fop.TIFFRendererFactory;
import com.multiconn.fop.TIFFRendererParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData;
import net.pelsalia.encounter.pojos.DiscreteFormPdfBean;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.QuestionnaireBroker;
import net.pelsalia.encounter.session.ejb.interfaces.QuestionnaireBrokerHome;
import net.pelsalia.encounter.web.formbuilder.entities.Answer;
import net.pelsalia.encounter.web.formbuilder.entities.FamilyHistoryAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.FamilyHistoryCheckbox;
import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireQuestion;
import net.pelsalia.encounter.web.formbuilder.output.CustomPDFGenerator;
import net.pelsalia.encounter.web.formbuilder.output.HealthFormOutput;
import net.pelsalia.encounter.web.formbuilder.service.CCRManager;
import net.pelsalia.encounter.web.formbuilder.service.QnaireAnswerManager;
import net.pelsalia.encounter.web.formbuilder.service.QnaireOutputManager;
import net.pelsalia.encounter.web.formbuilder.utils.StaticData;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.server.Logger;

import org.apache.avalon.framework.logger.Log4JLogger;
import org.apache.batik.ext.awt.image.codec.tiff.TIFFField;
import org.apache.fop.apps.Driver;
import org.apache.fop.image.FopImageFactory;
import org.apache.fop.tools.DocumentInputSource;
import org.apache.log4j.Category;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

public final class CustomFormOutput {

    private static Category logger = Logger.getLogger();

    private static final int TIFFCOMPRESSION = 4;
    private static final int TIFFDEFLATION = 4;
    private static PracticeBroker practiceBroker = null;
    private static QuestionnaireBroker questionnaireBroker = null;

    static {
        try {
            final Context ctx = new InitialContext();

            final Object homeObject = ctx.lookup("PracticeBroker");
            final PracticeBrokerHome practiceBrokerHome = (PracticeBrokerHome) PortableRemoteObject.narrow(homeObject, PracticeBrokerHome.class);
            practiceBroker = (PracticeBroker) PortableRemoteObject.narrow(practiceBrokerHome.create(), PracticeBroker.class);

            final Object questionnaireHomeObject = ctx.lookup("QuestionnaireBroker");
            final QuestionnaireBrokerHome questionnaireBrokerHome = (QuestionnaireBrokerHome) PortableRemoteObject.narrow(questionnaireHomeObject, QuestionnaireBrokerHome.class);
            questionnaireBroker = (QuestionnaireBroker) PortableRemoteObject.narrow(questionnaireBrokerHome.create(), QuestionnaireBroker.class);

        } catch (final Exception e) {
            Logger.handleException(e);
        }
    }

    private CustomFormOutput() {
    }

    public static int getOutputType(final String output) throws WebServiceException {
        int outputType = 0;

        if (output.equalsIgnoreCase("PDF")) {
            outputType = 2;
        } else if (output.equalsIgnoreCase("TIFF")) {
            outputType = 3;
        } else if (output.equalsIgnoreCase("CCR")) {
            outputType = 4;
        } else if (output.equalsIgnoreCase("XML")) {
            outputType = 1;
        } else if (output.equalsIgnoreCase("Text")) {
            outputType = 5;
        } else {
            throw new WebServiceExceptionInvalidParameter("Invalid output type '" + output + "' specified");
        }

        return outputType;
    }

    public static byte[] generateCustomFormOutput(HashMap qnaireCompleteData, Integer customFormId, Long practiceId, Long staffId, int outputType) throws WebServiceException, Exception {
        Integer qnaireId = (Integer) qnaireCompleteData.get("qnaireId");
        Long memberId = (Long) qnaireCompleteData.get("memberId");
        Integer currentStatus = (Integer) qnaireCompleteData.get("recentStatus");


        // We check that the staff belongs to the practice
        PracticestaffData psData = null;
        Long practiceStaffId = null;
        psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, staffId);

        if (psData == null) {
            throw new WebServiceExceptionInvalidParameter("The staff for id " + staffId + " does not exist in the practice for id " + practiceId + ".");
        } else {
            practiceStaffId = psData.getPracticestaffid();
        }

        // Get the custom form
        QnaireAnswerManager qnaireAnsManager = new QnaireAnswerManager();
        Questionnaire qnaire = qnaireAnsManager.viewQuestionnaireWithAnswersByStaff(practiceId, qnaireId, memberId, practiceStaffId, customFormId, currentStatus);
        if (qnaire == null) {
            throw new WebServiceExceptionInvalidParameter("The custom form for id " + customFormId + " does not exist");
        }

        // Determine the type of custom form
        int qnaireType = qnaire.getType();
        int ccrType = 2;

        // If the output type is CCR the form has to be a CCR one
        if (outputType == 4 && qnaireType != ccrType) {
            throw new WebServiceException("The custom form for id " + customFormId + " is not of type " + "CCR");
        }

        byte[] output = null;
        try {
            switch (outputType) {
                case 1:
                    output = generateXMLOutput(qnaire);
                    break;
                case 2:
                    output = generatePDFOutput(qnaire, memberId, qnaireType);
                    break;
                case 3:
                    output = generateTIFFOutput(qnaire);
                    break;
                case 4:
                    Integer locationId = (Integer) qnaireCompleteData.get("locationId");
                    output = generateCCROutput(qnaire, memberId, practiceStaffId, locationId.intValue());
                    break;
                case 5:
                    output = generateTextOutput(qnaire);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            throw e;
        }

        return output;
    }

    public static byte[] generateXMLOutput(final Questionnaire qnaire) throws IOException {

        final HealthFormOutput hfo = new HealthFormOutput();

        final Document xmlDoc = hfo.generateXMLOutput(qnaire);
        // Output Format for the XML output
        final OutputFormat outputFormat = new OutputFormat("XML", "UTF-8", true);
        //also set the indentation
        outputFormat.setIndent(1);
        outputFormat.setIndenting(true);
        try {
            XMLSerializer serializer = new XMLSerializer();
            // The stream that holds the serialized XML
            final java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
            // Assign the serializer's output stream
            serializer.setOutputByteStream(output);
            // Assign the serializer's configuration object
            serializer.setOutputFormat(outputFormat);
            // Create a DOMSerializer
            serializer.asDOMSerializer();
            // Invoke the DOMSerializer to convert the DOM into XML
            serializer.serialize(xmlDoc.getDocumentElement());

            output.close();
            return output.toByteArray();
        } catch (IOException e) {
            throw e;
        }
    }

    public static byte[] generatePDFOutput(final Questionnaire qnaire, long memberId, final int qnaireType) throws Exception {

        try {
            long practiceId = qnaire.getPracticeId();
            int qnaireId = qnaire.getQuestionnaireId();

            System.out.println("practiceId=" + practiceId + "qnaireId=" + qnaireId);

            if (StaticData.isPatientForm(qnaireType)) {
                return getDiscreteFormPdfBytes(qnaire, memberId).getContent();
            }

            QnaireOutputManager qom = new QnaireOutputManager();

            boolean customPdfPresent = qom.isCustomPDFPresent(practiceId, qnaireId);

            logger.debug("customPdfPresent=" + customPdfPresent);

            if (customPdfPresent) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                processCustomPDF(outputStream, memberId, practiceId, qnaireId, false);

                return outputStream.toByteArray();
            }

            Source xslSource = null;
            Transformer transformer = null;
            TransformerFactory tFactory = TransformerFactory.newInstance();


        /* Firstly, check if a practice-specific xsl is available. If so use it else use the default xsl */
            File xslFile = new File("/www/group_files/conf/" + practiceId + "/questionnaire/questionnaire" + qnaireId + ".xsl");
            try {
                xslSource = new StreamSource(xslFile);
                transformer = tFactory.newTransformer(xslSource);
            } catch (Exception e) {
                xslFile = new File("/www/group_files/conf/questionnaire/questionnaire.xsl");
                xslSource = new StreamSource(xslFile);
                transformer = tFactory.newTransformer(xslSource);
            }


        /* Get The XML File from the HealthFormOutput Class */
            final HealthFormOutput hfo = new HealthFormOutput();
            final Document xmlDoc = hfo.generateXMLOutput(qnaire);

        /* Now, lets convert the xml file to an XSL-FO document */
            DOMResult domResult = new DOMResult();
            transformer.transform(new DOMSource(xmlDoc), domResult);
            org.w3c.dom.Document doc = (org.w3c.dom.Document) domResult.getNode();

            DocumentInputSource docInputSource = new DocumentInputSource(doc);

            final java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();

            Driver driver = new Driver(docInputSource, output);

        /* Lets make the FOP respect father Log4J instead of he own */
            org.apache.avalon.framework.logger.Logger avalonLogger = new Log4JLogger((org.apache.log4j.Logger) logger);
            driver.setLogger(avalonLogger);
            driver.setRenderer(1);
            driver.run();
            output.close();
            FopImageFactory.resetCache();
            return output.toByteArray();

        } catch (Exception e) {
            throw e;
        }
    }

    public static byte[] generateTIFFOutput(final Questionnaire qnaire) throws Exception {

    /* Firstly lets have some TIFF Renderer preparations */
        TIFFRenderer tiffRenderer = TIFFRendererFactory.newTIFFRenderer();
        TIFFRendererParams params = prepareTIFFRendererParams();
        tiffRenderer.setRenderParams(params);

        Driver driver = new Driver();

    /* Lets make the FOP respect father Log4J instead of he own */
        org.apache.avalon.framework.logger.Logger avalonLogger = new Log4JLogger((org.apache.log4j.Logger) logger);
        driver.setLogger(avalonLogger);
        tiffRenderer.setScaleFactor(200.0);
        driver.setRenderer(tiffRenderer);

        String xmlString = "";

        long practiceId = qnaire.getPracticeId();
        int qnaireId = qnaire.getQuestionnaireId();

    /* Get The XML File from the HealthFormOutput Class */
        final HealthFormOutput hfo = new HealthFormOutput();
        final Document xmlDoc = hfo.generateXMLOutput(qnaire);

    /* Convert The generated XML into string for Transformation Purposes */
        XMLSerializer serializer = new XMLSerializer();
        // The stream that holds the serialized XML
        final java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
        // Assign the serializer's output stream
        serializer.setOutputByteStream(output);
        // Create a default configuration object
        OutputFormat outputFormat = new OutputFormat();
        // Assign the serializer's configuration object
        serializer.setOutputFormat(outputFormat);
        // Create a DOMSerializer
        serializer.asDOMSerializer();
        // Invoke the DOMSerializer to convert the DOM into XML
        serializer.serialize(xmlDoc.getDocumentElement());
        output.close();
        xmlString = output.toString("UTF-8");
    /* Now, lets convert the xml to an XSL-FO document */
        Source xslSource = null;
        Transformer transformer = null;
        TransformerFactory tFactory = TransformerFactory.newInstance();
    /* Firstly, check if a practice-specific xsl is available. If so use it else use the default xsl */
        File xslFile = new File("/www/group_files/conf/" + practiceId + "/questionnaire/questionnaire" + qnaireId + ".xsl");
        try {
            xslSource = new StreamSource(xslFile);
            transformer = tFactory.newTransformer(xslSource);
        } catch (Exception e) {
            xslFile = new File("/www/group_files/conf/questionnaire/questionnaire.xsl");
            xslSource = new StreamSource(xslFile);
            transformer = tFactory.newTransformer(xslSource);
        }

        StringReader reader = new StringReader(xmlString);
        StreamSource streamSource = new StreamSource(reader);
        DOMResult domResult = new DOMResult();
        transformer.transform(streamSource, domResult);
        org.w3c.dom.Document doc = (org.w3c.dom.Document) domResult.getNode();

        DocumentInputSource docInputSource = new DocumentInputSource(doc);
        driver.setInputSource(docInputSource);

        final java.io.ByteArrayOutputStream tiffOutputStream = new java.io.ByteArrayOutputStream();
        driver.setOutputStream(tiffOutputStream);
        driver.run();
        tiffOutputStream.close();
        FopImageFactory.resetCache();
        return tiffOutputStream.toByteArray();
    }

    public static TIFFRendererParams prepareTIFFRendererParams() {

        /* Create the TIFF Renderer */
        TIFFRendererParams params = new TIFFRendererParams();
        switch (TIFFCOMPRESSION) {
            case 1:
                params.setCompression(1);
                break;
            case 2:
                params.setCompression(2);
                break;
            case 3:
                params.setCompression(3);
                break;
            case 4:
                params.setCompression(4);
                break;
            case 7:
                params.setCompression(7);
                break;
            case 32773:
                params.setCompression(32773);
                break;
            case 32946:
                params.setCompression(32946);
                break;
            default:
                break;
        }
        switch (TIFFDEFLATION) {
            case 1:
                params.setDeflateLevel(0);
                break;
            case 2:
                params.setDeflateLevel(9);
                break;
            case 3:
                params.setDeflateLevel(1);
                break;
            case 4:
                params.setDeflateLevel(-1);
                break;
            default:
                break;
        }

        params.setJPEGCompressRGBToYCbCr(false);
        params.setT4Encode2D(false);

    /* Check for resolution specification */
        final Integer resolution = 144;
        if (resolution != null) {
            final float pixSzMM = 25.4f / resolution.floatValue();
            final int numPix = (int) ((100000.0f / pixSzMM) + 0.5);
            final int denom = 10000;
            final long[] rational = new long[]{numPix, denom};
            // Resolution unit, X resolution and Y resolution tags
            final TIFFField[] fields = new TIFFField[]{
                    new TIFFField(
                            296,
                            3,
                            1,
                            new char[]{
                                    '\u0003'
                            }),
                    new TIFFField(
                            282,
                            5,
                            1,
                            new long[][]{rational}),
                    new TIFFField(
                            283,
                            5,
                            1,
                            new long[][]{rational})
            };
            params.setExtraFields(fields);
        }
        return params;
    }

    private static byte[] generateCCROutput(Questionnaire qnaire, long memberId, long practiceStaffId, int locationId) throws Exception {
        int qnaireId = qnaire.getQuestionnaireId();
        long practiceId = qnaire.getPracticeId();

        CCRManager ccrManager = new CCRManager();
        Map ccrParams = new HashMap();
        ccrParams.put("purpose", "Data Export");
        ccrParams.put("physicianId", Long.toString(practiceStaffId));
        ccrParams.put("locationId", Integer.toString(locationId));

        Document xmlDoc = ccrManager.createCCRForExport(qnaire, ccrParams, "1.0");

        // Output Format for the XML output
        OutputFormat outputFormat = new OutputFormat("XML", "UTF-8", true);
        //also set the indentation
        outputFormat.setIndent(1);
        outputFormat.setIndenting(true);
        try {
            XMLSerializer serializer = new XMLSerializer();
            // The stream that holds the serialized XML
            final java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
            // Assign the serializer's output stream
            serializer.setOutputByteStream(output);
            // Assign the serializer's configuration object
            serializer.setOutputFormat(outputFormat);
            // Create a DOMSerializer
            serializer.asDOMSerializer();
            // Invoke the DOMSerializer to convert the DOM into XML
            serializer.serialize(xmlDoc.getDocumentElement());

            output.close();
            return output.toByteArray();
        } catch (IOException e) {
            throw e;
        }
    }

    public static void processCustomPDF(OutputStream outputStream, long memberId, long practiceId, int qnaireId, boolean preview) throws IOException {
        try {

            Map<String, List> standardSetData = new HashMap<String, List>();
            Map<String, Map> customQuestionData = new HashMap<String, Map>();

            QnaireAnswerManager answerManager = new QnaireAnswerManager();
            Questionnaire qnaire = answerManager.viewQuestionnaireWithAnswers(practiceId, qnaireId, memberId);

            String title = qnaire.getTitle();
            logger.debug("title=" + title);

            Hashtable categoryhash = qnaire.getCategoryHash();

            Iterator categoryIterator = categoryhash.entrySet().iterator();

            while (categoryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) categoryIterator.next();
                String key = (String) entry.getKey();
                logger.debug("category id=" + key);
                List value = (List) entry.getValue();

                Iterator questionIterator = value.iterator();

                while (questionIterator.hasNext()) {
                    QuestionnaireQuestion qq = (QuestionnaireQuestion) questionIterator.next();

                    int catid = qq.getCategoryId();
                    logger.debug("catid=" + catid);
                    int questionid = qq.getQuestionId();
                    logger.debug("questionid=" + questionid);
                    int questiontypeid = qq.getQuestionLayout().getQuestionTypeId();
                    logger.debug("questiontypeid=" + questiontypeid);

                    String questionlabel = qq.getQuestionLabel();
                    logger.debug("questionlabel=" + questionlabel);

                    List prefilledanswerlist = qq.getPrefilledAnswers();

                    if (prefilledanswerlist == null || prefilledanswerlist.size() == 0) {
                        logger.debug("prefilled answer list is null or empty, continuing to the next QuestionnaireQuestion");
                        continue;
                    }

                    if (questiontypeid == 0) {

                        Map<Integer, Answer> qidToAnswerMap;

                        if (customQuestionData.containsKey("" + catid)) {
                            qidToAnswerMap = customQuestionData.get("" + catid);
                        } else {
                            qidToAnswerMap = new HashMap<Integer, Answer>();
                        }

                        qidToAnswerMap.put(questionid, (Answer) prefilledanswerlist.get(0));
                        customQuestionData.put("" + catid, qidToAnswerMap);

                    } else {
                        String standardSetTypeString = StaticData.QUESTION_TYPE[questiontypeid];

                        // Family history answers get their disorder/relation checkboxes cleared
                        if (standardSetTypeString.equals(StaticData.QUESTION_TYPE[5])) {
                            System.err.println("FamilyHistory");
                            Iterator familyHistoryIterator = prefilledanswerlist.iterator();

                            while (familyHistoryIterator.hasNext()) {
                                Object obj = familyHistoryIterator.next();
                                if (obj instanceof FamilyHistoryAnswer) {

                                    FamilyHistoryAnswer fha = (FamilyHistoryAnswer) obj;
                                    fha.setDisorderRelationCheckboxes((FamilyHistoryCheckbox[][]) null);

                                }
                            }
                        }

                        standardSetData.put(standardSetTypeString, prefilledanswerlist);
                    }

                    logger.debug("   ");
                }

                logger.debug("   ");
            }

            try {
                CustomPDFGenerator.fillPDF(standardSetData, customQuestionData, outputStream, practiceId, qnaireId, preview);
            } catch (Exception e) {
                System.err.println(e.getCause());
                throw e;
            }


        } catch (Exception e) {
            logger.error(e, e);
            IOException ioe = new IOException(e.toString());
            ioe.initCause(e);
            throw ioe;
        } finally {
            outputStream.close();
        }

    }

    public static byte[] generateTextOutput(final Questionnaire qnaire) throws Exception {

        try {
            long practiceId = qnaire.getPracticeId();
            int qnaireId = qnaire.getQuestionnaireId();

            QnaireOutputManager qom = new QnaireOutputManager();

            System.out.println("practiceId=" + practiceId + "qnaireId=" + qnaireId);
            Source xslSource = null;
            Transformer transformer = null;
            TransformerFactory tFactory = TransformerFactory.newInstance();


        /* Firstly, check if a practice-specific xsl is available. If so use it else use the default xsl */
            File xslFile = new File("/www/group_files/conf/" + practiceId + "/questionnaire/xmltotext" + qnaireId + ".xsl");
            try {
                xslSource = new StreamSource(xslFile);
                transformer = tFactory.newTransformer(xslSource);
            } catch (Exception e) {
                xslFile = new File("/www/group_files/conf/questionnaire/xmltotext.xsl");
                xslSource = new StreamSource(xslFile);
                transformer = tFactory.newTransformer(xslSource);
            }


        /* Get The XML File from the HealthFormOutput Class */
            final HealthFormOutput hfo = new HealthFormOutput();
            final Document xmlDoc = hfo.generateXMLOutput(qnaire);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            StreamResult result = new StreamResult(out);
            transformer.transform(new DOMSource(xmlDoc), result);
            out = (ByteArrayOutputStream) result.getOutputStream();

            return out.toByteArray();

        } catch (Exception e) {
            throw e;
        }
    }

    private static DiscreteFormPdfBean getDiscreteFormPdfBytes(Questionnaire qnaire, long memberId) throws Exception {
        DiscreteFormPdfBean pdf = questionnaireBroker.getDiscreteFormPdf(qnaire.getQuestionnaireId(), qnaire.getPracticeId(), memberId);
        return pdf;
    }


}
