package net.pelsalia.integrations.webservices.pelsalia;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import net.pelsalia.encounter.cmp.ejb.interfaces.ApptreqData;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinebillpayData;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinepaymentData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticeData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData;
import net.pelsalia.encounter.session.ejb.MissingDataException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.WebServiceBeanException;
import net.pelsalia.encounter.session.ejb.interfaces.AppointmentRequestBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PaymentBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.OBP;
import net.pelsalia.integrations.webservices.pelsalia.objects.Staff;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Formatter;
import org.apache.commons.lang.ArrayUtils;

/**
 * SOAP binding for the Pelsalia service. Each public method logs in first, checks its parameters,
 * delegates to the brokers and turns every failure into a WebServiceException subtype.
 * WebServiceExceptions pass through unchanged and anything else is logged and wrapped as
 * unhandled.
 */
public class PelsaliaSoapBindingImpl implements Pelsalia {
    private static WebService theService;
    private static PracticeBroker practiceBroker;
    private static AppointmentRequestBroker arBroker;
    private static PaymentBroker paymentBroker;

// ----------------------------------------------------------
// Appointment Requests
// ----------------------------------------------------------

    /**
     * Sets the Appointment Request's status to one of the following values:  Approved, Cancelled by Admin, Pending, Posted
     */
    @Override
    public void setApptReqStatus(int apptReqId, int staffId, String status) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
        // The login runs before the parameter checks, so the log summary includes only the
        // parameters that pass the Util checks. performLogin sits outside the try, so its
        // exceptions reach the caller unwrapped.
        LoginInformation login = performLogin("setApptReqStatus", ((Util.goodInt(apptReqId)) ? ("ArId: " + apptReqId) : "") + ((Util.goodInt(staffId)) ? (" StaffId: " + staffId) : "") + ((Util.goodString(status)) ? (" Status: " + status) : ""), 1);
        try {
            if ((!Util.goodInt(apptReqId)) || (!Util.goodInt(staffId)) || (!Util.goodString(status))) {
                throw new WebServiceExceptionInvalidParameter("An Appointment Request Id, Staff Id, and a status must be specified.");
            } // end if

            apptReqStatusHelper(apptReqId, staffId, status, login);

            login.logTiming();
        } catch (WebServiceException e) {
            throw e;
        } catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        } // end try
    } // end setApptReqStatus(int, int, String)

    /**
     * Shared by the single and batch status calls. It writes nothing until every check has passed.
     * The order is lookup, practice ownership against the login, active patient, locked status,
     * staff and mapped status, and only then the update.
     */
    private void apptReqStatusHelper(int apptReqId, int staffId, String status, LoginInformation login)
            throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission, UnHandledServerException, ObjectNotFoundException, MissingDataException, CreateException, FinderException {
        ApptreqData arData = null;
        try {
            arData = arBroker.getAppointmentById(new Integer(apptReqId));
        } catch (Exception e) {
            // Any lookup failure, not only a missing row, is reported as a nonexistent request.
            throw new WebServiceExceptionInvalidParameter("The Appointment Request for Id " + apptReqId + " does not exist.");
        }

        // For Security!!!
        Integer encounterId = arData.getEncounterid();
        PracticeData prac = null;
        try {
            prac = practiceBroker.getPracticeByEncounterId(encounterId);
        } catch (Exception e) {
            throw new WebServiceExceptionInvalidParameter("The Practice associated with the Appointment Request for Id " + apptReqId + " does not exist.");
        } // end all
        Long practiceId = prac.getPracticeid();
        // The practice is checked against the login before the patient state or the request is
        // touched. A caller therefore cannot change requests that belong to another practice.
        login.validatePracticeId(practiceId);

        if (!Util.isActivePatient(encounterId, practiceId)) {
            throw new WebServiceExceptionInvalidParameter("The Patient is either deleted or deactivated. Contact Pelsalia Customer Care for assistance.");
        } // end if

        // Requests in status 4, 7 or 6 may no longer be changed
        if ((arData.getApptreqstatusid().intValue() == 4)
                || (arData.getApptreqstatusid().intValue() == 7)
                || (arData.getApptreqstatusid().intValue() == 6)) {
            throw new WebServiceExceptionInvalidParameter("ApptReq with id " + apptReqId + " is in a 'Cancelled by Patient', 'Processed Externally', or 'Invalid Request-Failed' status and may not be updated.");
        } // end if

        // A staffId of -1 skips the staff lookup and leaves the admin staff on the request
        // unchanged.
        if (staffId != -1) {
            PracticestaffData psData = null;
            try {
                psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId));
            } catch (Exception e) {} // end try/catch
            if (psData == null) {
                throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId + " does not exist within the Practice with Id " + practiceId + ".");
            } // end if
            // This only changes the in-memory copy. If the status string is rejected below,
            // nothing is written.
            arData.setAdminpracticestaffid(psData.getPracticestaffid());
        } // end if

        int statusId;
        // Matching is exact and case-sensitive. "posted" is rejected.
        if (status.equals("Approved")) {
            statusId = 2;
        } else if (status.equals("Cancelled by Admin")) {
            statusId = 3;
        } else if (status.equals("Pending")) {
            statusId = 5;
        } else if (status.equals("Posted")) {
            // "Posted" maps to 6, which is one of the locked statuses checked above. A request
            // that has been set to Posted can never be changed again, including by a second
            // externallyProcessApptReqs call.
            statusId = 6;
        } else {
            throw new WebServiceExceptionInvalidParameter("Invalid status '" + status + "' specified");
        } // end all

        arData.setApptreqstatusid(new Integer(statusId));

        // One update stores both the admin staff and the new status.
        arBroker.updateAppointmentRequest(arData);
    } // end apptReqStatusHelper(int, int, String, LoginInformation)

    /**
     * Sets each of the given Appointment Requests' status to 'Posted'. Failures are collected and thrown together
     * as a composite exception.
     */
    @Override
    public void externallyProcessApptReqs(int[] apptReqIds, int staffId) throws RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException {
        // The ids go into the log summary before the null or empty check. ArrayUtils.toString
        // renders a null array without failing.
        LoginInformation login = performLogin("externallyProcessApptReqs", "arIds: " + ArrayUtils.toString(apptReqIds) + ((Util.goodInt(staffId)) ? (" staffId: " + staffId) : ""), 16);
        if ((apptReqIds == null) || (ArrayUtils.isEmpty(apptReqIds))) {
            throw new WebServiceExceptionInvalidParameter("A list of ApptReq ids must be specified.");
        } // end if
        Vector<WebServiceException> errors = new Vector<WebServiceException>();
        // One bad id does not stop the batch. Every id is attempted, and earlier successes stay
        // committed even when later ones fail.
        for (int i = 0; i < apptReqIds.length; i++) {
            int arId = apptReqIds[i];
            if (!Util.goodInt(arId)) {
                // The "ID#" prefix is the position in the array, not the request id. For [5, 0,
                // 9], a bad middle entry is reported as "ID#1".
                errors.add(new WebServiceExceptionInvalidParameter("ID#" + i + ": ApptReqId must be specified."));
            } else {
                try {
                    apptReqStatusHelper(arId, staffId, "Posted", login);
                } catch (WebServiceException e) {
                    // Rewrapping as a plain WebServiceException keeps the original as the cause.
                    // The specific subtype is no longer visible in the composite.
                    errors.add(new WebServiceException("ID#" + i + ": " + e.toString(), e));
                } catch (Exception e) {
                    Logger.handleException(e);
                    errors.add(new WebServiceExceptionUnhandled("ID#" + i + ": " + e.toString(), e));
                } // end try/catch
            } // end if
        } // end for

        // Timing is logged even when some ids failed, because the composite is thrown only
        // afterwards.
        login.logTiming();

        if (errors.size() > 0) {
            throw new WebServiceExceptionComposite((WebServiceException[]) errors.toArray(new WebServiceException[errors.size()]));
        } // end if
    } // end externallyProcessApptReqs(int[], int)

    /**
     * Sets the scheduled date and time and the assigned staff on one appointment request, after
     * the same ownership and active patient checks as the status change. Here the staff id must
     * name a staff member of the request's practice. The -1 skip does not apply.
     */
    @Override
    public void setApptReqScheduledDate(int apptReqId, int staffId, Calendar scheduled) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
        LoginInformation login = performLogin("setApptReqScheduledDate", ((Util.goodInt(apptReqId)) ? ("ArId: " + apptReqId) : "") + ((Util.goodInt(staffId)) ? (" StaffId: " + staffId) : "") + ((Util.goodCal(scheduled)) ? (" Date: " + Util.printCal(scheduled)) : ""), 1);
        try {
            if ((!Util.goodInt(apptReqId)) || (!Util.goodInt(staffId)) || (!Util.goodCal(scheduled))) {
                throw new WebServiceExceptionInvalidParameter("An Appointment Request Id, Staff Id, and a scheduled date/time must be specified.");
            } // end if

            ApptreqData arData = null;
            try {
                arData = arBroker.getAppointmentById(new Integer(apptReqId));
            } catch (FinderException e) {
                // Only a FinderException counts as "does not exist". Other lookup errors reach the
                // outer catch and are reported as unhandled.
                throw new WebServiceExceptionInvalidParameter("The Appointment for Id " + apptReqId + " does not exist.");
            }// end all

            // For Security!!!
            Integer encounterId = arData.getEncounterid();
            PracticeData prac = null;
            try {
                prac = practiceBroker.getPracticeByEncounterId(encounterId);
            } catch (Exception e) {
                throw new WebServiceExceptionInvalidParameter("The Practice associated with the Appointment Request for Id " + apptReqId + " does not exist.");
            } // end all
            Long practiceId = prac.getPracticeid();
            login.validatePracticeId(practiceId);

            if (!Util.isActivePatient(encounterId, practiceId)) {
                throw new WebServiceExceptionInvalidParameter("The Patient is either deleted or deactivated. Contact Pelsalia Customer Care for assistance.");
            } // end if

            PracticestaffData psData = null;
            try {
                psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId));
            } catch (Exception e) {} // end try/catch
            if (psData == null) {
                throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId + " does not exist within the Practice with Id " + practiceId + ".");
            } // end if

            // The caller's Calendar is stored as its Date instant. The timestamp on the next line
            // records the server time of the change.
            arData.setScheduleddatetime(scheduled.getTime());
            arData.setScheduledtimestamp(new Date());
            // This sets the request's practice staff id. The status call sets the admin staff id
            // instead.
            arData.setPracticestaffid(psData.getPracticestaffid());

            arBroker.updateAppointmentRequest(arData);

            login.logTiming();
        } catch (WebServiceException e) {
            throw e;
        } catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        } // end try
    } // end setApptReqScheduledDate(int, int, Calendar)

// ----------------------------------------------------------
// Staff
// ----------------------------------------------------------

    @Override
    public Staff[] getStaffByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
        // An invalid practiceId is not an error here. It is passed as null, so the query covers
        // every practice id held by the login.
        LoginInformation login = performLogin("getStaffByCriteria", ((Util.goodInt(practiceId)) ? ("PracticeId: " + practiceId) : "") + ((criteria != null) ? (" Criteria: " + Formatter.objectArrayToString(criteria)) : ""));
        try {
            Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 3);
            Collection staff = theService.getStaffDynamicForCriteria(login.getPracticeIds(), null, ((Util.goodInt(practiceId)) ? new Long(practiceId) : null), queryFields);
            Staff[] resultStaff = createStaffFromHashMaps(staff);
            login.logTiming();
            return resultStaff;
        } catch (WebServiceException e) {
            throw e;
        } catch (WebServiceBeanException e) {
            throw new WebServiceException(e.getMessage());
        } catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        } // end try/catch
    } // end getStaffByCriteria(int, Criteria[])

    /**
     * Returns null rather than throwing when no staff member with this id is visible to the login.
     * Only the first match is returned.
     */
    @Override
    public Staff getStaffById(int staffId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
        LoginInformation login = performLogin("getStaffById", ((Util.goodInt(staffId)) ? ("StaffId: " + staffId) : ""));
        try {
            if (!Util.goodInt(staffId)) {
                throw new WebServiceExceptionInvalidParameter("A Staff Id must be specified.");
            } // end if
            // A one-element criteria array lets the lookup reuse the same criteria-to-query
            // conversion as getStaffByCriteria.
            Criteria staffCrit = new Criteria("staffId", 1, new Long(staffId));
            Criteria[] critArr = new Criteria[1];
            critArr[0] = staffCrit;

            Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(critArr, 3);
            Collection staff = theService.getStaffDynamic(login.getPracticeIds(), null, null, queryFields);
            Staff[] staffArr = createStaffFromHashMaps(staff);
            Staff resultStaff = null;
            if (staffArr.length > 0) {
                resultStaff = staffArr[0];
            } // end if
            login.logTiming();
            return resultStaff;
        } catch (WebServiceException e) {
            throw e;
        } catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        } // end try/catch
    } // end getStaffById(int)

    @Override
    public Staff[] getStaffByIds(int[] staffIdArr) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
        LoginInformation login = performLogin("getStaffByIds", ((staffIdArr != null) ? ("StaffIds: " + Formatter.intArrayToString(staffIdArr)) : ""));
        try {
            Collection staffIds = intArrToCol(staffIdArr);
            // An array with no usable ids is rejected before any query runs.
            if (staffIds.isEmpty()) {
                throw new WebServiceExceptionInvalidParameter("Pelsalia Staff Ids must be specified.");
            } // end if

            Collection staff = theService.getStaffDynamic(login.getPracticeIds(), staffIds, null, null);
            Staff[] staffArr = createStaffFromHashMaps(staff);
            login.logTiming();
            return staffArr;
        } catch (WebServiceException e) {
            throw e;
        } catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        } // end try/catch
    } // end getStaffByIds(int[])

    @Override
    public Staff[] getStaffForPractice(int practiceId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
        LoginInformation login = performLogin("getStaffForPractice", ((Util.goodInt(practiceId)) ? ("PracticeId: " + practiceId) : ""));
        // Unlike getStaffByCriteria, a practice id is required. This check is outside the try, so
        // the exception reaches the caller directly.
        if (!Util.goodInt(practiceId)) {
            throw new WebServiceExceptionInvalidParameter("You must specify a Practice Id to use this method");
        } // end if
        try {
            Collection staff = theService.getStaffDynamic(login.getPracticeIds(), null, ((Util.goodInt(practiceId)) ? new Long(practiceId) : null), null);
            Staff[] resultStaff = createStaffFromHashMaps(staff);
            login.logTiming();
            return resultStaff;
        } catch (WebServiceBeanException e) {
            throw new WebServiceException(e.getMessage());
        } catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        } // end try/catch
    } // end getStaffForPractice(int)

// ----------------------------------------------------------
// OBP Methods
// ----------------------------------------------------------

    /**
     * Posts an Online Bill Payment by Id, which sets its status to posted. The
     * Online Bill Payment must have a status of 'Pending'.
     */
    @Override
    public void postOnlineBillPayment(int obpId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
        LoginInformation login = performLogin("postOnlineBillPayment", ((Util.goodInt(obpId)) ? ("obpId: " + obpId) : ""), 16);
        try {
            if (!Util.goodInt(obpId)) {
                throw new WebServiceExceptionInvalidParameter("An Online Bill Payment Id must be specified.");
            } // end if

            postOnlineBillPaymentHelper(obpId, login);

            login.logTiming();
        } catch (WebServiceException e) {
            throw e;
        } catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        } // end try
    } // end postOnlineBillPayment(int)

    /**
     * Shared by the single and batch post calls. The practice is taken from the online payment of
     * the bill's encounter and checked against the login before the status is read or changed.
     */
    private void postOnlineBillPaymentHelper(int obpId, LoginInformation login) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission, UnHandledServerException {
        OnlinebillpayData obpData = null;
        try {
            obpData = paymentBroker.getPayBillById(new Integer(obpId));
        } catch (UnHandledServerException e) {
            // Only an UnHandledServerException is mapped to "does not exist". Other failures
            // propagate to the caller's generic handler.
            throw new WebServiceExceptionInvalidParameter("The Online Bill Payment for Id " + obpId + " does not exist.");
        } // end try/catch

        // For Security!!!
        OnlinepaymentData opData = null;
        try {
            opData = paymentBroker.getOnlinePaymentbyEncounter(obpData.getEncounterid());
        } catch (UnHandledServerException e) {
            throw new WebServiceExceptionInvalidParameter("The Online Payment data for Online Bill Pay Id " + obpId + " does not exist.");
        } // end all
        Long practiceId = opData.getPracticeid();
        login.validatePracticeId(practiceId);

        // only 'Pending' (1) payments may be posted
        int status = obpData.getStatus();
        if (status != 1) {
            throw new WebServiceExceptionInvalidParameter("Only Online Bill Payments that are 'Pending' can be 'Posted'");
        } // end if
        // The bill is posted by its stored id, not by the id the caller passed in.
        paymentBroker.postPayBill(practiceId, new Long(-1L), obpData.getOnlinebillpayid());
    } // end postOnlineBillPaymentHelper(int, LoginInformation)

    /**
     * Posts Online Bill Payments by Id, which sets their status to posted. Each
     * Online Bill Payment must have a status of 'Pending'. This method uses a composite exception.
     */
    @Override
    public void postOnlineBillPayments(int[] obpIds) throws RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException {
        // Same batch pattern as externallyProcessApptReqs. Each id is tried independently,
        // failures are indexed by array position, and all of them are thrown together as one
        // composite at the end.
        LoginInformation login = performLogin("postOnlineBillPayments", "obpIds: " + ArrayUtils.toString(obpIds), 16);
        if ((obpIds == null) || (ArrayUtils.isEmpty(obpIds))) {
            throw new WebServiceExceptionInvalidParameter("A list of Online Bill Payment ids must be specified.");
        } // end if
        Vector<WebServiceException> errors = new Vector<WebServiceException>();
        for (int i = 0; i < obpIds.length; i++) {
            int obpId = obpIds[i];
            // Invalid ids are recorded as errors without calling the broker, and the loop
            // continues.
            if (!Util.goodInt(obpId)) {
                errors.add(new WebServiceExceptionInvalidParameter("ID#" + i + ": OBPId must be specified."));
            } else {
                try {
                    postOnlineBillPaymentHelper(obpId, login);
                } catch (WebServiceException e) {
                    errors.add(new WebServiceException("ID#" + i + ": " + e.toString(), e));
                } catch (Exception e) {
                    Logger.handleException(e);
                    errors.add(new WebServiceExceptionUnhandled("ID#" + i + ": " + e.toString(), e));
                } // end try/catch
            } // end if
        } // end for

        login.logTiming();

        // The composite is thrown only after every id has been tried. Successful posts are not
        // rolled back.
        if (errors.size() > 0) {
            throw new WebServiceExceptionComposite((WebServiceException[]) errors.toArray(new WebServiceException[errors.size()]));
        } // end if
    } // end postOnlineBillPayments(int[])

    /**
     * Reconciles an Online Bill Payment by Id, which sets its status to reconciled. The
     * Online Bill Payment must have a status of 'Posted'.
     */
    @Override
    public void reconcileOnlineBillPayment(int obpId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
        LoginInformation login = performLogin("reconcileOnlineBillPayment", ((Util.goodInt(obpId)) ? ("obpId: " + obpId) : ""), 16);
        try {
            if (!Util.goodInt(obpId)) {
                throw new WebServiceExceptionInvalidParameter("An Online Bill Payment id must be specified.");
            } // end if

            reconcileOnlineBillPaymentHelper(obpId, login);

            login.logTiming();
        } catch (WebServiceException e) {
            throw e;
        } catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        } // end try
    } // end reconcileOnlineBillPayment(int)

    /**
     * Mirrors postOnlineBillPaymentHelper, with the same lookups and ownership check. Together
     * they form the pending to posted to reconciled sequence. A bill cannot be reconciled until it
     * has been posted.
     */
    private void reconcileOnlineBillPaymentHelper(int obpId, LoginInformation login) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission, UnHandledServerException {
        OnlinebillpayData obpData = null;
        try {
            obpData = paymentBroker.getPayBillById(new Integer(obpId));
        } catch (UnHandledServerException e) {
            throw new WebServiceExceptionInvalidParameter("The Online Bill Payment for Id " + obpId + " does not exist.");
        } // end try/catch

        // For Security!!!
        OnlinepaymentData opData = null;
        try {
            opData = paymentBroker.getOnlinePaymentbyEncounter(obpData.getEncounterid());
        } catch (UnHandledServerException e) {
            throw new WebServiceExceptionInvalidParameter("The Online Payment data for Online Bill Payment Id " + obpId + " does not exist.");
        } // end try/catch
        Long practiceId = opData.getPracticeid();
        login.validatePracticeId(practiceId);

        // only 'Posted' (2) payments may be reconciled
        int status = obpData.getStatus();
        if (status != 2) {
            throw new WebServiceExceptionInvalidParameter("Only Online Bill Payments that are 'Posted' can be 'Reconciled'");
        } // end if
        paymentBroker.reconcilePayBill(practiceId, new Long(-1L), obpData.getOnlinebillpayid());
    } // end reconcileOnlineBillPaymentHelper(int, LoginInformation)

    /**
     * Reconciles Online Bill Payments by Id, which sets their status to reconciled. Each
     * Online Bill Payment must have a status of 'Posted'. This method uses a composite exception.
     */
    @Override
    public void reconcileOnlineBillPayments(int[] obpIds) throws RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException {
        // Same batch pattern as postOnlineBillPayments, applied to reconciliation.
        LoginInformation login = performLogin("reconcileOnlineBillPayments", "obpIds: " + ArrayUtils.toString(obpIds), 16);
        if ((obpIds == null) || (ArrayUtils.isEmpty(obpIds))) {
            throw new WebServiceExceptionInvalidParameter("A list of Online Bill Payment ids must be specified.");
        } // end if
        Vector<WebServiceException> errors = new Vector<WebServiceException>();
        for (int i = 0; i < obpIds.length; i++) {
            int obpId = obpIds[i];
            if (!Util.goodInt(obpId)) {
                errors.add(new WebServiceExceptionInvalidParameter("ID#" + i + ": obpId must be specified."));
            } else {
                try {
                    reconcileOnlineBillPaymentHelper(obpId, login);
                } catch (WebServiceException e) {
                    errors.add(new WebServiceException("ID#" + i + ": " + e.toString(), e));
                } catch (Exception e) {
                    Logger.handleException(e);
                    errors.add(new WebServiceExceptionUnhandled("ID#" + i + ": " + e.toString(), e));
                } // end try/catch
            } // end if
        } // end for

        login.logTiming();

        // Partial success is possible. Reconciled bills stay reconciled even when the composite is
        // thrown.
        if (errors.size() > 0) {
            throw new WebServiceExceptionComposite((WebServiceException[]) errors.toArray(new WebServiceException[errors.size()]));
        } // end if
    } // end reconcileOnlineBillPayments(int[])

    @Override
    public OBP[] getOBPByCriteria(int practiceId, Criteria[] criteria)
            throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
        // As in getStaffByCriteria, an invalid practiceId widens the query to all of the login's
        // practices.
        LoginInformation login = performLogin("getOBPByCriteria", ((Util.goodInt(practiceId)) ? ("PracticeId: " + practiceId) : "") + ((criteria != null) ? (" Criteria: " + Formatter.objectArrayToString(criteria)) : ""), 16);
        try {
            // Unlike getStaffByCriteria, this passes 4 to the criteria conversion.
            Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 4);
            Collection onlineBillPayments = theService.getOnlineBillPaymentDynamic(login.getPracticeIds(), ((Util.goodInt(practiceId)) ? new Long(practiceId) : null), queryFields);
            OBP[] resultOBP = createOnlineBillPaymentsFromHashMaps(onlineBillPayments);
            login.logTiming();
            return resultOBP;
        } catch (WebServiceException e) {
            throw e;
        } catch (WebServiceBeanException e) {
            throw new WebServiceException(e.getMessage());
        } catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        } // end try/catch
    } // end getOBPByCriteria(int, Criteria[])

}
