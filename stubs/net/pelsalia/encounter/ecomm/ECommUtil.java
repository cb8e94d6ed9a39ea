/* Stand-in for the portal's EJB application server: the e-commerce attachment store switch. */
package net.pelsalia.encounter.ecomm;

public final class ECommUtil {

    private ECommUtil() {}

    /** The remote attachment store is off in the stand-in: attachments are read from files. */
    public static boolean isEcommAttachmentsEnabled() {
        return false;
    }
}
