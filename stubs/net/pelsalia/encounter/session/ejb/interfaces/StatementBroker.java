/*
 * Stand-in for the portal's EJB application server: the remote view of its StatementBroker. The
 * web-service layer only declares a field of this type; it has no home here.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import javax.ejb.EJBObject;

public interface StatementBroker extends EJBObject {
}
