/*
 * Stand-in for the portal application server's ethnicity list (net.pelsalia.encounter.constants):
 * only the entry the web-service layer reads.
 */
package net.pelsalia.encounter.constants.enums;

public enum Ethnicity {
	UNREPORTED("Unreported or refused to report");

	private final String ethnicityDescription;

	Ethnicity(String ethnicityDescription) {
		this.ethnicityDescription = ethnicityDescription;
	}

	public String getEthnicityDescription() {
		return ethnicityDescription;
	}
}
