package net.pelsalia.integrations.webservices.pelsalia;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBrokerHome;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.server.Logger;

import org.apache.log4j.Category;

/**
 * Provides methods for communicating with EJB methods to manage Statement related functions
 *
 */
public class StatementManager {
	
	/**
	 * Each class sets up its own broker reference here; nothing is shared with other managers.
	 */
	private static Category logger = Logger.getLogger();
	private static PracticeBroker practiceBroker							= null;
	
	static {	
		// A failed lookup or create is only logged, so practiceBroker stays null and class loading
		// still succeeds.
		try {
			Context ctx 					= new InitialContext(); 
			
			// practiceBroker
			Object practiceBrokerHomeObject 	= ctx.lookup("PracticeBroker");
			PracticeBrokerHome practiceBrokerHome	= (PracticeBrokerHome)PortableRemoteObject.narrow(
									practiceBrokerHomeObject, PracticeBrokerHome.class);
			practiceBroker 					= (PracticeBroker)PortableRemoteObject.narrow(
									practiceBrokerHome.create(), PracticeBroker.class);
		}		
		catch (Exception e) {
			Logger.handleException(e);
		}
	}

	// Ensure no instances of class exists as class only contains static methods
	private StatementManager() {
	}
	
	
	/**
	*
	* Verify the Statement Delivery Preference (as passed into the API) can be applied to the Practice
	* 
	* @param practiceId - the id of the Practice associated with the Statement
	* @param deliveryPreference - the String Statement Delivery Preference
	* @return the Integer statement delivery preference used by the system
	*/
	public static Integer verifyStatementDeliveryPreference(Long practiceId, String deliveryPreference) 
		throws WebServiceExceptionInvalidParameter {

		// Stays null for any value other than the three accepted strings, so callers get null
		// rather than an exception.
		Integer statementDeliveryPref = null;
	
		// Matching ignores case, and a null deliveryPreference throws NullPointerException here.
		if(deliveryPreference.equalsIgnoreCase("Mail"))
			statementDeliveryPref = Constants.STATEMENT_DELIVERY_MAIL;
		else
		if(deliveryPreference.equalsIgnoreCase("Portal"))
			statementDeliveryPref = Constants.STATEMENT_DELIVERY_PORTAL;
		else
		if(deliveryPreference.equalsIgnoreCase("Mail and Portal")) {
			// Any failure of the broker call leaves this false, so the combined preference is
			// refused. That includes a null broker after a failed lookup.
			boolean allowBoth = false;
			try {
				allowBoth = practiceBroker.hasPracticeStatementDuelDelivery(practiceId);
			}
			catch(Exception e) {}

			if(!allowBoth)
				throw new WebServiceExceptionInvalidParameter("This Statement delivery preference is not currently set for this Practice.");
			statementDeliveryPref = Constants.STATEMENT_DELIVERY_MAIL_PORTAL;
		}
	
		return(statementDeliveryPref);
	}	
}
