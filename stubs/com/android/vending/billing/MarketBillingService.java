package com.android.vending.billing;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for Google Play's billing service, which can't be had here. It says that billing is
 * supported, restores no purchases, and answers every purchase request as not paid: the user
 * canceled it. Nothing is ever paid.
 */
public class MarketBillingService extends Service {
	private static final int RESULT_OK = 0;
	private static final int RESULT_USER_CANCELED = 1;
	private static final int RESULT_DEVELOPER_ERROR = 5;
	private static final int PURCHASE_STATE_CANCELED = 1;

	private final IMarketBillingService.Stub mBinder = new IMarketBillingService.Stub() {
		@Override
		public Bundle sendBillingRequest(final Bundle pRequest) {
			final String method = pRequest.getString("BILLING_REQUEST");
			final Bundle answer = new Bundle();
			if ("CHECK_BILLING_SUPPORTED".equals(method)) {
				answer.putInt("RESPONSE_CODE", RESULT_OK);
			} else if ("RESTORE_TRANSACTIONS".equals(method)) {
				answer.putInt("RESPONSE_CODE", RESULT_OK);
				answer.putStringArray("PURCHASED_ITEMS", new String[0]);
			} else if ("REQUEST_PURCHASE".equals(method)) {
				answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
				answer.putInt("PURCHASE_STATE", PURCHASE_STATE_CANCELED);
			} else {
				answer.putInt("RESPONSE_CODE", RESULT_DEVELOPER_ERROR);
			}
			return answer;
		}
	};

	@Override
	public IBinder onBind(final Intent pIntent) {
		return mBinder;
	}
}
