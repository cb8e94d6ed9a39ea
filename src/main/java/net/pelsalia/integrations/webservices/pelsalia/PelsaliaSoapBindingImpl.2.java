package net.pelsalia.integrations.webservices.pelsalia;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import javax.ejb.ObjectNotFoundException;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.session.ejb.WebServiceBeanException;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.encounter.ws.WebServiceField;
import net.pelsalia.encounter.ws.WebServiceFieldQuery;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.ApptReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance2;
import net.pelsalia.integrations.webservices.pelsalia.objects.Location;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap;
import net.pelsalia.integrations.webservices.pelsalia.objects.Practice;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Formatter;

/**
 * Pelsalia web service operations that look up members, insurances, locations,
 * practices, symptom analyses and appointment requests.
 */
public class PelsaliaSoapBindingImpl implements Pelsalia
{
	private static WebService theService;
	private static PracticeBroker practiceBroker;
	private static MemberBroker memberBroker;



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
			Collection queryFields = this.getWebServiceFieldQuerysFromCriteriaArray(in1, 2);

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


}
