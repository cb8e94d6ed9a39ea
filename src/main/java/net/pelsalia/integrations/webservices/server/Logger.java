/*
 * Configures log4j lazily from the path named by webservices.Log4jconfigfile, falling back to a
 * fixed default path, and hands out two named categories: a general one and a timing one.
 * handleException writes stack traces to the general category, or to stderr when it is
 * unavailable.
 */
package net.pelsalia.integrations.webservices.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import org.apache.log4j.Category;
import org.apache.log4j.PropertyConfigurator;

public final class Logger {
  private static Category log = null;
  private static Category logTiming = null;

  private static final String DEFAULT_LOG4JPROPS = "/www/properties/log4j/webserviceslog4j.properties";

  private Logger() {}

  public static Category getLogger() {
    // Configures on first use; a failed attempt leaves log null, so the next call tries again.
    if (log == null) {
      try {
        Properties properties = new Properties();
        // use the working directory file if present, otherwise the properties directory
        File propsFile = new File(Constants.PROPS_FILE);
        if (!propsFile.exists()) {
          propsFile = new File(Constants.PROPS_FILE_DIR, Constants.PROPS_FILE);
        }
        // The try-with-resources block closes the stream even when load throws.
        try (FileInputStream confFile = new FileInputStream(propsFile)) {
          properties.load(confFile);
        }

        String configurationFilePath = properties.getProperty("webservices.Log4jconfigfile");
        if (configurationFilePath == null || "".equals(configurationFilePath)) {
          configurationFilePath = DEFAULT_LOG4JPROPS;
        }
        // Configures the whole log4j hierarchy from this file, so the first call to either getter
        // sets up both categories.
        PropertyConfigurator.configure(configurationFilePath);
        log = org.apache.log4j.Logger.getLogger("webservicesserver");
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    return log;
  }

  public static Category getTimingLogger() {
    if (logTiming == null) {
      try {
        Properties properties = new Properties();
        // use the working directory file if present, otherwise the properties directory
        File propsFile = new File(Constants.PROPS_FILE);
        if (!propsFile.exists()) {
          propsFile = new File(Constants.PROPS_FILE_DIR, Constants.PROPS_FILE);
        }
        try (FileInputStream confFile = new FileInputStream(propsFile)) {
          properties.load(confFile);
        }
        String configurationFilePath = properties.getProperty("webservices.Log4jconfigfile");
        if (configurationFilePath == null || "".equals(configurationFilePath)) {
          configurationFilePath = DEFAULT_LOG4JPROPS;
        }

        PropertyConfigurator.configure(configurationFilePath);
        logTiming = org.apache.log4j.Logger.getLogger("webservicestiming");
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    return logTiming;
  }

  public static void handleException(Exception e) {
    StringWriter sWriter = new StringWriter();
    PrintWriter pWriter = new PrintWriter(sWriter);
    // Renders the full stack trace into one string so it is logged as a single error entry.
    e.printStackTrace(pWriter);
    Category logger = getLogger();
    if (logger != null) {
      logger.error(sWriter.toString());
    } else {
      // Reached when getLogger returns null, for example when the properties file could not be
      // read.
      System.err.print(sWriter.toString());
    }
  }
}
