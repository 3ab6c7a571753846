/*
 * Connects the activity to the in-app billing service and keeps the set of owned product ids that
 * the shop and home screens read and change. initInAppBilling must run first, because it creates
 * the Handler, observer, billing service and purchase database that every other method uses.
 * onStartInAppBilling registers the observer and reloads owned ids from the database on a
 * background thread, then merges them into mOwnedItems through the Handler; onStop unregisters the
 * observer and onDestroy unbinds the service. Observer callbacks start a one-time transaction
 * restore, show and hide a progress dialog around purchases, and add PURCHASED items to the owned
 * set.
 */
package com.landedor.elektronika;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.landedor.elektronika.billing.BillingService;
import com.landedor.elektronika.billing.Consts;
import com.landedor.elektronika.billing.PurchaseDatabase;
import com.landedor.elektronika.billing.ResponseHandler;

import java.util.HashSet;
import java.util.Set;

public class InAppBilling
{
    private static final String TAG              = InAppBilling.class.getSimpleName();

    private final ElektronikaActivity mElektronikaActivity;

    private ProgressDialog          dialog;

    /**
     * The same set object is returned by getOwnedItems, so items the screens add are seen here and
     * items added here are seen there.
     */
    Set<String>                     mOwnedItems  = new HashSet<String>();

    private String                  mProductId;

    public BillingService getBillingService()
    {
        return mBillingService;
    }


    public InAppBilling(ElektronikaActivity pMElektronikaActivity, String pProductId)
    {
        mElektronikaActivity = pMElektronikaActivity;
        mProductId = pProductId;
    }

    public Set<String> getOwnedItems()
    {
        return mOwnedItems;
    }

    void updatePurchaseState()
    {
        mOwnedItems.contains(mProductId);
    }



    static final int      DIALOG_CANNOT_CONNECT_ID   = 1;

    static final int      DIALOG_BILLING_NOT_SUPPORTED_ID = 2;


    /**
     * Key in the activity's private preferences; it reads false until a restore request succeeds.
     */
    static final String DB_INITIALIZED             = "db_initialized";


    PurchaseDatabase        mPurchaseDatabase;

    Handler mPurchaseHandler;

    PurchaseObserver        mPurchaseObserver;

    BillingService          mBillingService;


    void initInAppBilling(Context pContext)
    {
        // The Handler binds to the looper of the thread that calls initInAppBilling, and the
        // observer and doInitializeOwnedItems post their work to that thread.
        mPurchaseHandler = new Handler();
        mPurchaseObserver = new PurchaseObserver(mPurchaseHandler);
        mBillingService = new BillingService();
        mBillingService.setContext(pContext);

        mPurchaseDatabase = new PurchaseDatabase(pContext);

        // Check if billing is supported.
        ResponseHandler.register(mPurchaseObserver);
        // A false result shows the cannot-connect dialog; the separate not-supported dialog is
        // shown only from onBillingSupported.
        if (!mBillingService.checkBillingSupported())
        {
            mElektronikaActivity.showDialog(DIALOG_CANNOT_CONNECT_ID);
        }
    }

    void onStartInAppBilling()
    {
        // Registration is done again on every start because onStopInAppBilling unregisters the
        // observer.
        ResponseHandler.register(mPurchaseObserver);
        initializeOwnedItems();
    }

    void onStopInAppBilling()
    {
        ResponseHandler.unregister(mPurchaseObserver);
    }

    void onDestroyInAppBilling()
    {
        mBillingService.unbind();
    }



    /**
     * Adds a trailing newline and writes the text to the debug log; no stored text is kept.
     */
    void prependLogEntry(CharSequence cs)
    {
        SpannableStringBuilder contents = new SpannableStringBuilder(cs);
        contents.append('\n');
        Log.d(TAG, contents.toString());
    }

    void logProductActivity(String product, String activity)
    {
        SpannableStringBuilder contents = new SpannableStringBuilder();
        // fromHtml turns the product into a bold span, but prependLogEntry calls toString, so the
        // log line is plain, e.g. product "game01" and activity "PURCHASED" give "game01:
        // PURCHASED".
        contents.append(Html.fromHtml("<b>" + product + "</b>: "));
        contents.append(activity);
        prependLogEntry(contents);
    }


    /**
     * If the database has not been initialized yet, asks the billing service
     * to restore the user's transactions. This is done only once, not on every
     * startup.
     */
    void restoreDatabase()
    {
        SharedPreferences prefs = mElektronikaActivity.getPreferences(Context.MODE_PRIVATE);
        boolean initialized = prefs.getBoolean(DB_INITIALIZED, false);
        // Until a successful restore sets the flag, each call asks for a restore again, so a
        // failed restore is retried the next time billing is reported as supported.
        if (!initialized)
        {
            mBillingService.restoreTransactions();
        }
    }


    /**
     * Creates a background thread that reads the database and initializes the
     * set of owned items.
     */
    void initializeOwnedItems()
    {
        new Thread(new Runnable()
        {
            public void run()
            {
                doInitializeOwnedItems();
            }
        }).start();
    }

    /**
     * Reads the set of purchased items from the database in a background thread
     * and then adds those items to the set of owned items in the main UI thread.
     */
    void doInitializeOwnedItems()
    {
        // Runs on the background thread; a null cursor leaves mOwnedItems unchanged.
        Cursor cursor = mPurchaseDatabase.queryAllPurchasedItems();
        if (cursor == null)
        {
            // Some error occurred. Try again on the next run.
            return;
        }

        // Ids are collected into a local set so the background thread never touches the shared
        // mOwnedItems.
        final Set<String> ownedItems = new HashSet<String>();

        try
        {
            // getColumnIndexOrThrow throws if "_id" is missing, and the finally block still closes
            // the cursor.
            int productIdCol = cursor.getColumnIndexOrThrow("_id");
            while (cursor.moveToNext())
            {
                String productId = cursor.getString(productIdCol);
                ownedItems.add(productId);
            }
        } finally
        {
            cursor.close();
        }

        // We will add the set of owned items in a new Runnable that runs on
        // the UI thread so that we don't need to synchronize access to
        // mOwnedItems.
        mPurchaseHandler.post(new Runnable()
        {
            public void run()
            {
                // Merging into a set drops duplicates, and nothing is removed here, so ids added
                // earlier by a purchase or the free button are kept.
                mOwnedItems.addAll(ownedItems);
                Log.d(TAG, "OWNED ITEMS RESTORED");
                updatePurchaseState();
            }
        });
    }


    /**
     * Receives the billing callbacks and updates the UI accordingly.
     */
    private class PurchaseObserver extends com.landedor.elektronika.billing.PurchaseObserver
    {
        public PurchaseObserver(Handler handler)
        {
            super(mElektronikaActivity, handler);
        }

        @Override
        public void onBillingSupported(boolean supported)
        {
            Log.i(TAG, "supported: " + supported);
            // Only a supported result may start the restore; otherwise the user gets the
            // not-supported dialog.
            if (supported)
            {
                restoreDatabase();
            } else
            {
                mElektronikaActivity.showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
            }
        }

        @Override
        public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId, int quantity, long purchaseTime, String developerPayload)
        {
            Log.i(TAG, "onPurchaseStateChange() itemId: " + itemId + " " + purchaseState);

            // When a payload is present, it is logged on its own tab-indented line after the
            // state.
            if (developerPayload == null)
            {
                logProductActivity(itemId, purchaseState.toString());
            } else
            {
                logProductActivity(itemId, purchaseState + "\n\t" + developerPayload);
            }

            // Only PURCHASED changes state here; any other state is logged and leaves the owned
            // set as it is.
            if (purchaseState == Consts.PurchaseState.PURCHASED)
            {
                mOwnedItems.add(itemId);
                // Closes the progress dialog that onRequestPurchaseResponse opened with RESULT_OK.
                hideDialog(dialog);
                // The shop screen is set only when an InShopBoxScreen is built, so it may be null
                // if the shop was never opened.
                if(mElektronikaActivity.getInShopBoxScreen() != null)
                {
                    mElektronikaActivity.getInShopBoxScreen().showAnimation();
                }
                updatePurchaseState();

            }

        }

        @Override
        public void onRequestPurchaseResponse(BillingService.RequestPurchase request, Consts.ResponseCode responseCode)
        {
            Log.d(TAG, request.mProductId + ": " + responseCode);
            if (responseCode == Consts.ResponseCode.RESULT_OK)
            {
                Log.i(TAG, "purchase was successfully sent to server");
                // Indeterminate spinner with no title; it stays open until hideDialog cancels it
                // when the purchase arrives or the request fails.
                dialog = ProgressDialog.show(mElektronikaActivity, "", mElektronikaActivity.getString(R.string.waitPlease), true);
                logProductActivity(request.mProductId, "sending purchase request");
            } else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED)
            {
                Log.i(TAG, "user canceled purchase");
                hideDialog(dialog);
                logProductActivity(request.mProductId, "dismissed purchase dialog");
            } else
            {
                Log.i(TAG, "purchase failed");
                hideDialog(dialog);
                logProductActivity(request.mProductId, "request purchase returned " + responseCode);
            }
        }

        @Override
        public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request, Consts.ResponseCode responseCode)
        {
            // The flag is set only on RESULT_OK, and commit writes it synchronously before
            // returning.
            if (responseCode == Consts.ResponseCode.RESULT_OK)
            {
                Log.d(TAG, "completed RestoreTransactions request");
                // Update the shared preferences so that we don't perform
                // a RestoreTransactions again.
                SharedPreferences prefs = mElektronikaActivity.getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean(DB_INITIALIZED, true);
                edit.commit();
            } else
            {
                Log.d(TAG, "RestoreTransactions error: " + responseCode);
            }
        }
    }

    /**
     * dialog is null until a request returns RESULT_OK, so cancel is skipped in that case.
     */
    private void hideDialog(ProgressDialog pDialog)
    {
        if(pDialog!= null)
        {
            pDialog.cancel();
        }
    }

}
