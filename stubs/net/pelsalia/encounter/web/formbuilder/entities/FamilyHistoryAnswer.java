/*
 * Stand-in for the portal's EJB application server: the form builder's family history answer
 * (standard set 5). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 5.
 * disorderId and relationId are ids of StaticData.getDisorderList() and getRelationList().
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class FamilyHistoryAnswer extends Answer {

	private int familyHistoryAnswerId;
	private int disorderId;
	private int relationId;
	private String comments;
	private FamilyHistoryCheckbox[][] disorderRelationCheckboxes;

	public int getFamilyHistoryAnswerId() {
		return familyHistoryAnswerId;
	}

	public void setFamilyHistoryAnswerId(int familyHistoryAnswerId) {
		this.familyHistoryAnswerId = familyHistoryAnswerId;
	}

	public int getDisorderId() {
		return disorderId;
	}

	public void setDisorderId(int disorderId) {
		this.disorderId = disorderId;
	}

	public int getRelationId() {
		return relationId;
	}

	public void setRelationId(int relationId) {
		this.relationId = relationId;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public FamilyHistoryCheckbox[][] getDisorderRelationCheckboxes() {
		return disorderRelationCheckboxes;
	}

	public void setDisorderRelationCheckboxes(FamilyHistoryCheckbox[][] disorderRelationCheckboxes) {
		this.disorderRelationCheckboxes = disorderRelationCheckboxes;
	}
}
