/*
 * Stand-in for the portal's EJB application server: the form builder's results answer
 * (standard set 11). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 11.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;

public class ResultsAnswer extends Answer {

	private int resultsAnswerId;
	private String testName;
	private String resultValue;
	private String resultUnit;
	private String flag;
	private Date resultDate;
	private String status;

	public int getResultsAnswerId() {
		return resultsAnswerId;
	}

	public void setResultsAnswerId(int resultsAnswerId) {
		this.resultsAnswerId = resultsAnswerId;
	}

	public String getTestName() {
		return testName;
	}

	public void setTestName(String testName) {
		this.testName = testName;
	}

	public String getResultValue() {
		return resultValue;
	}

	public void setResultValue(String resultValue) {
		this.resultValue = resultValue;
	}

	public String getResultUnit() {
		return resultUnit;
	}

	public void setResultUnit(String resultUnit) {
		this.resultUnit = resultUnit;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public Date getResultDate() {
		return resultDate;
	}

	public void setResultDate(Date resultDate) {
		this.resultDate = resultDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
