/* Stand-in for the portal's EJB application server: the MsgfieldvalueData value object (a value of a patient-messaging field). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class MsgfieldvalueData implements Serializable {

	private String value;

	public MsgfieldvalueData() {
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
