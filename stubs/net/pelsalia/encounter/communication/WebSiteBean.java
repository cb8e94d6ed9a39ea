/* Stand-in for the portal's EJB application server: a practice's web-site details, passed from the practice broker to the communication broker (the web services read none of it). */
package net.pelsalia.encounter.communication;

import java.io.Serializable;

@SuppressWarnings("serial")
public class WebSiteBean implements Serializable {
}
