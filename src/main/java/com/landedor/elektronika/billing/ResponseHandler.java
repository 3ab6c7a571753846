/*
 * Routes billing answers from BillingService to a single static PurchaseObserver slot. All access
 * to the slot is synchronized on the class, so register, unregister and forwarding never
 * interleave. Forwarding only posts to the observer's handler, so the lock is held for a short
 * time.
 */
package com.landedor.elektronika.billing;

import android.content.Context;

import com.landedor.elektronika.billing.BillingService.RequestPurchase;
import com.landedor.elektronika.billing.BillingService.RestoreTransactions;
import com.landedor.elektronika.billing.Consts.PurchaseState;
import com.landedor.elektronika.billing.Consts.ResponseCode;

/**
 * Hands the market's answers to the one registered PurchaseObserver. While none is registered
 * they are dropped, but a purchase state change is still recorded in the PurchaseDatabase.
 */
public class ResponseHandler {
	private static PurchaseObserver sPurchaseObserver;

	public static synchronized void register(final PurchaseObserver pObserver) {
		sPurchaseObserver = pObserver;
	}

	/**
	 * Clears the slot only if this observer still holds it, so a late unregister cannot remove an
	 * observer registered after it.
	 */
	public static synchronized void unregister(final PurchaseObserver pObserver) {
		if (sPurchaseObserver == pObserver) {
			sPurchaseObserver = null;
		}
	}

	static synchronized void checkBillingSupportedResponse(final boolean pSupported) {
		if (sPurchaseObserver != null) {
			sPurchaseObserver.postBillingSupported(pSupported);
		}
	}

	static synchronized void responseCodeReceived(final RequestPurchase pRequest, final ResponseCode pResponseCode) {
		if (sPurchaseObserver != null) {
			sPurchaseObserver.postRequestPurchaseResponse(pRequest, pResponseCode);
		}
	}

	static synchronized void responseCodeReceived(final RestoreTransactions pRequest, final ResponseCode pResponseCode) {
		if (sPurchaseObserver != null) {
			sPurchaseObserver.postRestoreTransactionsResponse(pRequest, pResponseCode);
		}
	}

	/**
	 * The database update runs outside the lock. Because the row is written and the database
	 * closed before the observer is posted to, its callback sees the new ownership.
	 */
	static void purchaseResponse(final Context pContext, final PurchaseState pPurchaseState, final String pProductId,
			final long pPurchaseTime, final String pDeveloperPayload) {
		final PurchaseDatabase db = new PurchaseDatabase(pContext);
		try {
			db.updatePurchase(pProductId, pPurchaseState);
		} finally {
			db.close();
		}
		synchronized (ResponseHandler.class) {
			if (sPurchaseObserver != null) {
				sPurchaseObserver.postPurchaseStateChange(pPurchaseState, pProductId, 1, pPurchaseTime, pDeveloperPayload);
			}
		}
	}
}
