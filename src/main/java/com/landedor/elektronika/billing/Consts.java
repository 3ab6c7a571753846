package com.landedor.elektronika.billing;

/**
 * The purchase states and response codes of the market's billing service, and the keys and
 * values of its requests and answers. The market sends a state or a code as its index in these
 * enums.
 */
public class Consts {
	public enum PurchaseState {
		PURCHASED, CANCELED, REFUNDED;

		static PurchaseState valueOf(final int pIndex) {
			return values()[pIndex];
		}
	}

	public enum ResponseCode {
		RESULT_OK, RESULT_USER_CANCELED, RESULT_SERVICE_UNAVAILABLE, RESULT_BILLING_UNAVAILABLE,
		RESULT_ITEM_UNAVAILABLE, RESULT_DEVELOPER_ERROR, RESULT_ERROR;

		/**
		 * A code that this side does not know counts as an error.
		 */
		static ResponseCode valueOf(final int pIndex) {
			return pIndex >= 0 && pIndex < values().length ? values()[pIndex] : RESULT_ERROR;
		}
	}

	public static final String MARKET_BILLING_SERVICE_ACTION = "com.android.vending.billing.MarketBillingService.BIND";
	public static final String MARKET_PACKAGE = "com.android.vending";

	// Requests
	public static final String BILLING_REQUEST_METHOD = "BILLING_REQUEST";
	public static final String METHOD_CHECK_BILLING_SUPPORTED = "CHECK_BILLING_SUPPORTED";
	public static final String METHOD_REQUEST_PURCHASE = "REQUEST_PURCHASE";
	public static final String METHOD_RESTORE_TRANSACTIONS = "RESTORE_TRANSACTIONS";
	public static final String BILLING_REQUEST_ITEM_ID = "ITEM_ID";

	// Answers
	public static final String BILLING_RESPONSE_RESPONSE_CODE = "RESPONSE_CODE";
	/** The state of the product that a purchase request is about. */
	public static final String BILLING_RESPONSE_PURCHASE_STATE = "PURCHASE_STATE";
	/** The products that a restore finds purchased. */
	public static final String BILLING_RESPONSE_PURCHASED_ITEMS = "PURCHASED_ITEMS";
}
