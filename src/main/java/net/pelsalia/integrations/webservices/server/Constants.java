/*
 * Holds fixed codes and batch limits, and on class load reads webservices.properties (working
 * directory first, else PROPS_FILE_DIR) to override the support email, mode, login wait interval
 * and login governor version. The settings are then read only through the static getters.
 * Encryption picks its key from the mode read here, and Logger finds its log4j configuration
 * through the same file lookup.
 */
package net.pelsalia.integrations.webservices.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public final class Constants {
  // properties file to include all constants and configuration values
  public static final String PROPS_FILE = "webservices.properties";
  /**
   * Fallback directory, used only when PROPS_FILE does not exist relative to the working
   * directory; Logger applies the same lookup.
   */
  public static final String PROPS_FILE_DIR = "/www/properties";

  public static final String DEFAULT_SUPPORTEMAIL = "support@helpdesk.example";
  /**
   * Stays at the default when the property is missing or empty, or when the file cannot be read.
   */
  private static String supportEmail = DEFAULT_SUPPORTEMAIL;

  // wait interval applied to login attempts
  private static final long DEFAULT_LOGINWAITINTERVAL = 15000L;  // value in milliseconds, default to 15 seconds
  /**
   * Held in milliseconds, while the property is given in seconds.
   */
  private static long loginWaitInterval = DEFAULT_LOGINWAITINTERVAL;

  // Possible values for mode
  public static final int MODE_PRODUCTION = 1;
  public static final int MODE_DEMO = 2;
  public static final int MODE_DEV = 3;

  public static final String ENTITYEXPANSIONLIMIT = "1000000";

  // Object Types for the WebserviceFieldQuery table
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_MEMBER = 1;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_APPTREQ = 2;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_STAFF = 3;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_ONLINEBILLPAY = 4;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_RXREFILLREQ = 5;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_SA = 6;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_COMM = 7;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_VOV = 8;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_CUSTOMFORM = 9;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_EM = 10;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_EMTEMPLATE = 11;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_MEMBERLOCKED = 12;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_STATEMENT = 13;
  public static final int WEBSERVICEFIELDQUERY_OBJECTTYPE_PHARMACY = 14;

  // Limits on the number of items handled at once
  public static final int LIMIT_CREATE_MULTIPLE_MEMBERLOCKED = 20;
  public static final int LIMIT_MULTIPLE_MEMBER_UNLOCK_EMAIL = 20;

  public static final int LIMIT_CREATE_UPDATE_MULTIPLE_PHARMACY = 20;

  public static final int LIMIT_MULTIPLE_COMMS = 20;

  public static final int LIMIT_CREATE_UPDATE_INBOUND_CHANGES = 20;

  // default to production
  public static final int DEFAULT_MODE = MODE_PRODUCTION;
  /**
   * Any integer from the file is accepted; a value other than 1, 2 or 3 makes all three isMode
   * checks return false.
   */
  private static int mode = DEFAULT_MODE;

  /**
   * Defaults to 2 and is replaced by webservices.logingovernorversion when that property is set.
   */
  private static int loginGovernorVersion = 2;

  static {
    // Declared outside the try so the finally block can close it.
    FileInputStream confFile = null;
    try {
      Properties properties = new Properties();
      // use the working directory file if present, otherwise the properties directory
      File propsFile = new File(PROPS_FILE);
      if (!propsFile.exists()) {
        propsFile = new File(PROPS_FILE_DIR, PROPS_FILE);
      }
      confFile = new FileInputStream(propsFile);
      properties.load(confFile);
      // Keys are applied in order, so a NumberFormatException stops the rest: a non-numeric mode
      // keeps any support email already read, but leaves the wait interval and governor version at
      // their defaults.
      String tempStr = properties.getProperty("webservices.supportemail");
      // An empty value is treated like a missing one, so the default is kept.
      if (tempStr != null && !"".equals(tempStr)) {
        supportEmail = tempStr;
      }
      tempStr = properties.getProperty("webservices.mode");
      if (tempStr != null && !"".equals(tempStr)) {
        mode = Integer.parseInt(tempStr);
      }
      tempStr = properties.getProperty("webservices.loginwaitinterval");
      if (tempStr != null && !"".equals(tempStr)) {
        // For example, a property value of 30 becomes 30000 ms.
        loginWaitInterval = Long.parseLong(tempStr) * 1000L; // values are in seconds, convert to milliseconds
      }
      tempStr = properties.getProperty("webservices.logingovernorversion");
      if (tempStr != null && !"".equals(tempStr)) {
        loginGovernorVersion = Integer.parseInt(tempStr);
      }
    }
    catch (IOException e) {
      // A missing file lands here as an IOException and leaves every setting at its default.
      Logger.handleException(e);
    }
    catch (NumberFormatException e) {
      Logger.handleException(e);
    }
    finally {
      if (confFile != null) {
        try {
          confFile.close();
        }
        catch (IOException ioE) {
        }
      }
    }
  }

  private Constants() {}

  public static String getSupportEmail() {
    return supportEmail;
  }

  public static long getLoginWaitInterval() {
    return loginWaitInterval;
  }

  /**
   * At most one of the three mode checks is true at a time.
   */
  public static boolean isModeProduction() {
    return (mode == MODE_PRODUCTION);
  }

  public static boolean isModeDemo() {
    return (mode == MODE_DEMO);
  }

  public static boolean isModeDev() {
    return (mode == MODE_DEV);
  }

  public static int getLoginGovernorVersion() {
    return loginGovernorVersion;
  }

}
