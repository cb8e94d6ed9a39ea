/*
 * Stand-in for the portal's EJB application server: its MemberMatcherBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;


import net.pelsalia.encounter.session.ejb.interfaces.MemberMatcherBroker;

public class MemberMatcherBrokerBean extends StandInBean implements MemberMatcherBroker {
}
