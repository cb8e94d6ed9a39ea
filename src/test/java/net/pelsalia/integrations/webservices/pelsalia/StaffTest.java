/*
 * Tests the riverside account's staff reads: listing by practice, fetching by ids, and searching
 * by criteria, each staff entry carrying its location ids.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Staff;

import org.junit.Test;

/**
 * The staff directory, each staff member with the locations where they work in a practice.
 */
public class StaffTest {

    @Test
    public void listsThePracticesStaffWithTheirLocations() throws Exception {
        // Practice 1 has two staff; staff 1 works at locations 1 and 2, and staffSSN comes back
        // null.
        Staff[] staff = PelsaliaClient.riverside().getStaffForPractice(1);
        assertEquals(2, staff.length);
        Staff grant = staff[0];
        assertEquals(1, grant.getFieldValue("staffId"));
        assertEquals(1, grant.getFieldValue("staffPracticeId"));
        assertEquals("Grant", grant.getFieldValue("staffLastName"));
        assertEquals(null, grant.getFieldValue("staffSSN"));
        // Location ids come back as an Integer array, compared element by element.
        assertArrayEquals(new Integer[] { 1, 2 }, (Object[]) grant.getFieldValue("staffLocations"));
        assertArrayEquals(new Integer[] { 1 }, (Object[]) staff[1].getFieldValue("staffLocations"));
    }

    @Test
    public void findsStaffByIdsAndByCriteria() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // Alice Grant works in practices 1 and 2, so she is listed once for each.
        assertEquals(3, port.getStaffByIds(new int[] { 1, 3, 5 }).length);
        assertEquals("Vega", port.getStaffById(3).getFieldValue("staffLastName"));

        // Searching practice 2 for physicians finds two; the first works only at location 3.
        Staff[] doctors = port.getStaffByCriteria(2, new Criteria[] { new Criteria("staffType", 1, "physician") });
        assertEquals(2, doctors.length);
        assertArrayEquals(new Integer[] { 3 }, (Object[]) doctors[0].getFieldValue("staffLocations"));
    }
}
