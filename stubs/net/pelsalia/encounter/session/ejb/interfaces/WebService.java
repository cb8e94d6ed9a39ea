/*
 * Stand-in for the portal's EJB application server: the remote view of its WebService bean, the
 * query bean behind the Pelsalia SOAP API.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import javax.ejb.EJBObject;

import net.pelsalia.encounter.cmp.ejb.interfaces.WspasswordData;
import net.pelsalia.encounter.session.ejb.WebServiceBeanException;

/**
 * The query methods return a Collection of HashMap rows keyed by the web-service field names.
 * The first argument of each is the practice ids the login may see; null or empty means no
 * practice restriction. Query fields are WebServiceFieldQuery, fields to get and order-by fields
 * are WebServiceField.
 */
public interface WebService extends EJBObject {

	// Members

	Collection getMembersDynamic(Collection practiceIds, Collection memberIds, Long practiceId, Long memberId,
			Collection fieldsToGet, Collection queryFields, Collection orderBy)
			throws RemoteException, WebServiceBeanException;

	Collection getInsurances(Collection practiceIds, Collection memberIds, Long practiceId, Long memberId)
			throws RemoteException;

	Collection getInsurancesDynamic(Collection practiceIds, Long practiceId, Collection memberIds, Long memberId)
			throws RemoteException;

	// Practices and locations

	Collection getLocations(Collection practiceIds, Long practiceId, Integer locationId) throws RemoteException;

	Collection getPractices(Collection practiceIds, Long practiceId) throws RemoteException;

	Collection getPracticesForMemberId(Collection practiceIds, Long memberId) throws RemoteException;

	// Services

	Collection getSymptomAnalyses(Collection practiceIds, Collection memberIds, Long practiceId, Long memberId,
			Date startMin, Date startMax, Date endMin, Date endMax, Collection orderBy)
			throws RemoteException, WebServiceBeanException;

	Collection getApptReqsDynamic(Collection practiceIds, Long practiceId, Collection queryFields)
			throws RemoteException, WebServiceBeanException;

	Collection getStaffDynamicForCriteria(Collection practiceIds, Collection staffIds, Long practiceId,
			Collection queryFields) throws RemoteException, WebServiceBeanException;

	Collection getStaffDynamic(Collection practiceIds, Collection staffIds, Long practiceId, Collection queryFields)
			throws RemoteException, WebServiceBeanException;

	Collection getOnlineBillPaymentDynamic(Collection practiceIds, Long practiceId, Collection queryFields)
			throws RemoteException, WebServiceBeanException;

	Collection getRxRefillReqDynamic(Collection practiceIds, Long practiceId, Collection queryFields)
			throws RemoteException, WebServiceBeanException;

	Collection getSymptomAnalysesDynamic(Collection practiceIds, Long practiceId, Collection queryFields)
			throws RemoteException, WebServiceBeanException;

	Collection getCommunicationsDynamic(Collection practiceIds, Long practiceId, Collection queryFields,
			boolean includePreviousComms) throws RemoteException, WebServiceBeanException;

	Collection getVOVDynamic(Collection practiceIds, Long practiceId, Collection queryFields)
			throws RemoteException, WebServiceBeanException;

	Collection getCustomFormsDynamic(Collection practiceIds, Long practiceId, Collection queryFields,
			boolean withAnswers) throws RemoteException, WebServiceBeanException;

	// Codes

	Collection getCPTCodes() throws RemoteException;

	Collection getDiagCodes() throws RemoteException;

	Collection getRouteCodes() throws RemoteException;

	Collection getSigCodes(Collection practiceIds, Long practiceId) throws RemoteException;

	// Enhanced messages

	Collection getEMDynamic(Collection practiceIds, Long practiceId, Collection queryFields)
			throws RemoteException, WebServiceBeanException;

	Collection getEMTemplateDynamic(Collection practiceIds, Long practiceId, Collection queryFields)
			throws RemoteException, WebServiceBeanException;

	Collection getEMStatusesByEMId(Collection practiceIds, Collection emIds) throws RemoteException;

	// Locked members

	Collection getMemberLockedsDynamic(Collection practiceIds, Long practiceId, Collection queryFields)
			throws RemoteException, WebServiceBeanException;

	// External systems: the maps are keyed by staff or member id (Long), valued by external id

	Collection getExternalSystemsDynamic(Collection practiceIds, Long practiceId, Collection queryFields)
			throws RemoteException;

	Map getStaffExternal(Long practiceId, Integer esId, Collection externalIds) throws RemoteException;

	Map getMemberExternal(Long practiceId, Integer esId, Collection externalIds) throws RemoteException;

	// Pharmacies

	Collection getPharmaciesDynamic(Collection practiceIds, Long practiceId, Collection queryFields)
			throws RemoteException;

	// Web-service credentials; getAllPasswords returns WspasswordData

	WspasswordData getWspasswordByUsername(String username) throws RemoteException;

	void addWspw(WspasswordData wspw) throws RemoteException;

	void updateWspw(WspasswordData wspw) throws RemoteException;

	void removeWspw(Integer wspwId) throws RemoteException;

	WspasswordData getWspwById(Integer wspwId) throws RemoteException;

	Collection getAllPasswords() throws RemoteException;
}
