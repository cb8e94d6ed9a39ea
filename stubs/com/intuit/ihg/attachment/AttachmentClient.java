/* Stand-in for a third-party attachment-store client no registry serves (com.intuit.ihg.attachment): fetches stored attachments by id. */
package com.intuit.ihg.attachment;

public class AttachmentClient {

    public AttachmentClient() {}

    public byte[] getAttachmentBytes(String uid) throws AttachmentException {
        throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
    }
}
