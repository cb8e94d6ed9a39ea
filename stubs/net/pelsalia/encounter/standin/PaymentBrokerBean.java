/*
 * Stand-in for the portal's EJB application server: its PaymentBroker, working on the Store. The
 * card gateway behind it is a plain stand-in that records each capture and sale in "cardtransaction".
 */
package net.pelsalia.encounter.standin;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;

import net.pelsalia.encounter.billing.paymentBean;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinebillpayData;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinepaymentData;
import net.pelsalia.encounter.exception.PaymentAmountException;
import net.pelsalia.encounter.exception.TransactionFailureException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.PaymentBroker;

public class PaymentBrokerBean extends StandInBean implements PaymentBroker {
	public OnlinebillpayData getPayBillById(Integer onlineBillPayId) throws RemoteException, UnHandledServerException {
		Map<String, Object> row = store.first("onlinebillpay", "obpId", onlineBillPayId);
		if (row == null) {
			throw new UnHandledServerException("No online bill payment " + onlineBillPayId);
		}
		return Store.bean(row, OnlinebillpayData.class, "onlinebillpayid", "obpId", "status", "obpStatus");
	}

	public void postPayBill(Long practiceId, Long practiceStaffId, Integer onlineBillPayId) throws RemoteException {
		changePayBill(practiceId, practiceStaffId, onlineBillPayId, 2);
	}

	/**
	 * Gives a bill of the practice its new status (2 Posted, 3 Reconciled), noting the staff member
	 * when the practice staff id names one.
	 */
	private void changePayBill(Long practiceId, Long practiceStaffId, Integer onlineBillPayId, int status) throws RemoteException {
		Map<String, Object> row = store.first("onlinebillpay", "obpId", onlineBillPayId);
		Map<String, Object> encounter = row == null ? null : store.first("encounter", "encounterid", row.get("encounterid"));
		if (encounter == null || !Store.same(practiceId, encounter.get("practiceid"))) {
			throw new RemoteException("No online bill payment " + onlineBillPayId + " in practice " + practiceId);
		}
		row.put("obpStatus", status);
		Map<String, Object> staff = store.first("practicestaff", "practicestaffid", practiceStaffId, "practiceid", practiceId);
		if (staff != null) {
			row.put("obpStaffId", staff.get("staffid"));
		}
	}

	public void reconcilePayBill(Long practiceId, Long practiceStaffId, Integer onlineBillPayId) throws RemoteException {
		changePayBill(practiceId, practiceStaffId, onlineBillPayId, 3);
	}

	public OnlinepaymentData getOnlinePaymentbyEncounter(Integer encounterId) throws RemoteException, UnHandledServerException {
		Map<String, Object> row = store.first("onlinepayment", "encounterid", encounterId);
		Map<String, Object> encounter = store.first("encounter", "encounterid", encounterId);
		if (row == null || encounter == null) {
			throw new UnHandledServerException("No online payment for encounter " + encounterId);
		}
		OnlinepaymentData payment = Store.bean(row, OnlinepaymentData.class);
		payment.setPracticeid((Long) encounter.get("practiceid"));
		return payment;
	}

	/** A payment request for the card gateway: amount zero charges what the encounter's card authorization holds. */
	public paymentBean buildPaymentBean(Integer encounterId, double amount, Integer creditCardId, String description) throws RemoteException {
		paymentBean payment = new paymentBean();
		payment.setEncounterid(encounterId);
		payment.setAmount(BigDecimal.valueOf(amount));
		payment.setCreditcardid(creditCardId);
		payment.setDescription(description);
		return payment;
	}

	public void captureByEncounterId(Integer encounterId, paymentBean payment) throws RemoteException, TransactionFailureException, PaymentAmountException {
		capture(encounterId, null, payment);
	}

	/**
	 * Captures the encounter's card authorization: the amount given, else all it holds. The card
	 * gateway is a plain stand-in: it records each transaction in "cardtransaction".
	 */
	private void capture(Integer encounterId, BigDecimal amount, paymentBean payment) throws TransactionFailureException {
		Map<String, Object> authorization = store.first("onlinepayment", "encounterid", encounterId);
		if (authorization == null) {
			throw new TransactionFailureException("There is no card authorization to capture for encounter " + encounterId);
		}
		Map<String, Object> encounter = store.first("encounter", "encounterid", encounterId);
		record("capture", encounterId, authorization.get("onlinepaymentid"), encounter.get("practiceid"), amount == null ? authorization.get("amount") : amount, payment);
	}

	private void record(String kind, Integer encounterId, Object onlinePaymentId, Object practiceId, Object amount, paymentBean payment) {
		store.insert("cardtransaction", "cardtransactionid", Store.row("kind", kind, "encounterid", encounterId, "onlinepaymentid", onlinePaymentId, "practiceid", practiceId,
				"creditcardid", payment.getCreditcardid(), "amount", amount, "description", payment.getDescription(), "transactiontime", new Date()));
	}

	public void captureByEncounterId(Integer encounterId, double amount, paymentBean payment) throws RemoteException, TransactionFailureException, PaymentAmountException {
		capture(encounterId, BigDecimal.valueOf(amount), payment);
	}

	/** A new charge of the payment's amount to the card, beside the authorization. */
	public void sale(paymentBean payment, Integer onlinePaymentId, Long practiceId) throws RemoteException, TransactionFailureException, PaymentAmountException {
		record("sale", payment.getEncounterid(), onlinePaymentId, practiceId, payment.getAmount(), payment);
	}
}
