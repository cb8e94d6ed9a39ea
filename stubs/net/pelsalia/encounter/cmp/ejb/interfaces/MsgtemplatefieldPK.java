/* Stand-in for the portal's EJB application server: the MsgtemplatefieldPK value object (the primary key of a message template field). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class MsgtemplatefieldPK implements Serializable {

	public MsgtemplatefieldPK() {
	}
}
