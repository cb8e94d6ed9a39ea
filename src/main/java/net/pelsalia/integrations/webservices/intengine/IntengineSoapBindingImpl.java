package net.pelsalia.integrations.webservices.intengine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.common.solutions.ie.wrappers.ChangeWrapper;
import net.pelsalia.encounter.constants.IntegrationConstants;
import net.pelsalia.encounter.delegate.exception.DelegateException;
import net.pelsalia.encounter.delegate.exception.DelegateObjectNotFoundException;
import net.pelsalia.encounter.exception.IntegrationException;
import net.pelsalia.encounter.integration.ChangeGroup;
import net.pelsalia.encounter.integration.ChangeIntegration;
import net.pelsalia.encounter.integration.Integration;
import net.pelsalia.encounter.integration.IntegrationQuestionGroup;
import net.pelsalia.encounter.session.ejb.interfaces.ChangeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.ChangeBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationEngineBroker;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationEngineBrokerHome;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.intengine.objects.Change;
import net.pelsalia.integrations.webservices.intengine.objects.ChangeQuestion;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Formatter;

import org.apache.axis.MessageContext;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Category;

/**
 * This is the main class of the Intengine Web Service.
 *
 * @see Intengine
 */

public class IntengineSoapBindingImpl implements Intengine
{
  /** The logger for the Intengine. */
	private static Category logger = Logger.getLogger();

	private static ChangeBroker chBroker = null;
	private static IntegrationEngineBroker ieBroker = null;

	/**
	 * The brokers are created once per class load and shared by every request.
	 */
	static
	{
		try
		{
			// Look for them in the naming context and create remote objects.
			Context ctx = new InitialContext();
			
			// Get a reference to the Change Broker.
			Object homeObject = ctx.lookup("ChangeBroker");
			ChangeBrokerHome ch = (ChangeBrokerHome)PortableRemoteObject.narrow(homeObject, ChangeBrokerHome.class);
			chBroker = (ChangeBroker)PortableRemoteObject.narrow(ch.create(), ChangeBroker.class);

			// Get a reference to the Integration Engine Broker.
			homeObject = ctx.lookup("IntegrationEngineBroker");
			IntegrationEngineBrokerHome ieh = (IntegrationEngineBrokerHome)PortableRemoteObject.narrow(homeObject, IntegrationEngineBrokerHome.class);
			ieBroker = (IntegrationEngineBroker)PortableRemoteObject.narrow(ieh.create(), IntegrationEngineBroker.class);
		}
		catch (Exception e)
		{
			// Failures are only logged, so a broker left null surfaces later, when a web service
			// method calls it.
			Logger.handleException(e);
		}
	}

	/**
	 * Performs the login without a solution or external system id.
	 */
	private LoginInformation performLogin(String functionName, String functionInfo) throws WebServiceException
	{
		return performLogin(functionName, functionInfo, -1);
	}

	private LoginInformation performLogin(String functionName, String functionInfo, int solution) throws WebServiceException
	{
		return performLogin(functionName, functionInfo, solution, -1);
	}

	private LoginInformation performLogin(String functionName, String functionInfo, int solution, int esId) throws WebServiceException
	{
		// Log into the session and provide information for logging function entry and exit statements.
		MessageContext context = MessageContext.getCurrentContext();
		LoginInformation login = null;

		// -1 means "not given" and is passed on as null.
		Integer solutionForLogin = solution != -1 ? Integer.valueOf(solution) : null;
		Integer esForLogin = esId != -1 ? Integer.valueOf(esId) : null;

		login = new LoginInformation(context, functionName, functionInfo, solutionForLogin, esForLogin);

		// Misys logins are refused before any work is done, for every method of this service.
		if (login.isLoginMisys())
		{
			throw new WebServiceException("Misys integration login is disabled for the intengine service.");
		}

		return login;
	}


	///
	/// Change Object Methods
	///

  /**
   * This web service method returns an array of {@link Change} objects
   * representing all outbound Change Channel records that are 'Available'.
   *
   * After you have downloaded a Change, set the change status to 'Processed' using {@link #setChangesAsProcessed}.
   *
   * The following filter parameters may be specified.  Only changes which match these
   *	parameters will be returned:
   *
   * practiceId   - ID of the specific practice to report Changes for.
   * integrationId  - ID of the specific integrationId to report Changes for.
   *
   * @return An array of Change objects.
   */
	public Change[] getOutboundChanges(int practiceId, int integrationId) throws WebServiceException
	{
		LoginInformation login = performLogin("getOutboundChanges", (Util.goodInt(practiceId) ? "practiceId: " + practiceId : "") +
				(Util.goodInt(integrationId) ? " integrationId: " + integrationId : ""));

		try
		{
			// Only an explicit practiceId is checked here; without one the search is limited to
			// login.getPracticeIds().
			if (Util.goodInt(practiceId)) login.validatePracticeId(new Long(practiceId));  // throws if the user may not access the practice

			// Define which change types will be downloaded.
			Collection changeTypes = new LinkedList();
			changeTypes.add(IntegrationConstants.CHANGETYPE_OUTBOUND_ADD);
			changeTypes.add(IntegrationConstants.CHANGETYPE_OUTBOUND_UPDATE);
			changeTypes.add(IntegrationConstants.CHANGETYPE_OUTBOUND_DELETE);

			// Download the outbound Change Channel items.
			Collection esIds = login.getESIds();

			// An empty external system id collection is passed as null rather than as an empty
			// list.
			List changeList = chBroker.getChangeIntegrationsBySearchCriteria(true, true, false, login.getPracticeIds(), (Util.goodInt(practiceId) ? new Long(practiceId) : null), null, null,
					(Util.goodInt(integrationId) ? Integer.valueOf(integrationId) : null), null, changeTypes, null, null, "Available", null, esIds != null && !esIds.isEmpty() ? esIds : null);

			// Convert the change list into an array of Change objects.
			Change[] changes = ChangeHelper.createChangesFromChangePOJOs(changeList);

			login.logTiming();

			// Return the change list.
			return changes;
		}
		catch (WebServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	/**
	 * This web service method sets a specific Change Channel status to 'Processed' for one or more changesIds.
	 */
	public void setChangesAsProcessed(int[] changeIds) throws WebServiceException
	{
		LoginInformation login = performLogin("setChangesAsProcessed", "changeIds: " + Formatter.intArrayToString(changeIds));

		if (changeIds == null || ArrayUtils.isEmpty(changeIds))
		{
			throw new WebServiceExceptionInvalidParameter("A list of Change ids must be specified.");
		}

		// Per-id failures are collected so that one bad id does not stop the remaining ids from
		// being processed.
		Vector errors = new Vector();

		for (int i = 0; i < changeIds.length; i++)
		{
			int chIdInt = changeIds[i];

			if (!Util.goodInt(chIdInt))
			{
				errors.add(new WebServiceExceptionInvalidParameter("ID#" + (i) + ": ChangeId must be specified."));
			}
			else
			{
				Integer chId = Integer.valueOf(chIdInt);

				try
				{
					ChangeHelper.validateChangeId(login, chId);
					chBroker.updateChangeChannelStatus(chId, "Processed");
				}
				catch (WebServiceException e)
				{
					errors.add(new WebServiceException("ID#" + (i) + ": " + e.toString(), e));
					continue;
				}
				catch (Exception e)
				{
					Logger.handleException(e);
					errors.add(new WebServiceExceptionUnhandled("ID#" + (i) + ": " + e.toString(), e));
					continue;
				}

				// Change groups are deleted only when the status update above succeeded, and a
				// failure here is only logged and never added to errors.
				try
				{
					chBroker.deleteChangeGroupsByIntchangeintegrationId(chId);
				}
				catch (Exception e)
				{
					Logger.handleException(e);
				}
			}
		}

		login.logTiming();

		if (errors.size() > 0)
		{
			// Thrown only after every id has been tried, so updates that succeeded for other ids
			// stay in place. Each "ID#n" is the position in changeIds, not the change id.
			throw new WebServiceExceptionComposite((WebServiceException[])errors.toArray(new WebServiceException[errors.size()]));
		}
	}

	public void setChangeAsError(int changeId, String errorMessage) throws WebServiceException
	{
		LoginInformation login = performLogin("setChangeAsError", (Util.goodInt(changeId) ? "changeId: " + changeId : "") +
				(Util.goodString(errorMessage) ? " errorMessage: " + errorMessage : ""));

		if (!Util.goodInt(changeId))
		{
			throw new WebServiceExceptionInvalidParameter("A Change id must be specified.");
		}

		try
		{
			Integer chId = Integer.valueOf(changeId);
			ChangeHelper.validateChangeId(login, chId);

			// The 512 character limit is checked only when a message is present.
			if (Util.goodString(errorMessage)) Util.validateParmLength(errorMessage, "Error Message", 512);

			// The status is set before the message is stored, so if storing the message fails the
			// change is already marked 'Error'. A null or empty message is still passed on.
			chBroker.updateChangeChannelStatus(chId, "Error");
			chBroker.updateChangeErrorMessage(chId, errorMessage);

			login.logTiming();
		}
		catch (WebServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}


	///
	/// Inbound Change Object Methods
  ///


/**
	 * This method creates or updates one or more inbound Change Channel items.
	 * <p>
	 * At most 20 Changes may be passed in a single call.  The integration of each Change must belong to its
	 * practice and be configured to track inbound medications of the Change's type.
	 * </p>
	 * 
	 * @param changes the inbound Changes to create or update
	 * @param externalSystemId the external system the Changes come from
	 * @return one result per Change, holding either the updated Change or the error for it
	 * @throws WebServiceException if the parameters are invalid or processing cannot be set up
	 */
	public WebServiceReturnComposite[] createOrUpdateInboundChanges(Change[] changes, int externalSystemId)
	throws WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
	{
		LoginInformation login = performLogin("createOrUpdateInboundChanges", changes != null ? " Changes: " + Formatter.objectArrayToString(changes) : " externalSystemId: " + externalSystemId);

		if (changes == null || ArrayUtils.isEmpty(changes))
		{
			throw new WebServiceExceptionInvalidParameter("A list of one or more Changes must be specified.");
		}

		// At most 20 Changes per call; the limit is checked before any Change is read.
		if (changes.length > 20)
		{
			throw new WebServiceExceptionInvalidParameter(changes.length + " exceeds the maximum number of Change objects that you may create or update in a single web service call (" +
					20 + ").");
		}

		WebServiceReturnComposite[] wsrc = new WebServiceReturnComposite[changes.length];

		try
		{
			// Create a ChangeWrapper that will be used to process all of the Changes through the Integration Engine.
			ChangeWrapper cw;
			try
			{
				cw = new ChangeWrapper(false);
			}
			catch (DelegateException e)
			{
				throw new WebServiceException("An error occurred while setting up your Inbound Changes for processing.");
			}

			// Create an array of ChangeIntegration POJOs from the Change objects.
			List<ChangeIntegration> changeIntegrations = new ArrayList<ChangeIntegration>();
			// All Changes are validated and converted in this first pass before any is processed,
			// so one invalid Change throws and aborts the call before any Change has been
			// processed.
			for (Change change : changes)
			{
				Integer integrationId = change.getFieldValueInt("chIntId");
				Long practiceId = new Long(change.getFieldValueInt("chPracticeId"));
				String type = change.getFieldValueString("chType");

				// Validate the user can access the change - this will throw an exception if we can't
				login.validatePracticeId(practiceId);
				login.validateExternalSystemId(externalSystemId);

				// Get the integration.
				Integration integration = (Integration)ieBroker.getIntegrationsByPracticeIdCachedAndActiveState(practiceId, true).get(integrationId);

				if (integration == null)
				{
					throw new WebServiceExceptionInvalidParameter("The Integration with Id " + Formatter.toStringSafe(integrationId) + " was not found");
				}

				// An integration found under the practice must still carry that practice's id;
				// both failures answer with the same message.
				if (!integration.getPracticeId().equals(practiceId))
				{
					throw new WebServiceExceptionInvalidParameter("The Integration with Id " + Formatter.toStringSafe(integrationId) + " was not found");
				}

				// Drill into the integration to make sure medications inbound is set up.
				Map qgIdToIQG = integration.getQgIdToIQG();
				IntegrationQuestionGroup medIQG = (IntegrationQuestionGroup)qgIdToIQG.get(IntegrationConstants.QUESTIONGROUPID_MEDICATION);

				if (medIQG == null)
				{
					throw new WebServiceExceptionInvalidParameter("This Integration with Id " + Formatter.toStringSafe(integrationId) + " is not configured to track Inbound Medications.");
				}

				// Only the exact types "Inbound Add" and "Inbound Update", ignoring case, are
				// checked against the permissions; any other type passes these two checks.
				if (!medIQG.getPermActual().isAllowInboundAdd() && type.equalsIgnoreCase("Inbound Add"))
				{
					throw new WebServiceExceptionInvalidParameter("This Integration with Id " + Formatter.toStringSafe(integrationId) +
							" is not configured to track Inbound Add Medications.");
				}

				if (!medIQG.getPermActual().isAllowInboundUpdate() && type.equalsIgnoreCase("Inbound Update"))
				{
					throw new WebServiceExceptionInvalidParameter("This Integration with Id " + Formatter.toStringSafe(integrationId) +
							" is not configured to track Inbound Updates to Medications.");
				}

				ChangeHelper.verifyChangeParameters(change);
				ChangeIntegration ci = ChangeHelper.createChangeIntegrationFromChangeFields(change);

				// Use the practice id validated above rather than letting ChangeWrapper determine it.
				ci.setPracticeId(practiceId);

				changeIntegrations.add(ci);
			}

			// changeIntegrations was filled in the same order as changes, so i indexes both
			// changes and wsrc for the same item.
			int i = 0;
			// Each Change is processed on its own, and a DelegateException is recorded in that
			// Change's result slot instead of failing the call. Any other exception leaves this
			// loop and fails the whole call, though earlier Changes have already been processed.
			for (ChangeIntegration ci : changeIntegrations)
			{
				try
				{
					// Process the inbound Change stuff.
					List<ChangeGroup> changeGroups = cw.processInboundChange(ci);

					// Take the processed Change and its ChangeGroups and turn it into a Change POJO to be returned to the web service client.
					Change updatedChange = ChangeHelper.updateChangeFieldsFromProcessedChangeGroups(changes[i], changeGroups);
					wsrc[i] = new WebServiceReturnComposite(updatedChange, "object_type_Change");
				}
				catch (DelegateObjectNotFoundException e)
				{
					// A missing object is reported with its message only and is not logged.
					wsrc[i] = new WebServiceReturnComposite(new WebServiceException(e.getMessage()));
				}
				catch (DelegateException e)
				{
					// If it's an IntegrationException, return a WebServiceException with only the exception's message
					// so the web service client does not receive the full stack trace.
					Throwable rootCause = ExceptionUtils.getRootCause(e);

					if (rootCause instanceof IntegrationException)
					{
						wsrc[i] = new WebServiceReturnComposite(new WebServiceException(rootCause.getMessage()));
					}
					else
					{
						// If it's not an IntegrationException, it's a real problem with the web service implementation.
						Logger.handleException(e);
						// rootCause is null when the DelegateException has no cause, so only its
						// own message is returned.
						if (rootCause != null)
						{
							wsrc[i] = new WebServiceReturnComposite(new WebServiceExceptionUnhandled(rootCause.toString(), e));
						}
						else
						{
							wsrc[i] = new WebServiceReturnComposite(new WebServiceExceptionUnhandled(e.getMessage()));
						}
					}
				}
				finally 
				{
					// Incremented in finally so the index stays aligned even when a Change ends in
					// an error result.
					i++;
				}
			}

			login.logTiming();

			return wsrc;
		}
		catch (WebServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}

	}
	/** Creates an inbound error change and returns its id.  If integrationId is passed, that integration is used.
	 * Otherwise the practice's integrations are searched for an active one with the externalSystemId.
	 */
	public int createInboundError(String errorMessage, int practiceId, int integrationId, int externalSystemId) throws WebServiceException
	{
		Integer changeIntId = null;
		logger.debug("createInboundError for: practiceId" + practiceId + " Integration: " + integrationId + " externalSystemId: " + externalSystemId );
		LoginInformation login = performLogin("createInboundError", " PracticeId: " + practiceId + " Integration: " + integrationId + 
				" externalSystemId: " + externalSystemId + errorMessage);

		// Any practiceId of zero or below, -1 included, is rejected before any lookup.
		if ((practiceId <= 0) || (practiceId == -1))
		{
			throw new WebServiceExceptionInvalidParameter("Warning!...A practiceId must be provided");
		}

		if ((errorMessage == null ) || ("".equalsIgnoreCase(errorMessage)))
		{
			throw new WebServiceExceptionInvalidParameter("An errorMessage must be provided");
		}

		try {
			Integration integration = null;

			// A positive integrationId takes precedence, and externalSystemId is then not used to
			// choose the integration.
			if (integrationId > 0){
				// Just look up the integration if the integrationId is passed
				integration = ieBroker.getIntegrationById(integrationId, false, false, false);
			}
			else if (practiceId > 0) {
				// Go get all the integrations for the given practice.
				List<Integration> integrations = ieBroker.getIntegrationsByPracticeId(new Long(practiceId),false, false, false);          
				// Sort by descending integration id, so the last match below is the oldest one
				sortIntegrations(integrations, true);

				// Look for an active Integration that matches the externalSystemId
				for (Integration anIntegration: integrations){
					// Without a positive externalSystemId nothing matches, and the call ends in
					// "not found".
					if ((anIntegration.getActive()) && (externalSystemId>0) && (externalSystemId == anIntegration.getExternalSystemId())){
						integration = anIntegration;
					}
				}
			}

			// An integration fetched by id must also belong to the given practiceId. The message
			// shows integrationId even when the integration was searched by external system.
			if ( (integration == null) || (integration.getPracticeId().longValue() != practiceId))
			{
				throw new WebServiceExceptionInvalidParameter("The Integration with Id " + Formatter.toStringSafe(Integer.valueOf(integrationId)) + " was not found");
			}

			// Make sure the user has the authority to the practiceId in question.  
			login.validatePracticeId(integration.getPracticeId());
			login.validateExternalSystemId(integration.getExternalSystemId());

			changeIntId = chBroker.createChangeIntegrationAsError(errorMessage, integration);

		}
		catch (Exception e){
			// Every failure in the block, including the not-found and access checks, reaches the
			// caller as a plain WebServiceException with the cause appended to its text.
			throw new WebServiceException("An error occurred while setting up Inbound error." + e);
		}
		return changeIntId;
	}

	/**
	 * This method is used to order a list of integrations by integration id.
	 * 
	 * @param integrations
	 *           the integrations to sort
	 * @param ascending true sorts by descending integration id, false by ascending integration id
	 */
	private void sortIntegrations(List<Integration> integrations, boolean ascending)
	{
		if (integrations != null)
		{
			if (ascending)
			{
				// Sort Descending
				Collections.sort(integrations, new Comparator()
				{
					public int compare(Object o1, Object o2)
					{
						if (   ((Integration)o1).getIntIntegrationId() == ((Integration)o2).getIntIntegrationId() )
							return 0;
						if(   ((Integration)o1).getIntIntegrationId().intValue()  >  ((Integration)o2).getIntIntegrationId().intValue() )
							return -1;
						if (   ((Integration)o1).getIntIntegrationId().intValue()  < ((Integration)o2).getIntIntegrationId().intValue() )
							return 1;
						return 0;
					}
				});

			}
			else
			{
				// Sort Ascending
				Collections.sort(integrations, new Comparator()
				{
					public int compare(Object o1, Object o2)
					{
						if (   ((Integration)o1).getIntIntegrationId() == ((Integration)o2).getIntIntegrationId() )
							return 0;
						if(   ((Integration)o1).getIntIntegrationId().intValue()  >  ((Integration)o2).getIntIntegrationId().intValue() )
							return 1;
						if (   ((Integration)o1).getIntIntegrationId().intValue()  < ((Integration)o2).getIntIntegrationId().intValue() )
							return -1;
						return 0;
					}
				});
			}
		}

	}

	/**
	 * Tests the connection of the Intengine WebService
	 * 
	 * @throws WebServiceException
	 *           the exception
	 */
	public void testConnection() throws WebServiceException
	{
		logger.debug("testing Int Engine Webservice connection ");
		// Success means only that the login was accepted and timing was logged.
		LoginInformation login = performLogin("testConnection", "" );

		try
		{
			login.logTiming();
		}
		catch (Exception e)
		{
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	/* Placeholder method with no behaviour; it is never called. */
	public void DONOTUSE(Change[] changes, net.pelsalia.integrations.webservices.intengine.objects.ChangeGroup[] changeGroups,
			ChangeQuestion[] changeQuestions, net.pelsalia.integrations.webservices.intengine.objects.ChangeGroup changeGroup, ChangeQuestion changeQuestion){};
}
