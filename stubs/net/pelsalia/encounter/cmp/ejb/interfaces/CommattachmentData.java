/* Stand-in for the portal's EJB application server: the CommattachmentData value object (a communication attachment). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class CommattachmentData implements Serializable {

	private String attachmentname;
	private String filepath;

	public CommattachmentData() {
	}

	public String getAttachmentname() {
		return attachmentname;
	}

	public void setAttachmentname(String attachmentname) {
		this.attachmentname = attachmentname;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}
}
