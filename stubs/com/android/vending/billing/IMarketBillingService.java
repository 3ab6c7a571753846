package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the interface of Google Play's billing service: one call that takes a request and
 * gives the market's answer. The binder is only used inside one process here, so it carries no
 * transaction code.
 */
public interface IMarketBillingService extends IInterface {
	Bundle sendBillingRequest(Bundle pRequest) throws RemoteException;

	public static abstract class Stub extends Binder implements IMarketBillingService {
		private static final String DESCRIPTOR = "com.android.vending.billing.IMarketBillingService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * @return the service behind a binder, or null for no binder.
		 */
		public static IMarketBillingService asInterface(final IBinder pBinder) {
			return pBinder == null ? null : (IMarketBillingService) pBinder.queryLocalInterface(DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
