/* Stand-in for the portal's EJB application server: the WspasswordData value object (a web-service account). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class WspasswordData implements Serializable {

	private Integer wspasswordid;
	private String wsusername;
	private String wspassword;
	private int pwtype;
	private String practiceids;
	private String locationids;
	private String externalsystemids;
	private String featureids;
	private Integer frequency;
	private int maxwithinfrequency;
	private int maxqueued;

	public WspasswordData() {
	}

	public Integer getWspasswordid() {
		return wspasswordid;
	}

	public void setWspasswordid(Integer wspasswordid) {
		this.wspasswordid = wspasswordid;
	}

	public String getWsusername() {
		return wsusername;
	}

	public void setWsusername(String wsusername) {
		this.wsusername = wsusername;
	}

	public String getWspassword() {
		return wspassword;
	}

	public void setWspassword(String wspassword) {
		this.wspassword = wspassword;
	}

	public int getPwtype() {
		return pwtype;
	}

	public void setPwtype(int pwtype) {
		this.pwtype = pwtype;
	}

	public String getPracticeids() {
		return practiceids;
	}

	public void setPracticeids(String practiceids) {
		this.practiceids = practiceids;
	}

	public String getLocationids() {
		return locationids;
	}

	public void setLocationids(String locationids) {
		this.locationids = locationids;
	}

	public String getExternalsystemids() {
		return externalsystemids;
	}

	public void setExternalsystemids(String externalsystemids) {
		this.externalsystemids = externalsystemids;
	}

	public String getFeatureids() {
		return featureids;
	}

	public void setFeatureids(String featureids) {
		this.featureids = featureids;
	}

	public Integer getFrequency() {
		return frequency;
	}

	public void setFrequency(Integer frequency) {
		this.frequency = frequency;
	}

	public int getMaxwithinfrequency() {
		return maxwithinfrequency;
	}

	public void setMaxwithinfrequency(int maxwithinfrequency) {
		this.maxwithinfrequency = maxwithinfrequency;
	}

	public int getMaxqueued() {
		return maxqueued;
	}

	public void setMaxqueued(int maxqueued) {
		this.maxqueued = maxqueued;
	}
}
