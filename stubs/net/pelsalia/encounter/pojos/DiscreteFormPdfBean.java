/* Stand-in for the portal's EJB application server: a patient form rendered to PDF by the server. */
package net.pelsalia.encounter.pojos;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DiscreteFormPdfBean implements Serializable {

    private byte[] content;

    /** The PDF bytes. */
    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
