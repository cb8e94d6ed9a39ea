/*
 * Tests creating, updating and deleting pharmacies as the summit account, all within practice
 * 1200. The pharmacy helper builds a full Pharmacy whose id decides the action: null creates and a
 * set id updates. The find helper reads one back by id for checking. Each create or update call
 * returns one composite per input, in order, carrying the pharmacy's id.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;

import org.junit.Test;

/**
 * The pharmacies of the summit account's practice 1200 (locations 1200 and 1201).
 */
public class PharmaciesTest {

    private static Pelsalia summit() throws Exception {
        return PelsaliaClient.port("summit", "summit-secret");
    }

    /**
     * Only id, name, phone, state and location ids vary; the fax, address, city and postal code
     * are fixed, and locationIds may be null.
     */
    private static Pharmacy pharmacy(Integer id, String name, String phone, String state, Integer[] locationIds) {
        Fields fields = new Fields();
        fields.setFields(new Field[] {new Field("pharmacyId", id), new Field("pharmacyPracticeId", 1200), new Field("pharmacyName", name),
                new Field("pharmacyPhoneNumber", phone), new Field("pharmacyFaxNumber", "815-555-1399"), new Field("pharmacyAddress1", "7 Ridge Road"),
                new Field("pharmacyCity", "Hillcrest"), new Field("pharmacyState", state), new Field("pharmacyPostalCode", "61102"),
                new Field("pharmacyLocationIds", locationIds)});
        Pharmacy pharmacy = new Pharmacy();
        pharmacy.setFields(fields);
        return pharmacy;
    }

    /**
     * Searches practice 1200 by pharmacy id and returns an empty array once the pharmacy is
     * deleted.
     */
    private static Pharmacy[] find(Pelsalia port, int id) throws Exception {
        return port.getPharmacyByCriteria(1200, new Criteria[] {new Criteria("pharmacyId", 1, id)});
    }

    @Test
    public void createsTwoPharmaciesUpdatesOneAndDeletesTheOther() throws Exception {
        Pelsalia port = summit();
        // Both pharmacies are created in one call; the lower-case state "il" is accepted.
        WebServiceReturnComposite[] created = port.createOrUpdatePharmacies(new Pharmacy[] {
                pharmacy(null, "Ridge Drugs", "815-555-1300", "il", new Integer[] {1200}), pharmacy(null, "East Side Pharmacy", "815-555-1310", "IL", null)});
        int ridge = created[0].getFieldValueInt("wsReturnComposite-id");
        int east = created[1].getFieldValueInt("wsReturnComposite-id");
        // East was created with null location ids and ends up linked to both practice locations,
        // 1200 and 1201.
        assertEquals(Arrays.asList(1200, 1201), Arrays.asList((Object[]) find(port, east)[0].getFieldValue("pharmacyLocationIds")));

        // Updating Ridge with location 1201 alone still leaves it at 1200 and 1201, so the update
        // adds the given locations to the existing links rather than replacing them.
        WebServiceReturnComposite[] updated = port.createOrUpdatePharmacies(new Pharmacy[] {
                pharmacy(ridge, "Ridge Drugs & Gifts", "815-555-1301", "IL", new Integer[] {1201})});
        // An update returns the same id it was given.
        assertEquals(Integer.valueOf(ridge), updated[0].getFieldValueInt("wsReturnComposite-id"));
        Pharmacy found = find(port, ridge)[0];
        assertEquals("Ridge Drugs & Gifts", found.getFieldValue("pharmacyName"));
        assertEquals("815-555-1301", found.getFieldValue("pharmacyPhoneNumber"));
        assertEquals(Arrays.asList(1200, 1201), Arrays.asList((Object[]) found.getFieldValue("pharmacyLocationIds")));

        // Deletes by id within practice 1200; afterwards find returns nothing for East.
        port.deletePharmacies(1200, null, new int[] {east});
        assertEquals(0, find(port, east).length);
    }

    @Test
    public void refusesCreatesMixedWithUpdates() throws Exception {
        try {
            // One null id (create) next to a set id (update) in the same array is refused as a
            // whole.
            summit().createOrUpdatePharmacies(new Pharmacy[] {pharmacy(null, "New", "815-555-1320", "IL", null), pharmacy(1202, "Old", "815-555-0600", "IL", null)});
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("All of the provided Pharmacy objects in the array must indicate a 'create' action or an 'update' action; you may not mix creates and updates in a single invocation.", e.getMessage());
        }
    }

    @Test
    public void refusesAnUnknownState() throws Exception {
        try {
            // "ZZ" is refused, whereas "il" was accepted above, so state codes are checked against
            // known abbreviations regardless of case.
            summit().createOrUpdatePharmacies(new Pharmacy[] {pharmacy(null, "Nowhere Drugs", "815-555-1330", "ZZ", null)});
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("Invalid State abbreviation ZZ specified for Pharmacy field pharmacyState", e.getMessage());
        }
    }
}
