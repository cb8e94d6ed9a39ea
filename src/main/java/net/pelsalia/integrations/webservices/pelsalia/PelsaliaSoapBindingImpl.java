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
		// logged. That bean and every later one stay null, and the entity expansion limit below is
		// not set.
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

			// Raise the XML entity expansion limit
			System.setProperty("entityExpansionLimit", "1000000");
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
		LoginInformation login = performLogin("getMemberForUsersByData", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (Util.goodString(firstName) ? " FN: " + firstName : "") + (Util.goodString(middleName) ? " MN: " + middleName : "") + (Util.goodString(lastName) ? " LN: " + lastName : "") + (Util.goodCal(dobMin) ? " DOBMIN: " + Util.printCal(dobMin) : "") + (Util.goodCal(dobMax) ? " DOBMAX: " + Util.printCal(dobMax) : "") + (Util.goodString(userName) ? " UN: " + userName : "") + (Util.goodString(email) ? " EMAIL: " + email : "") + (Util.goodString(postalCode) ? " PC: " + postalCode : "") + (Util.goodString(patientId) ? " EMRID: " + patientId : ""));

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
			Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 1);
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
			Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 1);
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
		LoginInformation login = performLogin("getMemberMapForUsersByData", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (fieldNames != null ? " Fields: " + Formatter.objectArrayToString(fieldNames) : "") + (Util.goodString(firstName) ? " FN: " + firstName : "") + (Util.goodString(middleName) ? " MN: " + middleName : "") + (Util.goodString(lastName) ? " LN: " + lastName : "") + (Util.goodCal(dobMin) ? " DOBMIN: " + Util.printCal(dobMin) : "") + (Util.goodCal(dobMax) ? " DOBMAX: " + Formatter.formatDateTimeToShortText(dobMax.getTime()) : "") + (Util.goodString(userName) ? " UN: " + userName : "") + (Util.goodString(email) ? " EMAIL: " + email : "") + (Util.goodString(postalCode) ? " PC: " + postalCode : "") + (Util.goodString(patientId) ? " EMRID: " + patientId : ""));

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

}
