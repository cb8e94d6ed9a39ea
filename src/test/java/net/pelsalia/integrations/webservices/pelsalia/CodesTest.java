/*
 * Tests the code-list calls of the pelsalia port: the CPT, diagnosis and route code lists, and
 * adding, listing and deleting one practice's sig codes. values reads one field from each returned
 * object by calling its public getFields method reflectively, so one helper serves every code
 * type. Assertions use contains, so they hold however many other codes the lists carry.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;

import org.junit.Test;

/**
 * The clinical code lists, and the sig codes a practice keeps.
 */
public class CodesTest {

    /** The values one field holds in each of the objects, which all carry Fields. */
    static List<Object> values(Object[] objects, String field) throws Exception {
        List<Object> values = new ArrayList<Object>();
        for (Object object : objects) {
            // getMethod finds only a public getFields; an object without one makes the helper
            // throw instead of skipping it.
            values.add(((Fields) object.getClass().getMethod("getFields").invoke(object)).getValue(field));
        }
        return values;
    }

    @Test
    public void listsTheCodesAndEachPracticesSigCodes() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        assertTrue(values(port.getAllCPTCodes(), "cptCodeName").contains("99213 Office visit, established patient, low complexity"));
        assertTrue(values(port.getAllDiagCodes(), "diagCodeName").contains("I10 Essential (primary) hypertension"));
        assertTrue(values(port.getAllRouteCodes(), "routeCodeDescription").contains("By mouth"));
        // Practice 2's list has TID but not QD, so sig codes are kept per practice rather than
        // shared.
        List<Object> lakeview = values(port.getSigCodesByPracticeId(2), "sigCodeAbbreviation");
        assertTrue(lakeview.contains("TID"));
        assertFalse(lakeview.contains("QD"));
    }

    @Test
    public void addsASigCodeThenDeletesIt() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        // The new code's id comes back as an int and is autoboxed to Integer when compared with
        // the listed sigCodeId values.
        int id = port.addSigCode("Q4H", "Every four hours", 1);
        assertTrue(values(port.getSigCodesByPracticeId(1), "sigCodeId").contains(id));
        port.deleteSigCode(id, 1);
        assertFalse(values(port.getSigCodesByPracticeId(1), "sigCodeId").contains(id));
        try {
            // Deleting the same id a second time is refused with an error that names it.
            port.deleteSigCode(id, 1);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("The Sig Code for Id " + id + " does not exist.", e.getMessage());
        }
    }

    @Test
    public void refusesAnAbbreviationOverSeventyFiveCharacters() throws Exception {
        StringBuilder abbreviation = new StringBuilder();
        // Builds 76 Q characters, one past the 75-character limit the error names.
        while (abbreviation.length() < 76) {
            abbreviation.append('Q');
        }
        try {
            PelsaliaClient.riverside().addSigCode(abbreviation.toString(), "Too long", 1);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("The field 'Sig Code Abbreviation' may not be longer than 75 characters.", e.getMessage());
        }
    }
}
