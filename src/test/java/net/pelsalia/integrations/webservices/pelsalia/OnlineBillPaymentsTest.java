/*
 * Tests reading, posting and reconciling online bill payments for the riverside account. The
 * status helper reads one payment back by id and returns its status text. Payment state is checked
 * either through that text or, after a batch, as a raw Store row. Posting has to come before
 * reconciling.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.OBP;

import org.junit.Test;

/**
 * Online bill payments read by criteria, posted and reconciled.
 */
public class OnlineBillPaymentsTest {

    /**
     * Expects exactly one payment for the id, then returns obpStatus as a string, e.g. "Posted"
     * for 724 after posting.
     */
    private static String status(int obpId) throws Exception {
        OBP[] found = PelsaliaClient.riverside().getOBPByCriteria(-1, new Criteria[] { new Criteria("obpId", 1, obpId) });
        assertEquals(1, found.length);
        return found[0].getFieldValueString("obpStatus");
    }

    @Test
    public void findsPaymentsByStatus() throws Exception {
        // The two criteria together leave one payment, 722.
        OBP[] posted = PelsaliaClient.riverside().getOBPByCriteria(1, new Criteria[] { new Criteria("obpStatus", 1, "Posted"), new Criteria("obpMemberId", 1, 2) });
        assertEquals(1, posted.length);
        // The first field of the result is obpId, so callers may rely on field order.
        assertEquals("obpId", posted[0].getFields().getFields()[0].getFieldName());
        assertEquals(722, posted[0].getFields().getFields()[0].getFieldValue());
    }

    @Test
    public void postsAPaymentThenReconcilesIt() throws Exception {
        Pelsalia port = PelsaliaClient.riverside();
        try {
            // Payment 724 starts unposted, so reconciling it first is refused; only after posting
            // does reconciliation succeed.
            port.reconcileOnlineBillPayment(724);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("Only Online Bill Payments that are 'Posted' can be 'Reconciled'", e.getMessage());
        }
        port.postOnlineBillPayment(724);
        assertEquals("Posted", status(724));
        port.reconcileOnlineBillPayment(724);
        assertEquals("Reconciled", status(724));
    }

    @Test
    public void postsABatchAndAnswersForTheBadIdInTheComposite() throws Exception {
        try {
            // Ids 725 and 799 are sent; 799 does not exist and is reported as "ID#1", its
            // zero-based position in the array.
            PelsaliaClient.riverside().postOnlineBillPayments(new int[] { 725, 799 });
            fail();
        } catch (WebServiceExceptionComposite e) {
            assertEquals("\nID#1: " + WebServiceExceptionInvalidParameter.class.getName() + ": The Online Bill Payment for Id 799 does not exist.", e.getMessage());
        }
        // The failure of 799 does not undo 725; the Store keeps the status as a number, while
        // status() reads the service's text.
        assertEquals(2, Store.get().first("onlinebillpay", "obpId", 725).get("obpStatus"));
    }

    @Test
    public void refusesAnEmptyListOfPayments() throws Exception {
        try {
            // An empty array is refused outright as an invalid parameter, not wrapped in a
            // composite exception.
            PelsaliaClient.riverside().postOnlineBillPayments(new int[0]);
            fail();
        } catch (WebServiceExceptionInvalidParameter e) {
            assertEquals("A list of Online Bill Payment ids must be specified.", e.getMessage());
        }
    }
}
