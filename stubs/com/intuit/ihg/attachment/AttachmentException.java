/* Stand-in for a third-party attachment-store client no registry serves (com.intuit.ihg.attachment): a failed attachment request. */
package com.intuit.ihg.attachment;

@SuppressWarnings("serial")
public class AttachmentException extends Exception {

    public AttachmentException(String msg) {
        super(msg);
    }
}
