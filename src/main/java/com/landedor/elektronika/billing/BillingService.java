/*
 * Sends requests to the market's billing service through a bound interface and turns each answer
 * into calls on ResponseHandler. Each public request method builds a BillingRequest subclass and
 * runs it. If the service is bound, the request is sent at once on the calling thread; otherwise
 * it is queued, and the first queued request starts a bind. onServiceConnected sends the queued
 * requests in order, and a RemoteException or a disconnect clears the service so that a later
 * request binds again. setContext must be called before any request, because binding and the
 * purchase records both use that context.
 */
package com.landedor.elektronika.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IMarketBillingService;
import com.landedor.elektronika.billing.Consts.PurchaseState;
import com.landedor.elektronika.billing.Consts.ResponseCode;

import java.util.LinkedList;

/**
 * Talks to the market's billing service. A request is sent at once when the service is bound, and
 * queued until it is otherwise; the market's answer goes to ResponseHandler.
 */
public class BillingService implements ServiceConnection {
	private static final String TAG = BillingService.class.getSimpleName();

	/**
	 * Requests waiting for the service to connect, sent in the order they were run.
	 */
	private final LinkedList<BillingRequest> mPendingRequests = new LinkedList<BillingRequest>();
	private Context mContext;
	private IMarketBillingService mService;

	public void setContext(final Context pContext) {
		mContext = pContext;
	}

	/**
	 * @return false when the market's service cannot be bound.
	 */
	public boolean checkBillingSupported() {
		return new CheckBillingSupported().runRequest();
	}

	public boolean requestPurchase(final String pProductId, final String pDeveloperPayload) {
		return new RequestPurchase(pProductId, pDeveloperPayload).runRequest();
	}

	public boolean restoreTransactions() {
		return new RestoreTransactions().runRequest();
	}

	public void unbind() {
		try {
			mContext.unbindService(this);
		} catch (final IllegalArgumentException e) {
			// Never bound.
		}
	}

	/**
	 * Returns the result of bindService, which is false when nothing matches the market's action
	 * and package. A SecurityException, thrown when the app may not bind to that service, is
	 * logged and also gives false.
	 */
	private boolean bindToMarketBillingService() {
		try {
			final Intent intent = new Intent(Consts.MARKET_BILLING_SERVICE_ACTION).setPackage(Consts.MARKET_PACKAGE);
			return mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
		} catch (final SecurityException e) {
			Log.e(TAG, "Security exception: " + e);
			return false;
		}
	}

	@Override
	public void onServiceConnected(final ComponentName pName, final IBinder pService) {
		mService = IMarketBillingService.Stub.asInterface(pService);
		// The loop stops early if a send fails, because send sets mService to null on a
		// RemoteException. Any requests still queued then wait for the next onServiceConnected
		// call.
		while (mService != null && !mPendingRequests.isEmpty()) {
			mPendingRequests.removeFirst().send();
		}
	}

	@Override
	public void onServiceDisconnected(final ComponentName pName) {
		mService = null;
	}

	abstract class BillingRequest {
		private final String mMethod;

		BillingRequest(final String pMethod) {
			mMethod = pMethod;
		}

		/**
		 * @return false when the request can't be sent, now or once the service is bound.
		 */
		boolean runRequest() {
			if (mService != null) {
				send();
				return true;
			}
			// Requests that are already waiting have asked for the bind.
			if (!mPendingRequests.isEmpty() || bindToMarketBillingService()) {
				mPendingRequests.add(this);
				return true;
			}
			return false;
		}

		/**
		 * Builds the Bundle from the method name plus any parameters the subclass adds, then makes
		 * a synchronous call. The answer's integer code goes through ResponseCode.valueOf, so an
		 * out-of-range code becomes RESULT_ERROR.
		 */
		void send() {
			final Bundle request = new Bundle();
			request.putString(Consts.BILLING_REQUEST_METHOD, mMethod);
			addParams(request);
			try {
				final Bundle answer = mService.sendBillingRequest(request);
				onAnswer(ResponseCode.valueOf(answer.getInt(Consts.BILLING_RESPONSE_RESPONSE_CODE)), answer);
			} catch (final RemoteException e) {
				Log.w(TAG, "The billing service went away", e);
				// With the service cleared, the next runRequest queues its request, and it binds
				// again when nothing else is waiting.
				mService = null;
			}
		}

		/**
		 * Adds nothing by default; only RequestPurchase adds a parameter, the item id.
		 */
		void addParams(final Bundle pRequest) {
		}

		abstract void onAnswer(final ResponseCode pResponseCode, final Bundle pAnswer);
	}

	class CheckBillingSupported extends BillingRequest {
		CheckBillingSupported() {
			super(Consts.METHOD_CHECK_BILLING_SUPPORTED);
		}

		@Override
		void onAnswer(final ResponseCode pResponseCode, final Bundle pAnswer) {
			// Any code other than RESULT_OK reports billing as unsupported, including an unknown
			// code mapped to RESULT_ERROR.
			ResponseHandler.checkBillingSupportedResponse(pResponseCode == ResponseCode.RESULT_OK);
		}
	}

	public class RequestPurchase extends BillingRequest {
		public final String mProductId;
		public final String mDeveloperPayload;

		RequestPurchase(final String pProductId, final String pDeveloperPayload) {
			super(Consts.METHOD_REQUEST_PURCHASE);
			mProductId = pProductId;
			mDeveloperPayload = pDeveloperPayload;
		}

		@Override
		void addParams(final Bundle pRequest) {
			pRequest.putString(Consts.BILLING_REQUEST_ITEM_ID, mProductId);
		}

		/**
		 * The response code goes first, then the product's new state, if the market gives one.
		 */
		@Override
		void onAnswer(final ResponseCode pResponseCode, final Bundle pAnswer) {
			ResponseHandler.responseCodeReceived(this, pResponseCode);
			if (pAnswer.containsKey(Consts.BILLING_RESPONSE_PURCHASE_STATE)) {
				// The purchase time is taken here, when the answer arrives, not read from the
				// market's answer.
				ResponseHandler.purchaseResponse(mContext,
						PurchaseState.valueOf(pAnswer.getInt(Consts.BILLING_RESPONSE_PURCHASE_STATE)), mProductId,
						System.currentTimeMillis(), mDeveloperPayload);
			}
		}
	}

	public class RestoreTransactions extends BillingRequest {
		RestoreTransactions() {
			super(Consts.METHOD_RESTORE_TRANSACTIONS);
		}

		/**
		 * Each product found is recorded as purchased before the response code is told.
		 */
		@Override
		void onAnswer(final ResponseCode pResponseCode, final Bundle pAnswer) {
			final String[] purchasedItems = pAnswer.getStringArray(Consts.BILLING_RESPONSE_PURCHASED_ITEMS);
			if (purchasedItems != null) {
				for (final String productId : purchasedItems) {
					// Restored products are recorded with a purchase time of 0 and no developer
					// payload.
					ResponseHandler.purchaseResponse(mContext, PurchaseState.PURCHASED, productId, 0, null);
				}
			}
			ResponseHandler.responseCodeReceived(this, pResponseCode);
		}
	}
}
