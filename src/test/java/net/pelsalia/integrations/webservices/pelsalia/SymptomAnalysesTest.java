/*
 * Checks the riverside client's symptom-analysis lookups: a search by start-date range sorted on
 * saStartTime, one member's analyses, a search over member ids sorted on saMemberId, and a
 * criteria search whose results come back as name/value field lists. The expected ids and values
 * depend on the data the riverside client reaches.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA2;

import org.junit.Test;

/**
 * The symptom analyses of the account's members.
 */
public class SymptomAnalysesTest {

    @Test
    public void findsAnalysesStartedWithinADateRange() throws Exception {
        Calendar from = new GregorianCalendar(2026, Calendar.FEBRUARY, 1);
        Calendar to = new GregorianCalendar(2026, Calendar.FEBRUARY, 28);
        // The last array names the sort field, so analysis 701, started earliest in February, is
        // expected at index 0.
        SA[] analyses = PelsaliaClient.riverside().getSymptomAnalysesForUsersByData(-1, null, from, to, null, null, new String[] { "saStartTime" });
        assertEquals(2, analyses.length);
        assertEquals(Integer.valueOf(701), analyses[0].getSaId());
        assertEquals(Integer.valueOf(1), analyses[0].getMemberId());
        assertEquals(Integer.valueOf(1), analyses[0].getPracticeId());
        assertEquals("Sore throat", analyses[1].getSaComplaint());

        SA[] ofMember = PelsaliaClient.riverside().getSymptomAnalysesForUserByPelsaliaId(-1, 1, null, null, null, null, null);
        assertEquals(2, ofMember.length);

        // 703 (member 1, in practice 2) before 702 (member 2)
        SA[] byMember = PelsaliaClient.riverside().getSymptomAnalysesForUsersByData(-1, new int[] { 1, 2 }, null, null, null, null, new String[] { "saMemberId" });
        // Member 1 has two analyses (ofMember), so after sorting by member id, index 1 holds the
        // second of them.
        assertEquals(Integer.valueOf(703), byMember[1].getSaId());
    }

    @Test
    public void findsAnalysesByCriteria() throws Exception {
        // The test passes operator code 8 and the value "RASH" to Criteria, and expects exactly
        // one match: analysis 703.
        SA2[] analyses = PelsaliaClient.riverside().getSA2SByCriteria(-1, new Criteria[] { new Criteria("saComplaint", 8, "RASH") });
        assertEquals(1, analyses.length);
        Field[] fields = analyses[0].getFields().getFields();
        assertEquals("saId", fields[0].getFieldName());
        // The values are compared as objects, so 703 must come back as an Integer; a Long or a
        // String would fail.
        assertEquals(703, fields[0].getFieldValue());
        assertEquals(2, fields[2].getFieldValue());
    }
}
