/*
 * Stand-in for the portal's EJB application server: one reading of a disease-management answer
 * (standard set 21), shown as "time value unit".
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class Reading {

	private String time;
	private String readingValue;
	private String readingUnit;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getReadingValue() {
		return readingValue;
	}

	public void setReadingValue(String readingValue) {
		this.readingValue = readingValue;
	}

	public String getReadingUnit() {
		return readingUnit;
	}

	public void setReadingUnit(String readingUnit) {
		this.readingUnit = readingUnit;
	}
}
