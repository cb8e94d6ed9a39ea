/*
 * Stand-in for the portal's EJB application server: the form builder's advance directives answer
 * (standard set 3). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 3.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class AdvanceDirectivesAnswer extends Answer {

	private int advanceDirectivesAnswerId;
	private String directiveType;
	private String description;
	private String status;

	public int getAdvanceDirectivesAnswerId() {
		return advanceDirectivesAnswerId;
	}

	public void setAdvanceDirectivesAnswerId(int advanceDirectivesAnswerId) {
		this.advanceDirectivesAnswerId = advanceDirectivesAnswerId;
	}

	public String getDirectiveType() {
		return directiveType;
	}

	public void setDirectiveType(String directiveType) {
		this.directiveType = directiveType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
