/* Stand-in for a third-party attachment-store client no registry serves (com.intuit.ihg.attachment): fetches stored attachments by id. */
package com.intuit.ihg.attachment;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.pelsalia.encounter.standin.Store;

/**
 * The attachment store is the stand-in store's table "ecommattachment": one row per stored
 * attachment, its uid and its content (as text).
 */
public class AttachmentClient {

    public AttachmentClient() {}

    public byte[] getAttachmentBytes(String uid) throws AttachmentException {
        Map<String, Object> attachment = Store.get().first("ecommattachment", "uid", uid);
        if (attachment == null) {
            throw new AttachmentException("No attachment " + uid + " in the attachment store");
        }
        return ((String) attachment.get("content")).getBytes(StandardCharsets.UTF_8);
    }
}
