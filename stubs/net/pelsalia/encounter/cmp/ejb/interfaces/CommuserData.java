/* Stand-in for the portal's EJB application server: the CommuserData value object (the sender or recipient of a communication). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class CommuserData implements Serializable {

	public CommuserData() {
	}
}
