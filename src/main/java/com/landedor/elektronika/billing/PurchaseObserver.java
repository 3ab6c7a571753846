/*
 * Base class that an activity extends to receive billing results. ResponseHandler calls the
 * package-private post methods from whichever thread delivered the answer. Each of them wraps its
 * arguments in a Runnable and posts it to the handler, so the abstract callbacks run later, in the
 * order posted, on the handler's thread.
 */
package com.landedor.elektronika.billing;

import android.app.Activity;
import android.os.Handler;

import com.landedor.elektronika.billing.BillingService.RequestPurchase;
import com.landedor.elektronika.billing.BillingService.RestoreTransactions;
import com.landedor.elektronika.billing.Consts.PurchaseState;
import com.landedor.elektronika.billing.Consts.ResponseCode;

/**
 * Receives the market's answers for an activity. Each callback runs on the observer's handler, so
 * it may change the activity's screens.
 */
public abstract class PurchaseObserver {
	private final Handler mHandler;

	/**
	 * The activity argument is not stored; only the handler is kept.
	 */
	public PurchaseObserver(final Activity pActivity, final Handler pHandler) {
		mHandler = pHandler;
	}

	public abstract void onBillingSupported(boolean supported);

	public abstract void onPurchaseStateChange(PurchaseState purchaseState, String itemId, int quantity,
			long purchaseTime, String developerPayload);

	public abstract void onRequestPurchaseResponse(RequestPurchase request, ResponseCode responseCode);

	public abstract void onRestoreTransactionsResponse(RestoreTransactions request, ResponseCode responseCode);

	/**
	 * The arguments are captured as final locals so the Runnable can carry them to the handler's
	 * thread; nothing here calls the callback directly.
	 */
	void postBillingSupported(final boolean pSupported) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				onBillingSupported(pSupported);
			}
		});
	}

	/**
	 * The quantity is passed through unchanged; ResponseHandler always sends 1.
	 */
	void postPurchaseStateChange(final PurchaseState pPurchaseState, final String pItemId, final int pQuantity,
			final long pPurchaseTime, final String pDeveloperPayload) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				onPurchaseStateChange(pPurchaseState, pItemId, pQuantity, pPurchaseTime, pDeveloperPayload);
			}
		});
	}

	void postRequestPurchaseResponse(final RequestPurchase pRequest, final ResponseCode pResponseCode) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				onRequestPurchaseResponse(pRequest, pResponseCode);
			}
		});
	}

	void postRestoreTransactionsResponse(final RestoreTransactions pRequest, final ResponseCode pResponseCode) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				onRestoreTransactionsResponse(pRequest, pResponseCode);
			}
		});
	}
}
