/* Stand-in for the portal's EJB application server: the e-commerce attachment store switch. */
package net.pelsalia.encounter.ecomm;

public final class ECommUtil {

    private ECommUtil() {}

    /**
     * The attachment store is on in the stand-in: an attachment whose row names a store uid is read
     * from it (com.intuit.ihg.attachment.AttachmentClient); the others are read from files.
     */
    public static boolean isEcommAttachmentsEnabled() {
        return true;
    }
}
