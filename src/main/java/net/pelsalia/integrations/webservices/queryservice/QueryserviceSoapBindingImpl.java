/*
 * Serves the query web service operations by passing each request to a WebServiceBroker EJB that
 * is looked up once, when the class loads. Every operation follows the same path: performLogin
 * checks the caller from the current Axis message context, the call is forwarded to the broker,
 * timing is logged, and any exception becomes an UnHandledServerException. The log text built for
 * each login masks the name, birth date and SSN, recording only whether each was given, while
 * numeric and facility ids appear as they are.
 */
package net.pelsalia.integrations.webservices.queryservice;

import java.util.Calendar;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.WebServiceBroker;
import net.pelsalia.encounter.session.ejb.interfaces.WebServiceBrokerHome;
import net.pelsalia.encounter.ws.WebServiceConstants;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;

import org.apache.axis.MessageContext;

public class QueryserviceSoapBindingImpl implements net.pelsalia.integrations.webservices.queryservice.Queryservice{

    /**
     * Shared by all instances and requests; it stays null if the lookup in the static block fails.
     */
    private static WebServiceBroker theService = null;
    static {
        try {
            Context ctx = new InitialContext();
            Object homeObject = ctx.lookup("WebServiceBroker");
            WebServiceBrokerHome home = (WebServiceBrokerHome) PortableRemoteObject.narrow(homeObject, WebServiceBrokerHome.class);
            theService = (WebServiceBroker) PortableRemoteObject.narrow(home.create(), WebServiceBroker.class);
        } catch (Exception e) {
            // A failed lookup is only logged; each operation then fails inside its try block when
            // it calls the null broker, and that failure reaches the caller as an
            // UnHandledServerException.
            Logger.handleException(e);
        }
    }
    
    public QueryserviceSoapBindingImpl() {
        
    }
    
    private LoginInformation performLogin(String functionName, String functionInfo) throws WebServiceException  {
    	MessageContext context = MessageContext.getCurrentContext();
        LoginInformation login = new LoginInformation(context, functionName, functionInfo);
    	// The call is rejected unless at least one of the two login checks passes; the resulting
    	// WebServiceException is rewrapped by the calling operation.
    	if ((!login.isLoginMisys() && !login.isLoginUniversal())) {
    		throw new WebServiceException("Invalid login.");
    	}
        return login;
    }

    public boolean isMemberinPractice(java.lang.String firstName, java.lang.String lastName, java.lang.String dob, java.lang.String ssn, int plId) throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException {
        try {
            // Each present value adds a fragment; e.g. firstName "A", lastName "", dob null, ssn
            // "1234" and plId 7 give "FN: *** SSN: *** PracticeId: 7", while a plId of -1 is left
            // out.
            LoginInformation login = performLogin("isMemberinPractice", 
                    (goodString(firstName) ? "FN: ***" : "") + 
                    (goodString(lastName) ? " LN: ***" : "") + 
                    (goodString(dob) ? " DOB: ***" : "") + 
                    (goodString(ssn) ? " SSN: ***" : "") + 
                    (goodInt(plId) ? " PracticeId: " + plId : "")
                );
            // The practice id is boxed into a Long for the broker here, while the other operations
            // pass their int ids directly.
            boolean ret = theService.isMemberinPractice(firstName, lastName, dob, ssn, new Long(plId));
            // Timing is logged only after the broker call returns, so a failed login or broker
            // call skips it.
            login.logTiming();
            return ret;
        }  catch (Exception e) {
            // Only the message is carried into the new exception, so the original exception type
            // and stack trace are not passed on.
            throw new UnHandledServerException(e.getMessage());
        }
    }    

    public boolean isMemberinFacility(java.lang.String firstName, java.lang.String lastName, java.lang.String dob, java.lang.String ssn, java.lang.String uniqueFacilityCode) throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException {
        try {
            // The facility code is logged as given, and a null or empty code is left out of the
            // log text.
            LoginInformation login = performLogin("isMemberinFacility", 
                    (goodString(firstName) ? "FN: ***" : "") + 
                    (goodString(lastName) ? " LN: ***" : "") + 
                    (goodString(dob) ? " DOB: ***" : "") + 
                    (goodString(ssn) ? " SSN: ***" : "") + 
                    (goodString(uniqueFacilityCode) ? " FacilityId: " + uniqueFacilityCode : "")
                );
            boolean ret = theService.isMemberinFacility(firstName, lastName, dob, ssn, uniqueFacilityCode);
            login.logTiming();
            return ret;
        }  catch (Exception e) {
            throw new UnHandledServerException(e.getMessage());
        }
    }    
    
    public boolean isMemberinLocation(java.lang.String firstName, java.lang.String lastName, java.lang.String dob, java.lang.String ssn, int mlId) throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException {
        try {
            LoginInformation login = performLogin("isMemberinLocation", 
                    (goodString(firstName) ? "FN: ***" : "") + 
                    (goodString(lastName) ? " LN: ***" : "") + 
                    (goodString(dob) ? " DOB: ***" : "") + 
                    (goodString(ssn) ? " SSN: ***" : "") + 
                    (goodInt(mlId) ? " MLId: " + mlId : "")
                );
            // The location id is passed through as an int, and -1 still reaches the broker even
            // though it is omitted from the log text.
            boolean ret = theService.isMemberinLocation(firstName, lastName, dob, ssn, mlId);
            login.logTiming();
            return ret;
        }  catch (Exception e) {
            throw new UnHandledServerException(e.getMessage());
        }
    }

    public int getPelsaliaIdForPractice(java.lang.String firstName, java.lang.String lastName, java.lang.String dob, java.lang.String ssn, int plId) throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException {
        try {
            LoginInformation login = performLogin("getPelsaliaIdForPractice", 
                    (goodString(firstName) ? "FN: ***" : "") + 
                    (goodString(lastName) ? " LN: ***" : "") + 
                    (goodString(dob) ? " DOB: ***" : "") + 
                    (goodString(ssn) ? " SSN: ***" : "") + 
                    (goodInt(plId) ? " PracticeId: " + plId : "")
                );
            // The returned id comes straight from the broker, with no check on its value.
            int ret = theService.getPelsaliaIdForPractice(firstName, lastName, dob, ssn, plId);
            login.logTiming();
            return ret;
        }  catch (Exception e) {
            throw new UnHandledServerException(e.getMessage());
        }
    }    
    
    
    public int getPelsaliaIdForLocation(java.lang.String firstName, java.lang.String lastName, java.lang.String dob, java.lang.String ssn, int mlId) throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException {
        try {
            LoginInformation login = performLogin("getPelsaliaIdForLocation", 
                    (goodString(firstName) ? "FN: ***" : "") + 
                    (goodString(lastName) ? " LN: ***" : "") + 
                    (goodString(dob) ? " DOB: ***" : "") + 
                    (goodString(ssn) ? " SSN: ***" : "") + 
                    (goodInt(mlId) ? " MLId: " + mlId : "")
                );
            int ret = theService.getPelsaliaIdForLocation(firstName, lastName, dob, ssn, mlId);
            login.logTiming();
            return ret;
        }  catch (Exception e) {
            throw new UnHandledServerException(e.getMessage());
        }
    }
    
    private boolean goodCal(Calendar cal) {
        // True only for a non-null Calendar that does not equal the FIELD_DATE_NONE constant.
        return cal != null && ! cal.equals(WebServiceConstants.FIELD_DATE_NONE);
    }
    
    // -1 marks an unset int value
    private boolean goodInt(int num) {
        return num != -1;
    }
    
    private boolean goodString(String str) {
        // Null and the empty string count as absent; a string of spaces counts as present and is
        // masked in the log.
        return str != null && ! str.equals("");
    }
}
