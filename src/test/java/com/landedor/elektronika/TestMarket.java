/*
 * A billing service double that records every request it gets and answers by method from fields
 * the test sets beforehand. Billing support follows supported, restores return restored with
 * restoreAnswer, and purchases follow pays; any other method, and a support check while supported
 * is true, answers RESULT_OK.
 */
package com.landedor.elektronika;

import android.os.Bundle;

import com.android.vending.billing.IMarketBillingService;
import com.landedor.elektronika.billing.Consts;
import com.landedor.elektronika.billing.Consts.PurchaseState;
import com.landedor.elektronika.billing.Consts.ResponseCode;

import java.util.ArrayList;
import java.util.List;

/**
 * A market for the tests: it can pay for purchases, restore products or say that billing is not
 * supported, and it keeps the requests that it gets.
 */
class TestMarket extends IMarketBillingService.Stub {
	/**
	 * Each entry is the method, a space and the item id; a request without an item id still gives
	 * the method and a trailing space.
	 */
	final List<String> requests = new ArrayList<String>();
	boolean supported = true;
	boolean pays;
	String[] restored = new String[0];
	/**
	 * Read only for restore requests.
	 */
	ResponseCode restoreAnswer = ResponseCode.RESULT_OK;

	@Override
	public Bundle sendBillingRequest(final Bundle pRequest) {
		final String method = pRequest.getString(Consts.BILLING_REQUEST_METHOD);
		requests.add(method + " " + pRequest.getString(Consts.BILLING_REQUEST_ITEM_ID, ""));
		final Bundle answer = new Bundle();
		ResponseCode code = ResponseCode.RESULT_OK;
		if (Consts.METHOD_CHECK_BILLING_SUPPORTED.equals(method) && !supported) {
			code = ResponseCode.RESULT_BILLING_UNAVAILABLE;
		} else if (Consts.METHOD_RESTORE_TRANSACTIONS.equals(method)) {
			code = restoreAnswer;
			answer.putStringArray(Consts.BILLING_RESPONSE_PURCHASED_ITEMS, restored);
		} else if (Consts.METHOD_REQUEST_PURCHASE.equals(method)) {
			code = pays ? ResponseCode.RESULT_OK : ResponseCode.RESULT_USER_CANCELED;
			// Codes and states go into the bundle as enum ordinals, so the enum order must match
			// the numbers the billing code decodes.
			answer.putInt(Consts.BILLING_RESPONSE_PURCHASE_STATE,
					(pays ? PurchaseState.PURCHASED : PurchaseState.CANCELED).ordinal());
		}
		answer.putInt(Consts.BILLING_RESPONSE_RESPONSE_CODE, code.ordinal());
		return answer;
	}
}
