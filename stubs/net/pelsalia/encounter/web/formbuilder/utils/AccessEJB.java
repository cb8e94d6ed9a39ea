/*
 * Stand-in for the portal's EJB application server: the form builder's access to the session beans.
 */
package net.pelsalia.encounter.web.formbuilder.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.PracticeinsurancecompanyData;
import net.pelsalia.encounter.standin.Store;

public class AccessEJB {

	public AccessEJB() {
	}

	/**
	 * The practice's insurance companies: a List of PracticeinsurancecompanyData.
	 */
	public List getPracticeInsurance(long practiceId) {
		List companies = new ArrayList();
		for (Map<String, Object> row : Store.get().where("practiceinsurancecompany", "practiceid", practiceId)) {
			companies.add(Store.bean(row, PracticeinsurancecompanyData.class));
		}
		return companies;
	}
}
