package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Staff;

import org.junit.Test;

/**
 * J8: the staff directory, each staff member with the locations where they work in a practice.
 */
public class StaffTest {

    private static Map<String, Object> fields(Staff staff) {
        Map<String, Object> byName = new HashMap<String, Object>();
        for (Field field : staff.getFields().getFields()) {
            byName.put(field.getFieldName(), field.getFieldValue());
        }
        return byName;
    }

    @Test
    public void listsThePracticesStaffWithTheirLocations() throws Exception {
        Staff[] staff = PelsaliaClient.riverside().getStaffForPractice(1);
        assertEquals(2, staff.length);
        Map<String, Object> grant = fields(staff[0]);
        assertEquals(1, grant.get("staffId"));
        assertEquals(1, grant.get("staffPracticeId"));
        assertEquals("Grant", grant.get("staffLastName"));
        assertEquals(null, grant.get("staffSSN"));
        assertArrayEquals(new Integer[] { 1, 2 }, (Object[]) grant.get("staffLocations"));
        assertArrayEquals(new Integer[] { 1 }, (Object[]) fields(staff[1]).get("staffLocations"));
    }

    @Test
    public void findsStaffByIdsAndByCriteria() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // Alice Grant works in practices 1 and 2, so she is listed once for each.
        assertEquals(3, port.getStaffByIds(new int[] { 1, 3, 5 }).length);
        assertEquals("Vega", fields(port.getStaffById(3)).get("staffLastName"));

        Staff[] doctors = port.getStaffByCriteria(2, new Criteria[] { new Criteria("staffType", 1, "physician") });
        assertEquals(2, doctors.length);
        assertArrayEquals(new Integer[] { 3 }, (Object[]) fields(doctors[0]).get("staffLocations"));
    }
}
