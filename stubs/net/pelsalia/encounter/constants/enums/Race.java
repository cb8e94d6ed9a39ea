/*
 * Stand-in for the portal application server's race list (net.pelsalia.encounter.constants):
 * only the entry the web-service layer reads.
 */
package net.pelsalia.encounter.constants.enums;

public enum Race {
	UNREPORTED("Unreported or refused to report");

	private final String raceDescription;

	Race(String raceDescription) {
		this.raceDescription = raceDescription;
	}

	public String getRaceDescription() {
		return raceDescription;
	}
}
