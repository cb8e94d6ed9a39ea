/*
 * Stand-in for the portal's EJB application server: the form builder's questionnaire layout:
 * page number (a String, "1".."n") to the List of QuestionnaireCategory on that page.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.TreeMap;

public class QuestionnaireLayout {

	private TreeMap pageMap;

	public TreeMap getPageMap() {
		return pageMap;
	}

	public void setPageMap(TreeMap pageMap) {
		this.pageMap = pageMap;
	}
}
