package net.pelsalia.encounter.session.ejb;

import java.io.Serializable;

/**
 * One pharmacy of a practice, as the practice broker lists them.
 */
@SuppressWarnings("serial")
public class PharmacyDetailsBean implements Serializable {

    private Integer pharmacyid;

    public Integer getPharmacyid() {
        return pharmacyid;
    }

    public void setPharmacyid(Integer pharmacyid) {
        this.pharmacyid = pharmacyid;
    }
}
