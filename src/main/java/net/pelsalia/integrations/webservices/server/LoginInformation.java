package net.pelsalia.integrations.webservices.server;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.ejb.FinderException;
import javax.naming.Context;
import javax.rmi.PortableRemoteObject;
import javax.security.auth.login.LoginException;

import net.pelsalia.encounter.ApplicationContext;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalsystemData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticeData;
import net.pelsalia.encounter.cmp.ejb.interfaces.WspasswordData;
import net.pelsalia.encounter.delegate.SecurityDelegate;
import net.pelsalia.encounter.delegate.exception.DelegateException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.AdministrationBroker;
import net.pelsalia.encounter.session.ejb.interfaces.AdministrationBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationBroker;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.encounter.session.ejb.interfaces.WebServiceHome;
import net.pelsalia.encounter.util.cache.MfCache;
import net.pelsalia.encounter.util.cache.MfCacheFactory;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.security.UserContext;
import net.pelsalia.utils.Formatter;

import org.apache.axis.MessageContext;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Category;

/**
 * LoginInformation is a class that encapsulates the necessary
 * credentials and authentication information used by the
 * external facing Web Service.  This class is responsible for
 * retrieving the authentication information out of the Axis MessageContext
 * and authenticating this user against the CMP bean layer to retrieve
 * the credentials.
 */
public class LoginInformation
{
    // Delimiter for the id lists
    private static final String DELIMITERLIST = ",";

    // Request parameter names
    public static final String PARM_ACTION = "action";
    public static final String PARM_ACTION_ADD = "add";
    public static final String PARM_ACTION_DELETE = "delete";
    public static final String PARM_ACTION_UPDATE = "update";
    public static final String PARM_ACTION_DISPLAYADDPAGE = "displayaddpage";
    public static final String PARM_ACTION_DISPLAYUPDATEPAGE = "displayupdatepage";
    public static final String PARM_ACTION_RESET_LOG_IN_ATTEMPTS = "loginattempts";
    public static final String PARM_WSPWID = "wspwId";
    public static final String PARM_PRACTICEIDS = "practiceIds";
    public static final String PARM_LOCATIONIDS = "locationIds";
    public static final String PARM_SOLUTIONS = "solutions";
    public static final String PARM_EXTERNALSYSTEMS = "ess";
    public static final String PARM_FREQUENCY = "freq";
    public static final String PARM_NAME = "username";
    public static final String PARM_PASSWORD = "password";
    public static final String PARM_LOGINTYPE = "loginType";
    // Any given "frequency" consists of this many method calls
    public static final String PARM_MAXREQUESTSFREQUENCY = "maxinfreq";
    // Any given queue can hold this many requests
    public static final String PARM_QUEUESIZE = "queuesize";

    /**
     * These show the logintypes that are used in the database.
     */
    public static final int LOGINTYPE_MISYS = 0;
    public static final int LOGINTYPE_PRACTICE = 1;
    public static final int LOGINTYPE_UNIVERSAL = 2;

    // Special username and associated passwords for the internal service account
    private static final String MISYS_USERNAME = "mfwsuser";
    private static final String MISYS_PASSWORD_DEV = "PASSWORD_PLACEHOLDER_TEST";
    private static final String MISYS_PASSWORD_DEMO = "PASSWORD_PLACEHOLDER_TEST";
    private static final String MISYS_PASSWORD_PROD = "PASSWORD_PLACEHOLDER_PROD";

    // Special username and associated password with universal access
    private static final String UNIVERSAL_USERNAME = "universalpartner";
    private static final String UNIVERSAL_PASSWORD = "PASSWORD_PLACEHOLDER_UNIVERSAL";

    // 3 seconds
    private static final long TIME_CHECK_WAIT = 3000;

    private static final int MAX_QUEUED_REQUESTS_PER_PASSWORD = 100;

    // Who is this user?
    private String username = null;

    // The practices that this user can access.
    // Empty if access is universal.
    private Collection practiceIds = null;

    // The locations that this user can access.
    // Empty if access is universal.
    private Collection locationIds = null;

    // The solutions that are allowed to use this username
    private Collection solutions = null;

    // The external systems that this user can access.
    // Empty if access is universal.
    private Collection ess = null;

    // The type of login.  See LOGINTYPE above for possible values.
    private int loginType;

    // The interval of time (in milliseconds) between queries that must occur.
    private long loginWaitInterval = Constants.getLoginWaitInterval();

    // Or we can specify the maximum number of pass throughs within a given time frequency.
    // Used only with v2 login governor.
    private int maxPassThroughsWithinFrequency;

    // We may also want to restrict how many queued threads can wait.
    // Used only with v2 login governor and only with maxPassThroughsWithinFrequency.
    private int maxQueuedThreads;

    private static Category logger = Logger.getLogger();
    private static Category loggerTiming = Logger.getTimingLogger();

    private static AdministrationBroker adminBroker = null;
    private static IntegrationBroker intBroker = null;
    private static WebService wsBroker = null;
    private static PracticeBroker practiceBroker = null;

    private static MfCache webserviceCache = MfCacheFactory.createMfCache("wscache");

    // Look up the session brokers used by this class
    static
    {
        try
        {
            Context ctx = ApplicationContext.getInitialContext();

            Object homeObject = ctx.lookup("AdministrationBroker");
            AdministrationBrokerHome ah = (AdministrationBrokerHome) PortableRemoteObject.narrow(homeObject, AdministrationBrokerHome.class);
            adminBroker = (AdministrationBroker) PortableRemoteObject.narrow(ah.create(), AdministrationBroker.class);

            homeObject = ctx.lookup("IntegrationBroker");
            IntegrationBrokerHome ih = (IntegrationBrokerHome) PortableRemoteObject.narrow(homeObject, IntegrationBrokerHome.class);
            intBroker = (IntegrationBroker) PortableRemoteObject.narrow(ih.create(), IntegrationBroker.class);

            homeObject = ctx.lookup("WebService");
            WebServiceHome wh = (WebServiceHome) PortableRemoteObject.narrow(homeObject, WebServiceHome.class);
            wsBroker = (WebService) PortableRemoteObject.narrow(wh.create(), WebService.class);

            homeObject = ctx.lookup("PracticeBroker");
            PracticeBrokerHome ph = (PracticeBrokerHome) PortableRemoteObject.narrow(homeObject, PracticeBrokerHome.class);
            practiceBroker = (PracticeBroker) PortableRemoteObject.narrow(ph.create(), PracticeBroker.class);
        }
        catch (Exception e)
        {
            Logger.handleException(e);
        }
    }

    private Date startDate;
    private String functionName;
    private String functionInfo;
    private String clientAddress;

    /**
     * Constructor that authenticates the user and sets necessary
     * variables for session use
     *
     * @param context
     *            the Axis MessageContext
     * @throws WebServiceException
     *             if there is a problem with the credentials
     */
    public LoginInformation(MessageContext context, String functionName, String functionInfo) throws WebServiceException
    {
        this(context, functionName, functionInfo, (Integer)null);
    }

    /**
     * Constructor that authenticates the user and sets necessary
     * variables for session use
     *
     * @param context
     *            the Axis MessageContext
     * @param solution
     *            the solution being used by this call
     * @throws WebServiceException
     *             if there is a problem with the credentials
     */
    public LoginInformation(MessageContext context, String functionName, String functionInfo, int solution) throws WebServiceException
    {
        this(context, functionName, functionInfo, new Integer(solution));
    }

    /**
     * Constructor that authenticates the user and sets necessary
     * variables for session use
     *
     * @param context
     *            the Axis MessageContext
     * @param solution
     *            the solution being used by this call
     * @throws WebServiceException
     *             if there is a problem with the credentials
     */
    public LoginInformation(MessageContext context, String functionName, String functionInfo, Integer solution) throws WebServiceException
    {
        this(context, functionName, functionInfo, solution, null);
    }

    /**
     * Constructor that authenticates the user and sets necessary
     * variables for session use
     *
     * @param context
     *            the Axis MessageContext
     * @param solution
     *            the solution being used by this call
     * @param externalSystemId
     *            the external system being accessed
     * @throws WebServiceException
     *             if there is a problem with the credentials
     */
    public LoginInformation(MessageContext context, String functionName, String functionInfo, Integer solution, Integer externalSystemId) throws WebServiceException
    {
        logger.debug("Login Information ENTER*******");

        this.functionName = functionName;
        this.functionInfo = functionInfo == null ? "" : functionInfo;
        this.clientAddress = (String) context.getProperty("remoteaddr");

        // get the username and password
        username = context.getUsername();
        String password = context.getPassword();

        // password must be presented
        if (password == null || password.length() == 0)
        {
            throw new WebServiceException("You did not provide a password to the Web Service."
                            + "  You must specify the password and username as HTTP BASIC authentication to the service");
        }

        // username must be presented
        if (username == null || username.length() == 0)
        {
            throw new WebServiceException("You did not provide a username to the Web Service."
                            + "  You must specify the password and username as HTTP BASIC authentication to the service");
        }

        if (username.equals(MISYS_USERNAME)
                        && ((Constants.isModeProduction() && password.equals(MISYS_PASSWORD_PROD))
                        || (Constants.isModeDev() && password.equals(MISYS_PASSWORD_DEV))
                        || ((Constants.isModeDemo() && password.equals(MISYS_PASSWORD_DEMO)))))
        {
            loginType = LOGINTYPE_MISYS;
        }
        // special universal password
        else if (username.equals(UNIVERSAL_USERNAME) && password.equals(UNIVERSAL_PASSWORD))
        {
            loginType = LOGINTYPE_UNIVERSAL;
        }
        else
        {
            SecurityDelegate sd = null;

            // If the user has not reached their max login attempts.
            int remainingLoginCount = 0;

            try
            {
                sd = new SecurityDelegate();
                remainingLoginCount = sd.getRemainingLoginCount(
                                null, username, net.pelsalia.encounter.constants.Constants.WEBSERVICE_USER_TYPE);
            }
            catch (DelegateException e)
            {
                logger.info(
                                "Error in LoginInformation " + "for username: '"
                                                + Formatter.toStringSafe(username) + "'", e);

                throw new WebServiceException("Error trying to authenticate request");
            }

            if (remainingLoginCount <= 0)
            {
                throw new WebServiceException("The login attempts have been exceeded therefore this account has been locked.");
            }

            // Now that we know the user has not exceeded his or her
            // max login attempts, look up credentials.
            WspasswordData wspw = null;

            try
            {
                wspw = wsBroker.getWspasswordByUsername(username);
            }
            catch (Exception e)
            {
                // No error message.  We will log an invalid
                // login attempt, below
                logger.warn("Possible error retrieving web service " + "username / password for username: '" + Formatter.toStringSafe(username)
                                + "'", e);
            }

            // username not found
            if (wspw == null)
            {
                try
                {
                    sd.updateLoginattempt(username, net.pelsalia.encounter.constants.Constants.WEBSERVICE_USER_TYPE);
                }
                catch (DelegateException e)
                {
                    logger.info(
                                    "Error in LoginInformation " + "for username: '"
                                                    + Formatter.toStringSafe(username) + "'", e);

                    throw new WebServiceException("Error trying to authenticate request");
                }

                logger.info("Invalid login attempt, username not found: '" + Formatter.toStringSafe(username) + "'");

                throw new WebServiceException("Invalid login.");
            }
            // password doesn't match
            else if (!password.equals(wspw.getWspassword()))
            {
                try
                {
                    sd.updateLoginattempt(username, net.pelsalia.encounter.constants.Constants.WEBSERVICE_USER_TYPE);
                }
                catch (DelegateException e)
                {
                    logger.info(
                                    "Error in LoginInformation " + "for username: '"
                                                    + Formatter.toStringSafe(username) + "'", e);

                    throw new WebServiceException("Error trying to authenticate request");
                }

                logger.info("Invalid login attempt, incorrect password for username: '"
                                + Formatter.toStringSafe(username) + "'");

                throw new WebServiceException("Invalid login.");
            }
            // Correct username password combo
            else
            {
                try
                {
                    sd.clearLoginattempts(username, net.pelsalia.encounter.constants.Constants.WEBSERVICE_USER_TYPE);
                }
                catch (DelegateException e)
                {
                    logger.info("Error in LoginInformation " + "for username: '" + Formatter.toStringSafe(username)
                                    + "'",
                                    e);

                    throw new WebServiceException("Error trying to authenticate request");
                }

                // Record the user id in the user context.
                UserContext userContext = UserContext.get();
                userContext.setUserId(new Long(wspw.getWspasswordid().intValue()));
                try
                {
                    userContext.commit();
                }
                catch (LoginException e)
                {
                    logger.error("Could not commit userid to usercontext", e);
                }

                try
                {
                    setLoginInformation(wspw);
                }
                catch (Exception e)
                {
                    throw new WebServiceException("Invalid login.");
                }

                // Now we determine if this user has exceeded their max
                // number of web service calls within a given time frequency

                logger.debug("Using a newer version of the cache implementation");
                if (loginWaitInterval > 0)
                {
                    if (Constants.getLoginGovernorVersion() == 2)
                    {
                        try
                        {
                            PassThroughGovernor.passThrough(
                                            logger,
                                            webserviceCache,
                                            username,
                                            (int) loginWaitInterval,
                                            maxPassThroughsWithinFrequency,
                                            maxQueuedThreads,
                                            // 10 minutes
                                            10 * 60 * 1000);
                        }
                        catch (PassThroughGovernor.QueueExhausted qe)
                        {
                            throw new WebServiceException("The maximum number of queued method calls (" + maxQueuedThreads
                                            + ") for this web service password has been exceeded. "
                                            + " Please make web service calls less frequently.");
                        }
                        catch (PassThroughGovernor.TimedOut to)
                        {
                            throw new WebServiceException("The maximum time allowed for a request within "
                                            + "the login governor has exceeded. Please make web service calls "
                                            + "less frequently.");
                        }
                        catch (InterruptedException ie)
                        {
                            throw new WebServiceException("Request has been interrupted by the system. "
                                            + "The service may be shutting down.");
                        }
                    }
                    else
                    {
                        try
                        {
                            Date lastLogin = (Date) webserviceCache.get("loginHistory" + username);

                            if (lastLogin != null)
                            {
                                logger.debug(
                                                "last login for ** " + username + " ** is not null and it is "
                                                                + lastLogin.toLocaleString());
                                long difference = new Date().getTime() - lastLogin.getTime();

                                // The last login happened within the wait interval
                                if (difference < loginWaitInterval)
                                {
                                    LinkedList waiting;

                                    synchronized (LoginInformation.class)
                                    {
                                        waiting = (LinkedList) webserviceCache.get("waitingLogins" + username);

                                        if (waiting == null)
                                        {
                                            waiting = new LinkedList<Object>();
                                            webserviceCache.put("waitingLogins" + username, waiting);
                                        }
                                    }

                                    boolean allowedThrough;

                                    // We have a collision such that we need to queue this login attempt
                                    synchronized (waiting)
                                    {
                                        if (waiting.size() > MAX_QUEUED_REQUESTS_PER_PASSWORD)
                                        {
                                            logger.warn("The maximum number of queueable web service " + "calls has been exceeded for username "
                                                            + username);

                                            throw new WebServiceException("The maximum number of queued method calls ("
                                                            + MAX_QUEUED_REQUESTS_PER_PASSWORD + ") for this web service " + "password has been exceeded. "
                                                            + " Please make web service calls less frequently.");
                                        }

                                        waiting.add(this);
                                        allowedThrough = false;
                                    }

                                    // Wait until this task is top of the queue
                                    while (!allowedThrough)
                                    {
                                        synchronized (waiting)
                                        {
                                            LoginInformation top = (LoginInformation) waiting.getFirst();

                                            //   is this task the top of the queue
                                            if (top.equals(this))
                                            {
                                                // Verify that enough time has passed
                                                Date nextLastLogin = (Date) webserviceCache.get("loginHistory" + username);
                                                long diff = nextLastLogin == null ? loginWaitInterval : new Date().getTime() - nextLastLogin.getTime();

                                                // The proper amount of time has passed.  Pass through.
                                                if (diff >= loginWaitInterval)
                                                {
                                                    recordCurrentLoginTime(username);

                                                    waiting.removeFirst();

                                                    // Exit condition
                                                    allowedThrough = true;
                                                }
                                            }
                                        }

                                        // Haven't reached top or not enough time has passed
                                        if (!allowedThrough)
                                        {
                                            try
                                            {
                                                Thread.sleep(TIME_CHECK_WAIT);
                                            }
                                            catch (InterruptedException e)
                                            {
                                                synchronized (waiting)
                                                {
                                                    waiting.remove(this);
                                                }
                                                Thread.currentThread().interrupt();
                                                throw new WebServiceException("Request has been interrupted by the system. "
                                                                + "The service may be shutting down.");
                                            }
                                        }
                                    }
                                }
                                // We don't have a collision.  We can just
                                // allow this login attempt through.  Update
                                // the login cache so that we can collide
                                // next time around if necessary.
                                else
                                {
                                    recordCurrentLoginTime(username);
                                }
                            }
                            // Never has been a login.  Thus we can log this attempt.
                            else
                            {
                                recordCurrentLoginTime(username);
                            }
                        }
                        catch (WebServiceException e2)
                        {
                            throw e2;
                        }
                        catch (Exception e)
                        {
                            Logger.handleException(e);
                        }
                    }
                }

                // If we are asking for a specific solution, is this person able to access it?
                if (solution != null)
                {
                    if (solutions != null && !solutions.isEmpty() && !solutions.contains(solution))
                    {
                        throw new WebServiceException("You do not have access to that particular solution's "
                                        + "web service functions.  Please contact " + Constants.getSupportEmail() + " to get "
                                        + "the right level of access");
                    }
                }

                // If we are asking for a specific external system, is this a real external system?  More importantly, is the
                // user allowed to access it?
                if (externalSystemId != null && ess != null && !ess.isEmpty())
                {
                    boolean exists = false;

                    try
                    {
                        Collection systems = getAllExternalsystems();

                        for (Iterator allSystemsIter = systems.iterator(); allSystemsIter.hasNext() && !exists;)
                        {
                            ExternalsystemData esData = (ExternalsystemData) allSystemsIter.next();

                            if (esData.getExternalsystemid().equals(externalSystemId))
                            {
                                exists = true;
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        Logger.handleException(e);
                        throw new WebServiceExceptionUnhandled("Could not get the list of all external systems");
                    }

                    if (!exists)
                    {
                        throw new WebServiceExceptionInvalidParameter("That external system does not exist.");
                    }

                    if (!ess.contains(externalSystemId))
                    {
                        throw new WebServiceException("You do not have access to that particular external system.  "
                                        + "Please contact " + Constants.getSupportEmail() + " to get " + "the right level of access");
                    }
                }
            }
        }

        // If we're logging the timing of this function, set
        // the date here (could be wrong in that if there are
        // two different sessions, both of which don't call
        // logFunctionCall() or logTiming() at the beginning
        // of the method call, then we may get confusing results
        startDate = new Date();
        logFunctionCall();

        logger.debug("Login Information EXIT*******");
    }

    private void recordCurrentLoginTime(String username)
    {
        // Update the fact that I am now processing this operation
        webserviceCache.put("loginHistory" + username, new Date());
    }

    /**
     * This sets the information for this login based on the information
     * retrieved from the database.
     *
     * @param wspwData
     *            the wspwData retrieved from the database.
     */
    private void setLoginInformation(WspasswordData wspwData)
    {
        loginType = wspwData.getPwtype();
        practiceIds = parseLongListFromString(wspwData.getPracticeids());
        locationIds = parseIntegerListFromString(wspwData.getLocationids());
        ess = parseIntegerListFromString(wspwData.getExternalsystemids());
        solutions = parseIntegerListFromString(wspwData.getFeatureids());
        maxPassThroughsWithinFrequency = wspwData.getMaxwithinfrequency();
        maxQueuedThreads = wspwData.getMaxqueued();
        Integer waitInterval = wspwData.getFrequency();

        if (waitInterval != null)
        {
            loginWaitInterval = waitInterval.longValue();
        }
    }

    /**
     * Helper method that takes in a comma separated String and creates a long list from it.
     *
     * @param str
     *            the String that gets parsed into a list
     * @return a LinkedList of Longs
     */
    private LinkedList parseLongListFromString(String str)
    {
        LinkedList theList = new LinkedList();

        if (str != null)
        {
            StringTokenizer sTok = new StringTokenizer(str, DELIMITERLIST);

            while (sTok.hasMoreTokens())
            {
                String smStr = sTok.nextToken();

                theList.add(new Long(smStr));
            }
        }

        return theList;
    }

    /**
     * Helper method that takes in a comma separated String and creates an integer list from it.
     *
     * @param str
     *            the String that gets parsed into a list
     * @return a LinkedList of Integers
     */
    private LinkedList parseIntegerListFromString(String str)
    {
        LinkedList theList = new LinkedList();

        if (str != null)
        {
            StringTokenizer sTok = new StringTokenizer(str, DELIMITERLIST);

            while (sTok.hasMoreTokens())
            {
                String smStr = sTok.nextToken();

                theList.add(new Integer(smStr));
            }
        }

        return theList;
    }

    /**
     * Getter for a list of the practices administered by this login.
     *
     * @return the list of Long's of practice id's administered by this person
     */
    public Collection getPracticeIds()
    {
        return this.practiceIds;
    }

    /**
     * Getter for a list of the locations administered by this login.
     *
     * @return the list of Integer's of location id's administered by this person
     */
    public Collection getLocationIds()
    {
        return this.locationIds;
    }

    /**
     * This gets the external system ids that this user can access.
     *
     * @return the permissible external system ids for this login
     */
    public Collection getESIds()
    {
        return ess;
    }

    /**
     * Accessor to get the name of the user represented by this login
     *
     * @return the name
     */
    public String getName()
    {
        return this.username;
    }

    /**
     * Get the client's address.
     *
     * @return the client's address
     */
    public String getClientAddress()
    {
        return clientAddress;
    }

    /**
     * Method that returns whether this user was logged in with universal access or not
     *
     * @return whether this user was logged in with universal access or not
     */
    public boolean isLoginUniversal()
    {
        return this.loginType == LOGINTYPE_UNIVERSAL;
    }

    /**
     * Method that returns whether this user was logged in with mfwsuser access or not
     *
     * @return whether this user was logged in with mfwsuser access or not
     */
    public boolean isLoginMisys()
    {
        return this.loginType == LOGINTYPE_MISYS;
    }

    /**
     * Method that returns whether this user was logged in with practice or location access or not
     *
     * @return whether this user was logged in with practice or location access or not
     */
    public boolean isLoginPracticeLocation()
    {
        return this.loginType == LOGINTYPE_PRACTICE;
    }

    /**
     * Create a wspassword entry in the database.
     *
     * @param wspwData
     *            the values of all the wspw fields
     */
    public static void createWspassword(WspasswordData wspwData) throws Exception
    {
        wsBroker.addWspw(cleanupWhitespace(wspwData));
    }

    /**
     * Update a wspassword entry in the database.
     *
     * @param wspwData
     *            the values of all the wspw fields
     */
    public static void updateWspassword(WspasswordData wspwData) throws Exception
    {
        wsBroker.updateWspw(cleanupWhitespace(wspwData));
    }

    private static WspasswordData cleanupWhitespace(WspasswordData wspd)
    {
        wspd.setWsusername(StringUtils.deleteWhitespace(wspd.getWsusername()));
        wspd.setWspassword(StringUtils.deleteWhitespace(wspd.getWspassword()));
        wspd.setPracticeids(StringUtils.deleteWhitespace(wspd.getPracticeids()));
        wspd.setLocationids(StringUtils.deleteWhitespace(wspd.getLocationids()));
        wspd.setExternalsystemids(StringUtils.deleteWhitespace(wspd.getExternalsystemids()));
        wspd.setFeatureids(StringUtils.deleteWhitespace(wspd.getFeatureids()));

        return wspd;
    }

    /**
     * Delete a wspassword entry in the database.
     *
     * @param wspwId
     *            the id of the entry to delete
     */
    public static void removeWspassword(Integer wspwId) throws Exception
    {
        wsBroker.removeWspw(wspwId);
    }

    /**
     * Get a wspassword entry in the database given this id
     *
     * @param wspwId
     *            id of the entry to get
     * @return the WspasswordData specified by the id
     */
    public static WspasswordData getWspwById(Integer wspwId) throws Exception
    {
        return wsBroker.getWspwById(wspwId);
    }

    /**
     * Get a list of every single wspassword in the database
     *
     * @return a collection of wspasswordData's
     */
    public static Collection getAllPasswords() throws Exception
    {
        return wsBroker.getAllPasswords();
    }

    /**
     * Get a list of every single feature in the database
     *
     * @return a collection of FeatureData's
     */
    public static Collection getAllFeatures() throws UnHandledServerException, RemoteException
    {
        return adminBroker.getFeatureList();
    }

    /**
     * Get a list of every single external system in the database
     *
     * @return a collection of ExternalSystemData's
     */
    public static Collection getAllExternalsystems() throws FinderException, RemoteException
    {
        return intBroker.getAllExternalSystems();
    }

    /**
     * This causes this webservice call to be timed.
     */
    public void logTiming()
    {
        if (startDate != null)
        {
            long millis = new Date().getTime() - startDate.getTime();
            loggerTiming.info("Address: " + getClientAddress() + " Name: " + getName() + " Method: " + functionName + " Time: " + millis
                            + " Info: '"
                            + functionInfo + "'");
        }
    }

    public void logFunctionCall()
    {
        logger.info("Address: " + getClientAddress() + " Name: " + getName() + " Method: " + functionName + " Info: '" + functionInfo + "'");
    }

    public void validatePracticeId(Long practiceId) throws WebServiceException
    {
        if (isLoginPracticeLocation())
        {
            if (!getPracticeIds().contains(practiceId))
            {
                throw new WebServiceException("You do not have access to the Practice with id " + practiceId + " based on the current security credentials.");
            }
        }
        // For universal logins, we must make sure it is a valid practice
        else if (isLoginUniversal())
        {
            PracticeData practiceData = null;

            try
            {
                practiceData = practiceBroker.getPracticeByPracticeId(practiceId);
            }
            catch (Exception ignored)
            {
                // Throw our own exception in the case
                // where practiceData is null, below
            }

            if (practiceData == null)
            {
                throw new WebServiceException("Practice id " + practiceId + " not found.");
            }
        }
    }

    public void validateExternalSystemId(Integer esId) throws WebServiceException
    {
        if (isLoginPracticeLocation() && getESIds() != null && !getESIds().contains(esId))
        {
            throw new WebServiceException("You do not have access to the External System with id " + esId + " based on the current security credentials.");
        }
    }
}
