/*
 * Server-side implementation of Commservice. Each call checks the caller's login, forwards the
 * request to a WebServiceBroker session bean and logs timing. The bean is looked up once in a
 * static block and shared by every instance and request. Each public method builds a short log
 * description, calls performLogin, delegates to the bean and then calls logTiming. Any exception
 * on that path is rethrown as UnHandledServerException carrying only its message.
 */
package net.pelsalia.integrations.webservices.commservice;

import java.util.Calendar;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.session.ejb.interfaces.WebServiceBroker;
import net.pelsalia.encounter.session.ejb.interfaces.WebServiceBrokerHome;
import net.pelsalia.encounter.ws.WebServiceConstants;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;

import org.apache.axis.MessageContext;

public class CommserviceSoapBindingImpl implements net.pelsalia.integrations.webservices.commservice.Commservice {

	/**
	 * Stays null if the static lookup fails. Later calls then throw NullPointerException, which
	 * each method's catch reports as UnHandledServerException.
	 */
	private static WebServiceBroker theService = null;
	
	static {
        try {
            Context ctx = new InitialContext();
            // narrow is used instead of a plain cast because the lookup can return an RMI-IIOP
            // remote reference.
            Object homeObject = ctx.lookup("WebServiceBroker");
            WebServiceBrokerHome fh =
                (WebServiceBrokerHome) PortableRemoteObject.narrow
                (homeObject, WebServiceBrokerHome.class);
            // create() is called once, so every request goes through this single bean reference.
            theService = (WebServiceBroker)PortableRemoteObject.narrow(fh.create(), WebServiceBroker.class);
        }
        catch (Exception e) {
        	// The failure is logged and not rethrown, so the class still loads without the bean.
        	Logger.handleException(e);
        }
	}

    
    //retrieve credentials from context and check that the login is valid
    private LoginInformation performLogin(String functionName, String functionInfo) throws WebServiceException 
    {
        // Axis binds this context to the request being handled. LoginInformation reads it together
        // with the function name and description.
        MessageContext context = MessageContext.getCurrentContext();
        LoginInformation login = new LoginInformation(context, functionName, functionInfo);
        // The login is accepted if either of the two login kinds holds. Otherwise the call stops
        // here, before the broker is reached.
        if (!login.isLoginMisys() && !login.isLoginUniversal())
        {
            throw new WebServiceException("Invalid login.");
        }

        return login;
    } 

    public boolean postNewCommunication(String PatientFirstName, String PatientLastName,
    		String PatientDOB, String PatientSSN, String PatientNumber, String PelsaliaID, 
    		String Subject, int Content)
  		throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException {

    	try {
    		// Patient identifying fields are logged only as *** markers that show they were
    		// supplied, never as their values. For example, first name "Ann" with every other
    		// argument empty or -1 logs "FN: ***".
    		LoginInformation login = performLogin("postNewCommunication", ( 
    				goodString(PatientFirstName) ? "FN: ***" : "") + (
    				goodString(PatientLastName) ? " LN: ***" : "") + (
    				goodString(PatientDOB) ? " DOB: ***" : "") + (
    				goodString(PatientSSN) ? " SSN: ***" : "") + (
    				goodString(Subject) ? " TIME: " + Subject : "") + (
    				goodInt(Content) ? " LocationId: " + Content : ""));
    		boolean ret =  theService.postNewCommunication(PatientFirstName, PatientLastName,
    				PatientDOB, PatientSSN, PatientNumber, PelsaliaID, Subject, Content);
    		// Timing is logged only after a successful delegate call. Failures jump to the catch
    		// and skip it.
    		login.logTiming();
    		return ret;
    	}
    	catch (Exception e) {
    		// Every failure is wrapped, including the invalid-login WebServiceException. Only the
    		// message is kept; the original cause is dropped.
    		throw new net.pelsalia.encounter.session.ejb.UnHandledServerException(e.getMessage());
    	}
  	} 

    public boolean postNewCommunicationByPelsaliaId(
    		int memberId, String subject, String msgType, String content, int senderId)
    		throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException {

    	try {
    		// Unlike the patient fields above, memberId is logged as its actual value. A value of
    		// -1 leaves it out entirely.
    		LoginInformation login = performLogin("postNewCommunicationByPelsaliaId", ( 
    				goodInt(memberId) ? "MemberId: " + memberId : "") + (
    				goodString(subject) ? " TIME: " + subject : "") + (
    				goodInt(senderId) ? " LocationId: " + senderId : ""));
    		boolean ret =  theService.postNewCommunicationByPelsaliaId(
    				memberId, subject, msgType, content, senderId);
    		// Runs only when login and delegation both succeed.
    		login.logTiming();
    		return ret;
    	}
    	catch (Exception e) {
    		// Wraps any failure, keeping the message but not the cause.
    		throw new net.pelsalia.encounter.session.ejb.UnHandledServerException(e.getMessage());
    	}
    } 
    
    //convenience check to see if cal has useful data
    private boolean goodCal(Calendar cal)
    {
        return !(cal==null || cal.equals(WebServiceConstants.FIELD_DATE_NONE));
    }

    //convenience check to see if number has useful data
    private boolean goodInt(int num)
    {
        // -1 marks an absent number, so memberId -1 is left out of the log text while 0 is still
        // logged.
        return !(num == -1);
    }

    //convenience check to see if string has useful data
    private boolean goodString(String str)
    {
        // null and "" count as absent. A string of spaces counts as present.
        return !(str == null || str.equals(""));
    }
}
