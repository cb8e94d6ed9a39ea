package net.pelsalia.integrations.webservices.queryservice;

import java.rmi.RemoteException;

import net.pelsalia.encounter.session.ejb.UnHandledServerException;

/**
 * Remote query contract for finding members by demographics within a practice, facility or
 * location. Every call takes the same four demographic strings first; only the scope argument
 * differs. In the server implementation, a rejected login and any other exception both reach the
 * caller as UnHandledServerException carrying just the original message, so callers cannot tell
 * them apart by type.
 */
public interface Queryservice extends java.rmi.Remote {
	
    /**
     * 
     * Checks for a member registered in the practice based on member demographics.
     * 
     * @param firstName &lt;String&gt; Member first name.
     * @param lastName &lt;String&gt; Member last name.
     * @param dob &lt;String&gt; Member date of birth.
     * @param ssnLastFour &lt;String&gt; The last four digits of the ssn.
     * @param practiceId &lt;int&gt; The Practice ID.
     * 
     * @return &lt;boolean&gt; <code>true</code> if the member was passed in is
     *         registered in the Practice specified by the practiceId; <code>false</code>
     *         otherwise.
     * 
     */
    public boolean isMemberinPractice(java.lang.String firstName, java.lang.String lastName, java.lang.String dob, java.lang.String ssnLastFour, int practiceId) throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException;
    
    /**
     * 
     * Checks for a member registered in the practice's facility based on
     * member demographics.
     *     
     * @param firstName &lt;String&gt; Member first name.
     * @param lastName &lt;String&gt; Member last name.
     * @param dob &lt;String&gt; Member date of birth.
     * @param ssnLastFour &lt;String&gt; The last four digits of the ssn.
     * @param uniqueFacilityCode &lt;String&gt; The unique code of the facility.
     *         
     * @return &lt;boolean&gt; <code>true</code> if the member was passed in is
     *         registered in the Practice's facility specified by the 
     *         uniqueFacilityCode; <code>false</code>
     *         otherwise.
     * 
     */    
    public boolean isMemberinFacility(java.lang.String firstName, java.lang.String lastName, java.lang.String dob, java.lang.String ssnLastFour, java.lang.String uniqueFacilityCode) throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException;
    
    /**
     * 
     * Checks for a member registered in a certain location based on member demographics.
     * 
     * @param firstName &lt;String&gt; Member first name.
     * @param lastName &lt;String&gt; Member last name.
     * @param dob &lt;String&gt; Member date of birth.
     * @param ssnLastFour &lt;String&gt; The last four digits of the ssn.
     * @param locationId &lt;int&gt; The LocationId.
     * 
     * @return &lt;boolean&gt; <code>true</code> if the member was passed in is
     *         registered in the Location specified by the locationId; <code>false</code>
     *         otherwise.
     * 
     */
    public boolean isMemberinLocation(String firstName, String lastName, String dob, String ssnLastFour, int locationId) throws RemoteException, UnHandledServerException;
    
    /**
     * 
     * Retrieves a member's id based on member demographics.
     * 
     * @param firstName &lt;String&gt; Member first name.
     * @param lastName &lt;String&gt; Member last name.
     * @param dob &lt;String&gt; Member date of birth.
     * @param ssnLastFour &lt;String&gt; The last four digits of the ssn.
     * @param practiceId &lt;int&gt; The Practice Id.
     * 
     * @return &lt;int&gt; The Patient Id of the member who was passed in.
     * 
     */
    public int getPelsaliaIdForPractice(java.lang.String firstName, java.lang.String lastName, java.lang.String dob, java.lang.String ssnLastFour, int practiceId) throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException;    
    
    /**
     * 
     * Retrieves a member's id based on member demographics.
     * 
     * @param firstName &lt;String&gt; Member first name.
     * @param lastName &lt;String&gt; Member last name.
     * @param dob &lt;String&gt; Member date of birth.
     * @param ssnLastFour &lt;String&gt; The last four digits of the ssn.
     * @param locationId &lt;int&gt; The Location Id.
     * 
     * @return &lt;int&gt; The Patient Id of the member who was passed in.
     * 
     */
    public int getPelsaliaIdForLocation(String firstName, String lastName, String dob, String ssnLastFour, int locationId) throws RemoteException, UnHandledServerException;
}
