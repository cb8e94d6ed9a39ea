/*
 * Stand-in for the portal's EJB application server: the form builder's Continuity of Care Record
 * export of a CCR questionnaire.
 */
package net.pelsalia.encounter.web.formbuilder.service;

import java.util.Map;

import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;

import org.w3c.dom.Document;

public class CCRManager {

	public CCRManager() {
	}

	/**
	 * params holds String values under "purpose", "physicianId" and "locationId".
	 */
	public Document createCCRForExport(Questionnaire qnaire, Map params, String version) {
		throw new UnsupportedOperationException("J15 custom form export: not in the application-server stand-in yet");
	}
}
