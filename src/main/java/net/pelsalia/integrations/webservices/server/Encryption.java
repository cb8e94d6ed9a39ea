/*
 * Builds one Crypt at class load, keyed by the mode from Constants, and routes every encrypt and
 * decrypt call through it. Any mode other than demo or dev, including unrecognised values, uses
 * the production key.
 */
package net.pelsalia.integrations.webservices.server;

import net.pelsalia.crypt.Crypt;
import net.pelsalia.crypt.CryptException;

public final class Encryption {
  private static final String PASSKEY_DEV = "PLACEHOLDER_PASSKEY_DEV"; // dev
  private static final String PASSKEY_DEMO = "PLACEHOLDER_PASSKEY_DEMO";
  private static final String PASSKEY_PRODUCTION = "PLACEHOLDER_PASSKEY_PRODUCTION";

  private static Crypt crypt = null;

  static {
    try {
      if (Constants.isModeDemo()) {
        crypt = new Crypt(PASSKEY_DEMO);
      }
      else if (Constants.isModeDev()) {
        crypt = new Crypt(PASSKEY_DEV);
      }
      else {
        crypt = new Crypt(PASSKEY_PRODUCTION);
      }
    }
    catch (CryptException e) {
      e.printStackTrace();
    }
  }

  private Encryption() {}

  public static String encrypt(String s) throws CryptException {
    return crypt.encrypt(s);
  }

  public static String decrypt(String s) throws CryptException {
    return crypt.decrypt(s);
  }
}
