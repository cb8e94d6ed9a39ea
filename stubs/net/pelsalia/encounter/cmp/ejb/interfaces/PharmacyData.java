/* Stand-in for the portal's EJB application server: the PharmacyData value object (a pharmacy). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.util.Objects;

public class PharmacyData implements Serializable {

	private Integer pharmacyid;
	private String name;
	private Integer addressid;

	public PharmacyData() {
	}

	public Integer getPharmacyid() {
		return pharmacyid;
	}

	public void setPharmacyid(Integer pharmacyid) {
		this.pharmacyid = pharmacyid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getAddressid() {
		return addressid;
	}

	public void setAddressid(Integer addressid) {
		this.addressid = addressid;
	}

	/** Value equality over every field: PharmacyManager skips the update when the record built from the request equals the stored one. */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PharmacyData)) {
			return false;
		}
		PharmacyData other = (PharmacyData) o;
		return Objects.equals(pharmacyid, other.pharmacyid)
				&& Objects.equals(name, other.name)
				&& Objects.equals(addressid, other.addressid);
	}

	@Override
	public int hashCode() {
		return Objects.hash(pharmacyid, name, addressid);
	}
}
