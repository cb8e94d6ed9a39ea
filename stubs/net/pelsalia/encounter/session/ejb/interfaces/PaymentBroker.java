/*
 * Stand-in for the portal's EJB application server: the remote view of its PaymentBroker (online
 * bill payments and card payments for encounters).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import net.pelsalia.encounter.billing.paymentBean;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinebillpayData;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinepaymentData;
import net.pelsalia.encounter.exception.PaymentAmountException;
import net.pelsalia.encounter.exception.TransactionFailureException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;

public interface PaymentBroker extends EJBObject {

	// Online bill payments

	OnlinebillpayData getPayBillById(Integer onlineBillPayId) throws RemoteException, UnHandledServerException;

	void postPayBill(Long practiceId, Long practiceStaffId, Integer onlineBillPayId) throws RemoteException;

	void reconcilePayBill(Long practiceId, Long practiceStaffId, Integer onlineBillPayId) throws RemoteException;

	// Card payments of an encounter

	OnlinepaymentData getOnlinePaymentbyEncounter(Integer encounterId)
			throws RemoteException, UnHandledServerException;

	paymentBean buildPaymentBean(Integer encounterId, double amount, Integer creditCardId, String description)
			throws RemoteException;

	void captureByEncounterId(Integer encounterId, paymentBean payment)
			throws RemoteException, TransactionFailureException, PaymentAmountException;

	void captureByEncounterId(Integer encounterId, double amount, paymentBean payment)
			throws RemoteException, TransactionFailureException, PaymentAmountException;

	void sale(paymentBean payment, Integer onlinePaymentId, Long practiceId)
			throws RemoteException, TransactionFailureException, PaymentAmountException;
}
