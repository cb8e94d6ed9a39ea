/*
 * Stand-in for the portal's EJB application server: the form builder's XML rendering of a
 * filled-in questionnaire (the source of the XML, PDF, TIFF and Text exports).
 */
package net.pelsalia.encounter.web.formbuilder.output;

import java.io.IOException;

import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;

import org.w3c.dom.Document;

public class HealthFormOutput {

	public HealthFormOutput() {
	}

	public Document generateXMLOutput(Questionnaire qnaire) throws IOException {
		throw new UnsupportedOperationException("J15 custom form export: not in the application-server stand-in yet");
	}
}
