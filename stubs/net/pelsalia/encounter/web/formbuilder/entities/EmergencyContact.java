/*
 * Stand-in for the portal's EJB application server: the form builder's emergency contact answer
 * (standard set 15). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 15.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class EmergencyContact extends Answer {

	private int emergencyContactId;
	private String contactName;
	private String relationship;
	private String homePhone;
	private String workPhone;

	public int getEmergencyContactId() {
		return emergencyContactId;
	}

	public void setEmergencyContactId(int emergencyContactId) {
		this.emergencyContactId = emergencyContactId;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getRelationship() {
		return relationship;
	}

	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}

	public String getHomePhone() {
		return homePhone;
	}

	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}

	public String getWorkPhone() {
		return workPhone;
	}

	public void setWorkPhone(String workPhone) {
		this.workPhone = workPhone;
	}
}
