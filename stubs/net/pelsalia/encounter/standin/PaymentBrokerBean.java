/*
 * Stand-in for the portal's EJB application server: its PaymentBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import net.pelsalia.encounter.billing.paymentBean;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinebillpayData;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinepaymentData;
import net.pelsalia.encounter.exception.PaymentAmountException;
import net.pelsalia.encounter.exception.TransactionFailureException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.PaymentBroker;

public class PaymentBrokerBean extends StandInBean implements PaymentBroker {
	public OnlinebillpayData getPayBillById(Integer onlineBillPayId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J9 online bill payments: not in the application-server stand-in yet");
	}

	public void postPayBill(Long practiceId, Long practiceStaffId, Integer onlineBillPayId) throws RemoteException {
		throw new UnsupportedOperationException("J9 online bill payments: not in the application-server stand-in yet");
	}

	public void reconcilePayBill(Long practiceId, Long practiceStaffId, Integer onlineBillPayId) throws RemoteException {
		throw new UnsupportedOperationException("J9 online bill payments: not in the application-server stand-in yet");
	}

	public OnlinepaymentData getOnlinePaymentbyEncounter(Integer encounterId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J9 online bill payments: not in the application-server stand-in yet");
	}

	public paymentBean buildPaymentBean(Integer encounterId, double amount, Integer creditCardId, String description) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void captureByEncounterId(Integer encounterId, paymentBean payment) throws RemoteException, TransactionFailureException, PaymentAmountException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void captureByEncounterId(Integer encounterId, double amount, paymentBean payment) throws RemoteException, TransactionFailureException, PaymentAmountException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void sale(paymentBean payment, Integer onlinePaymentId, Long practiceId) throws RemoteException, TransactionFailureException, PaymentAmountException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}
}
