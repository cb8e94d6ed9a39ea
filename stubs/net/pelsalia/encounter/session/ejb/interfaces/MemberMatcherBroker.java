/*
 * Stand-in for the portal's EJB application server: the remote view of its MemberMatcherBroker.
 * The web-service layer creates it but calls none of its members.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import javax.ejb.EJBObject;

public interface MemberMatcherBroker extends EJBObject {
}
