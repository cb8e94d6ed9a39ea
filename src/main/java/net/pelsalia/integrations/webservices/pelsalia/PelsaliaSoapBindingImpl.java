package net.pelsalia.integrations.webservices.pelsalia;
import java.io.FileInputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.session.ejb.WebServiceBeanException;
import net.pelsalia.encounter.session.ejb.interfaces.AppointmentRequestBroker;
import net.pelsalia.encounter.session.ejb.interfaces.AppointmentRequestBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.CommunicationBroker;
import net.pelsalia.encounter.session.ejb.interfaces.CommunicationBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationBroker;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBroker;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.MemberinactiveBroker;
import net.pelsalia.encounter.session.ejb.interfaces.MemberinactiveBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.OutboundMessageBroker;
import net.pelsalia.encounter.session.ejb.interfaces.OutboundMessageBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PaymentBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PaymentBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.StatementBroker;
import net.pelsalia.encounter.session.ejb.interfaces.VovBroker;
import net.pelsalia.encounter.session.ejb.interfaces.VovBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.encounter.session.ejb.interfaces.WebServiceHome;
import net.pelsalia.encounter.ws.WebServiceField;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Member;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Formatter;
import org.apache.axis.MessageContext;
import org.apache.log4j.Category;
import java.util.Date;
import javax.ejb.ObjectNotFoundException;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.ws.WebServiceFieldQuery;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.pelsalia.objects.ApptReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance2;
import net.pelsalia.integrations.webservices.pelsalia.objects.Location;
import net.pelsalia.integrations.webservices.pelsalia.objects.Practice;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA;
import java.util.Vector;
import javax.ejb.CreateException;
import javax.ejb.FinderException;
import net.pelsalia.encounter.cmp.ejb.interfaces.ApptreqData;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinebillpayData;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinepaymentData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticeData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData;
import net.pelsalia.encounter.session.ejb.MissingDataException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.pelsalia.objects.OBP;
import net.pelsalia.integrations.webservices.pelsalia.objects.Staff;
import org.apache.commons.lang.ArrayUtils;
import java.util.HashMap;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommunicationData;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommuserData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewalData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewallineitemData;
import net.pelsalia.integrations.webservices.pelsalia.objects.Comm;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA2;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;
import java.math.BigDecimal;
import net.pelsalia.encounter.cmp.ejb.interfaces.VirtualofficevisitData;
import net.pelsalia.encounter.web.formbuilder.service.QnaireAnswerManager;
import net.pelsalia.encounter.ws.WebServiceConstants;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFF;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;
import net.pelsalia.integrations.webservices.pelsalia.objects.VOV;
import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;
import net.pelsalia.encounter.web.formbuilder.service.QuestionnaireManager;
import net.pelsalia.integrations.outboundmsg.service.MsgManager;
import net.pelsalia.integrations.webservices.pelsalia.objects.CPTCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.DiagCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.EM;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMField;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMStatus;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate;
import net.pelsalia.integrations.webservices.pelsalia.objects.RouteCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.SigCode;
import java.util.Map;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberinactiveData;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalsystempracticeData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberData;
import net.pelsalia.encounter.exception.IntegrationException;
import net.pelsalia.encounter.exception.UnlockEmailException;
import net.pelsalia.integrations.webservices.pelsalia.objects.ES;
import java.util.Arrays;
import java.util.Iterator;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternallocationmapData;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalpracticemapData;
import net.pelsalia.encounter.cmp.ejb.interfaces.LocationData;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMapValue;
import net.pelsalia.integrations.webservices.pelsalia.objects.Guarantor;
import com.intuit.ihg.attachment.AttachmentClient;
import com.intuit.ihg.attachment.AttachmentException;
import java.io.File;
import java.io.IOException;
import net.pelsalia.encounter.cmp.ejb.interfaces.VovconfigData;
import net.pelsalia.encounter.ecomm.ECommUtil;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommAttachment;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommDetail;
import net.pelsalia.crypt.CryptException;
import net.pelsalia.encounter.web.formbuilder.utils.StaticData;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFC;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSS;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMFieldValue;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMRecipient;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePair;


/**
 * SOAP binding for the member lookup calls. Each public call logs in, builds field and query
 * collections, asks the shared WebService bean for rows and maps them to result objects. All bean
 * references are static and shared by every request.
 */
public class PelsaliaSoapBindingImpl implements Pelsalia {

	// **********
	// * Member Constants
	// **********
	private static Collection<WebServiceField> RESULTMEMBERFIELDSTOGET = new LinkedList<WebServiceField>();

	private static Set<Integer> VALID_VOV_STATUS_FOR_PROCESSING;

	static {

		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberId"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberFirstName"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberMiddleName"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberLastName"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberDob"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberUserName"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberEmail"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberSSN"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberHomeCountry"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberHomeAddress1"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberHomeAddress2"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberHomeCity"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberHomeState"));
		RESULTMEMBERFIELDSTOGET.add(WebServiceField.getMemberFieldByName("memberHomePostalCode"));

		// Nothing outside this block holds tempSet, so the contents of the wrapped set cannot
		// change after class initialisation.
		Set<Integer> tempSet = new HashSet<Integer>();
		tempSet.add(Constants.VOV_OPEN);
		tempSet.add(Constants.VOV_IN_PROGRESS);
		VALID_VOV_STATUS_FOR_PROCESSING = Collections.unmodifiableSet(tempSet);
	}

	/**
	 * Both shorter overloads pass -1 for each argument they omit. performLogin treats -1 as "not
	 * given".
	 */
	private LoginInformation performLogin(String functionName, String functionInfo) throws WebServiceException {
		return performLogin(functionName, functionInfo, -1);
	}

	private LoginInformation performLogin(String functionName, String functionInfo, int solution) throws WebServiceException {
		return performLogin(functionName, functionInfo, solution, -1);
	}

	/**
	 * Builds the login for the current Axis request. If LoginInformation reports isLoginMisys(),
	 * the call fails before any timing is logged. So only logins that are accepted reach
	 * logTiming.
	 */
	private LoginInformation performLogin(String functionName, String functionInfo, int solution, int esId) throws WebServiceException {
		Long start = System.currentTimeMillis();
		MessageContext context = MessageContext.getCurrentContext();

		LoginInformation login = null;
		// -1 is the "absent" value and becomes null. For example, performLogin(name, info, 7)
		// gives solution 7 and a null external system id.
		Integer solutionForLogin = solution == -1 ? null : new Integer(solution);
		Integer esForLogin = esId == -1 ? null : new Integer(esId);
		login = new LoginInformation(context, functionName, functionInfo, solutionForLogin, esForLogin);
		if (login.isLoginMisys()) {
			throw new WebServiceException("Misys integration login is disabled for the pelsalia service.");
		} else {
			logTiming(context, functionName, functionInfo, start);
			return login;
		}
	}

	/**
	 * Logs governor time only for one WS username, compared ignoring case. A null context, which
	 * happens outside an Axis request, or any other user logs nothing.
	 */
	private void logTiming(MessageContext context, String methodName, String parameter, Long start) {
		String username = null;
		String SM_WSDK_USER = "rtenginesQA";
		if (context != null) {
			username = context.getUsername();
		}

		if ((username != null) && ((username.equalsIgnoreCase(SM_WSDK_USER)))) {
			Long end = System.currentTimeMillis();
			Long difference = end - start;
			logger.info("Time spent in pass through governor logic for [WS username:" + username + "], Method:" + methodName + " Time: " + difference + " (ms) " + " \n Parameter [" + parameter + "]");
		}
	}

	private static Category logger = Logger.getLogger();
	/**
	 * These fields are shared by all instances. Every method uses them without a null check, so they
	 * must be set before the first call.
	 */
	private static WebService theService = null;
	private static PracticeBroker practiceBroker = null;
	private static MemberBroker memberBroker = null;
	private static AppointmentRequestBroker arBroker = null;
	private static PaymentBroker paymentBroker = null;
	private static VovBroker vovBroker = null;
	private static OutboundMessageBroker emBroker = null;
	private static PrescriptionBroker prescriptionBroker = null;
	private static CommunicationBroker communicationBroker = null;
	private static MemberinactiveBroker memberInactiveBroker = null;
	private static IntegrationBroker intBroker = null;
	private static StatementBroker statementBroker = null;
	private static List<Integer> commThreadedExternalSystemIds = new ArrayList<Integer>();

	static {
		// Each bean is looked up and created in turn. If any step throws, the exception is only
		// logged. That bean and every later one stay null.
		try {
			Context ctx = new InitialContext();
			Object ojbWS = ctx.lookup("WebService");
			WebServiceHome hWS = (WebServiceHome) PortableRemoteObject.narrow(ojbWS, WebServiceHome.class);
			theService = (WebService) PortableRemoteObject.narrow(hWS.create(), WebService.class);

			Object obj = ctx.lookup("PracticeBroker");
			PracticeBrokerHome home = (PracticeBrokerHome) PortableRemoteObject.narrow(obj, PracticeBrokerHome.class);
			practiceBroker = (PracticeBroker) PortableRemoteObject.narrow(home.create(), PracticeBroker.class);

			Object objMemberBroker = ctx.lookup("MemberBroker");
			MemberBrokerHome mHome = (MemberBrokerHome) PortableRemoteObject.narrow(objMemberBroker, MemberBrokerHome.class);
			memberBroker = (MemberBroker) PortableRemoteObject.narrow(mHome.create(), MemberBroker.class);

			Object objArBroker = ctx.lookup("AppointmentRequestBroker");
			AppointmentRequestBrokerHome arHome = (AppointmentRequestBrokerHome) PortableRemoteObject.narrow(objArBroker, AppointmentRequestBrokerHome.class);
			arBroker = (AppointmentRequestBroker) PortableRemoteObject.narrow(arHome.create(), AppointmentRequestBroker.class);

			Object objPaymentBroker = ctx.lookup("PaymentBroker");
			PaymentBrokerHome pHome = (PaymentBrokerHome) PortableRemoteObject.narrow(objPaymentBroker, PaymentBrokerHome.class);
			paymentBroker = (PaymentBroker) PortableRemoteObject.narrow(pHome.create(), PaymentBroker.class);

			Object objVovBroker = ctx.lookup("VovBroker");
			VovBrokerHome vHome = (VovBrokerHome) PortableRemoteObject.narrow(objVovBroker, VovBrokerHome.class);
			vovBroker = (VovBroker) PortableRemoteObject.narrow(vHome.create(), VovBroker.class);

			Object objEmBroker = ctx.lookup("OutboundMessageBroker");
			OutboundMessageBrokerHome mthome = (OutboundMessageBrokerHome) PortableRemoteObject.narrow(objEmBroker, OutboundMessageBrokerHome.class);
			emBroker = (OutboundMessageBroker) PortableRemoteObject.narrow(mthome.create(), OutboundMessageBroker.class);

			Object objRxBroker = ctx.lookup("PrescriptionBroker");
			PrescriptionBrokerHome rxHome = (PrescriptionBrokerHome) PortableRemoteObject.narrow(objRxBroker, PrescriptionBrokerHome.class);
			prescriptionBroker = (PrescriptionBroker) PortableRemoteObject.narrow(rxHome.create(), PrescriptionBroker.class);

			Object commBroker = ctx.lookup("CommunicationBroker");
			CommunicationBrokerHome cbhome = (CommunicationBrokerHome) PortableRemoteObject.narrow(commBroker, CommunicationBrokerHome.class);
			communicationBroker = (CommunicationBroker) PortableRemoteObject.narrow(cbhome.create(), CommunicationBroker.class);

			Object memberinactiveBroker = ctx.lookup("MemberinactiveBroker");
			MemberinactiveBrokerHome memberinactiveBrokerhome = (MemberinactiveBrokerHome) PortableRemoteObject.narrow(memberinactiveBroker, MemberinactiveBrokerHome.class);
			memberInactiveBroker = (MemberinactiveBroker) PortableRemoteObject.narrow(memberinactiveBrokerhome.create(), MemberinactiveBroker.class);

			Object objIntBroker = ctx.lookup("IntegrationBroker");
			IntegrationBrokerHome iHome = (IntegrationBrokerHome) PortableRemoteObject.narrow(objIntBroker, IntegrationBrokerHome.class);
			intBroker = (IntegrationBroker) PortableRemoteObject.narrow(iHome.create(), IntegrationBroker.class);
		} catch (Exception ex) {
			Logger.handleException(ex);
		}

		// This is separate from the bean lookups, so a failure there does not stop this list from
		// loading. A missing or unreadable file is logged, and the list stays empty.
		try {
			Properties properties = new Properties();
			String fileName = "/www/properties/webservices.properties";
			properties.load(new FileInputStream(fileName));

			// The value is a comma-separated list of integer ids. For example, "12, 34" yields
			// [12, 34]. StringTokenizer skips empty fields, so "12,,34" gives the same result. A
			// token that does not parse, including one that is blank after trim, throws. Ids added
			// before that token are kept, and the rest are dropped.
			String externalSystemIds = properties.getProperty("commthreadedexternalsystemids");
			if (externalSystemIds != null && externalSystemIds.length() > 0) {
				StringTokenizer tokenizer = new StringTokenizer(externalSystemIds, ",");
				while (tokenizer.hasMoreTokens()) {
					String commThreadedExternalSystemId = tokenizer.nextToken().trim();
					commThreadedExternalSystemIds.add(new Integer(commThreadedExternalSystemId));
				}
			}
		} catch (Exception ex) {
			Logger.handleException(ex);
		}

	}

	@Override
	@SuppressWarnings("unchecked")
	public Member[] getMemberForUsersByData(int practiceId, String firstName, String middleName, String lastName, final Calendar dobMin, final Calendar dobMax, String userName, String email, String postalCode, String patientId, String[] orderByFieldNames) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter {

		// Login runs before the try, so anything it throws reaches the caller without being
		// wrapped. The info string includes only values that Util accepts as good, so absent
		// filters leave no trace in the log.
		LoginInformation login = performLogin("getMemberForUsersByData", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (Util.goodString(firstName) ? " FN: ***" : "") + (Util.goodString(middleName) ? " MN: ***" : "") + (Util.goodString(lastName) ? " LN: ***" : "") + (Util.goodCal(dobMin) ? " DOBMIN: ***" : "") + (Util.goodCal(dobMax) ? " DOBMAX: ***" : "") + (Util.goodString(userName) ? " UN: " + userName : "") + (Util.goodString(email) ? " EMAIL: " + email : "") + (Util.goodString(postalCode) ? " PC: " + postalCode : "") + (Util.goodString(patientId) ? " EMRID: " + patientId : ""));

		try {
			// Only the data arguments become query filters. orderByFieldNames only sets the sort
			// order, and RESULTMEMBERFIELDSTOGET always fixes the returned columns.
			Collection queryFields = getWebServiceMemberFieldQuerysFromData(firstName, middleName, lastName, dobMin, dobMax, userName, email, postalCode, patientId);
			Collection orderByFields = getWebServiceMemberFieldsFromStringArray(orderByFieldNames);
			// A practiceId that Util rejects is passed as null, so it adds no practice filter.
			// Results are still bounded by login.getPracticeIds().
			Collection members = theService.getMembersDynamic(login.getPracticeIds(), null, Util.goodInt(practiceId) ? new Long(practiceId) : null, null, RESULTMEMBERFIELDSTOGET, queryFields, orderByFields);

			Member[] resultMembers = createMembersFromHashMaps(members);

			login.logTiming();

			return resultMembers;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public Member[] getMemberForUsersByCriteria(int practiceId, Criteria[] criteria, String[] orderByFieldNames) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter {

		// The criteria are logged only when the array is non-null. A null array still reaches the
		// conversion below.
		LoginInformation login = performLogin("getMemberForUsersByCriteria", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (criteria != null ? " Criteria: " + Formatter.objectArrayToString(criteria) : ""));

		try {
			Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_MEMBER);
			Collection orderByFields = getWebServiceMemberFieldsFromStringArray(orderByFieldNames);
			Collection members = theService.getMembersDynamic(login.getPracticeIds(), null, Util.goodInt(practiceId) ? new Long(practiceId) : null, null, RESULTMEMBERFIELDSTOGET, queryFields, orderByFields);

			Member[] resultMembers = createMembersFromHashMaps(members);

			login.logTiming();

			return resultMembers;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public Member[] getMemberForUsersByPelsaliaIds(int[] memberIds, String[] orderByFieldNames) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter {
		LoginInformation login = performLogin("getMemberForUsersByPelsaliaIds", (memberIds != null ? "Members: " + Formatter.intArrayToString(memberIds) : ""));

		try {
			// Filters only by the given member ids. No practice or query fields are applied, but
			// rows are still limited to login.getPracticeIds().
			Collection memberIdCollection = intArrToCol(memberIds);
			Collection orderByFields = getWebServiceMemberFieldsFromStringArray(orderByFieldNames);
			Collection members = theService.getMembersDynamic(login.getPracticeIds(), memberIdCollection, null, null, RESULTMEMBERFIELDSTOGET, null, orderByFields);

			Member[] resultMembers = createMembersFromHashMaps(members);

			login.logTiming();

			return resultMembers;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public Member getMemberForUser(int memberId) throws RemoteException, WebServiceException {

		// The id is checked only after login. A rejected id therefore still creates a login entry,
		// with an empty info string.
		LoginInformation login = performLogin("getMemberForUser", (Util.goodInt(memberId) ? "Member: " + memberId : ""));
		try {
			// The id is checked before any service call. A bad id becomes
			// WebServiceExceptionInvalidParameter and never reaches getMembersDynamic.
			if (!Util.goodInt(memberId)) {
				throw new WebServiceExceptionInvalidParameter("A Pelsalia Member Id must be specified.");
			}
			Long memberIdLong = new Long(memberId);
			// The single-member argument is used here, not the member id list. The row must also
			// belong to one of the login's practices.
			Collection members = theService.getMembersDynamic(login.getPracticeIds(), null, null, memberIdLong, RESULTMEMBERFIELDSTOGET, null, null);

			Member member = null;

			// When no row matches, the method returns null instead of throwing. If several rows
			// come back, only the first mapped one is returned.
			if (!members.isEmpty()) {
				Member[] rmembers = createMembersFromHashMaps(members);
				member = rmembers[0];
			}

			login.logTiming();
			return member;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}

	}

	@Override
	@SuppressWarnings("unchecked")
	public MemberMap[] getMemberMapForUsersByCriteria(int practiceId, String[] fieldNames, Criteria[] criteria, String[] orderByFieldNames) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter {

		LoginInformation login = performLogin("getMemberMapForUsersByCriteria", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (fieldNames != null ? " Fields: " + Formatter.objectArrayToString(fieldNames) : "") + (criteria != null ? " Criteria: " + Formatter.objectArrayToString(criteria) : ""));

		try {

			// Unlike the Member variants, the caller chooses the returned columns. Results are
			// therefore built as MemberMap, not Member.
			Collection fieldsToGet = getWebServiceMemberFieldsFromStringArray(fieldNames);
			Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_MEMBER);
			Collection orderByFields = getWebServiceMemberFieldsFromStringArray(orderByFieldNames);
			Collection members = theService.getMembersDynamic(login.getPracticeIds(), null, Util.goodInt(practiceId) ? new Long(practiceId) : null, null, fieldsToGet, queryFields, orderByFields);

			MemberMap[] resultMemberMaps = createMemberMapsFromHashMaps(members);

			login.logTiming();
			return resultMemberMaps;

		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public MemberMap[] getMemberMapForUsersByData(int practiceId, String[] fieldNames, String firstName, String middleName, String lastName, Calendar dobMin, Calendar dobMax, String userName, String email, String postalCode, String patientId, String[] orderByFieldNames) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter {

		// dobMax is logged through Formatter, while dobMin uses Util.printCal. The two bounds may
		// therefore appear in different formats in the log.
		LoginInformation login = performLogin("getMemberMapForUsersByData", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (fieldNames != null ? " Fields: " + Formatter.objectArrayToString(fieldNames) : "") + (Util.goodString(firstName) ? " FN: ***" : "") + (Util.goodString(middleName) ? " MN: ***" : "") + (Util.goodString(lastName) ? " LN: ***" : "") + (Util.goodCal(dobMin) ? " DOBMIN: ***" : "") + (Util.goodCal(dobMax) ? " DOBMAX: ***" : "") + (Util.goodString(userName) ? " UN: " + userName : "") + (Util.goodString(email) ? " EMAIL: " + email : "") + (Util.goodString(postalCode) ? " PC: " + postalCode : "") + (Util.goodString(patientId) ? " EMRID: " + patientId : ""));

		try {

			Collection fieldsToGet = getWebServiceMemberFieldsFromStringArray(fieldNames);
			// The same data-to-query conversion as getMemberForUsersByData, so both calls filter
			// identically. Only the returned columns differ.
			Collection queryFields = getWebServiceMemberFieldQuerysFromData(firstName, middleName, lastName, dobMin, dobMax, userName, email, postalCode, patientId);
			Collection orderByFields = getWebServiceMemberFieldsFromStringArray(orderByFieldNames);
			Collection members = theService.getMembersDynamic(login.getPracticeIds(), null, Util.goodInt(practiceId) ? new Long(practiceId) : null, null, fieldsToGet, queryFields, orderByFields);

			MemberMap[] resultMemberMaps = createMemberMapsFromHashMaps(members);

			login.logTiming();

			return resultMemberMaps;

		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}

	}


	/*
	 * Pelsalia web service operations that look up members, insurances, locations,
	 * practices, symptom analyses and appointment requests.
	 */



	@Override
	public MemberMap[] getMemberMapForUsersByPelsaliaIds(String in0[], int in1[], String[] in2) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getMemberMapForUsersByPelsaliaIds", (in0 != null ? "Fields: " + Formatter.objectArrayToString(in0) : "") + (in1 != null ? " Members: " + Formatter.intArrayToString(in1) : ""));

		try {
			Collection memberIds = this.intArrToCol(in1);

			if (memberIds.isEmpty())
				throw new WebServiceExceptionInvalidParameter("Pelsalia Member Ids must be specified.");

			Collection fieldsToGet = this.getWebServiceMemberFieldsFromStringArray(in0);

			Collection orderByFields = this.getWebServiceMemberFieldsFromStringArray(in2);

			// Call web service.
			Collection members = theService.getMembersDynamic(login.getPracticeIds(), memberIds, null, null, fieldsToGet, null, orderByFields);

			// Convert HashMaps to MemberMap objects.
			MemberMap[] resultMemberMaps = this.createMemberMapsFromHashMaps(members);

			login.logTiming();

			return resultMemberMaps;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public MemberMap getMemberMapForUser(String in0[], int in1) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getMemberMapForUser", (in0 != null ? "Fields: " + Formatter.objectArrayToString(in0) : "") + (Util.goodInt(in1) ? " Member: " + in1 : ""));

		try {
			if (!Util.goodInt(in1))
				throw new WebServiceExceptionInvalidParameter("A Pelsalia Member Id must be specified.");

			Long memberId = new Long(in1);

			Collection fieldsToGet = this.getWebServiceMemberFieldsFromStringArray(in0);

			// Call web service.
			Collection members = theService.getMembersDynamic(login.getPracticeIds(), null, null, memberId, fieldsToGet, null, null);

			MemberMap member = null;

			if (!members.isEmpty()) {
				MemberMap rmembers[] = this.createMemberMapsFromHashMaps(members);
				member = rmembers[0];
			}

			login.logTiming();

			return member;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public MemberMap getMemberMapForUserByPracticeIdAndPatientId(String in0[], int in1, String in2) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getMemberMapForUserByPracticeIdAndPatientId", (in0 != null ? "Fields: " + Formatter.objectArrayToString(in0) : "") + (Util.goodInt(in1) ? " Practice: " + in1 : "") + (Util.goodString(in2) ? " PatientId: " + in2 : ""));

		try {
			if (!Util.goodInt(in1) || !Util.goodString(in2))
				throw new WebServiceExceptionInvalidParameter("A Practice Id and Patient Id must be specified.");

			Long practiceId = new Long(in1);

			Collection fieldsToGet = this.getWebServiceMemberFieldsFromStringArray(in0);

			// Create fake PATIENTID query field.
			WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.PRACTICEMEMBERPATIENTID, 1, in2);

			Collection queryFields = new LinkedList();
			queryFields.add(query);

			// Call web service.
			Collection members = theService.getMembersDynamic(login.getPracticeIds(), null, practiceId, null, fieldsToGet, queryFields, null);

			MemberMap member = null;

			if (!members.isEmpty()) {
				MemberMap rmembers[] = this.createMemberMapsFromHashMaps(members);
				member = rmembers[0];
			}

			login.logTiming();

			return member;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}


	@Override
	public Insurance[] getInsurancesForUsersByPelsaliaIds(int in0[]) throws RemoteException, WebServiceException
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getInsurancesForUsersByPelsaliaIds", (in0 != null ? "Members: " + Formatter.intArrayToString(in0) : ""));

		try {
			Collection memberIds = this.intArrToCol(in0);

			if (memberIds.isEmpty())
				throw new WebServiceExceptionInvalidParameter("A Member Id must be specified.");

			// Call web service.
			Collection insurances = theService.getInsurances(login.getPracticeIds(), memberIds, null, null);

			// Convert HashMaps to Insurance objects.
			Insurance[] resultInsurances = this.createInsurancesFromHashMaps(insurances);

			login.logTiming();

			return resultInsurances;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public Insurance[] getInsurancesForUserByPelsaliaId(int in0) throws RemoteException, WebServiceException
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getInsurancesForUserByPelsaliaId", (Util.goodInt(in0) ? "Member: " + in0 : ""));

		try {
			if (!Util.goodInt(in0))
				throw new WebServiceExceptionInvalidParameter("A Member Id must be specified.");

			// Call web service.
			Collection insurances = theService.getInsurances(login.getPracticeIds(), null, null, new Long(in0));

			// Convert HashMaps to Insurance objects.
			Insurance[] resultInsurances = this.createInsurancesFromHashMaps(insurances);

			login.logTiming();

			return resultInsurances;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public Insurance2[] getInsurance2SForUsersByPelsaliaIds(int in0[]) throws RemoteException, WebServiceException
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getInsurance2SForUsersByMedfusionIds", (in0 != null ? "Members: " + Formatter.intArrayToString(in0) : ""));

		try {
			Collection memberIds = this.intArrToCol(in0);

			if (memberIds.isEmpty())
				throw new WebServiceExceptionInvalidParameter("A Member Id must be specified.");

			// Call web service.
			Collection insurances = theService.getInsurancesDynamic(login.getPracticeIds(), null, memberIds, null);

			// Convert HashMaps to Insurance2 objects.
			Insurance2[] resultInsurances = this.createInsurance2sFromHashMaps(insurances);

			login.logTiming();

			return resultInsurances;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}


	@Override
	public Location[] getAllLocations() throws RemoteException, WebServiceException
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getAllLocations", "");

		try {
			// Call web service.
			Collection locations = theService.getLocations(login.getPracticeIds(), null, null);

			// Convert HashMaps to Location objects.
			Location[] resultLocations = this.createLocationsFromHashMaps(locations);

			login.logTiming();

			return resultLocations;
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public Practice[] getAllPractices() throws RemoteException, WebServiceException
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getAllPractices", "");

		try {
			// Call web service.
			Collection practices = theService.getPractices(login.getPracticeIds(), null);

			// Convert HashMaps to Practice objects.
			Practice[] resultPractices = this.createPracticesFromHashMaps(practices);

			login.logTiming();

			return resultPractices;
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}


	@Override
	public Location[] getLocationsForPractice(int in0) throws RemoteException, WebServiceException
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getLocationsForPractice", (Util.goodInt(in0) ? "PracticeId: " + in0 : ""));

		try {
			if (!Util.goodInt(in0))
				throw new WebServiceExceptionInvalidParameter("A Practice Id must be specified.");

			// Call web service.
			Collection locations = theService.getLocations(login.getPracticeIds(), new Long(in0), null);

			// Convert HashMaps to Location objects.
			Location[] resultLocations = this.createLocationsFromHashMaps(locations);

			login.logTiming();

			return resultLocations;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public Location getLocation(int in0) throws RemoteException, WebServiceException
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getLocation", (Util.goodInt(in0) ? "LocationId: " + in0 : ""));

		try {
			if (!Util.goodInt(in0))
				throw new WebServiceExceptionInvalidParameter("A Location Id must be specified.");

			// Call web service.
			Collection locations = theService.getLocations(login.getPracticeIds(), null, new Integer(in0));

			Location location = null;

			if (!locations.isEmpty()) {
				Location rlocations[] = this.createLocationsFromHashMaps(locations);
				location = rlocations[0];
			}

			login.logTiming();

			return location;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public Practice getPractice(int in0) throws RemoteException, WebServiceException
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getPractice", (Util.goodInt(in0) ? "PracticeId: " + in0 : ""));

		try {
			if (!Util.goodInt(in0))
				throw new WebServiceExceptionInvalidParameter("A Practice Id must be specified.");

			// Call web service.
			Collection practices = theService.getPractices(login.getPracticeIds(), new Long(in0));

			Practice practice = null;

			if (!practices.isEmpty()) {
				Practice rpractices[] = this.createPracticesFromHashMaps(practices);
				practice = rpractices[0];
			}

			login.logTiming();

			return practice;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}


	@Override
	public SA[] getSymptomAnalysesForUsersByData(int in0, int in1[], Calendar in2, Calendar in3, Calendar in4, Calendar in5, String[] in6) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getSymptomAnalysesForUsersByData", (Util.goodInt(in0) ? "PracticeId: " + in0 : "") + (in1 != null ? " Members: " + Formatter.intArrayToString(in1) : "") + (Util.goodCal(in2) ? " STARTMIN: " + Util.printCal(in2) : "") + (Util.goodCal(in3) ? " STARTMAX: " + Util.printCal(in3) : "") + (Util.goodCal(in4) ? " ENDMIN: " + Util.printCal(in4) : "") + (Util.goodCal(in5) ? " ENDMAX: " + Util.printCal(in5) : ""), 2);

		try {
			Date startTimeMin = null;
			Date endTimeMin = null;
			Date startTimeMax = null;
			Date endTimeMax = null;

			if (Util.goodCal(in2))
				startTimeMin = in2.getTime();

			if (Util.goodCal(in3))
				startTimeMax = in3.getTime();

			if (Util.goodCal(in4))
				endTimeMin = in4.getTime();

			if (Util.goodCal(in5))
				endTimeMax = in5.getTime();

			Collection orderByFields = this.getWebServiceSAFieldsFromStringArray(in6);

			// Call web service.
			Collection sas = theService.getSymptomAnalyses(login.getPracticeIds(), this.intArrToCol(in1), Util.goodInt(in0) ? new Long(in0) : null, null, startTimeMin, startTimeMax, endTimeMin, endTimeMax, orderByFields);

			// Convert HashMaps to SA objects.
			SA[] resultSAs = this.createSAsFromHashMaps(sas, false);

			login.logTiming();

			return resultSAs;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public SA[] getSymptomAnalysesForUserByPelsaliaId(int in0, int in1, Calendar in2, Calendar in3, Calendar in4, Calendar in5, String[] in6) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getSymptomAnalysesForUserByPelsaliaId", (Util.goodInt(in0) ? "PracticeId: " + in0 : "") + (Util.goodInt(in1) ? " Member: " + in1 : "") + (Util.goodCal(in2) ? " STARTMIN: " + Util.printCal(in2) : "") + (Util.goodCal(in3) ? " STARTMAX: " + Util.printCal(in3) : "") + (Util.goodCal(in4) ? " ENDMIN: " + Util.printCal(in4) : "") + (Util.goodCal(in5) ? " ENDMAX: " + Util.printCal(in5) : ""), 2);

		try {
			if (!Util.goodInt(in1))
				throw new WebServiceExceptionInvalidParameter("A Member Id must be specified.");

			Date startTimeMin = null;
			Date endTimeMin = null;
			Date startTimeMax = null;
			Date endTimeMax = null;

			if (Util.goodCal(in2))
				startTimeMin = in2.getTime();

			if (Util.goodCal(in3))
				startTimeMax = in3.getTime();

			if (Util.goodCal(in4))
				endTimeMin = in4.getTime();

			if (Util.goodCal(in5))
				endTimeMax = in5.getTime();

			Collection orderByFields = this.getWebServiceSAFieldsFromStringArray(in6);

			// Call web service.
			Collection sas = theService.getSymptomAnalyses(login.getPracticeIds(), null , Util.goodInt(in0) ? new Long(in0) : null, new Long(in1), startTimeMin, startTimeMax, endTimeMin, endTimeMax, orderByFields);

			// Convert HashMaps to SA objects.
			SA[] resultSAs = this.createSAsFromHashMaps(sas, false);

			login.logTiming();

			return resultSAs;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}


	@Override
	public void setPatientId(int in0, int in1, String in2) throws RemoteException, WebServiceException, WebServiceExceptionInvalidParameter
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("setPatientId", (Util.goodInt(in0) ? "PracticeId: " + in0 : "") + (Util.goodInt(in1) ? " MemberId: " + in1 : ""));

		try {
			if (!Util.goodInt(in0) || !Util.goodInt(in1))
				throw new WebServiceExceptionInvalidParameter("A Member Id and Practice Id must be specified.");

			login.validatePracticeId(new Long(in0));

			// Store the patient id on the practice member.
			PracticememberData pmdata = practiceBroker.findByMemberAndPracticeId(new Long(in1),  new Long(in0));

			pmdata.setEmrid(in2);
			memberBroker.updatePracticeMember(pmdata, null, false);

			login.logTiming();
		} catch (WebServiceException e) {
			throw e;
		} catch (ObjectNotFoundException e) {
			throw new WebServiceException("Pelsalia Practice Id (" + in0 + ") or Member Id (" + in1 + ") does not exist.");
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public boolean isPelsaliaIdInPractice(int in0, int in1) throws RemoteException, WebServiceException
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("isPelsaliaIdInPractice", (Util.goodInt(in0) ? "MemberId: " + in0 : "") + (Util.goodInt(in1) ? " PracticeId: " + in1 : ""));

		try {
			if (!Util.goodInt(in0) || !Util.goodInt(in1))
				throw new WebServiceExceptionInvalidParameter("A Member Id and Practice Id must be specified.");

			Object obj = practiceBroker.findByMemberAndPracticeId(new Long(in0), new Long(in1));

			login.logTiming();

			return obj != null;
		} catch (WebServiceException e) {
			throw e;
		} catch (ObjectNotFoundException e) {
			throw new WebServiceException("Pelsalia Member Id (" + in0 + ") or Practice Id (" + in1 + ") does not exist.");
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}


	@Override
	public Practice[] getPracticesForPelsaliaId(int in0) throws RemoteException, WebServiceException
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getPracticesForPelsaliaId", (Util.goodInt(in0) ? "MemberId: " + in0 : ""));

		try {
			if (!Util.goodInt(in0))
				throw new WebServiceExceptionInvalidParameter("A Member Id must be specified.");

			// Call web service.
			Collection practices = theService.getPracticesForMemberId(login.getPracticeIds(), new Long(in0));

			// Convert HashMaps to Practice objects.
			Practice[] resultPractices = this.createPracticesFromHashMaps(practices);

			login.logTiming();

			return resultPractices;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceException("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}


	@Override
	public ApptReq[] getApptReqsByCriteria(int in0, Criteria[] in1) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter
	{
		// Perform authentication.
		LoginInformation login = this.performLogin("getApptReqsByCriteria", (Util.goodInt(in0) ? "PracticeId: " + in0 : "") + (in1 != null ? " Criteria: " + Formatter.objectArrayToString(in1) : ""), 1);

		try {
			Collection queryFields = this.getWebServiceFieldQuerysFromCriteriaArray(in1, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_APPTREQ);

			// Call web service.
			Collection apptReqs = theService.getApptReqsDynamic(login.getPracticeIds(), (Util.goodInt(in0) ? new Long(in0) : null), queryFields);

			// Convert HashMaps to ApptReq objects.
			ApptReq[] resultApptReqs = this.createApptReqsFromHashMaps(apptReqs);

			login.logTiming();

			return resultApptReqs;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		} catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}



	/*
	 * SOAP binding for the Pelsalia service. Each public method logs in first, checks its parameters,
	 * delegates to the brokers and turns every failure into a WebServiceException subtype.
	 * WebServiceExceptions pass through unchanged and anything else is logged and wrapped as
	 * unhandled.
	 */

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
            psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId));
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
            throw new WebServiceExceptionComposite(errors.toArray(new WebServiceException[errors.size()]));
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
            psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId));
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
            Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_STAFF);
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
            Criteria staffCrit = new Criteria("staffId", 1, new Integer(staffId));
            Criteria[] critArr = new Criteria[1];
            critArr[0] = staffCrit;

            Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(critArr, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_STAFF);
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
            throw new WebServiceExceptionComposite(errors.toArray(new WebServiceException[errors.size()]));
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
            throw new WebServiceExceptionComposite(errors.toArray(new WebServiceException[errors.size()]));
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
            Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_ONLINEBILLPAY);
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


	/*
	 * SOAP binding implementation of the Pelsalia web service.
	 */

  @Override
  public RxRefillReq[] getRxRefillReqByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    LoginInformation login = performLogin("getRxRefillReqByCriteria", (Util.goodInt(practiceId)?"PracticeId: " + practiceId:"") + (criteria!=null?" Criteria: " + Formatter.objectArrayToString(criteria):""), 3);
    try {
      Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_RXREFILLREQ);
      // A practice id that fails Util.goodInt is sent as null rather than as the raw number. The
      // login's practice ids are always passed.
      Collection rxRefillReqs = theService.getRxRefillReqDynamic(login.getPracticeIds(), (Util.goodInt(practiceId)?new Long(practiceId):null), queryFields);
      RxRefillReq[] resultRxRefillReq = createRxRefillReqsFromHashMaps(rxRefillReqs);
      login.logTiming();
      return resultRxRefillReq;
    } catch (WebServiceException e) {
      // Typed service errors pass through unchanged, so callers see the specific subtype rather
      // than Unhandled.
      throw e;
    } catch (WebServiceBeanException e) {
      // Only the message is kept, and the bean exception is not attached.
      throw new WebServiceException(e.getMessage());
    } catch (Exception e) {
      // Anything else is logged, then wrapped with the original as its argument.
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  @Override
  public void prescribeRxRefillReqEntryFromDoctor(RxRefillReqEntry rxRefillReqEntry, int staffId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
    LoginInformation login = performLogin("prescribeRxRefillReqEntryFromDoctor", (rxRefillReqEntry!=null?"RxRefillReqEntry: " + rxRefillReqEntry.toString():"") + (Util.goodInt(staffId)?" StaffId: " + staffId:""), 3);
    try {
      if (rxRefillReqEntry == null || !Util.goodInt(staffId))
        throw new WebServiceExceptionInvalidParameter("An RxRefillReqEntry and a Staff Id must be specified");

      RxRenewal.verifyRxRefillReqEntryParameters(rxRefillReqEntry, false);

      // A value that is not an Integer throws ClassCastException, which reaches the generic
      // handler and is reported as Unhandled.
      Integer rxRefillReqEntryId = (Integer)rxRefillReqEntry.getFieldValue("rxRefillReqEntryId");
      RxrenewallineitemData rxEntryData = RxRenewal.verifyRxRefillReqEntryId(rxRefillReqEntryId);

      Integer rxRefillReqId = rxEntryData.getRxrenewalid();
      RxrenewalData rxData = RxRenewal.verifyRxRefillReqId(rxRefillReqId);

      Integer encounterId = rxData.getEncounterid();
      PracticeData prac = RxRenewal.verifyPracticeId(encounterId, rxRefillReqId);
      Long practiceId = prac.getPracticeid();
      // The chain runs entry, then request, then encounter, then practice. The login must hold the
      // practice before any staff or permission lookup runs against it.
      login.validatePracticeId(practiceId);
      // The caller's staff id is mapped to a practice staff id, and all later steps use the
      // returned value.
      Long practiceStaffId = RxRenewal.verifyStaffAndPermissions(practiceId, encounterId, new Long(staffId));
      RxRenewal.verifyStaffInRxGenericOrders(practiceId, encounterId, practiceStaffId);
      // Open status is checked last, right before the request is changed.
      RxRenewal.verifyRxRefillReqOpenStatus(rxData.getRxrenewalstatus());

      RxRenewal.prescribeRxRefillReqEntryFromDoctor(rxRefillReqEntry, rxEntryData, practiceId, encounterId, practiceStaffId);
      login.logTiming();
      return;
    } catch (WebServiceException e) {
      throw e;
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  @Override
  public void prescribeRxRefillReqEntryFromPatient(int rxRefillReqEntryId, int staffId, int quantity, int sigCode, int routeCode) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
    LoginInformation login = performLogin("prescribeRxRefillReqEntryFromPatient", (Util.goodInt(rxRefillReqEntryId)?"RxRefillReqEntryId: " + rxRefillReqEntryId:"") + (Util.goodInt(staffId)?" StaffId: " + staffId:"") + (Util.goodInt(quantity)?" Quantity: " + quantity:"") + (Util.goodInt(sigCode)?" SigCode: " + sigCode:"") + (Util.goodInt(routeCode)?" RouteCode: " + routeCode:""), 3);
    try {
      if (!Util.goodInt(rxRefillReqEntryId) || !Util.goodInt(staffId) || !Util.goodInt(quantity) || !Util.goodInt(sigCode) || !Util.goodInt(routeCode))
        throw new WebServiceExceptionInvalidParameter("An RxRefillReqEntry Id, Staff Id, quantity, Sigcode Id, and a Routecode Id must be specified");

      RxrenewallineitemData rxEntryData = RxRenewal.verifyRxRefillReqEntryId(new Integer(rxRefillReqEntryId));

      Integer rxRefillReqId = rxEntryData.getRxrenewalid();
      RxrenewalData rxData = RxRenewal.verifyRxRefillReqId(rxRefillReqId);

      Integer encounterId = rxData.getEncounterid();
      PracticeData prac = RxRenewal.verifyPracticeId(encounterId, rxRefillReqId);
      Long practiceId = prac.getPracticeid();
      login.validatePracticeId(practiceId);
      if (!Util.isActivePatient(encounterId, practiceId))
        throw new WebServiceExceptionInvalidParameter("The Patient is either deleted or deactivated. Contact Pelsalia Customer Care for assistance.");
      Long practiceStaffId = RxRenewal.verifyStaffAndPermissions(practiceId, encounterId, new Long(staffId));
      RxRenewal.verifyStaffInRxGenericOrders(practiceId, encounterId, practiceStaffId);
      RxRenewal.verifyRxRefillReqOpenStatus(rxData.getRxrenewalstatus());

      // Both the acting staff id and the staff id already stored on the request are passed.
      RxRenewal.prescribeRxRefillReqEntryFromPatient(rxEntryData, practiceId, encounterId, practiceStaffId, rxData.getPracticestaffid(), new Integer(quantity), new Integer(sigCode), new Integer(routeCode));
      login.logTiming();
      return;
    } catch (WebServiceException e) {
      throw e;
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  @Override
  public int communicateAndProcessRxRefillReq(int rxRefillReqId, int staffId, boolean charge, String deliveryMethod, Comm comm) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
    LoginInformation login = performLogin("communicateAndProcessRxRefillReq", (Util.goodInt(rxRefillReqId)?"RxRefillReqId: " + rxRefillReqId:"") + (Util.goodInt(staffId)?" StaffId: " + staffId:"") + " Charge: " + charge + (Util.goodString(deliveryMethod)?" DeliveryMethod: " + deliveryMethod:"") + (comm!=null?" Comm: " + comm.toString():""), 3);
    try {
      if (!Util.goodInt(rxRefillReqId) || !Util.goodInt(staffId) || comm==null)
        throw new WebServiceExceptionInvalidParameter("An RxRefillReq id, Staff Id, and a Communication must be specified");

      RxrenewalData rxData = RxRenewal.verifyRxRefillReqId(new Integer(rxRefillReqId));

      Integer encounterId = rxData.getEncounterid();
      PracticeData prac = RxRenewal.verifyPracticeId(encounterId, new Integer(rxRefillReqId));
      Long practiceId = prac.getPracticeid();
      login.validatePracticeId(practiceId);
      if (!Util.isActivePatient(encounterId, practiceId))
        throw new WebServiceExceptionInvalidParameter("The Patient is either deleted or deactivated. Contact Pelsalia Customer Care for assistance.");
      Long practiceStaffId = RxRenewal.verifyStaffAndPermissions(practiceId, encounterId, new Long(staffId));
      RxRenewal.verifyStaffInRxGenericOrders(practiceId, encounterId, practiceStaffId);
      RxRenewal.verifyRxRefillReqOpenStatus(rxData.getRxrenewalstatus());
      Communication.verifySimpleCommParameters(comm);

      // The same service type drives attachment validation and the communication record.
      Integer serviceTypeId = Constants.SERVICE_TYPE_RX_REN;
      Collection attachments = Communication.validateAndBuildCommAttachments(serviceTypeId, comm, practiceId, practiceStaffId);
      String subject = (String)comm.getFieldValue("commSubject");
      String message = (String)comm.getFieldValue("commMessage");
      Boolean memberReply = comm.getFieldValueBoolean("commMemberReply");
      CommunicationData commData = Communication.buildCommunicationData(encounterId, new Integer(rxRefillReqId), serviceTypeId, subject, message, memberReply);
      // The sender is the acting staff member, and the recipient is addressed by encounter only.
      CommuserData sender = Communication.buildCommunicationUserData(practiceStaffId, null);
      CommuserData recipient = Communication.buildCommunicationUserData(null, encounterId);

      // An encounter without generic orders makes the lookup throw UnHandledServerException, and
      // the empty Vector is kept. Any other failure ends the call before anything is charged,
      // processed or sent.
      Collection rxGenericOrderIds = new Vector();
      try {
        rxGenericOrderIds = prescriptionBroker.getRxgenericorderIdsbyEncounter(encounterId);
      } catch(UnHandledServerException e) {}

      Integer fulfillment = null;
      // A delivery method is required only when the encounter has generic orders. Otherwise
      // fulfillment stays null and deliveryMethod is ignored.
      if(rxGenericOrderIds.size() > 0) {
        if(deliveryMethod == null)
          throw new WebServiceExceptionInvalidParameter("A delivery method must be specified for an RxRefillReq that is going to be approved");
        fulfillment = RxRenewal.verifyDeliveryMethod(deliveryMethod);
      }

      // Charging runs before processing and sending. An exception from either later step is raised
      // after this call has already returned.
      if(charge)
        RxRenewal.chargeForRxRefillReq(encounterId);

      Long preferredStaffId = rxData.getPracticestaffid();
      // The staff id is cleared when it matches the staff already on the request, so
      // processRxRefillReq receives null unless a different staff member acts. This must stay
      // after the sender and attachments are built at 152 and 157, which need the non-null id. If
      // the request has no staff, equals returns false and the id is kept.
      practiceStaffId = !practiceStaffId.equals(preferredStaffId) ? practiceStaffId : null;
      RxRenewal.processRxRefillReq(new Integer(rxRefillReqId), rxGenericOrderIds, practiceStaffId, fulfillment);
      // The communication is sent only after processRxRefillReq returns without throwing. Its id
      // is the method's result.
      Integer commId = Communication.sendCommunication(commData, sender, recipient, attachments, practiceId);
      login.logTiming();
      return commId.intValue();
    } catch (WebServiceException e) {
      throw e;
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }
  
  @Override
  public void processRxRefillReqFromCallinQueue(int rxRefillReqId, int staffId, boolean process, String note) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
  	LoginInformation login = performLogin("processRxRefillReqFromCallinQueue", (Util.goodInt(rxRefillReqId)?"RxRefillReqId: " + rxRefillReqId:"") + (Util.goodInt(staffId)?" StaffId: " + staffId:"") + " Process: " + process + (Util.goodString(note)?" Note: " + note:""), 3);
  	try {
  		// A note is mandatory here, whatever the value of process.
  		if (!Util.goodInt(rxRefillReqId) || !Util.goodInt(staffId) || !Util.goodString(note))
  			throw new WebServiceExceptionInvalidParameter("An RxRefillReq Id, Staff Id and a note must be specified");

  		RxrenewalData rxData = RxRenewal.verifyRxRefillReqId(new Integer(rxRefillReqId));	
  		
  		Integer encounterId = rxData.getEncounterid();
  		PracticeData prac = RxRenewal.verifyPracticeId(encounterId, new Integer(rxRefillReqId));
  		Long practiceId = prac.getPracticeid();
  		login.validatePracticeId(practiceId);		
  		Long practiceStaffId = RxRenewal.verifyStaffAndPermissions(practiceId, encounterId, new Long(staffId));
  		RxRenewal.verifyRxRefillReqOpenStatus(rxData.getRxrenewalstatus());
  		
  		RxRenewal.processRxRefillReqFromCallinQueue(encounterId, practiceStaffId, process, note);
  		login.logTiming();
  		return;
  	} catch (WebServiceException e) {
  		throw e;
  	} catch (Exception e) {
  		Logger.handleException(e);
  		throw new WebServiceExceptionUnhandled(e.toString(), e);
  	}
  }

  @Override
  public void externallyProcessRxRefillReqs(int[] rxRefillReqIds) throws RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException {
  	// Login happens before argument checks, so even rejected calls are logged with their ids.
  	LoginInformation login = performLogin("externallyProcessRxRefillReqs", "rsRefillReqIds: " + ArrayUtils.toString(rxRefillReqIds), 16);

  	// A null or empty array is rejected. performLogin has already run, and ArrayUtils.toString
  	// accepts null.
  	if (rxRefillReqIds != null && !ArrayUtils.isEmpty(rxRefillReqIds)) {
  		Vector errors = new Vector();
  		// Each id is handled on its own, and a failure is recorded instead of stopping the loop.
  		// The index in "ID#i" is the 0-based position in the input. For {5, 0, 7}, the error reads
  		// "ID#1: ...", and 5 and 7 are still processed.
  		for (int i=0; i<rxRefillReqIds.length; i++) {
  			Integer rxRefillReqId = new Integer(rxRefillReqIds[i]);

  			if (!Util.goodInt(rxRefillReqIds[i]))
  				errors.add(new WebServiceExceptionInvalidParameter("ID#" + i + ": Prescription Refill Request Id must be specified."));
  			else {
  				try {
  					RxrenewalData rxData = RxRenewal.verifyRxRefillReqId(rxRefillReqId);
  					
  					Integer encounterId = rxData.getEncounterid();
  					PracticeData prac = RxRenewal.verifyPracticeId(encounterId, rxRefillReqId);
  					Long practiceId = prac.getPracticeid();
  					login.validatePracticeId(practiceId);
  					if (!Util.isActivePatient(encounterId, practiceId))
  						throw new WebServiceExceptionInvalidParameter("The Patient is either deleted or deactivated. Contact Pelsalia Customer Care for assistance.");
  					RxRenewal.verifyRxRefillReqOpenStatus(rxData.getRxrenewalstatus());

  					RxRenewal.processExternally(rxRefillReqId);
  				} catch (WebServiceException e) {
  					// Every typed failure, including invalid-parameter and permission errors, is
  					// re-raised as a plain WebServiceException prefixed with its index, with the
  					// original passed along.
  					errors.add(new WebServiceException("ID#" + i + ": " + e.toString(), e));
  				} catch (Exception e) {
  					Logger.handleException(e);
  					errors.add(new WebServiceExceptionUnhandled("ID#" + i + ": " + e.toString(), e));
  				}
  			}
  		}
  		login.logTiming();
  		// The composite is thrown only after every id has been tried, so ids that succeeded stay
  		// processed. Timing is logged even when the call ends in this error.
  		if (errors.size() > 0) {
  			throw new WebServiceExceptionComposite((WebServiceException[])errors.toArray(new WebServiceException[errors.size()]));
  		}
  	} else
  		throw new WebServiceExceptionInvalidParameter("A list of Prescription Refill Request ids must be specified.");
  }

  @Override
  public SA2[] getSA2SByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    LoginInformation login = performLogin("getSA2SByCriteria", (Util.goodInt(practiceId)?"PracticeId: " + practiceId:"") + (criteria!=null?" Criteria: " + Formatter.objectArrayToString(criteria):""), 2);
    try {
      Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_SA);
      Collection sas = theService.getSymptomAnalysesDynamic(login.getPracticeIds(), (Util.goodInt(practiceId)?new Long(practiceId):null), queryFields);
      SA2[] resultSA = createSA2sFromHashMaps(sas);
      login.logTiming();
      return resultSA;
    } catch (WebServiceException e) {
      throw e;
    } catch (WebServiceBeanException e) {
      throw new WebServiceException(e.getMessage());
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  @Override
  public Comm[] getCommsByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    LoginInformation login = performLogin("getCommsByCriteria", (Util.goodInt(practiceId)?"PracticeId: " + practiceId:"") + (criteria!=null?" Criteria: " + Formatter.objectArrayToString(criteria):""));
    try {
      boolean includePreviousComms = false;
      // Earlier communications are included if any external system id of the login appears in
      // commThreadedExternalSystemIds.
      for (Integer commThreadedESId : commThreadedExternalSystemIds) {
        if (login.getESIds() != null && login.getESIds().contains(commThreadedESId)) {
          includePreviousComms = true;
          break;
        }
      }
      Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_COMM);
      Collection comms = theService.getCommunicationsDynamic(login.getPracticeIds(), (Util.goodInt(practiceId)?new Long(practiceId):null), queryFields, includePreviousComms);
      Comm[] resultComm = createCommsFromHashMaps(comms);
      login.logTiming();
      return resultComm;
    } catch (WebServiceException e) {
      throw e;
    } catch (WebServiceBeanException e) {
      throw new WebServiceException(e.getMessage());
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  @Override
  public WebServiceReturnComposite[] sendCommunications(Comm[] comms) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    LoginInformation login = performLogin("sendCommunications", ((comms!=null?" comms: "+Formatter.objectArrayToString(comms):" comms: null")));
    // Between 1 and 20 comms are accepted. With 21, the whole call is rejected before anything is
    // sent.
    if (comms == null || comms.length == 0)
      throw new WebServiceExceptionInvalidParameter("You must specify one or more Comm Objects.");
    else if (comms.length > 20) {
      throw new WebServiceExceptionInvalidParameter(comms.length + " exceeds the maximum number of Comm objects that you may send in a single web service call ("+20+").");
    }
    WebServiceReturnComposite wsrcArray[] = new WebServiceReturnComposite[comms.length];
    // Results line up with the input by index. A comm that fails with a WebServiceException puts
    // that exception in its slot and does not stop the rest of the batch.
    for (int i=0; i<comms.length; i++) {
      WebServiceReturnComposite wsrc = null;
      try {
        // All comms in the batch share the single login made above.
        int commId = sendCommunication(login, comms[i]);
        wsrcArray[i] = new WebServiceReturnComposite(new Integer(commId), "object_type_Comm");
      } catch (WebServiceException e) {
        wsrcArray[i] = new WebServiceReturnComposite(e);
      }
    }
    login.logTiming();
    return wsrcArray;
  }

  @Override
  public int sendCommunication(Comm comm) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    LoginInformation login = performLogin("sendCommunication", comm!=null?"Comm: "+comm.toString():"");
    try {
      Integer commId = sendCommunication(login, comm);
      login.logTiming();
      return commId.intValue();
    } catch (WebServiceException e) {
      throw e;
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  private int sendCommunication(LoginInformation login, Comm communication) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    try {
      if (communication == null)
        throw new WebServiceExceptionInvalidParameter("A Communication must be specified");
      Long practiceId = null;
      try {
        // A commPracticeId of the wrong type is reported as an invalid parameter, not as
        // Unhandled.
        Integer commPracticeId = (Integer)communication.getFieldValue("commPracticeId");
        if (commPracticeId != null)
          practiceId = new Long(commPracticeId.intValue());
      } catch (ClassCastException e) {
        throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
      }
      // A missing practice id is reported as a plain WebServiceException.
      if (practiceId == null)
        throw new WebServiceException("A Practice Id must be specified in the Comm Object");

      // The practice must belong to the login before the member or staff lookups use it.
      login.validatePracticeId(practiceId);
      Communication.verifyBasicCommParameters(communication);

      // This is unboxed after verifyBasicCommParameters. An absent or non-Integer value surfaces
      // through the generic Unhandled path.
      Long memberId = new Long(((Integer)communication.getFieldValue("commMemberId")).intValue());
      PracticememberData pracMember = null;
      try {
        // Any failure of this lookup is reported as a nonexistent member.
        pracMember = practiceBroker.findByMemberAndPracticeId(memberId, practiceId);
      } catch (Exception e) {
        throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist.");
      }

      Long practiceMemberId = pracMember.getPracticememberid();
      Integer serviceTypeId = Communication.getServiceTypeId(communication);
      CommunicationData commData = Communication.validateAndBuildCommunicationData(serviceTypeId, communication, practiceMemberId);

      // The keys read below must match the ones validateAndBuildCommUserData puts in the map. A
      // missing key yields null.
      HashMap commUserData = Communication.validateAndBuildCommUserData(pracMember, communication, serviceTypeId);
      CommuserData sender = (CommuserData)commUserData.get("COMMSENDER");
      CommuserData recipient = (CommuserData)commUserData.get("COMMRECIPIENT");
      Long practiceStaffId = (Long)commUserData.get("PRACTICESTAFFID");

      // Attachments are validated against the staff id taken from the user data map, so this must
      // run after the map is built.
      Collection attachments = Communication.validateAndBuildCommAttachments(serviceTypeId, communication, practiceId, practiceStaffId);

      Integer commId = Communication.sendCommunication(commData, sender, recipient, attachments, practiceId);
      return commId.intValue();
    } catch (WebServiceException e) {
      throw e;
    } catch (WebServiceBeanException e) {
      throw new WebServiceException(e.getMessage());
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }


	
	
	@Override
	public void markCommunicationAsRead(int communicationId, int staffId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		// Log into the system
		LoginInformation login = performLogin("markCommunicationAsRead", (Util.goodInt(communicationId) ? "CommId: " + communicationId : "") + (Util.goodInt(staffId) ? " StaffId: " + staffId  : ""));
		try {

			// Validations
			if (!(Util.goodInt(communicationId) && Util.goodInt(staffId)) ) throw new WebServiceExceptionInvalidParameter("A Communication Id and a Staff Id must be specified.");
			CommunicationData commData = null;
			PracticestaffData psData = null;
			try {
				commData = communicationBroker.findById(new Integer(communicationId));
			} catch (Exception e) {
				throw new WebServiceExceptionInvalidParameter("The Communication for Id " + communicationId + " does not exist.");
			}
			try {
				psData = practiceBroker.findPracticestaffbyId(new Long(staffId));
			} catch (Exception e) {
				throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId + " does not exist.");
			}
			Long practiceId = psData.getPracticeid();
			login.validatePracticeId(practiceId);

			// Do the work
			Communication.markCommunicationAsRead(new Integer(communicationId), psData);

			// Log and return
			login.logTiming();
			return;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}

	
	@Override
	public VOV[] getVOVsByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {

		// Log into the system
		LoginInformation login = performLogin("getVOVsByCriteria", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId  : "") + (criteria != null ? " Criteria: " + Formatter.objectArrayToString(criteria)  : ""), 9);
		try {

			// Validations
			Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_VOV);

			// Do the work
			Collection vovs = theService.getVOVDynamic(login.getPracticeIds(), Util.goodInt(practiceId) ? new Long(practiceId) : null, queryFields);
			VOV[] resultVOV = createVOVsFromHashMaps(vovs);

			// Log and return
			login.logTiming();
			return resultVOV;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e1) {
			throw new WebServiceException(e1.getMessage());
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}
	
	
	
	@Override
	public int communicateAndProcessVOV(int vovId, int staffId, int cptCodeId, int diagCodeId, BigDecimal payment, Comm comm) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {

		// Log into the system
		LoginInformation login = performLogin("communicateAndProcessVOV", (Util.goodInt(vovId) ? "VOVId: " + vovId  : "") + (Util.goodInt(staffId) ? " StaffId: " + staffId  : "") + (Util.goodInt(cptCodeId) ? " cptCodeId: " + cptCodeId  : "") + (Util.goodInt(diagCodeId) ? " diagCodeId: " + diagCodeId  : "") + (Util.goodDecimal(payment) ? " Payment: " + payment  : " Payment: No Charge") + (comm != null ? " Comm: " + comm.toString()  : ""), 9);
		try {

			// Initial parameter validation
			if (!( Util.goodInt(vovId) && Util.goodInt(staffId) && comm != null)) throw new WebServiceExceptionInvalidParameter("A VOV Id, Staff Id and a Communication must be specified");
			VirtualofficevisitData vovData = null;
			try {
				vovData = vovBroker.getVisitbyId(new Integer(vovId));
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Virtual Office Visit for Id " + vovId + " does not exist."); }
			Integer encounterId = vovData.getEncounterid();
			PracticeData prac = null;
			try {
				prac = practiceBroker.getPracticeByEncounterId(encounterId);
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Practice associated with the Virtual Office Visit for Id " + vovId + " does not exist."); }
			Long practiceId = prac.getPracticeid();

			// Further validation
			login.validatePracticeId(practiceId);  // The staff has access to this practice?
			Long practiceStaffId = VirtualOfficeVisit.verifyStaffAndPermissions(new Integer(vovId), practiceId, new Long(staffId));
			Integer vovStatusId = vovData.getVovstateid();
			if (!VALID_VOV_STATUS_FOR_PROCESSING.contains(vovStatusId)) throw new WebServiceExceptionInvalidParameter("You cannot process a Virtual Office Visit that does not have an 'Open' or 'In Progress' status");  // Must be an Open or In Progress VOV
			Integer cptCode = vovData.getVisittype().equals("1") ? new Integer(cptCodeId) : null;  // We only verify the CPT Code and Diag Code if the VOV is an actual Virtual Office Visit
			Integer diagCode = vovData.getVisittype().equals("1") ? new Integer(diagCodeId) : null;
			Integer serviceTypeId;
			if (cptCode != null) {
				VirtualOfficeVisit.verifyCPTCodeAndDiagCode(cptCode, diagCode);
				serviceTypeId = Constants.SERVICE_TYPE_VOV;
			} else {
				serviceTypeId = Constants.SERVICE_TYPE_ASKADOC;
			}

			// Validate the Communication
			Communication.verifySimpleCommParameters(comm);
			Collection attachments = Communication.validateAndBuildCommAttachments(serviceTypeId, comm, practiceId, practiceStaffId);
			String subject = (String) comm.getFieldValue("commSubject");
			String message = (String) comm.getFieldValue("commMessage");
			Boolean memberReply = comm.getFieldValueBoolean("commMemberReply");

			// Prepare information for communication and processing
			CommunicationData commData = Communication.buildCommunicationData(encounterId, new Integer(vovId), serviceTypeId, subject, message, memberReply);
			CommuserData sender = Communication.buildCommunicationUserData(practiceStaffId, null);
			CommuserData recipient = Communication.buildCommunicationUserData(null, encounterId);

			// Need to Charge Payment?
			if (payment != null && payment.compareTo(WebServiceConstants.FIELD_DECIMAL_NONE) != 0) {
				String vovVisitType = vovData.getVisittype().equals("1") ? "Virtual Office Visit" : "Ask a Doc";
				VirtualOfficeVisit.chargeForVOV(encounterId, practiceId, vovVisitType, payment);
			}

			// Provide Advice and Send Communication
			VirtualOfficeVisit.provideAdviceForVOV(new Integer(vovId), practiceStaffId, cptCode, diagCode);
			Integer commId = Communication.sendCommunication(commData, sender, recipient, attachments, practiceId);
			VirtualOfficeVisit.setVovStatusToInProgress(vovId, practiceStaffId); // We change the VOV status from OPEN to IN PROGRESS

			// Log and return
			login.logTiming();
			return commId.intValue();
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}
	
	
	@Override
	public int communicateAndProcessVOVWithPrescription(int vovId, int staffId, int cptCodeId, int diagCodeId, BigDecimal payment, RxRefillReqEntry[] entries, String deliveryMethod, Comm comm) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {

		// Log into the system
		LoginInformation login = performLogin("communicateAndProcessVOVWithPrescription", (Util.goodInt(vovId) ? "VOVId: " + vovId  : "") + (Util.goodInt(staffId) ? " StaffId: " + staffId  : "") + (Util.goodInt(cptCodeId) ? " cptCodeId: " + cptCodeId  : "") + (Util.goodInt(diagCodeId) ? " diagCodeId: " + diagCodeId  : "") + (Util.goodDecimal(payment) ? " Payment: " + payment  : " Payment: No Charge") + (entries != null ? " RxRefillReqEntries: " + entries.length  : "") + (Util.goodString(deliveryMethod) ? " deliveryMethod: " + deliveryMethod  : "") +  (comm != null ? " Comm: " + comm.toString()  : ""), 9);
		try {

			// Initial parameter validation
			if (!( Util.goodInt(vovId) && Util.goodInt(staffId) && Util.goodInt(cptCodeId) && Util.goodInt(diagCodeId) && entries != null && Util.goodString(deliveryMethod) &&comm != null)) throw new WebServiceExceptionInvalidParameter("A VOV Id, Staff Id, CPT Code Id, Diag Code Id, RxRefillReqEntry[], deliveryMethod and a Communication must be specified");
			VirtualofficevisitData vovData = null;
			try {
				vovData = vovBroker.getVisitbyId(new Integer(vovId));
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Virtual Office Visit for Id " + vovId + " does not exist."); }
			Integer encounterId = vovData.getEncounterid();
			PracticeData prac = null;
			try {
				prac = practiceBroker.getPracticeByEncounterId(encounterId);
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Practice associated with the Virtual Office Visit for Id " + vovId + " does not exist."); }
			Long practiceId = prac.getPracticeid();

			// Further validation
			login.validatePracticeId(practiceId);  // The staff has access to this practice?
			Long practiceStaffId = VirtualOfficeVisit.verifyStaffAndPermissions(new Integer(vovId), practiceId, new Long(staffId));
			Integer vovStatusId = vovData.getVovstateid();
			if (!VALID_VOV_STATUS_FOR_PROCESSING.contains(vovStatusId)) throw new WebServiceExceptionInvalidParameter("You cannot process a Virtual Office Visit that does not have an 'Open' or 'In Progress' status");  // Must be an Open or In Progress VOV
			VirtualOfficeVisit.verifyCPTCodeAndDiagCode(new Integer(cptCodeId), new Integer(diagCodeId));

			// Validate the Communication
			Communication.verifySimpleCommParameters(comm);
			Integer serviceTypeId = Constants.SERVICE_TYPE_VOV;
			Collection attachments = Communication.validateAndBuildCommAttachments(serviceTypeId, comm, practiceId, practiceStaffId);
			String subject = (String) comm.getFieldValue("commSubject");
			String message = (String) comm.getFieldValue("commMessage");
			Boolean memberReply = comm.getFieldValueBoolean("commMemberReply");

			// Prepare information for communication and processing
			CommunicationData commData = Communication.buildCommunicationData(encounterId, new Integer(vovId), serviceTypeId, subject, message, memberReply);
			CommuserData sender = Communication.buildCommunicationUserData(practiceStaffId, null);
			CommuserData recipient = Communication.buildCommunicationUserData(null, encounterId);

			// Verify the RxRefillReqEntries and the delivery method
			VirtualOfficeVisit.verifyRxRefillReqEntries(practiceId, entries);
			Integer fulfillment = RxRenewal.verifyDeliveryMethod(deliveryMethod);

			// Need to Charge Payment?
			if (payment != null && payment.compareTo(WebServiceConstants.FIELD_DECIMAL_NONE) != 0) {
				String vovVisitType = vovData.getVisittype().equals("1") ? "Virtual Office Visit" : "Ask a Doc";
				VirtualOfficeVisit.chargeForVOV(encounterId, practiceId, vovVisitType, payment);
			}

			// Prescribe the supplied Rx Refill Requests
			VirtualOfficeVisit.prescribeRxRefillReqEntriesForVOV(entries, encounterId, practiceStaffId);

			// Provide Advice and Send Communication
			VirtualOfficeVisit.provideAdviceForVOVWithPrescription(new Integer(vovId), encounterId, practiceStaffId, new Integer(cptCodeId), new Integer(diagCodeId), fulfillment);
			Integer commId = Communication.sendCommunication(commData, sender, recipient, attachments, practiceId);
			VirtualOfficeVisit.setVovStatusToInProgress(vovId, practiceStaffId); // We change the VOV status from OPEN to IN PROGRESS

			// Log and return
			login.logTiming();
			return commId.intValue();
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e1) {
			throw new WebServiceException(e1.getMessage());
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}
	
	@Override
	public CustomForm[] getCustomFormsByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		return getCustomFormsByCriteria(practiceId, criteria, false);  // Default to not return the Answers
	}

	@Override
	public CustomForm[] getCustomFormsByCriteria(int practiceId, Criteria[] criteria, boolean withAnswers) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {

		// Log into the system
		LoginInformation login = performLogin("getCustomFormsByCriteria", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId  : "") + (criteria != null ? " Criteria: " + Formatter.objectArrayToString(criteria)  : "") + "withAnswers: " + withAnswers, 12);
		try {

			// Validations
			Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_CUSTOMFORM);

			// Do the work
			Collection cfs = theService.getCustomFormsDynamic(login.getPracticeIds(), Util.goodInt(practiceId) ? new Long(practiceId) : null, queryFields, withAnswers);
			CustomForm[] resultCFs = CustomFormManager.createCustomFormsFromHashMaps(cfs, withAnswers);

			// Log and return
			login.logTiming();
			return resultCFs;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e1) {
			throw new WebServiceException(e1.getMessage());
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}

	
	
	@Override
	public void setCustomFormStatus(int customFormId, int staffId, String status) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {

		// Log into the system
		LoginInformation login = performLogin("setCustomFormStatus", (Util.goodInt(customFormId) ? "customFormId: " + customFormId  : "") + (Util.goodInt(staffId) ? " StaffId: " + staffId  : "") + (Util.goodString(status) ? " Status: " + status  : ""), 12);  
		try {

			// Initial parameter validation
			if (!(Util.goodInt(customFormId) && Util.goodInt(staffId) && Util.goodString(status))) throw new WebServiceExceptionInvalidParameter("A Custom Form Id, Staff Id and a Status must be specified.");
			HashMap qnaireCompleteData = null;
			QnaireAnswerManager qnaireAnsManager = new QnaireAnswerManager();
			try {
				qnaireCompleteData = qnaireAnsManager.getQnaireCompleteData(customFormId);
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Custom Form for Id " + customFormId + " does not exist"); }
			if (qnaireCompleteData == null) throw new WebServiceExceptionInvalidParameter("The Custom Form for Id " + customFormId + " does not exist");
			Long practiceId = (Long) qnaireCompleteData.get("practiceId");

			// Further validation
			login.validatePracticeId(practiceId);  // The staff has access to this practice?
			PracticestaffData psData = null;
			Long practiceStaffId = null;
			psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId));
			if (psData == null) throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId + " does not exist within the Practice with Id " + practiceId + ".");
			practiceStaffId = psData.getPracticestaffid();
			// Status codes: 1 = Open, 2 = Viewed, 3 = Printed, 4 = Completed
			int newStatus;
			if (status.equalsIgnoreCase("Viewed")) {
				newStatus = 2;
			} else if (status.equalsIgnoreCase("Printed")) {
				newStatus = 3;
			} else if (status.equalsIgnoreCase("Completed")) {
				newStatus = 4;
			} else {
				throw new WebServiceExceptionInvalidParameter("Invalid status '" + status + "' specified");				
			}
			int currentStatus = ((Integer) qnaireCompleteData.get("recentStatus")).intValue();
			if (currentStatus < newStatus) {
				qnaireAnsManager.checkAndSaveStatus(customFormId, practiceStaffId, currentStatus, newStatus);			
			} else {
				if (newStatus == 1) throw new WebServiceException("All Custom Forms have a default status of 'Open'.  A Custom Form status cannot be changed back to 'Open'.");
				else if ((currentStatus == 3 || currentStatus == 4) && newStatus == 2) throw new WebServiceException("Only Custom Forms that are 'Open' can be set to 'Viewed'");
				else if (currentStatus == 4 && newStatus == 3) throw new WebServiceException("Only Custom Forms that are 'Open' or 'Viewed' can be set to 'Printed'");
			}

			// Log and return
			login.logTiming();
			return;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}

	
	@Override
	public byte[] getCustomFormOutput(int customFormId, int staffId, String outputTypeName) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {

		// Log into the system
		LoginInformation login = performLogin("getCustomFormOutput", (Util.goodInt(customFormId) ? "CustomFormId: " + customFormId  : "") + (Util.goodInt(staffId) ? " StaffId: " + staffId  : "") + (Util.goodString(outputTypeName) ? " OutputType: " + outputTypeName  : ""), 12);  
		try {

			// Initial parameter validation
			if (!(Util.goodInt(customFormId) && Util.goodInt(staffId) && Util.goodString(outputTypeName))) throw new WebServiceExceptionInvalidParameter("A Custom Form Id, Staff Id and an Output Type must be specified.");
			HashMap qnaireCompleteData = null;
			QnaireAnswerManager qnaireAnsManager = new QnaireAnswerManager();
			try {
				qnaireCompleteData = qnaireAnsManager.getQnaireCompleteData(customFormId);
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Custom Form for Id " + customFormId + " does not exist"); }
			if (qnaireCompleteData == null) throw new WebServiceExceptionInvalidParameter("The Custom Form for Id " + customFormId + " does not exist");
			Long practiceId = (Long) qnaireCompleteData.get("practiceId");

			// Further validation
			login.validatePracticeId(practiceId);  // The staff has access to this practice?
			PracticestaffData psData = null;
			psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId));
			if (psData == null) throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId + " does not exist within the Practice with Id " + practiceId + ".");
			int outputType = CustomFormOutput.getOutputType(outputTypeName);

			// Do the work
			byte[] output = CustomFormOutput.generateCustomFormOutput(qnaireCompleteData, new Integer(customFormId), practiceId, new Long(staffId), outputType);

			// Log and return
			login.logTiming();
			return output;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}


	@Override
	public CFF[] getAllCFFs(int practiceId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionPermission, WebServiceExceptionInvalidParameter {

		// Log into the system
		LoginInformation login = performLogin("getAllCFFs", (Util.goodInt(practiceId) ? "practiceId: " + practiceId  : ""), 12);  
		try {

			// Parameter validation
			if (!Util.goodInt(practiceId)) throw new WebServiceExceptionInvalidParameter("A Practice Id must be specified.");
			login.validatePracticeId(new Long(practiceId));

			// Do the work
			Collection allQnaires = CustomFormManager.getCustomFormsByPracticeId(practiceId);
			CFF[] resultCFFs =  CustomFormManager.createCustomFormFormsFromQuestionnaireObjects(allQnaires);

			// Log it and return
			login.logTiming();
			return resultCFFs;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}
	
	

	/*
	 * PelsaliaSoapBindingImpl for the public-facing Web Services for third-parties
	 * This class processes the requests made of the Pelsalia engine
	 */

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
            Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_EM);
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
        	Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_EMTEMPLATE);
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
                Integer fieldPracticeId = (Integer)em.getFieldValue("emPracticeId");
                practiceId = fieldPracticeId == null ? null : new Long(fieldPracticeId.intValue());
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
                    Integer fieldPracticeId = (Integer)em.getFieldValue("emPracticeId");
                    practiceId = fieldPracticeId == null ? null : new Long(fieldPracticeId.intValue());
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
                Integer fieldPracticeId = (Integer)template.getFieldValue("emTemplatePracticeId");
                practiceId = fieldPracticeId == null ? null : new Long(fieldPracticeId.intValue());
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

	/*
	 * Each public method runs performLogin before its try block, so whatever the login step throws is
	 * not wrapped as an unhandled exception. Other failures are logged and rethrown as
	 * WebServiceExceptionUnhandled.
	 */



	@Override
	public MemberLocked[] getMemberLockedsByCriteria(int practiceId, Criteria[] criteria_)
		throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {

		// Only a practice id that passes Util.goodInt and a non-null criteria array appear in the
		// log text.
		LoginInformation login = performLogin("getMemberLockedsByCriteria", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (criteria_ != null ? " Criteria: " + Formatter.objectArrayToString(criteria_) : ""));

		try {

			// 12 is the object type of MemberLocked
			Collection dqCol = getWebServiceFieldQuerysFromCriteriaArray(criteria_, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_MEMBERLOCKED);
			
			// A practice id that fails Util.goodInt is passed as null, so the query is limited
			// only by the login's practice ids.
			Collection memberLocked_HashMaps = theService.getMemberLockedsDynamic(login.getPracticeIds(), Util.goodInt(practiceId) ? new Long(practiceId) : null, dqCol);
			
			MemberLocked[] resultObjects = createMemberLockedsFromHashMaps(memberLocked_HashMaps);
			
			login.logTiming();
			
			return resultObjects;
		}
		catch (WebServiceException e) {
			throw e;
		} 
		catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		}
		catch (Exception e) {
			Logger.handleException(e);
			// Only this method puts the support address in the unhandled message.
			throw new WebServiceExceptionUnhandled("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public int createMemberLocked(MemberLocked memberLocked_) throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		
		LoginInformation login = performLogin("createMemberLocked", memberLocked_ != null ? "MemberLocked: " + memberLocked_.toString() : "");
		
        try {

			// A null object is reported as an invalid parameter, although the login text above was
			// built without it.
			if (memberLocked_ == null) {
				throw new WebServiceExceptionInvalidParameter("You must specify a MemberLocked object to create.");
			}
			
			Long practiceId = null;
			try {
				// The field must hold an Integer. Any other type is reported as an invalid
				// parameter. A missing value is reported later as a plain WebServiceException.
				Integer practiceIdValue = (Integer) memberLocked_.getFieldValue("memberPracticeId");
				if (practiceIdValue != null) {
					practiceId = new Long(practiceIdValue.intValue());
				}
			} catch (ClassCastException e) {
				throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
			}
			
			if (practiceId == null) {
				throw new WebServiceException("A Practice Id must be specified in the MemberLocked.");
			}

			// The practice is checked against the login before any verification or write, so
			// nothing is written for a practice the login does not cover.
			login.validatePracticeId(practiceId);
					
       		MemberLockedManager.verifyBasicMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifySpecificMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifyAllMemberLockedParameters(memberLocked_);     			
			
			int memberLockedId = MemberLockedManager.createAndUpdateMemberLocked(memberLocked_);
			
			login.logTiming();
			
			return memberLockedId;
        } 
        catch(WebServiceException e) {
        	throw e;
        }
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	/**
	 * Writes one MemberLocked for a batch call and, if asked, sends its unlock email. It uses the
	 * batch call's login and does not log timing itself. Every failure reaches the caller as a
	 * WebServiceException or as WebServiceExceptionUnhandled.
	 */
	private int createOrUpdateMemberLockedAndSendUnlockEmail(MemberLocked memberLocked_, int staffId_, boolean sendUnlockEmail_, String customUnlockEmailSubjectTemplate_, String customUnlockEmailBodyTemplate_, NameValuePairComposite customUnlockEmailVariables_, LoginInformation login_) throws WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		
		try {
			
			if (memberLocked_ == null) {
				throw new WebServiceExceptionInvalidParameter("You must specify a MemberLocked object to create.");
			}
			
			if (!Util.goodInt(staffId_)) {
				throw new WebServiceExceptionInvalidParameter("A Staff Id must be specified");
			}
			
			Long practiceId = null;
			try {
				Integer practiceIdValue = (Integer) memberLocked_.getFieldValue("memberPracticeId");
				if (practiceIdValue != null) {
					practiceId = new Long(practiceIdValue.intValue());
				}
			} catch (ClassCastException e) {
				throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
			}
			
			if (practiceId == null) {
				throw new WebServiceException("A Practice Id must be specified in the MemberLocked.");
			}

			login_.validatePracticeId(practiceId);
					
       		MemberLockedManager.verifyBasicMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifySpecificMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifyAllMemberLockedParameters(memberLocked_);

       		String email = null;
			//Verify for email
       		String firstName = null;
			// Last name and date of birth are always read. First name, email and postal code are
			// read only when an unlock email will be sent, and stay null otherwise.
			String lastName = memberLocked_.getFieldValueString("memberLastName");
			Calendar dateOfBirth = (Calendar)memberLocked_.getFieldValue("memberDob");
			String zipCode = null;
       		if(sendUnlockEmail_) {
       			firstName = memberLocked_.getFieldValueString("memberFirstName");
       			email = memberLocked_.getFieldValueString("memberEmail");
       			zipCode = memberLocked_.getFieldValueString("memberHomePostalCode");
       			
       			// Verify all the necessary parameters to create a member locked and send out the email
       			MemberLockedManager.verifyCreateAndSendEmailMemberLockedParameters(memberLocked_);
       			
       			String ssn = memberLocked_.getFieldValueString("memberSSN");
       			Date dob = null;
       			if(dateOfBirth != null) {
       				dob = dateOfBirth.getTime();
       			}
       		}

			// The staff member must belong to the member's practice. This is checked after the
			// field checks and before anything is written.
			PracticestaffData psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId_));			
			
			if(psData == null) {
				throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId_ + " does not exist within the Practice with Id " + practiceId + ".");
			}
			
			Map emailVarMap = null;
			if (customUnlockEmailVariables_ != null) {
				emailVarMap = MemberLockedManager.convertNameValuePairCompositeToMap(customUnlockEmailVariables_);
			}
			
			// These casts are not guarded like the practice id. A wrong type ends up as
			// WebServiceExceptionUnhandled, not an invalid-parameter error.
			Integer memberLockedId = (Integer) memberLocked_.getFieldValue("memberLockedId");
			String patientId = (String) memberLocked_.getFieldValue("memberPatientId");
			
			//if there's no member locked record but there is a patient id, reuse the inactive member record of this practice and patient
			if(memberLockedId == null && patientId != null) {
				MemberinactiveData memberinactiveData = null;
				// Any failure in this lookup is handled the same as finding no inactive record, so
				// the member is written without an id.
				try {
					memberinactiveData = memberInactiveBroker.getMemberinactiveByPracticeIdAndPatientId(practiceId, patientId);
				} catch (Exception e) { }
				if(memberinactiveData != null) {
					// Java arrays have a fixed length, so the fields are copied into an array one
					// longer and the id goes in the last slot. For example, 7 fields become 8,
					// with memberLockedId at index 7.
					Field[] fa = memberLocked_.getFields().getFields();
					Field[] newfa = new Field[fa.length +1];
					System.arraycopy(fa, 0, newfa, 0, fa.length);
					newfa[fa.length] = new Field("memberLockedId", memberinactiveData.getMemberinactiveid());
					Fields newFields = new Fields();
					newFields.setFields(newfa);
					// Fields is replaced on the caller's MemberLocked object, so the caller's
					// object carries the added memberLockedId after this call.
					memberLocked_.setFields(newFields);
				}
			}
			
       		int createdOrUpdatedMemberLockedId = MemberLockedManager.createAndUpdateMemberLocked(memberLocked_);

			// The email is sent only after the record is written, using the id returned from the
			// write. If sending fails, the record is already stored and the error still reaches
			// the caller.
			if(sendUnlockEmail_) {
				sendMemberUnlockEmail(createdOrUpdatedMemberLockedId, staffId_, firstName, lastName, dateOfBirth, email, zipCode,
										customUnlockEmailSubjectTemplate_, customUnlockEmailBodyTemplate_, emailVarMap, login_);				
			}
			
			return createdOrUpdatedMemberLockedId;			
		} 
		catch(WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}	
	
	/**
	 * Same steps as createOrUpdateMemberLockedAndSendUnlockEmail, except the record is written
	 * with createAndUpdateMUMemberLocked.
	 */
	private int createOrUpdateMUMemberLockedAndSendUnlockEmail(MemberLocked memberLocked_, int staffId_, boolean sendUnlockEmail_, String customUnlockEmailSubjectTemplate_, String customUnlockEmailBodyTemplate_, NameValuePairComposite customUnlockEmailVariables_, LoginInformation login_) throws WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
			
		try {
			
			if (memberLocked_ == null) {
				throw new WebServiceExceptionInvalidParameter("You must specify a MemberLocked object to create.");
			}
			
			if (!Util.goodInt(staffId_)) {
				throw new WebServiceExceptionInvalidParameter("A Staff Id must be specified");
			}
			
			Long practiceId = null;
			try {
				Integer practiceIdValue = (Integer) memberLocked_.getFieldValue("memberPracticeId");
				if (practiceIdValue != null) {
					practiceId = new Long(practiceIdValue.intValue());
				}
			} catch (ClassCastException e) {
				throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
			}
			
			if (practiceId == null) {
				throw new WebServiceException("A Practice Id must be specified in the MemberLocked.");
			}
		
			login_.validatePracticeId(practiceId);
					
       		MemberLockedManager.verifyBasicMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifySpecificMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifyAllMemberLockedParameters(memberLocked_);		
			
       		String email = null;
			//Verify for email
       		String firstName = null;
			String lastName = memberLocked_.getFieldValueString("memberLastName");
			Calendar dateOfBirth = (Calendar)memberLocked_.getFieldValue("memberDob");
			String zipCode = null;
			if(sendUnlockEmail_) {
				firstName = memberLocked_.getFieldValueString("memberFirstName");
				email = memberLocked_.getFieldValueString("memberEmail");
       			zipCode = memberLocked_.getFieldValueString("memberHomePostalCode");
       			
       			// Verify all the necessary parameters to create a member locked and send out the email
       			MemberLockedManager.verifyCreateAndSendEmailMemberLockedParameters(memberLocked_);
       			
       			String ssn = memberLocked_.getFieldValueString("memberSSN");
       			Date dob = null;
       			if(dateOfBirth != null) {
       				dob = dateOfBirth.getTime();
       			}
       		}

			PracticestaffData psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId_));			
			
			if(psData == null) {
				throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId_ + " does not exist within the Practice with Id " + practiceId + ".");
			}
			
			Map emailVarMap = null;
			if (customUnlockEmailVariables_ != null) {
				emailVarMap = MemberLockedManager.convertNameValuePairCompositeToMap(customUnlockEmailVariables_);
			}
			
			Integer memberLockedId = (Integer) memberLocked_.getFieldValue("memberLockedId");
			String patientId = (String) memberLocked_.getFieldValue("memberPatientId");
			
			//if there's no member locked record but there is a patient id, reuse the inactive member record of this practice and patient
			if(memberLockedId == null && patientId != null) {
				MemberinactiveData memberinactiveData = null;
				try {
					memberinactiveData = memberInactiveBroker.getMemberinactiveByPracticeIdAndPatientId(practiceId, patientId);
				} catch (Exception e) { }
				if(memberinactiveData != null) {
					Field[] fa = memberLocked_.getFields().getFields();
					Field[] newfa = new Field[fa.length +1];
					System.arraycopy(fa, 0, newfa, 0, fa.length);
					newfa[fa.length] = new Field("memberLockedId", memberinactiveData.getMemberinactiveid());
					Fields newFields = new Fields();
					newFields.setFields(newfa);
					memberLocked_.setFields(newFields);
				}
			}
			
       		int createdOrUpdatedMemberLockedId = MemberLockedManager.createAndUpdateMUMemberLocked(memberLocked_);

			if (sendUnlockEmail_) {
				sendMemberUnlockEmail(createdOrUpdatedMemberLockedId, staffId_, firstName, lastName, dateOfBirth, email, zipCode,customUnlockEmailSubjectTemplate_, customUnlockEmailBodyTemplate_, emailVarMap, login_);				
			}
			
			return createdOrUpdatedMemberLockedId;			
		} 
		catch(WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}


	/**
	 * Creates or updates up to 20 MemberLocked objects and returns one result per input item, in
	 * input order.
	 */
	@Override
	public WebServiceReturnComposite[] createOrUpdateMultipleMemberLocked
								(MemberLocked[] memberLockedArray_, int staffId_, String keyType_, String[] keyArray_,
									boolean sendUnlockEmail_, String customUnlockEmailSubjectTemplate_, String customUnlockEmailBodyTemplate_,
									NameValuePairComposite[] customUnlockEmailVariables_) 
									throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
	
		LoginInformation login = performLogin("createOrUpdateMultipleMemberLocked", 
				(memberLockedArray_ != null ? " memberLockedArray: " + Formatter.objectArrayToString(memberLockedArray_) : "")
				+ (Util.goodInt(staffId_) ? " staffId: " + staffId_ : "")
				+ (Util.goodString(keyType_) ? " keyType: " + keyType_ : "")
				+ (keyArray_ != null ? " keyArray: " + Formatter.objectArrayToString(keyArray_) : "")
				+ " sendUnlockEmail: " + sendUnlockEmail_
				+ (Util.goodString(customUnlockEmailSubjectTemplate_) ? " customUnlockEmailSubjectTemplate: " + customUnlockEmailSubjectTemplate_ : "")
				+ (Util.goodString(customUnlockEmailBodyTemplate_) ? " customUnlockEmailBodyTemplate: " + customUnlockEmailBodyTemplate_ : "")
				+ (customUnlockEmailVariables_ != null ? " customUnlockEmailVariables: " + Formatter.objectArrayToString(customUnlockEmailVariables_) : "")
				);
		
		try {
						   	
			// An empty array is rejected the same as null, and more than 20 items are rejected
			// before anything is written.
			if (memberLockedArray_ == null || memberLockedArray_.length == 0) {
				throw new WebServiceExceptionInvalidParameter("You must specify one or more MemberLocked objects to create.");
			}	
			
			if (memberLockedArray_.length > 20) {
				throw new WebServiceExceptionInvalidParameter(memberLockedArray_.length + " exceeds the maximum number of MemberLocked objects that you may create in a single web service call (" + 20 + ").");
			}
			
			if (!Util.goodInt(staffId_)) {
				throw new WebServiceExceptionInvalidParameter("A Staff Id  must be specified");
			}
			
			// These rules tie the email arguments together. Variables need at least one template.
			// There must be one variables entry per member, paired by index: with 3 members,
			// customUnlockEmailVariables_[2] goes with memberLockedArray_[2]. When
			// sendUnlockEmail_ is false, no template or variables may be given at all.
			if(sendUnlockEmail_) {
				if(customUnlockEmailSubjectTemplate_ == null && customUnlockEmailBodyTemplate_ == null && customUnlockEmailVariables_ != null) {
					throw new WebServiceExceptionInvalidParameter("You may not provide custom unlock email variables without providing a custom unlock email template.");
				}
				if(customUnlockEmailVariables_ != null && memberLockedArray_.length != customUnlockEmailVariables_.length) {
					throw new WebServiceExceptionInvalidParameter("The length of the customUnlockEmailVariables array must match the length of the memberLocked array.");
				}
			}
			else {
				if(customUnlockEmailSubjectTemplate_ != null || customUnlockEmailBodyTemplate_ != null || customUnlockEmailVariables_ != null) {
					throw new WebServiceExceptionInvalidParameter("You may not provide a custom unlock email template and/or custom unlock email variables if parameter sendUnlockEmail is false.");
				}
			}
			
			// to hold the results of the WebService Calls
			
			WebServiceReturnComposite[] wsReturnCompositeArray = new WebServiceReturnComposite[memberLockedArray_.length];			
			
			for (int i = 0; i < memberLockedArray_.length; i++) {
				
				// An id of 0 means no id was returned.
				int newMemberLockedId = 0;
				WebServiceException wse = null;
				try {
					newMemberLockedId = createOrUpdateMemberLockedAndSendUnlockEmail(memberLockedArray_[i], staffId_, sendUnlockEmail_,
																					customUnlockEmailSubjectTemplate_, customUnlockEmailBodyTemplate_,
																					(customUnlockEmailVariables_ == null ? null: customUnlockEmailVariables_[i]),
																					login);
				}
				catch (WebServiceException e) {
					wse = e;
				}
	
				WebServiceReturnComposite wsReturnComposite = null;
				
				// Each slot matches the input item at the same index. A failed item holds its
				// exception and does not stop the other items. If no exception was thrown but the
				// id is 0, the slot stays null.
				if (wse != null) {
					wsReturnComposite = new WebServiceReturnComposite(wse);
				}
				else if (newMemberLockedId != 0) {
					wsReturnComposite = new WebServiceReturnComposite(new Integer(newMemberLockedId), "object_type_MemberLocked");
				}
							
				wsReturnCompositeArray[i] = wsReturnComposite;
			}
			
			login.logTiming();
			return wsReturnCompositeArray;
		}
		
		catch(WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	/**
	 * Same as createOrUpdateMultipleMemberLocked, except each item goes through
	 * createOrUpdateMUMemberLockedAndSendUnlockEmail.
	 */
	@Override
	public WebServiceReturnComposite[] createOrUpdateMultipleMUMemberLocked
									(MemberLocked[] memberLockedArray_, int staffId_, String keyType_, String[] keyArray_,
										boolean sendUnlockEmail_, String customUnlockEmailSubjectTemplate_, String customUnlockEmailBodyTemplate_,
										NameValuePairComposite[] customUnlockEmailVariables_) 
									throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
	
		LoginInformation login = performLogin("createOrUpdateMultipleMemberLocked", 
				(memberLockedArray_ != null ? " memberLockedArray: " + Formatter.objectArrayToString(memberLockedArray_) : "")
				+ (Util.goodInt(staffId_) ? " staffId: " + staffId_ : "")
				+ (Util.goodString(keyType_) ? " keyType: " + keyType_ : "")
				+ (keyArray_ != null ? " keyArray: " + Formatter.objectArrayToString(keyArray_) : "")
				+ " sendUnlockEmail: " + sendUnlockEmail_
				+ (Util.goodString(customUnlockEmailSubjectTemplate_) ? " customUnlockEmailSubjectTemplate: " + customUnlockEmailSubjectTemplate_ : "")
				+ (Util.goodString(customUnlockEmailBodyTemplate_) ? " customUnlockEmailBodyTemplate: " + customUnlockEmailBodyTemplate_ : "")
				+ (customUnlockEmailVariables_ != null ? " customUnlockEmailVariables: " + Formatter.objectArrayToString(customUnlockEmailVariables_) : "")
				);
		
		try {
		
								   	
			if (memberLockedArray_ == null || memberLockedArray_.length == 0) {
				throw new WebServiceExceptionInvalidParameter("You must specify one or more MemberLocked objects to create.");
			}	
			
			if (memberLockedArray_.length > 20) {
				throw new WebServiceExceptionInvalidParameter(memberLockedArray_.length + " exceeds the maximum number of MemberLocked objects that you may create in a single web service call (" + 20 + ").");
			}
			
			if (!Util.goodInt(staffId_)) {
				throw new WebServiceExceptionInvalidParameter("A Staff Id  must be specified");
			}
			
			if(sendUnlockEmail_) {
				if(customUnlockEmailSubjectTemplate_ == null && customUnlockEmailBodyTemplate_ == null && customUnlockEmailVariables_ != null) {
					throw new WebServiceExceptionInvalidParameter("You may not provide custom unlock email variables without providing a custom unlock email template.");
				}
				if(customUnlockEmailVariables_ != null && memberLockedArray_.length != customUnlockEmailVariables_.length) {
					throw new WebServiceExceptionInvalidParameter("The length of the customUnlockEmailVariables array must match the length of the memberLocked array.");
				}
			}
			else {
				if(customUnlockEmailSubjectTemplate_ != null || customUnlockEmailBodyTemplate_ != null || customUnlockEmailVariables_ != null) {
					throw new WebServiceExceptionInvalidParameter("You may not provide a custom unlock email template and/or custom unlock email variables if parameter sendUnlockEmail is false.");
				}
			}
			
			// to hold the results of the WebService Calls
			
			WebServiceReturnComposite[] wsReturnCompositeArray = new WebServiceReturnComposite[memberLockedArray_.length];			
			
			for (int i = 0; i < memberLockedArray_.length; i++) {
				
				int newMemberLockedId = 0;
				WebServiceException wse = null;
				try {
					newMemberLockedId = createOrUpdateMUMemberLockedAndSendUnlockEmail(memberLockedArray_[i], staffId_, sendUnlockEmail_, 
							customUnlockEmailSubjectTemplate_, customUnlockEmailBodyTemplate_,
							(customUnlockEmailVariables_ == null ? null: customUnlockEmailVariables_[i]),login);
				}
				catch (WebServiceException e) {
					wse = e;
				}
	
				WebServiceReturnComposite wsReturnComposite = null;
				
				if (wse != null) {
					wsReturnComposite = new WebServiceReturnComposite(wse);
				}
				else if (newMemberLockedId != 0) {
					wsReturnComposite = new WebServiceReturnComposite(new Integer(newMemberLockedId), "object_type_MemberLocked");
				}
							
				wsReturnCompositeArray[i] = wsReturnComposite;
			}
			
			login.logTiming();
			return wsReturnCompositeArray;
		
		}
		catch(WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
		
	}

	/**
	 * Sends unlock emails for up to 20 existing MemberLocked ids. It checks the same template and
	 * variables rules as the batch create, but without a sendUnlockEmail flag.
	 */
	@Override
	public WebServiceReturnComposite[] sendMultipleMemberUnlockEmail(int[] memberLockedIdsArray_, int staffId_, String keyType_, String[] keyArray_,
																		String customUnlockEmailSubjectTemplate_, String customUnlockEmailBodyTemplate_,
																		NameValuePairComposite[] customUnlockEmailVariables_)
											throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		
		LoginInformation login = performLogin("sendMultipleMemberUnlockEmail",
				(memberLockedIdsArray_ != null ? " memberLockedIdArray: " + Formatter.intArrayToString(memberLockedIdsArray_) : "")
				+ (Util.goodInt(staffId_) ? " staffId: " + staffId_ : "")
				+ (Util.goodString(keyType_) ? " keyType: " + keyType_ : "")
				+ (keyArray_ != null ? " keyArray: " + Formatter.objectArrayToString(keyArray_) : "")
				+ (Util.goodString(customUnlockEmailSubjectTemplate_) ? " customUnlockEmailSubjectTemplate: " + customUnlockEmailSubjectTemplate_ : "")
				+ (Util.goodString(customUnlockEmailBodyTemplate_) ? " customUnlockEmailBodyTemplate: " + customUnlockEmailBodyTemplate_ : "")
				+ (customUnlockEmailVariables_ != null ? " customUnlockEmailVariables: " + Formatter.objectArrayToString(customUnlockEmailVariables_) : ""));

		try {
			
			if (memberLockedIdsArray_ == null || memberLockedIdsArray_.length == 0) {
				throw new WebServiceExceptionInvalidParameter("You must specify one or more MemberLocked Ids.");
			}	
			
			if (memberLockedIdsArray_.length > 20) {
				throw new WebServiceExceptionInvalidParameter(memberLockedIdsArray_.length + " exceeds the maximum number of Member Unlock email messages that you may send in a single web service call (" + 20 + ").");
			}
			
			if (!Util.goodInt(staffId_)) {
				throw new WebServiceExceptionInvalidParameter("A Staff Id must be specified");
			}
			
			if(customUnlockEmailSubjectTemplate_ == null && customUnlockEmailBodyTemplate_ == null && customUnlockEmailVariables_ != null) {
				throw new WebServiceExceptionInvalidParameter("You may not provide custom unlock email variables without providing a custom unlock email template.");
			}
			if(customUnlockEmailVariables_ != null && memberLockedIdsArray_.length != customUnlockEmailVariables_.length) {
				throw new WebServiceExceptionInvalidParameter("The length of the customUnlockEmailVariables array must match the length of the memberLockedIdArray array.");
			}
			
			// The overload that takes the login does the per-id sending.
			WebServiceReturnComposite[] results = sendMultipleMemberUnlockEmail(memberLockedIdsArray_, staffId_,
								customUnlockEmailSubjectTemplate_, customUnlockEmailBodyTemplate_, customUnlockEmailVariables_, login);
			
			login.logTiming();
			return results;
		}
		catch(WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	

	/*
	 * Each public operation first logs the call and logs in via performLogin, and checks the caller's
	 * access to the practice involved. WebServiceExceptions are rethrown unchanged, while other
	 * failures are logged and rethrown as WebServiceExceptionUnhandled.
	 */




    private WebServiceReturnComposite[] sendMultipleMemberUnlockEmail(int[] memberLockedIdArray, int staffId, String customUnlockEmailSubjectTemplate, String customUnlockEmailBodyTemplate, NameValuePairComposite[] customUnlockEmailVariables, LoginInformation login) throws WebServiceException, WebServiceExceptionInvalidParameter {
        // Results line up with the input by index, so entry i reports on memberLockedIdArray[i].
        // An empty input returns an empty array without any lookups.
        WebServiceReturnComposite[] wsReturnCompositeArray = new WebServiceReturnComposite[memberLockedIdArray.length];
		
		//For each passed-in MemberLocked
        for (int i = 0; i < memberLockedIdArray.length; i++) {
            //Get the memberData
            MemberinactiveData memberInactive = null;
            try {
                // Any failure of this lookup is reported as a missing id, not only a missing
                // record. It aborts the whole batch, and unlocks for earlier ids in the array have
                // already been sent.
                memberInactive = memberInactiveBroker.findById(new Integer(memberLockedIdArray[i]));
            } 
			catch (Exception e) {
                throw new WebServiceExceptionInvalidParameter("The MemberLocked for Id " + memberLockedIdArray[i] + " does not exist.");
            }
			
			//Get Member DOB
			Calendar dateOfBirth = Calendar.getInstance();
			// Calendar.setTime throws NullPointerException on a null date. A locked record without
			// a birth date therefore aborts the batch instead of producing a per-id error.
			dateOfBirth.setTime(memberInactive.getMemberbirthdate());
            
			//Send the email with the extracted info
            WebServiceException wse = null;
            try {
                Map emailVarMap = null;
                if (customUnlockEmailVariables != null && customUnlockEmailVariables.length > 0) {
                    // The variables array is indexed in parallel with the id array. When it is
                    // non-empty it must hold at least as many entries as there are ids. Otherwise
                    // the resulting ArrayIndexOutOfBoundsException is not caught here and ends the
                    // whole batch.
                    emailVarMap = MemberLockedManager.convertNameValuePairCompositeToMap(customUnlockEmailVariables[i]);
                }

                // The caller's login is reused, so the batch performs one login rather than one
                // per member.
                sendMemberUnlockEmail(memberLockedIdArray[i], staffId, memberInactive.getMemberfirstname(), memberInactive.getMemberlastname(),
                        dateOfBirth, memberInactive.getMemberemail(), memberInactive.getHomepostalcode(), customUnlockEmailSubjectTemplate,
                        customUnlockEmailBodyTemplate, emailVarMap, login);
            } 
			catch (WebServiceException e) {
                // Only WebServiceException is turned into a per-id result. Any other exception
                // escapes and stops the remaining ids.
                wse = e;
            }
            WebServiceReturnComposite wsReturnComposite = null;
            if (wse != null)
            {
                // A composite built from the exception marks failure for this id, and the no-arg
                // one marks success.
                wsReturnComposite = new WebServiceReturnComposite(wse);
            }
            else 
                wsReturnComposite = new WebServiceReturnComposite();
            wsReturnCompositeArray[i] = wsReturnComposite;
        }
		return wsReturnCompositeArray;
    }

	@Override
	public void updateMemberLocked(MemberLocked memberLocked)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("updateMemberLocked", (memberLocked != null ? "MemberLocked: " + memberLocked.toString() : ""));
		
		// performLogin runs before this try, so its failures are not wrapped as
		// WebServiceExceptionUnhandled.
		try {
			//Basic Verification
			if (memberLocked == null) {
				throw new WebServiceExceptionInvalidParameter("You must specify the Id of a MemberLocked object to update.");
			}
			Long practiceId = null;
			try {
				// The field value is untyped. Anything other than an Integer is rejected as a
				// wrong data type, and an absent value is caught by the null check below.
				Integer memberPracticeId = (Integer)memberLocked.getFieldValue("memberPracticeId");
				if (memberPracticeId != null) {
					practiceId = new Long(memberPracticeId.intValue());
				}
			}
			catch (ClassCastException e) {
				throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
			}
			if (practiceId == null) {
				throw new WebServiceException("A Practice Id must be specified in the MemberLocked.");
			}
			// Access to the practice is checked before any parameter verification or write.
			login.validatePracticeId(practiceId);
			
			//Verify that basic parameters are good
			MemberLockedManager.verifyBasicMemberLockedParameters(memberLocked);
			//Verify that specific parameters are good
			MemberLockedManager.verifySpecificMemberLockedParameters(memberLocked);
			//Verify that all parameters are good together
			MemberLockedManager.verifyAllMemberLockedParameters(memberLocked);
			
			//If Id = 0, Create, else update
			MemberLockedManager.createAndUpdateMemberLocked(memberLocked);

			//Utillity to keep track of how much time the function call takes
        	login.logTiming();
		} 
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			// e.toString() carries the exception class name as well as its message into the
			// unhandled error.
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public void unlockMember(int memberId, int staffId, int practiceId, String firstName, String lastName, Calendar dateOfBirth,
			String email, String zipCode, String keyType, String key)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("unlockMember", (Util.goodInt(memberId) ? "MemberId: " + memberId : "") + (Util.goodInt(staffId) ? "StaffId: " + staffId : "")
				+ (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (Util.goodString(firstName) ? " MemberFirstName: " + firstName : "")
				+ (Util.goodString(lastName) ? " MemberLastName: " + lastName : "") + (Util.goodCal(dateOfBirth) ? " MemberDOB: " + Util.printCal(dateOfBirth) : "")
				+ (Util.goodString(email) ? " MemberEmail: " + email : "") + (Util.goodString(zipCode) ? " MemberZipCode: " + zipCode : "")
				+ (Util.goodString(keyType) ? " KeyType: " + keyType : "") + (Util.goodString(key) ? " Key: " + key : ""));
		
		try {
			//Make sure a Member Id, and Practice Id are specified
			if (Util.goodInt(memberId) && Util.goodInt(practiceId)) {
				
				//Validate access to practice
				login.validatePracticeId(new Long(practiceId));
				
				//Validate the staffId
				PracticestaffData psData = null;
				// The staff id is optional here. When it is absent, psData stays null, the event
				// below records 0L and the unlock receives a null staff id.
				if (Util.goodInt(staffId)) { 
					psData = practiceBroker.getPracticeStaffByPracticeAndStaff(new Long(practiceId), new Long(staffId));
					if (psData == null) {
						throw new WebServiceExceptionInvalidParameter("The Staff for Id "+ staffId +" does not exist within the Practice with Id " + practiceId+".");
					}
				}
				
				//Load the memberData based on Id
				MemberData member = null;
				try {
					member = memberBroker.findById(new Long(memberId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist.");
				} 

				//Load the pmData based on MemberId and PracticeId
				PracticememberData practiceMember = null;
				try {
					practiceMember = memberBroker.findPracticememberByMemberIdAndPracticeId(new Long(memberId), new Long(practiceId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " does not exist.");
				}
				
				//Verify that all unlock Parameters are good accept blank fields
				boolean profileUpdated = MemberLockedManager.verifyUnlockParameters(member, null, firstName, lastName, dateOfBirth, email, zipCode);

				//Save the member details
				if (profileUpdated) {
					// The profile-updated event is sent only when verifyUnlockParameters reports a
					// change. It is sent before the unlock is attempted, so it stays sent even if
					// the unlock fails.
					memberBroker.sendMemberEvent(6656, "Practice Staff updated Member Profile", "Web Services",
							null, new Long(practiceId), practiceMember.getPracticememberid(), psData!=null?psData.getPracticestaffid().longValue():0L);
				}
				
                try{
                    MemberLockedManager.unlockMember(practiceMember, psData!=null?psData.getPracticestaffid():null, firstName, lastName, dateOfBirth, email, zipCode);
                } catch (UnlockEmailException e){
                    // Only a direct UnlockEmailException is mapped here. The private
                    // sendMemberUnlockEmail also inspects the cause.
                    throw new WebServiceException("Trying to send patient too many unlock emails in a specified timeframe", e);
                }
				
				//Utillity to keep track of how much time the function call takes
				login.logTiming();
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A Member Id, and Practice Id  must be specified");
			}
		} 
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

    /**
     * This delegates to the public sendMemberUnlockEmail, which does its own login and logging.
     * The return value is always 0.
     */
    @Override
    public int unlockMemberLocked(int memberLockedId, int staffId, String firstName, String lastName, Calendar dateOfBirth,
                                  String email, String zipCode, String keyType, String key)
            throws RemoteException, WebServiceException,
                   WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
        sendMemberUnlockEmail(memberLockedId, staffId, firstName, lastName, dateOfBirth,
                email, zipCode, keyType, key);
        return 0;
    }

	@Override
	public void sendMemberUnlockEmail(int memberLockedId, int staffId, String firstName, String lastName, Calendar dateOfBirth,
			String email, String zipCode, String keyType, String key)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("sendMemberUnlockEmail", (Util.goodInt(memberLockedId) ? "MemberLockedId: " + memberLockedId : "")
				+ (Util.goodInt(staffId) ? "StaffId: " + staffId : "") + (Util.goodString(firstName) ? " MemberFirstName: " + firstName : "")
				+ (Util.goodString(lastName) ? " MemberLastName: " + lastName : "") + (Util.goodCal(dateOfBirth) ? " MemberDOB: " + Util.printCal(dateOfBirth) : "")
				+ (Util.goodString(email) ? " MemberEmail: " + email : "") + (Util.goodString(zipCode) ? " MemberZipCode: " + zipCode : "")
				+ (Util.goodString(keyType) ? " KeyType: " + keyType : "") + (Util.goodString(key) ? " Key: " + key : ""));
		
		//Send the email
		sendMemberUnlockEmail(memberLockedId, staffId, firstName, lastName, dateOfBirth, email, zipCode, null, null, null, login);
		//Utillity to keep track of how much time the function call takes
		login.logTiming();
	}

    private void sendMemberUnlockEmail(int memberLockedId, int staffId, String firstName, String lastName, Calendar dateOfBirth, String email, String zipCode,
            String customUnlockEmailSubjectTemplate, String customUnlockEmailBodyTemplate, Map customUnlockEmailVariables, LoginInformation login) throws WebServiceException,
            WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
        try {
            //Make sure a MemberLocked Id is specified
            if (Util.goodInt(memberLockedId) && Util.goodInt(staffId)) {
                //Load the memberDataInactive based on Id
                MemberinactiveData memberInactive = null;
                try {
                    memberInactive = memberInactiveBroker.findById(new Integer(memberLockedId));
                } catch (Exception e) {
                    throw new WebServiceExceptionInvalidParameter("The MemberLocked for Id " + memberLockedId + " does not exist.");
                }
                
                // The practice comes from the stored locked record, not from the caller. Access is
                // checked against the practice the record really belongs to.
                Long practiceId = memberInactive.getPracticeid();
                //Validate access to practice
                login.validatePracticeId(practiceId);
                
                //Validate the staffId
                PracticestaffData psData = null;
                if (Util.goodInt(staffId)) {
                    psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId));
                    if (psData == null) {
                        throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId
                                + " does not exist within the Practice with Id " + practiceId + ".");
                    }
                }
                
                //Verify that all unlock Parameters are good accept blank fields.
                boolean profileUpdated = MemberLockedManager.verifyUnlockParameters(null, memberInactive, firstName, lastName, dateOfBirth, email, zipCode);

                //Save the member details
                MemberLockedManager.unlockMemberLocked(profileUpdated, memberInactive, psData!=null?psData.getPracticestaffid():null, firstName,
                        lastName, dateOfBirth, email, zipCode, customUnlockEmailSubjectTemplate, customUnlockEmailBodyTemplate, customUnlockEmailVariables);

            } else
                throw new WebServiceExceptionInvalidParameter("A MemberLocked Id and Staff Id must be specified");
        }   catch (WebServiceException e) {
            //Rethrow WebServiceExceptions as is.
            throw e;
        } catch (Exception e) {
            // The rate-limit exception may arrive directly or wrapped one level deep as the cause.
            // Either way it becomes a WebServiceException with the rate-limit message. Deeper
            // nesting falls through to the unhandled path.
            if (e instanceof UnlockEmailException || e.getCause() instanceof UnlockEmailException) {
                throw new WebServiceException("Trying to send patient too many unlock emails in a specified timeframe", e);
            }
            
            //Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }
    
	@Override
	public void deleteMember(int memberId,
			int practiceId) throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("deleteMember", 
				(Util.goodInt(memberId) ? "MemberId: " + memberId : "")
				+ (Util.goodInt(practiceId) ? " PracticeId: " + practiceId : ""));
		
		try {
			//Make sure a Member Id and Practice Id are specified
			if (Util.goodInt(memberId) && Util.goodInt(practiceId)) {
				
				//Load the memberData based on Id
				PracticememberData practiceMember = null;
				try {
					// The result is discarded. This lookup only separates "member missing" from
					// "member not in practice" in the error message.
					memberBroker.findById(new Long(memberId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist.");
				} 

				//Load the practiceMemberData based on MemberId and PracticeId
				try {
					practiceMember = memberBroker.findPracticememberByMemberIdAndPracticeId(new Long(memberId), new Long(practiceId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " does not exist within the given Practice or Practice Id " + practiceId + " does not exist.");
				}
				
				//Validate access to practice
				login.validatePracticeId(new Long(practiceId));
				
				//Verify that the Member is not already deleted
				if (practiceMember.getDeleted()) {
					// Deleting an already-deleted member is rejected, not ignored, so repeating
					// the call fails the second time.
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " is already deleted within Practice " + practiceId);
				}
				
				//Delete the member
				memberBroker.deleteMember(practiceMember.getPracticememberid(), Constants.PRACTICESTAFFID_DONTCARE);

				//Utillity to keep track of how much time the function call takes
				login.logTiming();
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A Member Id and Practice Id must be specified");
			}
		} 
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public void deactivateMember(int memberId, int practiceId)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("deactivateMember", 
				(Util.goodInt(memberId) ? "MemberId: " + memberId : "")
				+ (Util.goodInt(practiceId) ? " PracticeId: " + practiceId : ""));
		
		try {
			
			//Make sure a Member Id and Practice Id are specified
			if (Util.goodInt(memberId) && Util.goodInt(practiceId)) {
				
				//Load the memberData based on Id
				PracticememberData practiceMember = null;
				try {
					memberBroker.findById(new Long(memberId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist.");
				} 

				//Load the practiceMemberData based on MemberId and PracticeId
				try {
					practiceMember = memberBroker.findPracticememberByMemberIdAndPracticeId(new Long(memberId), new Long(practiceId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " does not exist within the given Practice or Practice Id " + practiceId + " does not exist.");
				}
				
				//Validate access to practice
				login.validatePracticeId(new Long(practiceId));
				
				//Verify that the Member is not already deactivated
				if (practiceMember.getDeactivated()) {
					// Deactivating twice is rejected. The deleted and deactivated flags are
					// checked independently.
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " is already deactivated within Practice " + practiceId);
				}
				
				//Deactivate the member
				memberBroker.setMemberDeactivated(practiceMember.getPracticememberid(), true, Constants.PRACTICESTAFFID_DONTCARE);

				//Utillity to keep track of how much time the function call takes
				login.logTiming();
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A Member Id and Practice Id must be specified");
			}
		} 
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public void activateMember(int memberId, int practiceId)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("activateMember", (Util.goodInt(memberId) ? "MemberId: " + memberId : "")
				+ (Util.goodInt(practiceId) ? " PracticeId: " + practiceId : ""));
		
		try {
			
			//Make sure a Member Id and Practice Id are specified
			if (Util.goodInt(memberId) && Util.goodInt(practiceId)) {
				
				//Load the memberData based on Id
				PracticememberData practiceMember = null;
				try {
					memberBroker.findById(new Long(memberId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist.");
				} 

				//Load the practiceMemberData based on MemberId and PracticeId
				try {
					practiceMember = memberBroker.findPracticememberByMemberIdAndPracticeId(new Long(memberId), new Long(practiceId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " does not exist within the given Practice or Practice Id " + practiceId + " does not exist.");
				}
				
				//Validate access to practice
				login.validatePracticeId(new Long(practiceId));
				
				//Verify that the Member is already deactivated
				if (!practiceMember.getDeactivated()) {
					// Activation requires the member to be currently deactivated. Otherwise it
					// reports the member as already active.
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " is already active within Practice " + practiceId);
				}
				
				//Activate the member
				memberBroker.setMemberDeactivated(practiceMember.getPracticememberid(), false, Constants.PRACTICESTAFFID_DONTCARE);

				//Utillity to keep track of how much time the function call takes
				login.logTiming();
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A Member Id and Practice Id must be specified");
			}
		} 
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	
	/**
	 * Changes the statement preference for multiple members
	 * @param practiceId The Id of the practice
	 * @param memberIds The Ids of the members
	 * @param statementDeliveryPreference The statement preference
	 */
	@Override
	public void setStatementDeliveryPreference(int practiceId, 
			int[] memberIds, String statementDeliveryPreference)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Logs call, and Perform Login
		LoginInformation login = performLogin("setStatementDeliveryPreference", 
				"practiceId: " + practiceId + " memberIds: " + ArrayUtils.toString(memberIds)
				+ (Util.goodString(statementDeliveryPreference) ? " statementDeliveryPreference: " + statementDeliveryPreference : ""));
		
		//Make sure a Practice Id is specified
		if (Util.goodInt(practiceId)) {
			//Validate access to practice
			try {
				// This method has no outer try. Only the access check is wrapped, so exceptions
				// from StatementManager or later calls propagate as they are.
				login.validatePracticeId(new Long(practiceId));
			}
			catch (Exception e) {
				// Access-check failures that are already WebServiceExceptions pass through
				// unchanged.
				if (e instanceof WebServiceException) {
					throw (WebServiceException) e;
				}
				Logger.handleException(e);
				throw new WebServiceExceptionUnhandled(e.toString(), e);
			}
			
			//Make sure member Ids are specified
			if (memberIds != null && !ArrayUtils.isEmpty(memberIds)) {
				
				//Make sure statement delivery preference is passed in
				if (!Util.goodString(statementDeliveryPreference)) {
					throw new WebServiceExceptionInvalidParameter("A Statement delivery preference must be specified.");
				}
				
				//Verify that the Statement Preference is Good
				Integer statementDeliveryPref = StatementManager.verifyStatementDeliveryPreference(new Long(practiceId), statementDeliveryPreference);
				
				//Go through all Member Ids that were passed in
				Vector errors = new Vector();
				// Each member is processed independently, and a bad entry does not stop the loop.
				// Preferences already set for good ids remain set even when the composite is
				// thrown at the end.
				for (int i = 0; i < memberIds.length; i++) {
					int memberId = memberIds[i];
					//Check if the memberId is specified, if not then add error to error array
					if (!Util.goodInt(memberId)) {
						// Invalid ids are identified by their array position, because the id
						// itself is not usable. Lookup failures below use the member id instead.
						errors.add(new WebServiceExceptionInvalidParameter("ID#" + i + ": MemberId must be specified."));
					}
					else {
						//Set the Statement Pref for the given PracticeMember
						try {

							PracticememberData pmdata = practiceBroker.findByMemberAndPracticeId((long)memberId,(long)practiceId);
							memberBroker.setStatementDeliveryPref( pmdata.getPracticememberid(), statementDeliveryPref);
						} 
						catch (Exception e) {
							// Every failure, whatever its cause, is logged and reported to the
							// caller as a missing member.
							Logger.handleException(e);
							errors.add(new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist."));
						}
					}
				}
				
				//Utillity to keep track of how much time the function call takes
				login.logTiming();
				
				//Throw if there are any errors
				if (errors.size() > 0) {
					// The composite is thrown after logTiming, so timing is logged even when some
					// members failed.
					throw new WebServiceExceptionComposite((WebServiceException[])errors.toArray(new WebServiceException[errors.size()]));
				}
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A list of Member ids must be specified.");
			}
		}
		else {
			throw new WebServiceExceptionInvalidParameter("A Practice Id must be specified.");
		}
	}

	@Override
	public ES[] getExternalSystemsForPractice(int practiceId)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Logs call, and Perform Login
		LoginInformation login = performLogin("getExternalSystemsForPractice", Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "");

		try {
			//Make sure a Practice Id are specified
			if (Util.goodInt(practiceId)) {
			
				// The same boxed id is used for the access check and the lookup, so both refer to
				// the same practice.
				Long practiceIdValue = new Long(practiceId);
				
				//Validate access to practice
				login.validatePracticeId(practiceIdValue);
				
				//Get all the external systems for the practice from WebService class
				Collection es = theService.getExternalSystemsDynamic(null, practiceIdValue, null);

				//Change HashMaps to ES and return as an array
				ES[] resultES = createESFromHashMaps(es);
				
				//Utillity to keep track of how much time the function call takes
				login.logTiming();
				
				return resultES;
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A Practice Id must be specified");
			}
			
		}
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public void addESToPractice(int practiceId, int esId, boolean main)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Logs call, and Perform Login
		LoginInformation login = performLogin("addESToPractice", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (Util.goodInt(esId) ? " ESId: " + esId : "")
				+ " main: " + main, -1, esId);

		//Save
		try {
			//Make sure a practiceId and esId are specified
			if (!Util.goodInt(practiceId) || !Util.goodInt(esId)) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id and External System Id must be specified");
			}
			
			Long practiceIdValue = new Long(practiceId);
			
			//Validate access to practice
			login.validatePracticeId(practiceIdValue);
			
			//Save the external system to the practice
			ExternalsystempracticeData espData = new ExternalsystempracticeData();
			// A newly added practice link is always created active.
			espData.setActive(true);
			espData.setExternalsystemid(new Integer(esId));
			espData.setPracticeid(practiceIdValue);
			// The id returned here is what the optional main flag is applied to. Adding the link
			// and marking it main are two separate broker calls.
			Integer espId = intBroker.addExternalsystempractice(espData);
			
			//Verify that we want an external system to be marked as main
			if(main){
				//Set the ESP to be main
				intBroker.setExternalsystempracticeAsMain(espId);
			}

			//Utillity to keep track of how much time the function call takes
			login.logTiming();
		}
		catch (IntegrationException e) {
			// Broker integration errors are reported with their message only. They are neither
			// logged nor wrapped as unhandled, so this catch must stay ahead of the generic
			// Exception handler.
			throw new WebServiceException(e.getMessage());
		}
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}


	/*
	 * SOAP binding for the Pelsalia service. Every method logs in first and checks its parameters.
	 * Any WebServiceException passes through unchanged, and any other failure is logged and wrapped in
	 * WebServiceExceptionUnhandled.
	 */


	


	@Override
	public Staff[] getStaffByExternalIds(
			int practiceNum, 
			int esId, 
			String[] externalIds) 
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		// Login runs before validation, so calls with bad parameters are still logged. The
		// description lists only the parameters that pass goodInt or are non-null.
		LoginInformation login = 
			performLogin(
					"getStaffByExternalIds", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") 
						+ ((Util.goodInt(esId)) ? " ESId: " + esId : "") +
						((externalIds != null) ? " ExternalIds: " + Formatter.objectArrayToString(externalIds) : ""),
					-1,
					esId);

		try {
			// An empty externalIds array is rejected, the same as null.
			if (!Util.goodInt(practiceNum) || !Util.goodInt(esId) || externalIds == null || externalIds.length == 0) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id, External System Id, and list of External Ids must be specified");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
			
			//get staff external ids for this system by taking inputted external ids
			Map hStaffIdToExtId = theService.getStaffExternal(practiceId, new Integer(esId), Util.strArrToCol(externalIds));
			
			//only get external ids found from search
			Collection staffIds = new Vector(hStaffIdToExtId.keySet());

			//now use those staff ids to get all of the staff
			Collection staff = theService.getStaffDynamic(null, staffIds, practiceId, null);
			
			//put external ids into this collection
			Iterator staffIter = staff.iterator();
			// External ids are attached to each staff map by staff id. The lookup only hits when
			// the "staffId" value equals a key of hStaffIdToExtId, with the same Long type. A miss
			// stores a null externalId.
			while(staffIter.hasNext()) {
				HashMap hStaff = (HashMap)staffIter.next();
				Long staffId = (Long)hStaff.get("staffId");
				String externalId = (String)hStaffIdToExtId.get(staffId);
				hStaff.put("externalId", externalId);
			}

			Staff[] staffArr = createStaffFromHashMaps(staff);
			// Timing is logged only on success, because every failure path throws before this
			// line.
			login.logTiming();
			return staffArr;
		}
		catch (WebServiceException e) {
			// Rethrown as is so the catch below wraps only unexpected failures.
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	@Override
	public void setExternalIdForStaff(
			int practiceNum, 
			int staffNum, 
			int esId,
			String externalId) 
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"setExternalIdForStaff", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") +
						((Util.goodInt(staffNum)) ? " StaffId: " + staffNum : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : "") + 
						((externalId != null) ? " ExternalId: " + externalId : ""),
					-1,
					esId);

		try {
			// externalId is only checked for null here. Its length is limited to 50 further down.
			if (!Util.goodInt(practiceNum) || !Util.goodInt(staffNum) || 
				!Util.goodInt(esId) || externalId == null) 
			{
				throw new WebServiceExceptionInvalidParameter("A Practice Id, Staff Id, External System Id, and External Id must be specified");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
			
			PracticestaffData psData = null;
			Long staffId = new Long(staffNum);
			psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, staffId);
			if (psData == null) {
				throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffNum + " does not exist within the Practice with Id " + practiceId + ".");
			}
			
			// The length limit of 50 is checked after the staff is confirmed to exist in the
			// practice. A missing staff is therefore reported before an over-long id.
			Util.validateParmLength(externalId, "Staff External Id", 50);
			
			intBroker.testAndSetNewPracticestaffMapping(new Integer(esId), psData.getPracticestaffid(), externalId, null);

			login.logTiming();
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	@Override
	public MemberMap[] getMemberMapsByExternalIds(
			int practiceNum, 
			String[] fieldNames, 
			int esId,
			String[] externalIds) 
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"getMemberMapsByExternalIds", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") + 
						((fieldNames != null) ? " Fields: " + Formatter.objectArrayToString(fieldNames) : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : "") + 
						((externalIds != null) ? " ExternalIds: " + Formatter.objectArrayToString(externalIds) : ""),
					-1,
					esId);

		try {
			if (!Util.goodInt(practiceNum) || !Util.goodInt(esId) || externalIds == null || externalIds.length == 0) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id, External System Id, and list of External Ids must be specified");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);

			Collection fieldsToGet = getWebServiceMemberFieldsFromStringArray(fieldNames);
			
			//get member external ids for this system by taking inputted external ids
			Map hMemberIdToExtId = theService.getMemberExternal(practiceId, new Integer(esId), Util.strArrToCol(externalIds));
			
			//only get external ids found from search
			Collection memberIds = new Vector(hMemberIdToExtId.keySet());

			//now use those member ids to get all of the members
			Collection member = theService.getMembersDynamic(null, memberIds, practiceId, null, fieldsToGet, null, null);
			
			//put external ids into this collection
			Iterator memberIter = member.iterator();
			// External ids are attached to each member map by member id. A "memberId" that is not
			// a key of hMemberIdToExtId gets a null externalId.
			while(memberIter.hasNext()) {
				HashMap hMember = (HashMap)memberIter.next();
				Long memberId = (Long)hMember.get("memberId");
				String externalId = (String)hMemberIdToExtId.get(memberId);
				hMember.put("externalId", externalId);
			}

			MemberMap[] memberArr = createMemberMapsFromHashMaps(member);
			login.logTiming();
			return memberArr;
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public void setExternalIdForMember(
			int practiceNum, 
			int memberNum, 
			int esId,
			String externalId) 
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"setExternalIdForMember", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") +
						((Util.goodInt(memberNum)) ? " MemberId: " + memberNum : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : "") + 
						((externalId != null) ? " ExternalId: " + externalId : ""),
						-1,
						esId);

		try {
			if (!Util.goodInt(practiceNum) || !Util.goodInt(memberNum) || 
					!Util.goodInt(esId) || externalId == null) 
			{
				throw new WebServiceExceptionInvalidParameter("A Practice Id, Member Id, External System Id, and External Id must be specified");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
		
			PracticememberData pmData = null;
			Long memberId = new Long(memberNum);
			// Only ObjectNotFoundException becomes an invalid-parameter error. Other lookup
			// failures reach the outer catch and come back as unhandled.
			try {
				pmData = memberBroker.findPracticememberByMemberIdAndPracticeId(memberId, practiceId);
			}
			catch (ObjectNotFoundException e) {
				throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist within Practice with Id " + practiceId);
			}
			
			Util.validateParmLength(externalId, "Member External Id", 50);
			
			intBroker.testAndSetNewPracticememberMapping(new Integer(esId), pmData.getPracticememberid(), externalId, null);

			login.logTiming();
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public String getExternalIdForPractice(
			int practiceNum, 
			int esId) 
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"getExternalIdForPractice", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : ""),
						-1,
						esId);
		
		try {
			if (!Util.goodInt(practiceNum) || !Util.goodInt(esId)) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id and External System Id must be specified.");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
			
			String externalId = null;
			// A missing mapping raises FinderException, and the call returns null instead of an
			// error.
			try {
				ExternalpracticemapData pmData = intBroker.getExternalPracticeMap(practiceId, new Integer(esId));
				externalId = pmData.getExternalid();
			}
			catch (FinderException e) {
			}

			login.logTiming();

			return externalId;
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	@Override
	public void setExternalIdForPractice(
			int practiceNum, 
			int esId, 
			String externalId)
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"setExternalIdForPractice", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : "") + 
						((externalId != null) ? " ExternalId: " + externalId : ""),
					-1,
					esId);
		
		try {
			if (!Util.goodInt(practiceNum) || !Util.goodInt(esId) || externalId == null) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id, External System Id, and External Id must be specified");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
			
			Util.validateParmLength(externalId, "Practice External Id", 50);

			intBroker.testAndSetNewPracticeMapping(new Integer(esId), practiceId, externalId, null);

			login.logTiming();
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public Location getLocationByExternalId(
			int practiceNum, 
			String externalId, 
			int esId) 
			throws java.rmi.RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"getLocationByExternalId", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") + (Util.goodString(externalId) ? "ExternalId: " + externalId : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : ""),
					-1,
					esId);

		try {
			// Unlike the setters, which only reject a null external id, this uses goodString on
			// externalId.
			if (!Util.goodInt(practiceNum) || !Util.goodString(externalId) || !Util.goodInt(esId)) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id, External Id, and External System Id must be specified.");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
			
			Location theLocation = null;
			// A missing mapping, or no location for the mapped id, gives a null result instead of
			// an error.
			try {
				ExternallocationmapData lmData = intBroker.getExternalLocationMap(practiceId, externalId, new Integer(esId));

				Collection resultLocation = theService.getLocations(null, practiceId, lmData.getLocationid());
				Location[] returnLocations = createLocationsFromHashMaps(resultLocation);

				// Only the first location is returned when the lookup yields several.
				if(returnLocations.length > 0){
					theLocation = returnLocations[0];
				}
			}
			catch (FinderException e) {
			}

			login.logTiming();
			
			return theLocation;
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	@Override
	public void setExternalIdForLocation(
			int locationNum, 
			int esId, 
			String externalId)
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"setExternalIdForLocation", 
					((Util.goodInt(locationNum)) ? "LocationId: " + locationNum : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : "") + 
						((externalId != null) ? " ExternalId: " + externalId : ""),
					-1,
					esId);
		
		try {
			if (!Util.goodInt(locationNum) || !Util.goodInt(esId) || externalId == null) {
				throw new WebServiceExceptionInvalidParameter("A Location Id, External System Id, and External Id must be specified");
			}
			
			Integer locationId = new Integer(locationNum);
			
			// get practice id from location and validate access
			Long practiceId = null;
			// The caller passes no practice id. The practice is taken from the location, so access
			// is checked against the practice that owns it.
			try {
				LocationData lData = practiceBroker.getLocation(locationId);
				practiceId = lData.getPracticeid();
			}
			catch (UnHandledServerException e) {
				throw new WebServiceExceptionInvalidParameter("There is no Location with Id " + locationId);
			}
			login.validatePracticeId(practiceId);
			
			Util.validateParmLength(externalId, "Location External Id", 50);

			intBroker.testAndSetNewLocationMapping(new Integer(esId), locationId, externalId, null);

			login.logTiming();
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	
	@Override
	public Pharmacy[] getPharmacyByCriteria(
			int practiceNum,
			Criteria[] criteria) 
			throws java.rmi.RemoteException,
			WebServiceExceptionInvalidParameter,
			WebServiceExceptionUnhandled,
			WebServiceException {
		
		// No esId is passed here, unlike the mapping methods, so the shorter performLogin overload
		// is used.
		LoginInformation login = 
			performLogin(
					"getPharmacyByCriteria", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") + 
						((criteria != null) ? " Criteria: " + Formatter.objectArrayToString(criteria) : ""));

		try {
			// 14 is the pharmacy object type
			Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_PHARMACY);

			// practiceNum is optional here. When it is not a good int, null is passed and the
			// query is bounded only by the practice ids of the login. No validatePracticeId call
			// is made.
			Collection pharmacies = theService.getPharmaciesDynamic(
					login.getPracticeIds(),
					((Util.goodInt(practiceNum)) ? new Long(practiceNum) : null), 
					queryFields);
			
			Pharmacy[] resultPharmacies = createPharmaciesFromHashMaps(pharmacies);
			
			login.logTiming();
			
			return resultPharmacies;
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public WebServiceReturnComposite[] createOrUpdatePharmacies(Pharmacy[] pharmacies )
	throws java.rmi.RemoteException,
	WebServiceExceptionInvalidParameter,
	WebServiceExceptionUnhandled,
	WebServiceException {
		LoginInformation login = 
			performLogin("createOrUpdatePharmacies", pharmacies != null ? (" Pharmacies: " + Formatter.objectArrayToString(pharmacies)) : "");

		try {
			// some initial basic parameter verification
			if (pharmacies == null || ArrayUtils.isEmpty(pharmacies)) {
				throw new WebServiceExceptionInvalidParameter(
						"A list of one or more Pharmacies must be specified.");
			}
			// At most 20 pharmacies are accepted per call. The limit is checked before any
			// per-item work.
			if (pharmacies.length > 20){
				throw new WebServiceExceptionInvalidParameter(
								pharmacies.length 
								+ " exceeds the maximum number of Pharmacy objects that you may create or update in a single web service call (" 
								+ 20 + ").");
			}
			// Every pharmacy is validated before any create or update runs. One bad entry rejects
			// the whole batch before anything is written.
			for (Pharmacy pharmacy : pharmacies) {
				PharmacyManager.verifyPharmacyParameters(pharmacy);

				// validate user's access to the practice id in this Pharmacy object:
				Long practiceId = new Long(((Integer)pharmacy.getFieldValue("pharmacyPracticeId")).intValue());
				login.validatePracticeId(practiceId);
				
				// location ids may come as int[] or Integer[]; an int[] is stored back in the fields as Integer[]
				Integer[] locationIds = null;
				Object locationIdArrayObj = pharmacy.getFieldValue("pharmacyLocationIds");
				if(locationIdArrayObj != null){
					// An int[] is boxed and written back into the pharmacy's fields. After this
					// loop, "pharmacyLocationIds" always holds an Integer[] for the create and
					// update calls below.
					if(locationIdArrayObj instanceof int[]){
						int[] locationIdIntArray = (int[])locationIdArrayObj;
						locationIds = ArrayUtils.toObject(locationIdIntArray);
						List<Field> listOfFieldsToUpdate = new ArrayList<Field>();
						listOfFieldsToUpdate.add(new Field("pharmacyLocationIds", locationIds));
						Util.updateFields(pharmacy.getFields(), listOfFieldsToUpdate);
					} else if (locationIdArrayObj instanceof Integer[]){
						locationIds = (Integer[])locationIdArrayObj;
					} else {
						throw new WebServiceExceptionInvalidParameter(
								"The field 'pharmacyLocationIds' must be of type int[] or Integer[]");
					}
				}
				// if there are no locationids to update, don't do anything here
				// get locations by practice id and verify that all location ids in pharmacy object exist for this practice
				if(locationIds != null && !ArrayUtils.isEmpty(locationIds)){
					List<Integer> locationIdsInThisPractice = 
						PharmacyManager.getLocationIdsForPractice(practiceId);
					Util.verifyLocationIdsForPractice(Arrays.asList(locationIds), locationIdsInThisPractice);
				}

			}

			// for each of the pharmacies, if they're getting updated, create hash with key of the practice id and value being a list of the pharmacy ids to be updated
			List<Integer> pharmacyIdsToUpdate = new ArrayList<Integer>();
			// Pharmacy ids are grouped by practice so that ownership is checked once per practice.
			// Two updates for practice 5 with ids 7 and 9 give the entry 5 -> [7, 9].
			Map<Long,List<Integer>> practiceIdToPharmacyIdUpdateMap = new HashMap<Long,List<Integer>>();
			for (Pharmacy pharmacy : pharmacies) {
				Long practiceId = 
					new Long(((Integer)pharmacy.getFieldValue("pharmacyPracticeId")).intValue());
				Integer pharmacyId = (Integer) pharmacy.getFieldValue("pharmacyId");
				// A null pharmacyId marks a create, and a non-null one marks an update. The same
				// test picks the branch in the final loop.
				if(pharmacyId != null){
					pharmacyIdsToUpdate.add(pharmacyId);
					if(practiceIdToPharmacyIdUpdateMap.get(practiceId) == null){
						practiceIdToPharmacyIdUpdateMap.put(practiceId, new ArrayList<Integer>());
					}
					List<Integer> pharmacyIdList = practiceIdToPharmacyIdUpdateMap.get(practiceId);
					pharmacyIdList.add(pharmacyId);

				}
			}
			// either all need to indicate an action of 'update' or all need to indicate an action of 'create'; not a mixture
			// of the two.
			if(pharmacyIdsToUpdate.size() != 0 && pharmacyIdsToUpdate.size() != pharmacies.length){
				throw new WebServiceExceptionInvalidParameter(
				"All of the provided Pharmacy objects in the array must indicate a 'create' action or an 'update' action; you may not mix creates and updates in a single invocation.");
			}

			// if there are pharmacies being updated, verify for each practice id that the pharmacy ids passed in for it belong to that practice
			if(pharmacyIdsToUpdate.size() > 0){
				for (Map.Entry<Long,List<Integer>> entry : practiceIdToPharmacyIdUpdateMap.entrySet()) {
					Long keyPracticeId = entry.getKey();
					List<Integer> valuePharmacyIdList = entry.getValue();
					Integer[] pharmacyIdIntegerArray = 
						valuePharmacyIdList.toArray(new Integer[0]);
					// The ids are converted to int[] because that is the array type
					// verifyPharmacyIdsForPractice takes.
					int[] pharmacyIdIntArray = ArrayUtils.toPrimitive(pharmacyIdIntegerArray);
					// verify that the pharmacy ids we've passed in are ids that exist and belong to the relevant practice
					PharmacyManager.verifyPharmacyIdsForPractice(keyPracticeId,pharmacyIdIntArray);
				}
			}

			WebServiceReturnComposite[] wsReturnCompositeArray = 
				new WebServiceReturnComposite[pharmacies.length];

			for (int i=0; i<pharmacies.length; i++) {
				Pharmacy pharmacy = pharmacies[i];
				Integer pharmacyId = (Integer)pharmacy.getFieldValue("pharmacyId");
				WebServiceException wse = null;
				// Starts at 0, so if neither branch completes, the "> 0" test below is false.
				Integer createdOrUpdatedPharmacyId = 0;
				try {
					if(pharmacyId == null){
						createdOrUpdatedPharmacyId = PharmacyManager.createPharmacyAndAddLocationPharmacies(pharmacy);
						logger.debug("created pharmacy id: " + createdOrUpdatedPharmacyId);
					} else {
						createdOrUpdatedPharmacyId = PharmacyManager.updatePharmacyAndAddLocationPharmacies(pharmacy);
						logger.debug("updated pharmacy id: " + createdOrUpdatedPharmacyId);
					}
				} catch (WebServiceException e) {
					wse = e;
				}
				// If no exception was thrown but the returned id is 0 or less, this slot stays
				// null. The returned array can therefore hold null entries.
				WebServiceReturnComposite wsReturnComposite = null;
				if (wse != null) {
					wsReturnComposite = new WebServiceReturnComposite(wse);
				}
				else if (createdOrUpdatedPharmacyId > 0) {
					wsReturnComposite = new WebServiceReturnComposite(createdOrUpdatedPharmacyId, "object_type_Pharmacy");
				}
				wsReturnCompositeArray[i] = wsReturnComposite;
			}
			login.logTiming();
			return wsReturnCompositeArray;

		} catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}



    @Override
    public WebServiceReturnComposite[] deletePharmacies(int practiceId, int[] locationIds, int[] pharmacyIds)
            throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // This runs outside the try, so a login failure propagates as thrown and is not wrapped as
        // unhandled. The log text includes only the parameters that pass the good checks.
        LoginInformation login = performLogin("deletePharmacies", (Util.goodInt(practiceId) ? "PracticeId: "+practiceId : "") +
                (Util.goodArray(locationIds) ? " locationIds: "+ArrayUtils.toString(locationIds) : "") +
                (Util.goodArray(pharmacyIds) ? " pharmacyIds: "+ArrayUtils.toString(pharmacyIds) : ""));

        try {
            // locationIds is optional; a null or empty array means delete from every location of
            // the practice.
            if (!Util.goodInt(practiceId) || ArrayUtils.isEmpty(pharmacyIds)) {
                throw new WebServiceExceptionInvalidParameter("A Practice Id and list of one or more Pharmacy Id's must be specified.");
            }
            // The practice is checked against the login before any lookup by practice.
            login.validatePracticeId(new Long(practiceId));
            // This is loaded before the branch because it is used both to verify supplied location
            // ids and as the default delete target.
            List<Integer> locationIdsForPractice = PharmacyManager.getLocationIdsForPractice(new Long(practiceId));

            //If the list of locationIds is not empty then all the location id's must be valid for the practice
            if (!ArrayUtils.isEmpty(locationIds)) {
                Util.verifyLocationIdsForPractice(locationIds , locationIdsForPractice );
            }

            //We need to verify all pharmacy id's are valid for the practice
            PharmacyManager.verifyPharmacyIdsForPractice(new Long(practiceId), pharmacyIds);


            //Variable to hold the return for each pharmacy
            WebServiceReturnComposite wsrc[] = new WebServiceReturnComposite[pharmacyIds.length];

            //If location id's were provided we just call with those
            if (!ArrayUtils.isEmpty(locationIds)) {
                // This check runs only when the caller names locations; the default branch uses
                // the practice's own locations, which were not checked against the pharmacies.
                PharmacyManager.verifyLocationIdsForPharmacyIds(new Long(practiceId), locationIds, pharmacyIds);
                wsrc = PharmacyManager.deletePharmacies(locationIds, pharmacyIds);
            }
            else {
                //Otherwise we delete from all of the practice's locations
                wsrc = PharmacyManager.deletePharmacies(locationIdsForPractice, pharmacyIds);
            }

            // Timing is logged only on success; failures leave through the catches without it.
            login.logTiming();
            return wsrc;
        }
        catch (WebServiceException e) {
            // Parameter and other service faults pass through unchanged. Only other exceptions are
            // logged and wrapped below.
            throw e;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }

    @Override
    public void testConnection() throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled {
        // Only the login is exercised. Its failure escapes from performLogin, outside the try.
        LoginInformation login = performLogin("testConnection", "");
        try {
            login.logTiming();
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }



    /**
     * A null array gives an empty collection. Null elements are kept, and order is preserved.
     */
    private Collection arrToCol(Object objs[]) {
        Collection col = new LinkedList();
        if (objs != null) {
            for (Object obj : objs) col.add(obj);
        }
        return col;
    }

    /**
     * Entries failing Util.goodInt are dropped silently, so the result can be shorter than the
     * input. A null array gives an empty collection.
     */
    private Collection intArrToCol(int objs[]) {
        Collection col = new LinkedList();
        if (objs != null) {
            for (int obj : objs) {
                int theInt = obj;
                if (Util.goodInt(theInt)) col.add(new Integer(theInt));
            }
        }
        return col;
    }

    /**
     * Handles converting list of web service field names to field objects
     *
     * @param arr String array of web service field names
     * @return Collection of WebServiceField's
     * @throws WebServiceExceptionInvalidParameter
     *
     */
    public Collection getWebServiceMemberFieldsFromStringArray(String[] arr) throws WebServiceExceptionInvalidParameter {
        Collection coll = new LinkedList();
        // A null array means no fields were requested and is not an error. An unknown name aborts
        // the whole call, and duplicate names are kept.
        if (arr == null) return coll;
        for (String fieldName : arr) {
            WebServiceField field = WebServiceField.getMemberFieldByName(fieldName);
            if (field == null) throw new WebServiceExceptionInvalidParameter("Invalid web service field name specified: '"+fieldName+"'");
            coll.add(field);
        }
        return coll;
    }

    /**
     * Processes a list of Criteria, validates and assigns field information
     *
     * Criteria is defined by the criteria array request parameter
     *
     * Criteria consists of:
     * field name
     * operation id
     * value to compare with
     *
     * Each field data type (String, Date, Integer, Boolean, Decimal) allows only
     * a subset of the operations and requires a value of the matching type.
     *
     * @param crit Criteria[] - array of Criteria Objects
     * @param objectType type of object whose fields are queried
     * @return Collection of WebServiceFieldQuerys
     * @throws WebServiceExceptionInvalidParameter
     *          Invalid parameter error
     */
    @SuppressWarnings({"SuspiciousMethodCalls", "SuspiciousMethodCalls"})
    private Collection getWebServiceFieldQuerysFromCriteriaArray(Criteria[] crit, int objectType) throws WebServiceExceptionInvalidParameter {
        //Create a collection to store arr
        Collection coll = new LinkedList();


        //Criteria are required
        if (crit == null) {
            // A null array is rejected, but an empty array passes and yields an empty collection
            // because the loop never runs.
            throw new WebServiceExceptionInvalidParameter("Criteria must be specified");
        }

        //Iterate through crit and process each element
        for (Criteria criteria : crit) {
            //critArray element is 'null'
            if (criteria == null) {
                throw new WebServiceExceptionInvalidParameter("A Criteria is null");
            }

            //field name is null
            String fieldName = criteria.getFieldName();
            if (fieldName == null) {
                throw new WebServiceExceptionInvalidParameter("Criteria is missing a field name");
            }

            //field value is null
            Object fieldValue = criteria.getFieldValue();
            if (fieldValue == null) {
                throw new WebServiceExceptionInvalidParameter("Criteria is missing a field value");
            }

            //Get the WebServiceField for the specified field name for query
            WebServiceField field = null;


            /**************** SPECIAL FIELD HANDLING ****************/
            /*
            If this is a commContainerId criteria then the commServiceType value
            is checked as well, since they are linked.
             */
            if(fieldName.equals("commContainerId")){
                //Loop through and verify to see if commServiceType is specified
                for(Criteria localCriteria : crit){
                    //field name is null
                    String localFieldName = localCriteria.getFieldName();
                    if (localFieldName == null) {
                        throw new WebServiceExceptionInvalidParameter("Criteria is missing a field name");
                    }//if(localFieldName == null)

                    //If we find commServiceType in the criteria we need to make sure the
                    //value for commServiceType is valid
                    if(localFieldName.equals("commServiceType")){
                        //field value is null
                        Object localFieldValue = localCriteria.getFieldValue();
                        if (localFieldValue == null) {
                            throw new WebServiceExceptionInvalidParameter("Criteria is missing a field value");
                        }

                        String strFieldValue = (String)localFieldValue;
                        if (!strFieldValue.equalsIgnoreCase("Appointment Request")
                            && !strFieldValue.equalsIgnoreCase("Prescription Renewal")
                            && !strFieldValue.equalsIgnoreCase("Virtual Office Visit")
                            && !strFieldValue.equalsIgnoreCase("Ask a Doctor")
                            && !strFieldValue.equalsIgnoreCase("Online Bill Pay")){

                                throw new WebServiceExceptionInvalidParameter("Invalid value '"+strFieldValue+"' specified in Criteria for field "+localFieldName);
                            }
                    }//if(localFieldName.equals("commServiceType"))
                }//for(Criteria localCriteria : crit)
            }//if(fieldName.equals("commContainerId"))

            /**************** END SPECIAL FIELD HANDLING ****************/


            //The object type selects which field lookup is used
            switch (objectType) {
                // Only codes 1 to 12 and 14 pick a lookup; 13 or any other objectType leaves field
                // null, so every criterion is rejected below as an invalid field name.
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_MEMBER:
                    field = WebServiceField.getMemberFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_APPTREQ:
                    field = WebServiceField.getArFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_STAFF:
                    field = WebServiceField.getStaffFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_ONLINEBILLPAY:
                    field = WebServiceField.getOnlineBillPaymentFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_RXREFILLREQ:
                    field = WebServiceField.getRxRefillReqFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_SA:
                    field = WebServiceField.getSAFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_COMM:
                    field = WebServiceField.getCommFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_VOV:
                    field = WebServiceField.getVovFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_CUSTOMFORM:
                    field = WebServiceField.getCustomFormFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_EM:
                    field = WebServiceField.getEmFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_EMTEMPLATE:
                    field = WebServiceField.getEmTemplateFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_MEMBERLOCKED:
                    field = WebServiceField.getMemberLockedFieldByNameForQuery(fieldName);
                    break;
                case net.pelsalia.integrations.webservices.server.Constants.WEBSERVICEFIELDQUERY_OBJECTTYPE_PHARMACY:
                    field = WebServiceField.getPharmacyFieldByNameForQuery(fieldName);
                    break;
                default:
                    break;
            }//switch(objectType)


            // This also catches an unsupported objectType, so the message names the field even
            // when the object type is the cause.
            if (field == null) {
                throw new WebServiceExceptionInvalidParameter("Invalid field name specified for criteria: '"+fieldName+"'");
            }

            //Operation is invalid
            int operation = criteria.getOperation();
            // Operations outside 1 to 9 are rejected here before any field-type check, so a bad
            // operation never reaches the per-type messages.
            if (operation != 1
                    && operation != 2
                    && operation != 3
                    && operation != 4
                    && operation != 5
                    && operation != 6
                    && operation != 7
                    && operation != 8
                    && operation != 9) {
                throw new WebServiceExceptionInvalidParameter("Invalid operation "+operation+" specified");
            }

            //Process based on field type
            int fieldDataType = field.getFieldDataType();

            /*
             * vovVisitType and obpStatus are given as string values and translated below
             */
            if(fieldName.equals("vovVisitType") || fieldName.equals("obpStatus")){
                //We force this to be a string field here
                fieldDataType = 1;
            }


            // vovVisitType and obpStatus were forced to type 1 above, so they are checked as
            // Strings with operations 1, 6, 7, 8 or 9, even though obpStatus is turned into an
            // Integer further down.
            switch (fieldDataType) {
                //Field is a string
                case 1:
                    //Invalid Operation
                    if (operation != 1
                            && operation != 6
                            && operation != 7
                            && operation != 8
                            && operation != 9) {
                        throw new WebServiceExceptionInvalidParameter("Operation "+operation+" is not valid for a String field ("+fieldName+").");
                    }
                    //Invalid data type specified
                    if (!(fieldValue instanceof String)) {
                        throw new WebServiceExceptionInvalidParameter("Invalid field value data type ("+fieldValue.getClass().getName()+") specified for a String field ("+fieldName+").");
                    }
                    break;
                //Field is a date
                case 2:
                    //Invalid operation specified
                    if (operation != 1
                        && operation != 2
                        && operation != 3
                        && operation != 4
                            && operation != 5
                            && operation != 9) {
                        throw new WebServiceExceptionInvalidParameter("Operation "+operation+" is not valid for a Date field ("+fieldName+").");
                    }
                    //Invalid data type specified
                    if (!(fieldValue instanceof Calendar)) {
                        throw new WebServiceExceptionInvalidParameter("Invalid field value data type ("+fieldValue.getClass().getName()+") specified for a Date field ("+fieldName+").");
                    }
                    break;
                //Field is an integer
                case 3:
                    //Invalid operation
                    if (operation != 1
                        && operation != 2
                        && operation != 3
                        && operation != 4
                            && operation != 5
                            && operation != 9) {
                        throw new WebServiceExceptionInvalidParameter("Operation "+operation+" is not valid for an Integer field ("+fieldName+").");
                    }
                    //Invalid data type specified in value
                    if (!(fieldValue instanceof Integer)) {
                        throw new WebServiceExceptionInvalidParameter("Invalid field value data type ("+fieldValue.getClass().getName()+") specified for an Integer field ("+fieldName+").");
                    }
                    break;
                //Field is a boolean
                case 4:
                    //Invalid operation for field type
                    if (operation != 1
                            && operation != 9) {
                        throw new WebServiceExceptionInvalidParameter("Operation "+operation+" is not valid for a Boolean field ("+fieldName+").");
                    }
                    //Invalid data type specified in value
                    if (!(fieldValue instanceof Boolean)) {
                        throw new WebServiceExceptionInvalidParameter("Invalid field value data type ("+fieldValue.getClass().getName()+") specified for a Boolean field ("+fieldName+").");
                    }
                    break;
                //Field is of type Decimal
                case 5:
                    //Invalid operation specified
                    if (operation != 1
                        && operation != 2
                        && operation != 3
                        && operation != 4
                            && operation != 5
                            && operation != 9) {
                        throw new WebServiceExceptionInvalidParameter("Operation "+operation+" is not valid for a Decimal field ("+fieldName+").");
                    }
                    //Invalid data type in value
                    if (!(fieldValue instanceof BigDecimal)) {
                        throw new WebServiceExceptionInvalidParameter("Invalid field value data type ("+fieldValue.getClass().getName()+") specified for a Decimal field ("+fieldName+").");
                    }
                    break;
                // Data types other than 1 to 5 accept any value class with any operation from 1 to
                // 9.
                default: //No validation needs to be done for the object

            }//switch(fieldDataType)


            /**
             * Translate the vov visit type name to its code.
             */
            if(fieldName.equals("vovVisitType")){
                // Translation runs after the type check, so the String cast is covered. The match
                // ignores case, e.g. "ask a doctor" becomes "2".
                String strFieldValue = (String)fieldValue;
                if(strFieldValue.equalsIgnoreCase("Ask A Doctor")){
                    fieldValue = "2";
                }else if(strFieldValue.equalsIgnoreCase("Virtual Office Visit")){
                    fieldValue = "1";
                }else{
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+strFieldValue+"' specified in Criteria for field "+fieldName);
                }
            }else if(fieldName.equals("customFormType")){
                // The names map to "0" through "6" as Strings, ignoring case, e.g. "referral"
                // becomes "3". Any other name is rejected.
                String strFieldValue = (String)fieldValue;
                if(strFieldValue.equalsIgnoreCase("Custom Form")){
                    fieldValue = Integer.toString(0);
                }else if(strFieldValue.equalsIgnoreCase("VOV")){
                    fieldValue = Integer.toString(1);
                }else if(strFieldValue.equalsIgnoreCase("CCR")){
                    fieldValue = Integer.toString(2);
                }else if(strFieldValue.equalsIgnoreCase("Referral")){
                    fieldValue = Integer.toString(3);
                }else if(strFieldValue.equalsIgnoreCase("Registration")){
                    fieldValue = Integer.toString(4);
                }else if(strFieldValue.equalsIgnoreCase("Follow Up")){
                    fieldValue = Integer.toString(5);
                }else if(strFieldValue.equalsIgnoreCase("Appointment Request")){
                    fieldValue = Integer.toString(6);
                }else{
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+strFieldValue+"' specified in Criteria for field "+fieldName);
                }
            }else if (fieldName.equals("arStatus")) {
                // arStatus is matched exactly and case-sensitively and passed on untranslated. A
                // non-String value matches none of these and is rejected.
                if (!fieldValue.equals("Open") && !fieldValue.equals("Approved") && !fieldValue.equals("Cancelled by Admin") && !fieldValue.equals("Cancelled by Patient") && !fieldValue.equals("Pending") && !fieldValue.equals("Posted") && !fieldValue.equals("Invalid Request-Failed")) {
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+fieldValue+"' specified in Criteria for field "+fieldName);
                }
            }/*
             * Translate the obp status name to its numeric value
             */
            else if(fieldName.equals("obpStatus")){
                String strFieldValue = (String)fieldValue;
                if(strFieldValue.equalsIgnoreCase("Pending")){
                    // The query for obpStatus carries an Integer, unlike vovVisitType and
                    // customFormType, which carry numeric Strings.
                    fieldValue = new Integer(1);
                }else if(strFieldValue.equalsIgnoreCase("Posted")){
                    fieldValue = new Integer(2);
                }else if(strFieldValue.equalsIgnoreCase("Reconciled")){
                    fieldValue = new Integer(3);
                }else{
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+strFieldValue+"' specified in Criteria for field "+fieldName);
                }//Translation
            }
            /*
             * We need to verify that the rxRefillRequestStatus is one of the following
             */
            else if(fieldName.equals("rxRefillReqStatus")){
                // This check is exact and case-sensitive, unlike the translated fields above, and
                // the value is passed on unchanged.
                if (!fieldValue.equals("Open") && !fieldValue.equals("Approved") && !fieldValue.equals("Cancelled") && !fieldValue.equals("Posted") && !fieldValue.equals("Denied")) {
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+fieldValue+"' specified in Criteria for field "+fieldName);
                }
            }
            /*
             * If we were searching by commServiceType we need to verify that it is valid.
             */
            else if(fieldName.equals("commServiceType")){
               // These seven values are matched exactly and case-sensitively and passed on
               // unchanged.
               if (!fieldValue.equals("Appointment Request")
                       && !fieldValue.equals("Prescription Renewal")
                       && !fieldValue.equals("Virtual Office Visit")
                       && !fieldValue.equals("Ask a Doctor")
                   && !fieldValue.equals("Online Bill Pay")
                       && !fieldValue.equals("Patient Messaging")
                       && !fieldValue.equals("Generic Communication")) {
                   throw new WebServiceExceptionInvalidParameter("Invalid value '"+fieldValue+"' specified in Criteria for field "+fieldName);
               }
            }
            /*
             * We need to verify that vovStatus is one of the following values..
             */
            else if(fieldName.equals("vovStatus")){
                // This check is exact and case-sensitive and the value is passed on unchanged.
                if (!fieldValue.equals("Open") && !fieldValue.equals("Closed") && !fieldValue.equals("In Progress") && !fieldValue.equals("Closed without action")) {
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+fieldValue+"' specified in Criteria for field "+fieldName);
                }
            }


            // fieldValue may have been replaced by its translated form above, so the query never
            // holds the caller's name for translated fields.
            WebServiceFieldQuery query = new WebServiceFieldQuery(field, operation, fieldValue);

            //Need to change in the WebServiceFieldQuery if is MixedCase
            if(criteria.isOperationCaseSensitive()){
                // The flag is only ever turned on here; when the criterion does not ask for it,
                // the query keeps whatever WebServiceFieldQuery sets by default.
                query.setCaseSensitive(true);
            }


            //Add the field/operation/value to the return
            coll.add(query);
        }
        // Output order follows input order. Any single bad criterion aborts the whole call, so no
        // partial collection is returned.
        return coll;
    }

    /**
     * Handles converting a list of web service field names to field objects
     *
     * @param arr String array of web service fields names
     * @return Collection of WebServiceField's
     * @throws WebServiceExceptionInvalidParameter The specified field doesn't exist
     */
    public Collection getWebServiceSAFieldsFromStringArray(String[] arr) throws WebServiceExceptionInvalidParameter {
        Collection coll = new LinkedList();
        // A null array gives an empty collection. An unknown name aborts the whole call, and
        // duplicates are kept.
        if (arr == null) return coll;
        for (String fieldName : arr) {
            WebServiceField field = WebServiceField.getSAFieldByName(fieldName);
            if (field == null) throw new WebServiceExceptionInvalidParameter("Invalid web service field name specified: '"+fieldName+"'");
            coll.add(field);
        }
        return coll;
    }

    /**
     * Convenience method to create a list of web service fields values
     *
     * @param firstName  First Name
     * @param middleName Middle Name
     * @param lastName   Last Name
     * @param dobMin     Earliest DOB
     * @param dobMax     Latest DOB
     * @param userName   User Name
     * @param email      Email Address
     * @param postalCode Postal Code
     * @param patientId  Patient Id
     * @return Collection of WebServiceFieldQuerys
     */
    private Collection getWebServiceMemberFieldQuerysFromData(String firstName, String middleName, String lastName, Calendar dobMin, Calendar dobMax, String userName, String email, String postalCode, String patientId) throws WebServiceExceptionInvalidParameter {
        Collection queryFields = new LinkedList();
        if (Util.goodString(firstName)) {
            // Name parts use operation 6 and the other fields use operation 1. The two date of
            // birth bounds use 3 and 5 and can add two queries on memberDob.
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberFirstName"), 6, firstName);
            queryFields.add(query);
        }
        if (Util.goodString(middleName)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberMiddleName"), 6, middleName);
            queryFields.add(query);
        }
        if (Util.goodString(lastName)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberLastName"), 6, lastName);
            queryFields.add(query);
        }
        if (Util.goodCal(dobMin)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberDob"), 3, dobMin);
            queryFields.add(query);
        }
        if (Util.goodCal(dobMax)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberDob"), 5, dobMax);
            queryFields.add(query);
        }
        if (Util.goodString(userName)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberUserName"), 1, userName);
            queryFields.add(query);
        }
        if (Util.goodString(email)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberEmail"), 1, email);
            queryFields.add(query);
        }
        if (Util.goodString(postalCode)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberHomePostalCode"), 1, postalCode);
            queryFields.add(query);
        }
        if (Util.goodString(patientId)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberPatientId"), 1, patientId);
            // Only the patient id is matched case-sensitively; the other string fields keep the
            // query's default.
            query.setCaseSensitive(true);
            queryFields.add(query);
        }
        // Blank or null arguments are skipped above, so a call whose arguments all fail the good
        // checks is rejected rather than searched unfiltered.
        if (queryFields.isEmpty()) {
            throw new WebServiceExceptionInvalidParameter("Criteria must be specified");
        }
        return queryFields;
    }



    /**
     * Creates an array of MemberMap objects from a collection of HashMaps (collection of Member data hashes)
     * @param hashmaps - Collection of HashMaps
     * @return Array of MemberMaps
     *
     * Each MemberMap holds the member ID along with a list of MemberMapValue
     * objects that contain the name and value of each element that we found
     */
    private MemberMap[] createMemberMapsFromHashMaps(Collection hashmaps){
        //Create a new array the size of the list of member ID's that we have
        MemberMap mms[] = new MemberMap[hashmaps.size()];

        //Index to track position in mms array
        int mmsi = 0;
        //Process each collection item
        for(Iterator iter = hashmaps.iterator();iter.hasNext();){
            //Fetch the member hash
            HashMap hm = (HashMap)iter.next();

            //Fetch the member ID of this
            Integer memberId = Util.safeConvertToInteger((Long)hm.get("memberId"));

            //Create a new MemberMap for this member
            MemberMap mm = new MemberMap(memberId);


            //We now create an array of MemberMapValue's to ultimately hold the mapping of all the data we were requested to fetch
            LinkedList keys = new LinkedList(hm.keySet());
            // Every key becomes a value, including memberId itself. Order follows HashMap
            // iteration and is not stable between calls.
            MemberMapValue mmvs[] = new MemberMapValue[keys.size()];
            int mmvsi = 0;
            for(Iterator valueIter = keys.iterator();valueIter.hasNext();){
                String fieldName = (String)valueIter.next();

                Object fieldValue = hm.get(fieldName);

                // Long values are narrowed with intValue so the Integer casts below work, but
                // anything outside int range wraps silently, e.g. 4294967297L becomes 1 and -1L
                // stays -1.
                if (fieldValue instanceof Long) fieldValue = ((Long)fieldValue).intValue();


                // Null values are kept as entries with a null value; the translations below are
                // skipped for them.
                if (fieldValue != null) {
                    // Need to handle the translations to human readable strings for enumerated contact fields
                    if (fieldName.equals("memberCommPref")) {
                        // A code with no matching constant becomes null instead of failing, so
                        // clients cannot tell an unknown code from a missing value.
                        Integer fieldValueInt = (Integer) fieldValue;
                        if (fieldValueInt.equals(Constants.CONTACT_PREF_NOCONTACT)) fieldValue = "None";
                        else if (fieldValueInt.equals(Constants.CONTACT_PREF_EMAIL)) fieldValue = "Email";
                        else if (fieldValueInt.equals(Constants.CONTACT_PREF_HOMEPHONE)) fieldValue = "Home Phone";
                        else if (fieldValueInt.equals(Constants.CONTACT_PREF_WORKPHONE)) fieldValue = "Work Phone";
                        else if (fieldValueInt.equals(Constants.CONTACT_PREF_SECURE)) fieldValue = "Secure Communiation";
                        else fieldValue = null;
                    } else if (fieldName.equals("memberEmailPref")) {
                        Integer fieldValueInt = (Integer) fieldValue;
                        if (fieldValueInt.equals(Constants.EMAIL_PREF_TEXT)) fieldValue = "Text";
                        else if (fieldValueInt.equals(Constants.EMAIL_PREF_HTML)) fieldValue = "HTML";
                        else fieldValue = null;
                    } else if (fieldName.equals("memberStatementDeliveryPref")) {
                        Integer fieldValueInt = (Integer) fieldValue;
                        if (fieldValueInt.equals(Constants.STATEMENT_DELIVERY_MAIL)) fieldValue = "Mail";
                        else if (fieldValueInt.equals(Constants.STATEMENT_DELIVERY_PORTAL)) fieldValue = "Portal";
                        else if (fieldValueInt.equals(Constants.STATEMENT_DELIVERY_MAIL_PORTAL)) fieldValue = "Mail and Portal";
                        else fieldValue = null;
                    }
                }


                // Every key produces an entry, so mmvs is always full with no trailing null slots.
                MemberMapValue mmv = new MemberMapValue(fieldName, fieldValue);
                mmvs[mmvsi++] = mmv;
            }

            //Set the values
            mm.setValues(mmvs);

            //Place it in the array
            mms[mmsi++] = mm;
        }//for(Iterator iter = hashmaps.iterator();iter.hasNext();)

        // The array length equals the collection size; an empty collection gives a zero-length
        // array.
        return mms;
    }



	/*
	 * Builds the SOAP transport objects from query rows. Each row is a HashMap keyed by column-style
	 * names, and every value is cast to the type its setter or Field expects. A row holding a
	 * different type throws ClassCastException.
	 */

	
	/**
	 * Returns one Member per row, in iteration order. An empty collection gives an empty array.
	 * Every element must be a HashMap.
	 */
	private Member[] createMembersFromHashMaps(Collection members) {
		
		// The array is sized from size() up front and filled by index, so the collection must not
		// change while this runs.
		Member[] array = new Member[members.size()];
		Iterator iter = members.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			Member result = new Member();
			// Member ids arrive as Long and are narrowed through Util before being set. The row
			// value must be a Long, not an Integer.
			result.setMemberId(Util.safeConvertToInteger((Long)hm.get("memberId")));
			result.setMemberFirstName((String)hm.get("memberFirstName"));
			result.setMemberMiddleName((String)hm.get("memberMiddleName"));
			result.setMemberLastName((String)hm.get("memberLastName"));
			result.setMemberUserName((String)hm.get("memberUserName"));
			result.setMemberEmail((String)hm.get("memberEmail"));
			result.setMemberSSN((String)hm.get("memberSSN"));
			result.setMemberDob((Date)hm.get("memberDob")); 
			result.setMemberHomeAddress1((String)hm.get("memberHomeAddress1"));
			result.setMemberHomeAddress2((String)hm.get("memberHomeAddress2"));
			result.setMemberHomeCity((String)hm.get("memberHomeCity"));
			result.setMemberHomeState((String)hm.get("memberHomeState"));
			result.setMemberHomePostalCode((String)hm.get("memberHomePostalCode"));
			// The row key is memberHomeCountry, while the setter is setMemberCountry; renaming
			// either side breaks the mapping silently.
			result.setMemberCountry((String)hm.get("memberHomeCountry"));
			array[i++] = result;
		}
		
		return array;

	}
	
	private Insurance[] createInsurancesFromHashMaps(Collection insurances) {
		
		Insurance[] array = new Insurance[insurances.size()];
		Iterator iter = insurances.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			Insurance result = new Insurance();
			// The member id is read as Long, but the insurance id on the next line is read as
			// Integer, so the two columns use different types in the row.
			result.setMemberId(Util.safeConvertToInteger( (Long)hm.get("memberInsuranceMemberId") ));
			result.setInsuranceId((Integer)hm.get("memberInsuranceId"));
			result.setInsuredDOB((Date)hm.get("memberInsuranceInsuredDOB"));
			result.setInsuredSSN((String)hm.get("memberInsuranceInsuredSSN"));
			result.setInsuredName((String)hm.get("memberInsuranceInsuredName"));
			result.setCompanyName((String)hm.get("memberInsuranceCompanyName"));
			result.setPlanName((String)hm.get("memberInsurancePlanName"));
			result.setPolicyNumber((String)hm.get("memberInsurancePolicyNumber"));
			result.setGroupNumber((String)hm.get("memberInsuranceGroupNumber"));
			result.setDateEffective((Date)hm.get("memberInsuranceDateEffective"));
			result.setExpirationDate((Date)hm.get("memberInsuranceExpirationDate"));
			result.setCoPay((BigDecimal)hm.get("memberInsuranceCoPay"));
			result.setClaimsAddress1((String)hm.get("memberInsuranceClaimsAddress1"));
			result.setClaimsAddress2((String)hm.get("memberInsuranceClaimsAddress2"));
			result.setClaimsAddress3((String)hm.get("memberInsuranceClaimsAddress3"));
			result.setClaimsAddress4((String)hm.get("memberInsuranceClaimsAddress4"));
			result.setClaimsCity((String)hm.get("memberInsuranceClaimsCity"));
			result.setClaimsState((String)hm.get("memberInsuranceClaimsState"));
			result.setClaimsPostalCode((String)hm.get("memberInsuranceClaimsPostalCode"));
			result.setClaimsCountry((String)hm.get("memberInsuranceClaimsCountry"));
			result.setClaimsPhoneNumber((String)hm.get("memberInsuranceClaimsPhoneNumber"));
			array[i++] = result;
		}
		
		return array;
		
	}
	
	/**
	 * Unlike Insurance, this form sends a flat list of named Fields. The Field order built here is
	 * the order in the output array.
	 */
	private Insurance2[] createInsurance2sFromHashMaps(Collection insurances) {
		
		Insurance2[] array = new Insurance2[insurances.size()];
		Iterator iter = insurances.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();			
			Insurance2 result = new Insurance2();
				Vector fieldVector = new Vector();
			fieldVector.add(new Field("memberInsuranceId", hm.get("memberInsuranceId")));
			fieldVector.add(new Field("memberInsuranceMemberId", Util.safeConvertToInteger((Long)hm.get("memberInsuranceMemberId") )));
			
			// A relation code that is null or matches none of the six constants adds no
			// memberInsuranceRelation entry at all, not an empty one.
			Integer status = (Integer)hm.get("memberInsuranceRelation");
			if (status != null){
			if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_SELF )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Self"));
			}
			else if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_SPOUSE )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Spouse"));
			}
			else if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_PARENT )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Parent"));
			}
			else if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_OTHER )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Other"));
			}
			else if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_PARTNER )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Partner"));
			}
			else if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_CHILD )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Child"));
			}
			}
			
			fieldVector.add(new Field("memberInsuranceInsuredDOB", hm.get("memberInsuranceInsuredDOB")));
			fieldVector.add(new Field("memberInsuranceInsuredSSN", hm.get("memberInsuranceInsuredSSN")));
			fieldVector.add(new Field("memberInsuranceInsuredName", hm.get("memberInsuranceInsuredName")));
			fieldVector.add(new Field("memberInsuranceCompanyName",hm.get("memberInsuranceCompanyName")));
			fieldVector.add(new Field("memberInsuranceCompanyId", hm.get("memberInsuranceCompanyId")));
			fieldVector.add(new Field("memberInsuranceCompanyActive", hm.get("memberInsuranceCompanyActive")));
			fieldVector.add(new Field("memberInsurancePlanName", hm.get("memberInsurancePlanName")));
			fieldVector.add(new Field("memberInsurancePolicyNumber", hm.get("memberInsurancePolicyNumber")));
			fieldVector.add(new Field("memberInsuranceGroupNumber", hm.get("memberInsuranceGroupNumber")));
			fieldVector.add(new Field("memberInsuranceDateEffective",hm.get("memberInsuranceDateEffective")));
			fieldVector.add(new Field("memberInsuranceExpirationDate",hm.get("memberInsuranceExpirationDate")));
			fieldVector.add(new Field("memberInsuranceCoPay",hm.get("memberInsuranceCoPay")));
			fieldVector.add(new Field("memberInsuranceClaimsAddress1",hm.get("memberInsuranceClaimsAddress1")));
			fieldVector.add(new Field("memberInsuranceClaimsAddress2",hm.get("memberInsuranceClaimsAddress2")));
			fieldVector.add(new Field("memberInsuranceClaimsAddress3",hm.get("memberInsuranceClaimsAddress3")));
			fieldVector.add(new Field("memberInsuranceClaimsAddress4",hm.get("memberInsuranceClaimsAddress4")));
			fieldVector.add(new Field("memberInsuranceClaimsCity",hm.get("memberInsuranceClaimsCity")));
			fieldVector.add(new Field("memberInsuranceClaimsState",hm.get("memberInsuranceClaimsState")));
			fieldVector.add(new Field("memberInsuranceClaimsPostalCode",hm.get("memberInsuranceClaimsPostalCode")));
			fieldVector.add(new Field("memberInsuranceClaimsCountry",hm.get("memberInsuranceClaimsCountry")));
			fieldVector.add(new Field("memberInsuranceClaimsPhoneNumber",hm.get("memberInsuranceClaimsPhoneNumber")));
			fieldVector.add(new Field("memberInsuranceSameAsGuarantor",hm.get("memberInsuranceSameAsGuarantor")));
			fieldVector.add(new Field("memberInsuranceCreationDate",hm.get("memberInsuranceCreationDate")));
			fieldVector.add(new Field("memberInsuranceActive",hm.get("memberInsuranceActive")));
			
			//memberInsuranceType
			Integer type = (Integer)hm.get("memberInsuranceType");
			// Only codes 0, 1, 2, 6, 9 and 10 are labelled; for example, 9 becomes "Secondary
			// Health Insurance". Any other code, or null, leaves memberInsuranceType out.
			if (type != null){
			
				if (type.intValue() == 0)
				{
					fieldVector.add(new Field("memberInsuranceType","Self-Pay"));
				}
				else if (type.intValue() == 1)
				{
					fieldVector.add(new Field("memberInsuranceType","Primary Health Insurance"));
				}
				else if (type.intValue() == 9)
				{
					fieldVector.add(new Field("memberInsuranceType","Secondary Health Insurance"));
				}
				else if (type.intValue() == 10)
				{
					fieldVector.add(new Field("memberInsuranceType","Tertiary Health Insurance"));
				}
				else if (type.intValue() == 2)
				{
					fieldVector.add(new Field("memberInsuranceType","Supplemental Health Insurance"));
				}
				else if (type.intValue() == 6)
				{
					fieldVector.add(new Field("memberInsuranceType","Worker's Compensation"));
				}
			}
			Integer guarantorId = (Integer)hm.get("memberGuarantorId");
			
			// The guarantor is nested only when the row has a guarantor id. Without one, the
			// memberInsuranceGuarantor entry is absent.
			if (guarantorId != null){
			
			 Vector guarFieldVector = new Vector();
			 Guarantor guarResult = new Guarantor();
			
			guarFieldVector.add(new Field("memberGuarantorId",guarantorId));
			guarFieldVector.add(new Field("memberGuarantorFirstName",hm.get("memberGuarantorFirstName")));
			guarFieldVector.add(new Field("memberGuarantorMiddleName",hm.get("memberGuarantorMiddleName")));
			guarFieldVector.add(new Field("memberGuarantorLastName",hm.get("memberGuarantorLastName")));
			guarFieldVector.add(new Field("memberGuarantorEmployerName",hm.get("memberGuarantorEmployerName")));
			guarFieldVector.add(new Field("memberGuarantorSSN",hm.get("memberGuarantorSSN")));
			guarFieldVector.add(new Field("memberGuarantorDateOfBirth",hm.get("memberGuarantorDateOfBirth")));
			guarFieldVector.add(new Field("memberGuarantorEmail",hm.get("memberGuarantorEmail")));
			guarFieldVector.add(new Field("memberGuarantorDeleted",hm.get("memberGuarantorDeleted")));
			guarFieldVector.add(new Field("memberGuarantorAddress1",hm.get("memberGuarantorAddress1")));
			guarFieldVector.add(new Field("memberGuarantorAddress2",hm.get("memberGuarantorAddress2")));
			guarFieldVector.add(new Field("memberGuarantorAddress3",hm.get("memberGuarantorAddress3")));
			guarFieldVector.add(new Field("memberGuarantorAddress4",hm.get("memberGuarantorAddress4")));
			guarFieldVector.add(new Field("memberGuarantorCity",hm.get("memberGuarantorCity")));
			guarFieldVector.add(new Field("memberGuarantorState",hm.get("memberGuarantorState")));
			guarFieldVector.add(new Field("memberGuarantorPostalCode",hm.get("memberGuarantorPostalCode")));
			guarFieldVector.add(new Field("memberGuarantorCountry",hm.get("memberGuarantorCountry")));
			guarFieldVector.add(new Field("memberGuarantorPhoneNumber",hm.get("memberGuarantorPhoneNumber")));
		
			Fields theGuarFields = new Fields();
			theGuarFields.setFields((Field[]) guarFieldVector.toArray(new Field[guarFieldVector.size()]));
			
			guarResult.setFields(theGuarFields);
			
			// This Field's value is a whole Guarantor object with its own Fields, not a scalar.
			fieldVector.add(new Field("memberInsuranceGuarantor",guarResult));
			
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
			
			result.setFields(theFields);
			
			array[i++] = result;
			
		}	
	
		
		return array;
		
	}
	
	/**
	 * Two row shapes feed this method. With byCriteria the ids are under saMemberId/saPracticeId,
	 * otherwise under memberId/practiceId. Passing the wrong flag yields null lookups for both
	 * ids.
	 */
	private SA[] createSAsFromHashMaps(Collection sas, boolean byCriteria) {
		
		SA[] array = new SA[sas.size()];
		Iterator iter = sas.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			SA result = new SA();
			result.setSaId((Integer)hm.get("saId"));
			if (byCriteria) {
				result.setMemberId(Util.safeConvertToInteger((Long)hm.get("saMemberId")));
				result.setPracticeId(Util.safeConvertToInteger((Long)hm.get("saPracticeId")));
			} else {
				result.setMemberId(Util.safeConvertToInteger((Long)hm.get("memberId")));
				result.setPracticeId(Util.safeConvertToInteger((Long)hm.get("practiceId")));
			}			
			result.setSaReport((String)hm.get("saReport"));
			result.setSaSecondaryReport((String)hm.get("saSecondaryReport"));
			result.setSaStartTime((Date)hm.get("saStartTime"));
			result.setSaEndTime((Date)hm.get("saEndTime"));
			result.setSaComplaint((String)hm.get("saComplaint"));
			result.setSaReportType((String)hm.get("saReportType"));
			array[i++] = result;
		}
		
		return array;
		
	}
	
	
	/**
	 * Sends the third report type and report as well, which SA does not carry.
	 */
	private SA2[] createSA2sFromHashMaps(Collection sas) {
		
		SA2[] array = new SA2[sas.size()];
		Iterator iter = sas.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();			
			SA2 result = new SA2();
				Vector fieldVector = new Vector();
			fieldVector.add(new Field("saId", hm.get("saId")));
			fieldVector.add(new Field("saMemberId", Util.safeConvertToInteger((Long)hm.get("saMemberId") )));
			fieldVector.add(new Field("saPracticeId", Util.safeConvertToInteger((Long)hm.get("saPracticeId") )));
						
			fieldVector.add(new Field("saReport", hm.get("saReport")));
			
			fieldVector.add(new Field("saStartTime", hm.get("saStartTime")));
			fieldVector.add(new Field("saEndTime", hm.get("saEndTime")));
			fieldVector.add(new Field("saComplaint", hm.get("saComplaint")));
			fieldVector.add(new Field("saReportType",hm.get("saReportType")));
			fieldVector.add(new Field("saSecondaryReport", hm.get("saSecondaryReport")));
			fieldVector.add(new Field("saThirdReportType",hm.get("saThirdReportType")));
			fieldVector.add(new Field("saThirdReport", hm.get("saThirdReport")));
			
			Fields theFields = new Fields();
			theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
			
			result.setFields(theFields);
			
			array[i++] = result;
			
		}	
	
		
		return array;
		
	}
	
	private ApptReq[] createApptReqsFromHashMaps(Collection ars) {
												
		ApptReq[] array = new ApptReq[ars.size()];
		Iterator iter = ars.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();			
			ApptReq result = new ApptReq();
				Vector fieldVector = new Vector();
			
			// The ids are kept as raw Long/Integer here, because the custom form parser below
			// takes them unconverted.
			Long practiceId = (Long) hm.get("arPracticeId");
			Integer locationId = (Integer) hm.get("arLocationId");
			Long memberId = (Long) hm.get("arMemberId");
			Long staffId = (Long) hm.get("arPreferredProviderStaffId");
						
			fieldVector.add(new Field("arPreferredProviderStaffId", Util.safeConvertToInteger(staffId)));
			fieldVector.add(new Field("arLocationId", locationId));
			
			// cancellations caused by patient deactivation or deletion are reported as admin cancellations
			if("Cancelled - Patient deactivated".equals(hm.get("arStatus")) || "Cancelled - Patient deleted".equals(hm.get("arStatus"))){
				fieldVector.add(new Field("arStatus", "Cancelled by Admin"));
			}else{
				fieldVector.add(new Field("arStatus",hm.get("arStatus")));
			}
			
			fieldVector.add(new Field("arCreationDate",hm.get("arCreationDate")));
			fieldVector.add(new Field("arId", hm.get("arId")));
			fieldVector.add(new Field("arPracticeId", Util.safeConvertToInteger(practiceId)));
			fieldVector.add(new Field("arMemberId", Util.safeConvertToInteger(memberId)));
			fieldVector.add(new Field("arReason",hm.get("arReason")));
			
			fieldVector.add(new Field("arOtherHealthConcerns", hm.get("arOtherHealthConcerns")));
			fieldVector.add(new Field("arRequestedTimePeriod",hm.get("arRequestedTimePeriod")));
			fieldVector.add(new Field("arScheduledDate", hm.get("arScheduledDate")));
			
			// each digit of the requested day value is a weekday, 1 = Sunday through 7 = Saturday
			Integer rd = (Integer)hm.get("arRequestedDay");
			if(rd != null){
				String requestedDay = "";
				int j = 0;
				char[] rdChars = rd.toString().toCharArray();
				for(char c : rdChars){
					// Each character is parsed on its own, so the stored value must consist only
					// of digits.
					Integer rdInt = new Integer(String.valueOf(c));
					switch(rdInt.intValue()){
					case 1:
						requestedDay += "Sunday";
						break;
					case 2:
						requestedDay += "Monday";
						break;
					case 3:
						requestedDay += "Tuesday";
						break;
					case 4:
						requestedDay += "Wednesday";
						break;
					case 5:
						requestedDay += "Thursday";
						break;
					case 6:
						requestedDay += "Friday";
						break;
					case 7:
						requestedDay += "Saturday";
						break;
					}
					// A comma follows every digit except the last, so n digits give n-1 commas.
					if(j < rdChars.length-1){
						requestedDay += ",";
					}
					j++;
				}
				fieldVector.add(new Field("arRequestedDay", requestedDay));
			}
			
			Integer rt = (Integer)hm.get("arRequestedTime");
			// Time and preference codes are translated through the Constants lookups. A null code
			// omits the field.
			if(rt != null){
				fieldVector.add(new Field("arRequestedTime",Constants.getAppointmentTimes().get(rt)));
			}
			Integer rp = (Integer)hm.get("arPreference");
			if(rp != null){
				fieldVector.add(new Field("arPreference",Constants.getAppointmentPreferences().get(rp)));
			}
			String customFormXML = (String)hm.get("arCustomForm");
			// An empty or null custom form string adds no arCustomForm entry, so the parser is
			// never given an empty document.
			if(customFormXML != null && customFormXML.length() > 0){
				CustomForm apptReqCustomForm = CustomFormManager.parseCustomFormXML(customFormXML, practiceId, locationId, memberId, staffId);
				fieldVector.add(new Field("arCustomForm",apptReqCustomForm));
			}
			
			
			Fields theFields = new Fields();
			theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
			
			result.setFields(theFields);
			
			array[i++] = result;
		}		
			
		return array;
		
	}
	
	private Staff[] createStaffFromHashMaps(Collection staff){
		Staff[] array = new Staff[staff.size()];
		Iterator iter = staff.iterator();
		int i = 0;
		
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			Staff result = new Staff();
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("staffId", Util.safeConvertToInteger((Long) hm.get("staffId"))));
			fieldVector.add(new Field("staffPracticeId", Util.safeConvertToInteger((Long) hm.get("staffPracticeId"))));
			fieldVector.add(new Field("staffUsername", hm.get("staffUsername")));
			fieldVector.add(new Field("staffType", hm.get("staffType")));
			fieldVector.add(new Field("staffFirstName", hm.get("staffFirstName")));
			fieldVector.add(new Field("staffMiddleName", hm.get("staffMiddleName")));
			fieldVector.add(new Field("staffLastName", hm.get("staffLastName")));
			fieldVector.add(new Field("staffPrefix", hm.get("staffPrefix")));
			fieldVector.add(new Field("staffSuffix", hm.get("staffSuffix")));
			fieldVector.add(new Field("staffSex", hm.get("staffSex")));
			fieldVector.add(new Field("staffBirthdate", hm.get("staffBirthdate")));
			// staffSSN is always sent with a null value, whatever the row holds, so the entry
			// exists but never carries data.
			fieldVector.add(new Field("staffSSN", null));
			fieldVector.add(new Field("staffEmail", hm.get("staffEmail")));
			fieldVector.add(new Field("staffActive", hm.get("staffActive")));
			String externalId = (String)hm.get("externalId");
			// externalId is only added when present, so consumers must handle its absence.
			if(externalId != null){
				fieldVector.add(new Field("externalId", externalId));
			}
			Vector locations = (Vector)hm.get("staffLocations");
			if(locations != null){
				// Copies the Vector into an Integer[]. Every element must be an Integer, or the
				// cast throws.
				Integer[] staffLocations = new Integer[locations.size()];
				for(int j = 0; j < staffLocations.length; j++){
					staffLocations[j] = (Integer)locations.get(j);
				}
				fieldVector.add(new Field("staffLocations", staffLocations));
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
			
			result.setFields(theFields);
			
			array[i++] = result;
		}
		return array;
	}


	/*
	 * The helpers below turn rows held as HashMaps into the SOAP objects. Most objects carry a Fields
	 * list, and the entries appear in the order they are added. Practice and Location use plain
	 * setters instead.
	 */
	
	
	private OBP[] createOnlineBillPaymentsFromHashMaps(Collection onlineBillPayments) {
		// The array is sized from the collection and filled in iteration order. The collection
		// must not change while it is being converted.
		OBP[] array = new OBP[onlineBillPayments.size()];				    
		java.util.Iterator iter = onlineBillPayments.iterator();
		int i = 0;
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			OBP result = new OBP();
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("obpId", hm.get("obpId")));
			// Ids are stored as Long and sent as Integer. Any other type in the map fails the cast
			// with ClassCastException.
			fieldVector.add(new Field("obpPracticeId", Util.safeConvertToInteger((Long)hm.get("obpPracticeId"))));
			fieldVector.add(new Field("obpMemberId", Util.safeConvertToInteger((Long)hm.get("obpMemberId"))));

			fieldVector.add(new Field("obpStaffId", Util.safeConvertToInteger((Long)hm.get("obpStaffId"))));
			fieldVector.add(new Field("obpLocationId", hm.get("obpLocationId")));
			BigDecimal amount = (BigDecimal)hm.get("obpAmount");
			fieldVector.add(new Field("obpAmount", amount));
			fieldVector.add(new Field("obpAccountNumber", hm.get("obpAccountNumber")));
			fieldVector.add(new Field("obpComment", hm.get("obpComment")));
			fieldVector.add(new Field("obpCreationDate", hm.get("obpCreationDate")));
			fieldVector.add(new Field("obpTransactionPnRef", hm.get("obpTransactionPnRef")));
			fieldVector.add(new Field("obpCreditCardType", hm.get("obpCreditCardType")));
			
			Integer status = (Integer)hm.get("obpStatus");
			// Only statuses 1, 2 and 3 get a label. A null or any other value leaves obpStatus out
			// of the fields entirely.
			if(status != null ) {
				if(status.intValue() == 1) {
					fieldVector.add(new Field("obpStatus", "Pending"));
				} else if (status.intValue() == 2) {
					fieldVector.add(new Field("obpStatus", "Posted"));
				} else if (status.intValue() == 3) {
					fieldVector.add(new Field("obpStatus", "Reconciled"));
				}
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);
			array[i++] = result;
		}
	    return array;
	}
	
	private RxRefillReq[] createRxRefillReqsFromHashMaps(Collection rxRefillReqs) {
		RxRefillReq[] array = new RxRefillReq[rxRefillReqs.size()];				    
		java.util.Iterator iter = rxRefillReqs.iterator();
		int i = 0;
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			RxRefillReq result = new RxRefillReq();
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("rxRefillReqId", hm.get("rxRefillReqId")));
			fieldVector.add(new Field("rxRefillReqMemberId", Util.safeConvertToInteger((Long)hm.get("rxRefillReqMemberId"))));
			fieldVector.add(new Field("rxRefillReqPracticeId", Util.safeConvertToInteger((Long)hm.get("rxRefillReqPracticeId"))));

			fieldVector.add(new Field("rxRefillReqLocationId", hm.get("rxRefillReqLocationId")));
			fieldVector.add(new Field("rxRefillReqStaffId", Util.safeConvertToInteger((Long)hm.get("rxRefillReqStaffId"))));
			fieldVector.add(new Field("rxRefillReqCreationDate", hm.get("rxRefillReqCreationDate")));
			// Both patient-cancellation statuses are reported to the client as "Denied". Every
			// other status passes through unchanged.
			if("Cancelled - Patient deactivated".equals(hm.get("rxRefillReqStatus")) || "Cancelled - Patient deleted".equals(hm.get("rxRefillReqStatus")))
				fieldVector.add(new Field("rxRefillReqStatus", "Denied"));
			else
				fieldVector.add(new Field("rxRefillReqStatus", hm.get("rxRefillReqStatus")));
			fieldVector.add(new Field("rxRefillReqDeliveryStatus", hm.get("rxRefillReqDeliveryStatus")));
			
			Vector rxEntries = (Vector)hm.get("rxRefillReqEntries");
			// The entries field is left out when the vector is null or empty. It is never sent as
			// an empty array.
			if(rxEntries != null && rxEntries.size() > 0) {
				RxRefillReqEntry[] rxe = new RxRefillReqEntry[rxEntries.size()];
				for(int j = 0; j < rxe.length; j++) {
					rxe[j] = createRxRefillReqEntryFromHashMap((HashMap)rxEntries.get(j));
				}
				fieldVector.add(new Field("rxRefillReqEntries", rxe));
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);
			array[i++] = result; 
		
					
		}
	    return array;
	}
	
	private RxRefillReqEntry createRxRefillReqEntryFromHashMap(Map rxRefillReqEntryHM) {
		RxRefillReqEntry rxRefillReqEntry = new RxRefillReqEntry();
		Vector fieldVector = new Vector();
		fieldVector.add(new Field("rxRefillReqEntryId", rxRefillReqEntryHM.get("rxRefillReqEntryId")));
		fieldVector.add(new Field("rxRefillReqEntryDrugName", rxRefillReqEntryHM.get("rxRefillReqEntryDrugName")));
		fieldVector.add(new Field("rxRefillReqEntryDosage", rxRefillReqEntryHM.get("rxRefillReqEntryDosage")));
		fieldVector.add(new Field("rxRefillReqEntryRxNumber", rxRefillReqEntryHM.get("rxRefillReqEntryRxNumber")));
		fieldVector.add(new Field("rxRefillReqEntryRefills", rxRefillReqEntryHM.get("rxRefillReqEntryRefills")));
		fieldVector.add(new Field("rxRefillReqEntryNote", rxRefillReqEntryHM.get("rxRefillReqEntryNote")));
		fieldVector.add(new Field("rxRefillReqEntrySigCodeId", rxRefillReqEntryHM.get("rxRefillReqEntrySigCodeId")));
		fieldVector.add(new Field("rxRefillReqEntryRouteCodeId", rxRefillReqEntryHM.get("rxRefillReqEntryRouteCodeId")));
		fieldVector.add(new Field("rxRefillReqEntryQuantity", rxRefillReqEntryHM.get("rxRefillReqEntryQuantity")));
		// The grouping id is sent only by this variant, not by the VOV one.
		fieldVector.add(new Field("rxRefillReqGroupingId", rxRefillReqEntryHM.get("rxRefillReqGroupingId")));
		
		// The pharmacy field is added only when the entry has its own pharmacy map.
		HashMap phm = (HashMap)rxRefillReqEntryHM.get("rxRefillReqEntryPharmacy");
		
		if(phm != null) {
			fieldVector.add(new Field("rxRefillReqEntryPharmacy", createPharmacyFromHashMap(phm)));
		}
		
		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		rxRefillReqEntry.setFields(theFields);
		return rxRefillReqEntry;
	}
	
	/**
	 * This throws IOException because attachment bytes are loaded while converting.
	 */
	private Comm[] createCommsFromHashMaps(Collection communications) throws IOException {
		Comm[] array = new Comm[communications.size()];				    
		java.util.Iterator iter = communications.iterator();
		int i = 0;
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			Comm result = new Comm();
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("commId", hm.get("commId")));
			fieldVector.add(new Field("commMemberId", Util.safeConvertToInteger((Long)hm.get("commMemberId"))));
			// This is kept as a Long because the attachment directory lookup below takes the Long
			// practice id.
			Long practiceId = (Long)hm.get("commPracticeId");
			fieldVector.add(new Field("commPracticeId",Util.safeConvertToInteger(practiceId)));
			fieldVector.add(new Field("commSubject", hm.get("commSubject")));
			fieldVector.add(new Field("commMessage", hm.get("commMessage")));
			fieldVector.add(new Field("commMemberReply", hm.get("commMemberReply")));
			fieldVector.add(new Field("commCreationDate", hm.get("commCreationDate")));
			String serviceType = (String)hm.get("commServiceType");
			fieldVector.add(new Field("commServiceType", serviceType));
			
			Integer encounterId = (Integer)hm.get("commEncounterId");
			
			// A container id is sent only for rows with an encounter. It is resolved from the
			// encounter and service type, and commServiceId is the fallback when that lookup
			// yields null.
			if (encounterId != null) {
				Integer containerId = Communication.getContainerIdFromEncounterId(encounterId, serviceType);
				if (containerId == null)
					containerId = (Integer)hm.get("commServiceId");
				
				fieldVector.add(new Field("commContainerId", containerId));
			}

			

			// The thread ids must already be Integers. Any other element type makes the cast throw
			// ClassCastException.
			Vector commPreviousComms = (Vector)hm.get("commThreadedCommIds");
			if(commPreviousComms != null && commPreviousComms.size() > 0) {
				Integer[] previousCommIds = new Integer[commPreviousComms.size()];
				for(int j = 0; j < previousCommIds.length; j++){
					previousCommIds[j] = (Integer)commPreviousComms.get(j);
				}
				fieldVector.add(new Field("commThreadedCommIds", previousCommIds)); 
			}

			
			Vector commDetailsList  = (Vector)hm.get("commDetails");
			if(commDetailsList  != null && commDetailsList.size() > 0) {
				CommDetail[] cd = new CommDetail[commDetailsList.size()];
				for(int j = 0; j < cd.length; j++){
					HashMap cdhm = (HashMap)commDetailsList.get(j);
					cd[j] = createCommDetailFromHashMap(cdhm);
				}
				fieldVector.add(new Field("commDetails", cd));
			}
			
			Vector commAttachmentsList = (Vector)hm.get("commAttachments");
			if(commAttachmentsList != null && commAttachmentsList.size() > 0) {
				CommAttachment[] ca = new CommAttachment[commAttachmentsList.size()];
				for(int j = 0; j < ca.length; j++){
					HashMap cahm= (HashMap)commAttachmentsList.get(j);
					ca[j] = createCommAttachmentFromHashMap(cahm, practiceId);
				}
				fieldVector.add(new Field("commAttachments", ca));
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);
			array[i++] = result; 
		}
	    return array;
	}
	private CommDetail createCommDetailFromHashMap(Map cdhm) {
		CommDetail cd = new CommDetail();
		Vector fieldVector = new Vector();
		fieldVector.add(new Field("commDetailMemberId", Util.safeConvertToInteger((Long)cdhm.get("commDetailMemberId"))));
		fieldVector.add(new Field("commDetailStaffId", Util.safeConvertToInteger((Long)cdhm.get("commDetailStaffId"))));
		String type = "";
		Boolean toFlag = (Boolean)cdhm.get("commDetailToFlag");
		Boolean fromFlag = (Boolean)cdhm.get("commDetailFromFlag");
		// Both flags are unboxed, so a missing flag throws NullPointerException. If both are true,
		// "From" wins because it is assigned last. If neither is true, the type stays "".
		if(toFlag) type = "To";
		if(fromFlag) type = "From";
		fieldVector.add(new Field("commDetailType", type));
		fieldVector.add(new Field("commDetailReadFlag", cdhm.get("commDetailReadFlag")));
		
		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		cd.setFields(theFields);
		return cd;
	}
	
	private CommAttachment createCommAttachmentFromHashMap(Map cahm, Long practiceId) throws IOException {
		CommAttachment ca = new CommAttachment();
		Vector fieldVector = new Vector();
		
		fieldVector.add(new Field("commAttachmentName", cahm.get("commAttachmentName")));
		// Both branches below replace this value. The empty array is only the starting value.
		byte[] bytes = new byte[0];
		String ecommAttachmentUID = (String)cahm.get("commAttachmentEcommUid");

		// Bytes come from the attachment service only when ecomm attachments are enabled and the
		// row has a UID. Otherwise they are read from the practice's attachment directory.
		if (ECommUtil.isEcommAttachmentsEnabled() && ecommAttachmentUID != null) {
			try {
				AttachmentClient att = new AttachmentClient();
				bytes = att.getAttachmentBytes(ecommAttachmentUID);
			}catch(AttachmentException e) {
				logger.error("Error getting attachment", e);
				// The service failure is logged and rethrown as IOException. One bad attachment
				// aborts the conversion of every communication in the call.
				throw new IOException("Error getting attachment", e); 
			}
		}else {
		
			String commonPath = Constants.getCommunicationAttachmentDir(practiceId);
			
			String filePath = (String)cahm.get("commAttachmentFilePath");
		
			// The directory and the relative path are joined by plain string concatenation. The
			// separator between them must already be present in one of the two strings.
			File attachment = new File(commonPath + filePath);
		
			bytes = net.pelsalia.utils.Files.copyBytesFromFile(attachment);
		}
		
		fieldVector.add(new Field("commAttachmentFile", bytes));
		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		ca.setFields(theFields);
		return ca;
	}
	

	
	
	private Practice[] createPracticesFromHashMaps(Collection practices) {
		Practice[] array = new Practice[practices.size()];				    
		java.util.Iterator iter = practices.iterator();
		int i = 0;
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			Practice result = new Practice();
			result.setPracticeId(Util.safeConvertToInteger((Long)hm.get("practiceId")));
			result.setName((String)hm.get("practiceName"));
			result.setShortName((String)hm.get("practiceShortName"));
			array[i++] = result;
		}
	    return array;
	}
	
	private Location[] createLocationsFromHashMaps(Collection locations) {
		Location[] array = new Location[locations.size()];				    
		java.util.Iterator iter = locations.iterator();
		int i = 0;
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			array[i++] = createLocationFromHashMap(hm);
		}
	    return array;
	}
	
	private Location createLocationFromHashMap(Map hm) {
		Location result = new Location();
		result.setPracticeId(Util.safeConvertToInteger((Long)hm.get("practiceId")));
		result.setLocationId((Integer)hm.get("locationId"));
		result.setName((String)hm.get("locationName"));
		result.setAddress1((String)hm.get("locationAddress1"));
		result.setAddress2((String)hm.get("locationAddress2"));
		result.setAddress3((String)hm.get("locationAddress3"));
		result.setAddress4((String)hm.get("locationAddress4"));
		result.setCity((String)hm.get("locationCity"));
		result.setState((String)hm.get("locationState"));
		result.setPostalCode((String)hm.get("locationPostalCode"));
		result.setPhone((String)hm.get("locationPhone"));
		result.setFaxPhone((String)hm.get("locationFaxPhone"));
		return result;
	}
	
	private VOV[] createVOVsFromHashMaps(Collection vovs) {
		VOV[] array = new VOV[vovs.size()];
		java.util.Iterator iter = vovs.iterator();
		int i = 0;
		Map<Long, Boolean> customFormConfiguration = new HashMap<Long, Boolean>();
		
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			VOV result = new VOV();
			Vector fieldVector = new Vector();
			
			Long practiceId = (Long) hm.get("vovPracticeId");
			Integer locationId = (Integer) hm.get("vovLocationId");
			Long memberId = (Long) hm.get("vovMemberId");
			String vovReport = (String) hm.get("vovReport");
			Long staffId = (Long) hm.get("vovStaffId");
			
			fieldVector.add(new Field("vovPracticeId", Util.safeConvertToInteger(practiceId)));
			fieldVector.add(new Field("vovLocationId", locationId));
			fieldVector.add(new Field("vovMemberId", Util.safeConvertToInteger(memberId)));
			fieldVector.add(new Field("vovId", hm.get("vovId")));
			fieldVector.add(new Field("vovReport", vovReport));
			fieldVector.add(new Field("vovComplaint", hm.get("vovComplaint")));
			fieldVector.add(new Field("vovCreationDate", hm.get("vovCreationDate")));
			fieldVector.add(new Field("vovStaffId", Util.safeConvertToInteger(staffId)));
			
			// Both patient-cancellation statuses are reported as "Closed" here, not "Denied" as
			// for refill requests.
			if("Cancelled - Patient deactivated".equals(hm.get("vovStatus")) || "Cancelled - Patient deleted".equals(hm.get("vovStatus")))
				fieldVector.add(new Field("vovStatus", "Closed"));
			else	
				fieldVector.add(new Field("vovStatus", hm.get("vovStatus")));
			
			fieldVector.add(new Field("vovExtraAnswers", hm.get("vovExtraAnswers")));
			
			fieldVector.add(new Field("vovDiagCodeId", hm.get("vovDiagCodeId")));
			fieldVector.add(new Field("vovCPTCodeId", hm.get("vovCPTCodeId")));
			fieldVector.add(new Field("vovAmount", hm.get("vovAmount")));
			
			boolean useCustomForms = false;
			// The custom-form setting is looked up once per practice for each call and then reused
			// for later VOVs of the same practice. A missing configuration is cached as false, so
			// it is not fetched again.
			if (customFormConfiguration.get(practiceId) == null) {
				VovconfigData vovConfig = VirtualOfficeVisit.getVOVConfiguration(practiceId);
				useCustomForms = vovConfig != null? vovConfig.getMf1custform() : false;
				customFormConfiguration.put(practiceId, useCustomForms);
			} else {
				useCustomForms = customFormConfiguration.get(practiceId);
			}
			
			// The report is parsed as a custom form only when the practice enables custom forms
			// and the report is non-empty. Otherwise no vovCustomForm field is sent.
			if(useCustomForms && vovReport != null && vovReport.length() > 0) {
				CustomForm vovCustomForm = CustomFormManager.parseCustomFormXML(vovReport, practiceId, locationId, memberId, staffId);
				fieldVector.add(new Field("vovCustomForm", vovCustomForm));
			}
			
			String visitType = (String)hm.get("vovVisitType");
			if (visitType != null) {
				// Code "2" maps to "Ask A Doctor" and is the only type that also sends
				// vovVisitTypeLabel. Code "1" maps to "Virtual Office Visit". Any other code, or
				// null, omits the visit type.
				if (visitType.equals("2")) {
					fieldVector.add(new Field("vovVisitType", "Ask A Doctor"));
					fieldVector.add(new Field("vovVisitTypeLabel", hm.get("vovVisitTypeLabel")));
				} else if (visitType.equals("1")) {
					fieldVector.add(new Field("vovVisitType", "Virtual Office Visit"));
				}
			}
			
			HashMap phm = (HashMap)hm.get("vovPharmacy");
			Pharmacy pharmacy = null;
			if(phm != null){
				pharmacy = createPharmacyFromHashMap(phm);
				fieldVector.add(new Field("vovPharmacy", pharmacy));
			}
			    
			Vector rxEntries = (Vector)hm.get("vovPrescriptions");
			// Unlike refill requests, an empty vector still produces an empty vovPrescriptions
			// array. Only null omits the field.
			if (rxEntries != null) {
				RxRefillReqEntry[] rxe = new RxRefillReqEntry[rxEntries.size()];
				for(int j = 0; j < rxe.length; j++) {
					// Every prescription is given the visit-level pharmacy, which is null when the
					// visit has none.
					rxe[j] = createRxRefillReqEntryFromHashMapForVOV((HashMap)rxEntries.get(j), pharmacy);
				}
				fieldVector.add(new Field("vovPrescriptions", rxe));
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);
			array[i++] = result;
		}
		return array;
	}
	
	/**
	 * This is the VOV variant. The pharmacy comes from the caller and is added even when null, and
	 * no grouping id is sent.
	 */
	private RxRefillReqEntry createRxRefillReqEntryFromHashMapForVOV(Map rxRefillReqEntryHM, Pharmacy pharmacy) {
		RxRefillReqEntry rxRefillReqEntry = new RxRefillReqEntry();
		Vector fieldVector = new Vector();
		fieldVector.add(new Field("rxRefillReqEntryId", rxRefillReqEntryHM.get("rxRefillReqEntryId")));
		fieldVector.add(new Field("rxRefillReqEntryDrugName", rxRefillReqEntryHM.get("rxRefillReqEntryDrugName")));
		fieldVector.add(new Field("rxRefillReqEntryDosage", rxRefillReqEntryHM.get("rxRefillReqEntryDosage")));
		fieldVector.add(new Field("rxRefillReqEntryRxNumber", rxRefillReqEntryHM.get("rxRefillReqEntryRxNumber")));
		fieldVector.add(new Field("rxRefillReqEntryRefills", rxRefillReqEntryHM.get("rxRefillReqEntryRefills")));
		fieldVector.add(new Field("rxRefillReqEntryNote", rxRefillReqEntryHM.get("rxRefillReqEntryNote")));
		fieldVector.add(new Field("rxRefillReqEntrySigCodeId", rxRefillReqEntryHM.get("rxRefillReqEntrySigCodeId")));
		fieldVector.add(new Field("rxRefillReqEntryRouteCodeId", rxRefillReqEntryHM.get("rxRefillReqEntryRouteCodeId")));
		fieldVector.add(new Field("rxRefillReqEntryQuantity", rxRefillReqEntryHM.get("rxRefillReqEntryQuantity")));	
		fieldVector.add(new Field("rxRefillReqEntryPharmacy", pharmacy));
		
		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		rxRefillReqEntry.setFields(theFields);
		return rxRefillReqEntry;
	}
	
	private Pharmacy[] createPharmaciesFromHashMaps(Collection pharmacies) {
		Pharmacy[] array = new Pharmacy[pharmacies.size()];
	    java.util.Iterator iter = pharmacies.iterator();
	    int i = 0;
	    while(iter.hasNext()){
	    	Map pharmacyMap = (Map)iter.next();
	    	Pharmacy pharmacy = createPharmacyFromHashMap(pharmacyMap);
	        array[i++] = pharmacy;
	    }
	    return array;
	}
	


	/*
	 * Converts Map rows into the web service objects. Each object gets a Fields array of name/value
	 * Field entries. Each entry is named after the map key it comes from, and entries keep the order
	 * in which they are added.
	 */

	/**
	 * phm must not be null. A missing key still produces a Field with a null value. Only
	 * pharmacyLocationIds is skipped when absent, so a pharmacy carries 13 or 14 fields.
	 */
	private Pharmacy		createPharmacyFromHashMap(Map phm)
	{
		Pharmacy pharm = new Pharmacy();

		List fieldVector = new Vector();

		fieldVector.add(new Field("pharmacyId", 			phm.get("pharmacyId")));
		// The practice id must be stored as a Long or be null. An Integer here throws
		// ClassCastException before the value is narrowed to Integer for the Field.
		fieldVector.add(new Field("pharmacyPracticeId",		Util.safeConvertToInteger((Long)phm.get("pharmacyPracticeId"))));

		// When the list is missing, no pharmacyLocationIds field is added at all, rather than one
		// holding null.
		List locationIds	= (List)phm.get("pharmacyLocationIds");
		if (locationIds != null) {
			// Every element must be an Integer, or toArray throws ArrayStoreException. An empty
			// list gives a zero-length array.
			Integer locationIdsArray[]	= (Integer [])locationIds.toArray(new Integer [locationIds.size()]);
			fieldVector.add(new Field("pharmacyLocationIds",	locationIdsArray));
		}

		fieldVector.add(new Field("pharmacyName",			phm.get("pharmacyName")));
		fieldVector.add(new Field("pharmacyPhoneNumber",	phm.get("pharmacyPhoneNumber")));
		fieldVector.add(new Field("pharmacyFaxNumber",		phm.get("pharmacyFaxNumber")));
		fieldVector.add(new Field("pharmacyAddress1",		phm.get("pharmacyAddress1")));
		fieldVector.add(new Field("pharmacyAddress2",		phm.get("pharmacyAddress2")));
		fieldVector.add(new Field("pharmacyAddress3",		phm.get("pharmacyAddress3")));
		fieldVector.add(new Field("pharmacyAddress4",		phm.get("pharmacyAddress4")));
		fieldVector.add(new Field("pharmacyCity",			phm.get("pharmacyCity")));
		fieldVector.add(new Field("pharmacyState",			phm.get("pharmacyState")));
		fieldVector.add(new Field("pharmacyPostalCode",		phm.get("pharmacyPostalCode")));
		fieldVector.add(new Field("pharmacyCountry",		phm.get("pharmacyCountry")));

		Fields theFields = new Fields();
		// Passing a typed array makes toArray return a real Field[]. The no-argument toArray
		// returns Object[], and this cast would fail at runtime.
		theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
		pharm.setFields(theFields);

		return(pharm);
	}

	/**
	 * Returns one CPTCode per map, in the collection's iteration order. An empty collection gives
	 * an empty array, never null. A null collection throws NullPointerException.
	 */
	private CPTCode [] createCPTCodesFromHashMaps(Collection cptCodes)
	{
		// The array is sized before iterating, so the collection must not change during the loop.
		// Extra elements overrun the array, and missing ones leave null slots at the end.
		CPTCode [] array = new CPTCode[cptCodes.size()];

        // iterate thru the Collection and create objects
		Iterator iter = cptCodes.iterator();
		int i = 0;

		while (iter.hasNext()) {
			// Each element must be a HashMap. Any other Map implementation throws
			// ClassCastException, even though only get is used.
			HashMap hm = (HashMap)iter.next();
			CPTCode result	= new CPTCode();

			// add primitive object types in fields
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("cptCodeId",		hm.get("cptCodeId")));
			fieldVector.add(new Field("cptCodeName",	hm.get("cptCodeName")));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

    /**
     * Same sizing, ordering and element rules as createCPTCodesFromHashMaps. A missing key gives a
     * Field with a null value.
     */
    private DiagCode [] createDiagCodesFromHashMaps(Collection diagCodes)
	{
		DiagCode [] array = new DiagCode[diagCodes.size()];

        // iterate thru the Collection and create objects
		Iterator iter = diagCodes.iterator();
		int i = 0;

		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			DiagCode result = new DiagCode();

			// add primitive object types in fields
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("diagCodeId",		hm.get("diagCodeId")));
			fieldVector.add(new Field("diagCodeName",	hm.get("diagCodeName")));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

    /**
     * Same sizing, ordering and element rules as createCPTCodesFromHashMaps. A missing key gives a
     * Field with a null value.
     */
    private RouteCode [] createRouteCodesFromHashMaps(Collection routeCodes)
	{
		RouteCode [] array = new RouteCode[routeCodes.size()];

        // iterate thru the Collection and create objects
		Iterator iter = routeCodes.iterator();
		int i = 0;

		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			RouteCode result = new RouteCode();

			// add primitive object types in fields
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("routeCodeId",			hm.get("routeCodeId")));
			fieldVector.add(new Field("routeCodeDescription",	hm.get("routeCodeDescription")));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

    /**
     * Same sizing, ordering and element rules as createCPTCodesFromHashMaps. A missing key gives a
     * Field with a null value.
     */
    private SigCode [] createSigCodesFromHashMaps(Collection sigCodes)
	{
		SigCode [] array = new SigCode[sigCodes.size()];

        // iterate thru the Collection and create objects
		Iterator iter = sigCodes.iterator();
		int i = 0;

		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			SigCode result = new SigCode();

			// add primitive object types in fields
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("sigCodeId",				hm.get("sigCodeId")));
			// sigCodePracticeId must be a Long or null, like the pharmacy practice id.
			fieldVector.add(new Field("sigCodePracticeId",		Util.safeConvertToInteger((Long)hm.get("sigCodePracticeId"))));
			fieldVector.add(new Field("sigCodeAbbreviation",	hm.get("sigCodeAbbreviation")));
			fieldVector.add(new Field("sigCodeDescription",		hm.get("sigCodeDescription")));
			fieldVector.add(new Field("sigCodeCreationDate",	hm.get("sigCodeCreationDate")));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

    /**
     * Same sizing, ordering and element rules as the other converters. Values cast to String,
     * Date, BigDecimal, Boolean or Integer throw ClassCastException when the map holds another
     * type. Uncast values pass through whatever the map holds.
     */
    private MemberLocked [] createMemberLockedsFromHashMaps(Collection memberLockeds) throws CryptException
	{
		MemberLocked [] array = new MemberLocked[memberLockeds.size()];

        // iterate thru the Collection and create objects
		Iterator iter = memberLockeds.iterator();
		int i = 0;

		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			MemberLocked result	= new MemberLocked();

			// add primitive object types in fields
			Vector fieldVector = new Vector();

			// memberLockedId must be an Integer, while memberPracticeId below must be a Long.
			// Storing either as the other type throws ClassCastException.
			Integer memberLockedId		= (Integer)hm.get("memberLockedId");

			fieldVector.add(new Field("memberLockedId",						memberLockedId));
			fieldVector.add(new Field("memberLockedDateCreated",			hm.get("memberLockedDateCreated")));
			fieldVector.add(new Field("memberLockedSource",					hm.get("memberLockedSource")));
			// Narrowed from Long to Integer, as for the pharmacy and sig code practice ids.
			fieldVector.add(new Field("memberPracticeId",					Util.safeConvertToInteger((Long)hm.get("memberPracticeId"))));
			fieldVector.add(new Field("memberEmail",						hm.get("memberEmail")));
			fieldVector.add(new Field("memberFirstName",					hm.get("memberFirstName")));
			fieldVector.add(new Field("memberMiddleName",					hm.get("memberMiddleName")));
			fieldVector.add(new Field("memberLastName",						hm.get("memberLastName")));
			fieldVector.add(new Field("memberDob",							hm.get("memberDob")));
			fieldVector.add(new Field("memberSSN",							hm.get("memberSSN")));
			fieldVector.add(new Field("memberPatientId",					hm.get("memberPatientId")));
			fieldVector.add(new Field("memberSex",							hm.get("memberSex")));
			fieldVector.add(new Field("memberOccupation",					hm.get("memberOccupation")));
			fieldVector.add(new Field("memberMaritalStatus",				hm.get("memberMaritalStatus")));
			fieldVector.add(new Field("memberRace",							hm.get("memberRace")));
			fieldVector.add(new Field("memberEmployerName",					hm.get("memberEmployerName")));
			fieldVector.add(new Field("memberEmployerAddress",				hm.get("memberEmployerAddress")));

			fieldVector.add(new Field("memberHomePhone",					hm.get("memberHomePhone")));
			fieldVector.add(new Field("memberWorkPhone",					hm.get("memberWorkPhone")));
			fieldVector.add(new Field("memberMobilePhone",					hm.get("memberMobilePhone")));
			fieldVector.add(new Field("memberFaxPhone",						hm.get("memberFaxPhone")));

			fieldVector.add(new Field("memberHomeAddress1",					hm.get("memberHomeAddress1")));
			fieldVector.add(new Field("memberHomeAddress2",					hm.get("memberHomeAddress2")));
			fieldVector.add(new Field("memberHomeAddress3",					hm.get("memberHomeAddress3")));
			fieldVector.add(new Field("memberHomeAddress4",					hm.get("memberHomeAddress4")));
			fieldVector.add(new Field("memberHomeCity",						hm.get("memberHomeCity")));
			fieldVector.add(new Field("memberHomeState",					hm.get("memberHomeState")));
			fieldVector.add(new Field("memberHomePostalCode",				hm.get("memberHomePostalCode")));
			fieldVector.add(new Field("memberHomeCountry",					hm.get("memberHomeCountry")));

			fieldVector.add(new Field("memberWorkAddress1",					hm.get("memberWorkAddress1")));
			fieldVector.add(new Field("memberWorkAddress2",					hm.get("memberWorkAddress2")));
			fieldVector.add(new Field("memberWorkAddress3",					hm.get("memberWorkAddress3")));
			fieldVector.add(new Field("memberWorkAddress4",					hm.get("memberWorkAddress4")));
			fieldVector.add(new Field("memberWorkCity",						hm.get("memberWorkCity")));
			fieldVector.add(new Field("memberWorkState",					hm.get("memberWorkState")));
			fieldVector.add(new Field("memberWorkPostalCode",				hm.get("memberWorkPostalCode")));
			fieldVector.add(new Field("memberWorkCountry",					hm.get("memberWorkCountry")));

			fieldVector.add(new Field("memberBillingAddress1",				hm.get("memberBillingAddress1")));
			fieldVector.add(new Field("memberBillingAddress2",				hm.get("memberBillingAddress2")));
			fieldVector.add(new Field("memberBillingAddress3",				hm.get("memberBillingAddress3")));
			fieldVector.add(new Field("memberBillingAddress4",				hm.get("memberBillingAddress4")));
			fieldVector.add(new Field("memberBillingCity",					hm.get("memberBillingCity")));
			fieldVector.add(new Field("memberBillingState",					(String)hm.get("memberBillingState")));
			fieldVector.add(new Field("memberBillingPostalCode",			(String)hm.get("memberBillingPostalCode")));
			fieldVector.add(new Field("memberBillingCountry",				(String)hm.get("memberBillingCountry")));

			fieldVector.add(new Field("memberLockedBillingContactPhone",((String)hm.get("memberLockedBillingContactPhone"))));
			fieldVector.add(new Field("memberLockedEmerContactFirstName",((String)hm.get("memberLockedEmerContactFirstName"))));
			fieldVector.add(new Field("memberLockedEmerContactLastName",((String)hm.get("memberLockedEmerContactLastName"))));
			fieldVector.add(new Field("memberLockedEmerContactHomePhone",((String)hm.get("memberLockedEmerContactHomePhone"))));
			fieldVector.add(new Field("memberLockedEmerContactWorkPhone",((String)hm.get("memberLockedEmerContactWorkPhone"))));
			fieldVector.add(new Field("memberLockedEmerContactMobilePhone",((String)hm.get("memberLockedEmerContactMobilePhone"))));
			fieldVector.add(new Field("memberLockedEmerContactFaxPhone",((String)hm.get("memberLockedEmerContactFaxPhone"))));
			fieldVector.add(new Field("memberLockedEmerContactAddress1",((String)hm.get("memberLockedEmerContactAddress1"))));
			fieldVector.add(new Field("memberLockedEmerContactAddress2",((String)hm.get("memberLockedEmerContactAddress2"))));
			fieldVector.add(new Field("memberLockedEmerContactAddress3",((String)hm.get("memberLockedEmerContactAddress3"))));
			fieldVector.add(new Field("memberLockedEmerContactAddress4",((String)hm.get("memberLockedEmerContactAddress4"))));
			fieldVector.add(new Field("memberLockedEmerContactCity",((String)hm.get("memberLockedEmerContactCity"))));
			fieldVector.add(new Field("memberLockedEmerContactState",((String)hm.get("memberLockedEmerContactState"))));
			fieldVector.add(new Field("memberLockedEmerContactPostalCode",((String)hm.get("memberLockedEmerContactPostalCode"))));
			fieldVector.add(new Field("memberLockedEmerContactCountry",((String)hm.get("memberLockedEmerContactCountry"))));

			fieldVector.add(new Field("memberLockedInsuranceInsuredRelation",((String)hm.get("memberLockedInsuranceInsuredRelation"))));
			fieldVector.add(new Field("memberLockedInsuranceInsuredDOB",((Date)hm.get("memberLockedInsuranceInsuredDOB"))));
			fieldVector.add(new Field("memberLockedInsuranceInsuredSSN",((String)hm.get("memberLockedInsuranceInsuredSSN"))));
			fieldVector.add(new Field("memberLockedInsuranceInsuredName",((String)hm.get("memberLockedInsuranceInsuredName"))));
			fieldVector.add(new Field("memberLockedInsuranceCompany",((String)hm.get("memberLockedInsuranceCompany"))));
			fieldVector.add(new Field("memberLockedInsurancePolicyNumber",((String)hm.get("memberLockedInsurancePolicyNumber"))));
			fieldVector.add(new Field("memberLockedInsurancePlanName",((String)hm.get("memberLockedInsurancePlanName"))));
			fieldVector.add(new Field("memberLockedInsuranceDateEffective",((Date)hm.get("memberLockedInsuranceDateEffective"))));
			fieldVector.add(new Field("memberLockedInsuranceGroupNumber",((String)hm.get("memberLockedInsuranceGroupNumber"))));
			fieldVector.add(new Field("memberLockedInsuranceCopay",((BigDecimal)hm.get("memberLockedInsuranceCopay"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsAddress1",((String)hm.get("memberLockedInsuranceClaimsAddress1"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsAddress2",((String)hm.get("memberLockedInsuranceClaimsAddress2"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsAddress3",((String)hm.get("memberLockedInsuranceClaimsAddress3"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsAddress4",((String)hm.get("memberLockedInsuranceClaimsAddress4"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsCity",((String)hm.get("memberLockedInsuranceClaimsCity"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsState",((String)hm.get("memberLockedInsuranceClaimsState"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsPostalCode",((String)hm.get("memberLockedInsuranceClaimsPostalCode"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsCountry",((String)hm.get("memberLockedInsuranceClaimsCountry"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsPhone",((String)hm.get("memberLockedInsuranceClaimsPhone"))));
			fieldVector.add(new Field("memberLockedInsuranceDateExpiry",((Date)hm.get("memberLockedInsuranceDateExpiry"))));

			// Self-Pay is the fallback when the index is missing or matches none of the five
			// constants checked below.
			String insuranceTypeStr	= "Self-Pay";

			// Only the descriptive text is sent. The numeric index itself is never added as a
			// field.
			Integer insuranceType	= (Integer)hm.get("memberLockedInsuranceIdx");
			// The constants are tested in this order, so if two of them shared a value the earlier
			// label would win.
			if (insuranceType != null && insuranceType.intValue() == StaticData.INSURANCETYPE_PRIMARYHEALTHINSURANCE) {
				insuranceTypeStr = "Primary Health Insurance";
			}
			else if (insuranceType != null && insuranceType.intValue() == StaticData.INSURANCETYPE_SUPPLEMENTALHEALTHINSURANCE) {
				insuranceTypeStr = "Supplemental Health Insurance";
			}
			else if (insuranceType != null && insuranceType.intValue() == StaticData.INSURANCETYPE_WORKERSCOMPENSATION) {
				insuranceTypeStr = "Worker's Compensation";
			}
			else if (insuranceType != null && insuranceType.intValue() == StaticData.INSURANCETYPE_SECONDARYHEALTHINSURANCE) {
				insuranceTypeStr = "Secondary Health Insurance";
			}
			else if (insuranceType != null && insuranceType.intValue() == StaticData.INSURANCETYPE_TERTIARYHEALTHINSURANCE) {
				insuranceTypeStr = "Tertiary Health Insurance";
			}

			// Always added, so this field is never null, unlike most others in the record.
			fieldVector.add(new Field("memberLockedInsuranceType",insuranceTypeStr));

			fieldVector.add(new Field("memberLockedInsuranceSameAsGuarantor",((Boolean)hm.get("memberLockedInsuranceSameAsGuarantor"))));
			fieldVector.add(new Field("memberLockedGuarantorPhone",((String)hm.get("memberLockedGuarantorPhone"))));
			fieldVector.add(new Field("memberLockedGuarantorAddress1",((String)hm.get("memberLockedGuarantorAddress1"))));
			fieldVector.add(new Field("memberLockedGuarantorAddress2",((String)hm.get("memberLockedGuarantorAddress2"))));
			fieldVector.add(new Field("memberLockedGuarantorAddress3",((String)hm.get("memberLockedGuarantorAddress3"))));
			fieldVector.add(new Field("memberLockedGuarantorAddress4",((String)hm.get("memberLockedGuarantorAddress4"))));
			fieldVector.add(new Field("memberLockedGuarantorCity",((String)hm.get("memberLockedGuarantorCity"))));
			fieldVector.add(new Field("memberLockedGuarantorState",((String)hm.get("memberLockedGuarantorState"))));
			fieldVector.add(new Field("memberLockedGuarantorPostalCode",((String)hm.get("memberLockedGuarantorPostalCode"))));
			fieldVector.add(new Field("memberLockedGuarantorCountry",((String)hm.get("memberLockedGuarantorCountry"))));
			fieldVector.add(new Field("memberLockedGuarantorFirstName",((String)hm.get("memberLockedGuarantorFirstName"))));
			fieldVector.add(new Field("memberLockedGuarantorMiddleName",((String)hm.get("memberLockedGuarantorMiddleName"))));
			fieldVector.add(new Field("memberLockedGuarantorLastName",((String)hm.get("memberLockedGuarantorLastName"))));
			fieldVector.add(new Field("memberLockedGuarantorEmployerName",((String)hm.get("memberLockedGuarantorEmployerName"))));
			fieldVector.add(new Field("memberLockedGuarantorDOB",((Date)hm.get("memberLockedGuarantorDOB"))));
			fieldVector.add(new Field("memberLockedGuarantorEmail",((String)hm.get("memberLockedGuarantorEmail"))));
			fieldVector.add(new Field("memberLockedGuarantorSSN",((String)hm.get("memberLockedGuarantorSSN"))));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

    /**
     * Same sizing, ordering and element rules as the other converters. An empty collection gives
     * an empty array.
     */
    private ES [] createESFromHashMaps(Collection es)
	{
		ES [] array = new ES [es.size()];

        // iterate thru the Collection and create objects
		Iterator iter = es.iterator();
		int i = 0;

		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			ES result = new ES();

			// add primitive object types in fields
			Vector fieldVector = new Vector();
			// esId must be an Integer and esPracticeId a Long. Storing either as the other type
			// throws ClassCastException.
			fieldVector.add(new Field("esId",			(Integer)hm.get("esId")));
			fieldVector.add(new Field("esPracticeId",   Util.safeConvertToInteger((Long)hm.get("esPracticeId"))));
			fieldVector.add(new Field("esName",			(String)hm.get("esName")));
			fieldVector.add(new Field("esVersion",		(String)hm.get("esVersion")));
			// The Boolean casts mean a flag stored as a String or number fails here rather than
			// being converted.
			fieldVector.add(new Field("esMain",			(Boolean)hm.get("esMain")));
			fieldVector.add(new Field("esActive",		(Boolean)hm.get("esActive")));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

	/**
	 * The body is empty, so a call has no effect and returns normally without throwing.
	 */
	@Override
	public void DONOTUSE(CommDetail commDetail,CommDetail[] commDetails,CommAttachment commAttachment,CommAttachment[]
		commAttachments,Pharmacy pharmacy,Pharmacy[] pharmacys,EMFieldValue emFieldValue,EMFieldValue[] emFieldValues,EMRecipient
		emRecipient,EMRecipient[] emRecipients,CFC cfc,CFC[] cfcs,CFCQ cfcq,CFCQ[] cfcqs,CFSS cfss,CFSS[] cfsss,CFSQ cfsq,CFSQ[] cfsqs,
		CFCQA cfcqa,CFCQA[] cfcqas,CFSQA cfsqa,CFSQA[] cfsqas,CFA cfa,CFA[] cfas,CPTCode cptCode,DiagCode diagCode,
		NameValuePair nameValuePair)
		throws RemoteException {
	}

}
