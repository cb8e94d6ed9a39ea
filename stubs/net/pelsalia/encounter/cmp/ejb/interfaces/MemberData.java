/* Stand-in for the portal's EJB application server: the MemberData value object (a member). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.util.Date;

public class MemberData implements Serializable {

	private Long memberid;
	private String email;
	private String firstname;
	private String lastname;
	private Date birthdate;

	public MemberData() {
	}

	public Long getMemberid() {
		return memberid;
	}

	public void setMemberid(Long memberid) {
		this.memberid = memberid;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public Date getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(Date birthdate) {
		this.birthdate = birthdate;
	}
}
