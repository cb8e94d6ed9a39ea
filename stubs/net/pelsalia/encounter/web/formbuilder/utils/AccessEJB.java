/*
 * Stand-in for the portal's EJB application server: the form builder's access to the session beans.
 */
package net.pelsalia.encounter.web.formbuilder.utils;

import java.util.List;

public class AccessEJB {

	public AccessEJB() {
	}

	/**
	 * The practice's insurance companies: a List of PracticeinsurancecompanyData.
	 */
	public List getPracticeInsurance(long practiceId) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}
}
