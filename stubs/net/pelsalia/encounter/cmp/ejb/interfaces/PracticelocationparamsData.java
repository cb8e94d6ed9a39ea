/* Stand-in for the portal's EJB application server: the PracticelocationparamsData value object (a practice location parameter). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class PracticelocationparamsData implements Serializable {

	private Object value;

	public PracticelocationparamsData() {
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
