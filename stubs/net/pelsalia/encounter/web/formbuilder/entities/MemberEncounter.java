/*
 * Stand-in for the portal's EJB application server: the form builder's encounters answer
 * (standard set 19). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 19.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;

public class MemberEncounter extends Answer {

	private int medicalEncounterId;
	private String encounterType;
	private Date encounterDate;
	private String providerName;
	private String location;
	private String reason;

	public int getMedicalEncounterId() {
		return medicalEncounterId;
	}

	public void setMedicalEncounterId(int medicalEncounterId) {
		this.medicalEncounterId = medicalEncounterId;
	}

	public String getEncounterType() {
		return encounterType;
	}

	public void setEncounterType(String encounterType) {
		this.encounterType = encounterType;
	}

	public Date getEncounterDate() {
		return encounterDate;
	}

	public void setEncounterDate(Date encounterDate) {
		this.encounterDate = encounterDate;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
