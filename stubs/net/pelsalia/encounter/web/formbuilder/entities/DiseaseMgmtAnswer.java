/*
 * Stand-in for the portal's EJB application server: the form builder's disease management answer
 * (standard set 21). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 21.
 * diseaseTypeId is a diseaseTypeId of StaticData.getDiseaseToManageList(); readingList holds
 * Reading objects (the set's getReadingValue and getTime columns are read from them).
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.List;

public class DiseaseMgmtAnswer extends Answer {

	private int diseaseMgmtAnswerId;
	private int diseaseTypeId;
	private List readingList;

	public int getDiseaseMgmtAnswerId() {
		return diseaseMgmtAnswerId;
	}

	public void setDiseaseMgmtAnswerId(int diseaseMgmtAnswerId) {
		this.diseaseMgmtAnswerId = diseaseMgmtAnswerId;
	}

	public int getDiseaseTypeId() {
		return diseaseTypeId;
	}

	public void setDiseaseTypeId(int diseaseTypeId) {
		this.diseaseTypeId = diseaseTypeId;
	}

	public List getReadingList() {
		return readingList;
	}

	public void setReadingList(List readingList) {
		this.readingList = readingList;
	}
}
