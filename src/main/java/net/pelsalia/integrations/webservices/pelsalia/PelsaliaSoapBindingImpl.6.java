package net.pelsalia.integrations.webservices.pelsalia;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import javax.ejb.FinderException;
import net.pelsalia.encounter.session.ejb.WebServiceBeanException;
import net.pelsalia.encounter.session.ejb.interfaces.OutboundMessageBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionBroker;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;
import net.pelsalia.encounter.web.formbuilder.service.QnaireAnswerManager;
import net.pelsalia.encounter.web.formbuilder.service.QuestionnaireManager;
import net.pelsalia.integrations.outboundmsg.service.MsgManager;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFF;
import net.pelsalia.integrations.webservices.pelsalia.objects.CPTCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;
import net.pelsalia.integrations.webservices.pelsalia.objects.DiagCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.EM;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMField;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMStatus;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate;
import net.pelsalia.integrations.webservices.pelsalia.objects.RouteCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.SigCode;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Formatter;

/**
 * PelsaliaSoapBindingImpl for the public-facing Web Services for third-parties
 * This class processes the requests made of the Pelsalia engine
 */
public class PelsaliaSoapBindingImpl implements Pelsalia
{
    /**
     * These are static, so every instance of this binding shares the same service and broker
     * references.
     */
    private static WebService theService;
    private static OutboundMessageBroker emBroker;           // Enhanced Messaging ejb interface
    private static PrescriptionBroker prescriptionBroker;    // Erx ejb interface

    /**
     * This method retrieves the Custom Form Framework sent to a member based on a given Custom Form Id
     *
     * @param customFormId - Custom Form Id for the Custom Form being retrieved
     * @return CFF
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionUnhandled
     * @throws WebServiceExceptionPermission
     */
    @Override
    public CFF getCFFForCustomForm(int customFormId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionPermission, WebServiceExceptionInvalidParameter {
        // Login and logging happen before validation, so even calls with bad input are recorded.
        // An invalid id is left out of the logged argument text.
        LoginInformation login = performLogin("getFormForCustomForm", (Util.goodInt(customFormId) ? "customFormId: "+customFormId : ""), 12);

        try {
            if (!Util.goodInt(customFormId)) {
                throw new WebServiceExceptionInvalidParameter("A Custom Form Id must be specified.");
            }

            // Retrieve the complete data for the questionnaire
            HashMap qnaireCompleteData = null;
            QnaireAnswerManager answerManager = new QnaireAnswerManager();
            // Any failure while loading the form is reported as "does not exist". A null result at
            // the next check is reported the same way.
            try {
                qnaireCompleteData = answerManager.getQnaireCompleteData(customFormId);
            }
            catch (Exception e) {
                throw new WebServiceExceptionInvalidParameter("The Custom Form for Id "+customFormId+" does not exist");
            }

            if (qnaireCompleteData == null) {
                throw new WebServiceExceptionInvalidParameter("The Custom Form for Id "+customFormId+" does not exist");
            }

            // Check if the Practice Id corresponds to the Authorized Practice Ids
            Long practiceId = (Long)qnaireCompleteData.get("practiceId");
            // Authorization uses the practice stored with the form, not a caller-supplied id. It
            // runs before any answers are loaded, so an unauthorized caller receives no
            // questionnaire data.
            login.validatePracticeId(practiceId);

            // Parse out the necessary parameters
            Integer qnaireId  = (Integer)qnaireCompleteData.get("qnaireId");
            // The map must hold an Integer under "qnaireId" and Longs under "practiceId" and
            // "memberId". A different type throws ClassCastException, which surfaces as unhandled.
            Long memberId     = (Long)qnaireCompleteData.get("memberId");

            Questionnaire qnaire = answerManager.viewQuestionnaireWithAnswers(practiceId, qnaireId, memberId);

            // The converter works on a list, so the single questionnaire is wrapped in a
            // one-element list. The first result is the form for it.
            List questionnaire = new Vector();
            questionnaire.add(qnaire);

            CFF[] resultCFF = CustomFormManager.createCustomFormFormsFromQuestionnaireObjects(questionnaire);

            login.logTiming();
            return resultCFF[0];
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }

    /**
     * This method retrieves a Custom Form and the completed Custom Form Framework for a given member based on
     * the Custom Form Id and Member Id.
     *
     * @param practiceId - practice id
     * @param memberId - member id
     * @param customFormId - Custom Form Id for the Custom Form being retrieved
     * @param withAnswers - whether the question answers should be returned with this custom form
     * @return CustomForm
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionUnhandled
     * @throws WebServiceExceptionPermission
     * @throws WebServiceExceptionInvalidParameter
     */
    @Override
    public CustomForm getCustomFormForMemberIdAndFormId(int practiceId, int memberId, int customFormId, boolean withAnswers) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionPermission, WebServiceExceptionInvalidParameter {
        // Only ids that pass Util.goodInt are written to the log. withAnswers is always logged.
        LoginInformation login = performLogin("getCustomFormForMemberIdAndFormId",
        		(Util.goodInt(practiceId) ? "practiceId: "+practiceId : "")+
        		(Util.goodInt(memberId) ? " memberId: "+memberId : "")+
        		(Util.goodInt(customFormId) ? " customFormId: "+customFormId : "") +
        		" withAnswers: " + withAnswers,
        	12);

        try {
            if (!Util.goodInt(practiceId) || !Util.goodInt(memberId) || !Util.goodInt(customFormId)) {
                throw new WebServiceExceptionInvalidParameter("A Practice Id, Member Id and Custom Form Form Id must be specified.");
            }

            // Check if the Practice Id corresponds to the Authorized Practice Ids
            login.validatePracticeId(new Long(practiceId));

            // Retrieve the association between member and custom form
            QuestionnaireManager qnaireManager = new QuestionnaireManager();
            // The completion check also serves as the existence check. A form never completed by
            // this member, or one that does not exist, is reported as an invalid parameter.
            boolean completed = qnaireManager.isQnaireCompletedbyMember(practiceId, customFormId, memberId);

            if (!completed) {
                throw new WebServiceExceptionInvalidParameter("The Custom Form with Id "+customFormId+" you requested has not been completed by this member or it does not exist.");
            }

            // The two criteria restrict the search to this member's record for this form.
            Criteria[] criteria = new Criteria[2];
            criteria[0] = new Criteria("customFormMemberId", 1, new Integer(memberId));
            criteria[1] = new Criteria("customFormCFFId", 1, new Integer(customFormId));

            // The search is scoped to practiceId, which has already been validated against the
            // login. The first match is returned.
            CustomForm[] cfResults = getCustomFormsByCriteria(practiceId, criteria, withAnswers);
            login.logTiming();
            return cfResults[0];
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }


//-------------------------  Codes Code Start  ------------------------------

    /**
     * Retrieves all the CPT Codes in the Pelsalia system
     *
     * @return CPT Code details in array
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionUnhandled
     */
    @Override
    public CPTCode[] getAllCPTCodes() throws RemoteException, WebServiceException, WebServiceExceptionUnhandled {
        LoginInformation login = performLogin("getAllCPTCodes", "");

        try {
            // The codes are not filtered by practice; every caller gets the same full list.
            Collection cptCodes = theService.getCPTCodes();

            CPTCode[] resultCPTCodes = createCPTCodesFromHashMaps(cptCodes);

            login.logTiming();
            return resultCPTCodes;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }

    /**
     * Retrieves all the Diagnosis Codes in the Pelsalia system
     *
     * @return Diagnosis Code details in array
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionUnhandled
     */
    @Override
    public DiagCode[] getAllDiagCodes() throws RemoteException, WebServiceException, WebServiceExceptionUnhandled {
        LoginInformation login = performLogin("getAllDiagCodes", "");

        try {
            Collection diagCodes = theService.getDiagCodes();

            DiagCode[] resultDiagCodes = createDiagCodesFromHashMaps(diagCodes);

            login.logTiming();
            return resultDiagCodes;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }

    /**
     * Retrieves all the Route Codes in the Pelsalia system
     *
     * @return Route Code details in array
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionUnhandled
     */
    @Override
    public RouteCode[] getAllRouteCodes() throws RemoteException, WebServiceException, WebServiceExceptionUnhandled {
        LoginInformation login = performLogin("getAllRouteCodes", "");

        try {
            Collection routeCodes = theService.getRouteCodes();

            RouteCode[] resultRouteCodes = createRouteCodesFromHashMaps(routeCodes);

            login.logTiming();
            return resultRouteCodes;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }

    /**
     * Retrieves a list of SigCodes associated with a given Practice Id
     *
     * @param practiceId - The Practice Id to retrieve the SigCodes
     * @return SigCode details in array
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionUnhandled
     */
    @Override
    public SigCode[] getSigCodesByPracticeId(int practiceId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
        LoginInformation login = performLogin("getSigCodesByPracticeId", (Util.goodInt(practiceId) ? "PracticeId: "+practiceId : ""));

        try {
            if (!Util.goodInt(practiceId)) {
                throw new WebServiceExceptionInvalidParameter("A Practice Id must be specified.");
            }

            // The requested practice is sent together with the login's authorized practice ids. No
            // local validatePracticeId call is made here, unlike addSigCode.
            Collection sigCodes = theService.getSigCodes(login.getPracticeIds(), new Long(practiceId));

            SigCode[] resultSigCodes = createSigCodesFromHashMaps(sigCodes);

            login.logTiming();
            return resultSigCodes;
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }

    /**
     * Adds a new SigCode to a practice
     *
     * @param abbreviation - specific SigCode Abbreviation
     * @param description - SigCode Description
     * @param practiceId - practice where SigCode will reside
     * @return id of the new SigCode added to the practice
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionUnhandled
     * @throws WebServiceExceptionInvalidParameter
     * @throws WebServiceExceptionPermission 
     */
    @Override
    public int addSigCode(String abbreviation, String description, int practiceId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
        LoginInformation login = performLogin("addSigCode", (Util.goodString(abbreviation) ? "Abbreviation: "+abbreviation : "")+(Util.goodString(description) ? " Description: "+description : "")+(Util.goodInt(practiceId) ? " PracticeId: "+practiceId : ""));

        try {
            if (!Util.goodString(abbreviation) || !Util.goodString(description) || !Util.goodInt(practiceId)) {
                throw new WebServiceExceptionInvalidParameter("An Abbreviation, Description and a Practice Id must be specified.");
            }

            // Check if the Practice Id corresponds to the Authorized Practice Ids
            login.validatePracticeId(new Long(practiceId));

            // Length limits are checked after authorization, so an unauthorized caller gets the
            // permission error rather than a length error. The abbreviation may be at most 75
            // characters and the description at most 255.
            Util.validateParmLength(abbreviation, "Sig Code Abbreviation", 75);
            Util.validateParmLength(description, "Sig Code Description", 255);

            Integer sigCodeId = prescriptionBroker.addSigcodeToPractice(abbreviation, description, new Long(practiceId));

            login.logTiming();
            // The broker's Integer id is unboxed for the SOAP response.
            return sigCodeId.intValue();
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }

    /**
     * Deletes a certain SigCode Id from a practice
     *
     * @param sigCodeId - specific SigCode Id to be deleted
     * @param practiceId - practice where SigCode currently resides
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionUnhandled
     * @throws WebServiceExceptionPermission 
     * @throws WebServiceExceptionInvalidParameter 
     */
    @Override
    public void deleteSigCode(int sigCodeId, int practiceId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
        LoginInformation login = performLogin("deleteSigCode", (Util.goodInt(sigCodeId) ? "SigCodeId: "+sigCodeId : "")+(Util.goodInt(practiceId) ? " PracticeId: "+practiceId : ""));

        try {
            if (!Util.goodInt(sigCodeId) || !Util.goodInt(practiceId)) {
                throw new WebServiceExceptionInvalidParameter("A SigCodeId and a Practice Id must be specified.");
            }

            // Check if the Practice Id corresponds to the Authorized Practice Ids
            login.validatePracticeId(new Long(practiceId));

            // Retrieve the sigcode
            try {
                // This lookup only confirms the sig code exists; its result is discarded. Any
                // failure is reported as "does not exist". The practice id goes only to the delete
                // call below.
                prescriptionBroker.getSigcode(new Integer(sigCodeId));
            }
            catch (Exception e) {
                throw new WebServiceExceptionInvalidParameter("The Sig Code for Id "+sigCodeId+" does not exist.");
            }

            // Delete the Sigcode
            prescriptionBroker.deleteSigcode(new Integer(sigCodeId), new Long(practiceId));

            login.logTiming();
            return;
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }

//-------------------------  Codes Code End  --------------------------------


//-------------------------  Enhanced Messaging Start  --------------------------------

    /**
     * Retrieves a set of EMs based on the given search criteria
     *
     * @param practiceId - Practice Id to constrict the searched Enhanced Messages
     * @param criteria - search criteria
     * @return EMs matching the given search criteria
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionInvalidParameter
     */
    @Override
    public EM[] getEMsByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter {
        LoginInformation login = performLogin("getEMsByCriteria", (Util.goodInt(practiceId) ? "PracticeId: "+practiceId : "")+(criteria != null ? " Criteria: "+ Formatter.objectArrayToString(criteria) : ""), 21);
        try {
            // Criteria are turned into query fields before the search. The second argument is 10
            // here and 11 for template searches.
            Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 10);
        	// A non-positive or otherwise rejected practice id is passed as null, so the search is
        	// bounded only by the login's authorized practice ids.
        	Collection ems = theService.getEMDynamic(login.getPracticeIds(), (Util.goodInt(practiceId) ? new Long(practiceId) : null), queryFields);
            EM[] resultEM = EnhancedMessaging.createEMsFromHashMaps(ems);

            login.logTiming();
            return resultEM;
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (WebServiceBeanException wsbe) {
            throw new WebServiceException(wsbe.getMessage());
        }
        catch (Exception e) {
            Logger.handleException(e);
            // The support address is built into the message text so the client sees where to
            // report the error.
            throw new WebServiceExceptionUnhandled("Unhandled exception, please report this to "+ net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() +": "+e.toString(), e);
        }
    }

    /**
     * Retrieves a search of EM Templates based on the given search criteria
     *
     * @param practiceId - Practice Id to constrict the searched EMTs
     * @param criteria - search criteria
     * @return EM Templates matching the given search criteria
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionInvalidParameter
     */
    @Override
    public EMTemplate[] getEMTemplatesByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter {
        LoginInformation login = performLogin("getEMTemplatesByCriteria", (Util.goodInt(practiceId) ? "PracticeId: "+practiceId : "")+(criteria != null ? " Criteria: "+ Formatter.objectArrayToString(criteria) : ""), 21);
        try {
        	Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 11);
            // A rejected practice id becomes null here too, leaving only the login's practice ids
            // to bound the search.
            Collection emts = theService.getEMTemplateDynamic(login.getPracticeIds(), (Util.goodInt(practiceId) ? new Long(practiceId) : null), queryFields);            
            EMTemplate[] resultEMT = EnhancedMessaging.createEMTemplatesFromHashMaps(emts);

            login.logTiming();
            return resultEMT;
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (WebServiceBeanException wsbe) {
            throw new WebServiceException(wsbe.getMessage());
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled("Unhandled exception, please report this to "+ net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() +": "+e.toString(), e);
        }
    }

    /**
     * Retrieves the statuses for Enhanced Messages based on given EM Ids
     *
     * @param emIds - Array of EM Ids
     * @return EM Statuses for the EM Ids
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionInvalidParameter
     */
    @Override
    public EMStatus[] getEMStatusesByEMIds(int[] emIds) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter {
        LoginInformation login = performLogin("getEMStatusesByEMIds", (emIds != null ? " Members: "+Formatter.intArrayToString(emIds) : ""), 21);
        try {
            Collection emIdCollection = intArrToCol(emIds);
            // An empty id collection is rejected before the service is called, so no empty status
            // query reaches the back end.
            if (emIdCollection.isEmpty()) {
                throw new WebServiceExceptionInvalidParameter("You must specify a list of Enhanced Message Ids to retrieve the statuses for.");
            }

            // The login's practice ids go with the ids, so statuses are looked up within the
            // caller's practices.
            Collection emStatuses = theService.getEMStatusesByEMId(login.getPracticeIds(), emIdCollection);
            EMStatus[] resultEMStatuses = EnhancedMessaging.createEMStatusesFromHashMaps(emStatuses);

            login.logTiming();
            return resultEMStatuses;
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled("Unhandled exception, please report this to "+ net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() +": "+e.toString(), e);
        }
    }

    /**
     * Deletes a certain EM
     *
     * @param emId - specific EM Id to be deleted
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionInvalidParameter
     */
    @Override
    public void deleteEM(int emId) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter {
        LoginInformation login = performLogin("deleteEM", (Util.goodInt(emId) ? "EmId: "+emId : ""), 21);

        try {
            if (!Util.goodInt(emId)) {
                throw new WebServiceExceptionInvalidParameter("You must specify an Enhanced Message Id to delete.");
            }

            Integer msgId = new Integer(emId);
            try {
                // This lookup only confirms the message exists; its result is unused. Only
                // FinderException counts as "not found". Any other failure surfaces as unhandled.
                emBroker.getMsg(msgId);
            }
            catch (FinderException e) {
                throw new WebServiceExceptionInvalidParameter("No Enhanced Message with Id "+msgId+" exists to delete.");
            }

            // Only practice-location logins are limited to messages of their own practices; other
            // login types may delete any existing message. A denial raises a plain
            // WebServiceException.
            if (login.isLoginPracticeLocation()) {
                Long practiceId = emBroker.getPracticeId(msgId);
                if (!login.getPracticeIds().contains(practiceId)) {
                    throw new WebServiceException("You do not have access to the Enhanced Message with Id "+msgId+" based on the current security credentials.");
                }
            }

            MsgManager mgr = new MsgManager();
            // The delete runs only after the existence check and, for practice-location logins,
            // the ownership check.
            mgr.deleteMsg(emId);

            login.logTiming();
            return;
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled("Unhandled exception, please report this to "+ net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() +": "+e.toString(), e);
        }
    }

    /**
     * Retrieves the valid Enhanced Message Fields
     *
     * @return the valid Enhanced Message fields
     * @throws RemoteException
     * @throws WebServiceException
     */
    @Override
    public EMField[] getAllEMFields() throws RemoteException, WebServiceException {
        LoginInformation login = performLogin("getAllEMFields", "", 21);
        try {
            // The field list does not depend on the login, so no practice check is made.
            EMField[] emFields = EnhancedMessaging.getAllEMFields();

            login.logTiming();
            return emFields;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled("Unhandled exception, please report this to "+ net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() +": "+e.toString(), e);
        }
    }

    /**
     * Creates an Enhanced Message and a corresponding Enhanced Message Template
     *
     * @param em - Enhanced Message to Create
     * @param template - Enhanced Message Template to Create
     * @return id of the new EM added to the practice
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionPermission
     */
    @Override
    public int createEM(EM em, EMTemplate template) throws RemoteException, WebServiceException, WebServiceExceptionPermission {
        LoginInformation login = performLogin("createEM", (em != null ? "EM: "+em : "")+(template != null ? "EMTemplate: "+template : ""), 21);

        try {
            // Both objects are required, since the template is created before the message and the
            // message refers to it.
            if (em == null || template == null) {
                throw new WebServiceExceptionInvalidParameter("You must specify an Enhanced Message and Template to create.");
            }

            // Check if the Practice Id is correct
            Long practiceId = null;
            try {
                // The field must hold an Integer. Any other type fails the cast here and is
                // reported as the wrong data type rather than as unhandled.
                practiceId = new Long(((Integer)em.getFieldValue("emPracticeId")).intValue());
            }
            catch (ClassCastException e) {
                throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
            }

            // Ownership is enforced only for practice-location logins; other login types may name
            // any practice. The practice id is still read for every login, because createTemplate
            // needs it.
            if (login.isLoginPracticeLocation()) {
                if (practiceId == null || !login.getPracticeIds().contains(practiceId)) {
                    throw new WebServiceException("You do not have access to create an Enhanced Message within the given Practice Id or the Practice Id is not present.");
                }
            }

            // The basic message checks run before the type is read and before the template is
            // checked. A bad message therefore fails before anything is created.
            EnhancedMessaging.verifyBasicEMParameters(em);

            // The type must match one of eight fixed labels exactly, case included. Anything else
            // is rejected before any template or message is written.
            String type = (String)em.getFieldValue("emType");

            // Ensure that fields passed are proper
            if (!type.equals("Pre-op Instructions") &&
                !type.equals("Practice Information") &&
                !type.equals("Post-op Instructions") &&
                !type.equals("Lab Results") &&
                !type.equals("Billing Reminder") &&
                !type.equals("Patient Education") &&
                !type.equals("Other") &&
                !type.equals("Appointment Reminder"))
            {
                throw new WebServiceExceptionInvalidParameter("Invalid Enhanced Message Type '"+type+"' specified.");
            }

            EnhancedMessaging.verifyNewEMTemplateParameters(template);

            // The template takes the message's type, not any type field on the template, so both
            // records share one type. It is created before the message because createMessage needs
            // its id.
            Integer templateId = EnhancedMessaging.createTemplate(template, type, practiceId);
            Integer msgId = EnhancedMessaging.createMessage(em, templateId);

            login.logTiming();
            // The caller receives the message id; the template id is not returned.
            return msgId.intValue();
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled("Unhandled exception, please report this to "+ net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() +": "+e.toString(), e);
        }
    }

    /**
     * Creates an Enhanced Message given an existing Enhanced Message Template
     *
     * @param em - Enhanced Message to Create
     * @param templateId - Enhanced Message Template Id
     * @return id of the new EM added to the practice
     * @throws RemoteException
     * @throws WebServiceException
     * @throws WebServiceExceptionPermission
     */
    @Override
    public int createEMFromTemplate(EM em, int templateId) throws RemoteException, WebServiceException, WebServiceExceptionPermission {
        LoginInformation login = performLogin("createEMFromTemplate", (em != null ? "Em: "+em : "")+(Util.goodInt(templateId) ? " EMTemplateId: "+templateId : ""), 21);

        try {
            if (em == null || !Util.goodInt(templateId)) {
                throw new WebServiceExceptionInvalidParameter("You must specify an Enhanced Message and an Enhanced Message Template Id to create a message.");
            }

            // Check if the Practice Id is correct
            if (login.isLoginPracticeLocation()) {
                // Check if the Practice Id corresponds to the Authorized Practice Ids
                Long practiceId = null;
                // Here the practice id is read only for practice-location logins. Other logins
                // never have the field inspected, and the message takes its practice from whatever
                // createMessage derives.
                try {
                    practiceId = new Long(((Integer)em.getFieldValue("emPracticeId")).intValue());
                }
                catch (ClassCastException e) {
                    throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
                }

                if (practiceId == null || !login.getPracticeIds().contains(practiceId)) {
                    throw new WebServiceException("You do not have access to create an Enhanced Message within the given Practice Id or the Practice Id is not present.");
                }
            }

            EnhancedMessaging.verifyBasicEMParameters(em);
            // This checks the message against the existing template with this id before the
            // message is written.
            EnhancedMessaging.verifyExistingEMTemplateParameters(em, templateId);

            Integer msgId = EnhancedMessaging.createMessage(em, new Integer(templateId));

            login.logTiming();
            return msgId.intValue();
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled("Unhandled exception, please report this to "+ net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() +": "+e.toString(), e);
        }
    }

    /**
     * Creates an Enhanced Message Template
     *
     * @param template - Enhanced Message Template to Create
     * @return id of the new EM Template added to the practice
     * @throws RemoteException
     * @throws WebServiceException
     */
    @Override
    public int createEMTemplate(EMTemplate template) throws RemoteException, WebServiceException {
        LoginInformation login = performLogin("createEMTemplate", (template != null ? "EMTemplate: "+template : ""), 21);

        try {
            if (template == null) {
                throw new WebServiceExceptionInvalidParameter("You must specify an Enhanced Message Template to create.");
            }

            // Check if the Practice Id is correct
            Long practiceId = null;
            try {
                // The template's practice field must hold an Integer, as in createEM. A mismatch
                // is reported as the wrong data type.
                practiceId = new Long(((Integer)template.getFieldValue("emTemplatePracticeId")).intValue());
            }
            catch (ClassCastException e) {
                throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
            }

            // As in createEM, only practice-location logins are limited to their own practices.
            if (login.isLoginPracticeLocation()) {
                if (practiceId == null || !login.getPracticeIds().contains(practiceId)) {
                    throw new WebServiceException("You do not have access to create an Enhanced Message Template within the given Practice Id or the Practice Id is not present.");
                }
            }

            EnhancedMessaging.verifyNewEMTemplateParameters(template);

            // Unlike createEM, the type comes from the template's own field, and it is not checked
            // against the fixed list of message types.
            String type = (String)template.getFieldValue("emTemplateType");
            Integer templateId = EnhancedMessaging.createTemplate(template, type, practiceId);

            login.logTiming();
            return templateId.intValue();
        }
        catch (WebServiceException wse) {
            throw wse;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled("Unhandled exception, please report this to "+ net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() +": "+e.toString(), e);
        }
    }

//-------------------------  Enhanced Messaging End  ----------------------------------
}
