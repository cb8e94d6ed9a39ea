/*
 * Stand-in for the portal's EJB application server: the form builder's medications answer
 * (standard set 8). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 8.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;

public class MedicationAnswer extends Answer {

	private int medicationAnswerId;
	private String medicationName;
	private String dose;
	private String doseUnit;
	private String frequency;
	private Date startDate;
	private Date stopDate;
	private String status;
	private String instructions;

	public int getMedicationAnswerId() {
		return medicationAnswerId;
	}

	public void setMedicationAnswerId(int medicationAnswerId) {
		this.medicationAnswerId = medicationAnswerId;
	}

	public String getMedicationName() {
		return medicationName;
	}

	public void setMedicationName(String medicationName) {
		this.medicationName = medicationName;
	}

	public String getDose() {
		return dose;
	}

	public void setDose(String dose) {
		this.dose = dose;
	}

	public String getDoseUnit() {
		return doseUnit;
	}

	public void setDoseUnit(String doseUnit) {
		this.doseUnit = doseUnit;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getStopDate() {
		return stopDate;
	}

	public void setStopDate(Date stopDate) {
		this.stopDate = stopDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}
}
