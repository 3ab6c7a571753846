/*
 * Keeps the set of owned product ids in a local SQLite table with a single text primary-key
 * column, "_id". Each call gets the database through the helper. updatePurchase writes to it, and
 * queryAllPurchasedItems returns a cursor over every owned id.
 */
package com.landedor.elektronika.billing;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.landedor.elektronika.billing.Consts.PurchaseState;

/**
 * The products that are owned, one row each, keyed by product id in the "_id" column. A purchase
 * adds its product and a refund takes it away; other states change nothing.
 */
public class PurchaseDatabase {
	private static final String DATABASE_NAME = "purchase.db";
	private static final int DATABASE_VERSION = 1;
	private static final String PURCHASED_ITEMS_TABLE_NAME = "purchased";
	private static final String PURCHASED_PRODUCT_ID_COL = "_id";

	private final DatabaseHelper mDatabaseHelper;

	public PurchaseDatabase(final Context pContext) {
		mDatabaseHelper = new DatabaseHelper(pContext);
	}

	public Cursor queryAllPurchasedItems() {
		return mDatabaseHelper.getReadableDatabase().query(PURCHASED_ITEMS_TABLE_NAME,
				new String[] { PURCHASED_PRODUCT_ID_COL }, null, null, null, null, null);
	}

	/**
	 * A repeat purchase of a product already owned is ignored through CONFLICT_IGNORE on the
	 * primary key. A refund of a product not owned deletes no rows. CANCELED matches neither
	 * branch, although the writable database has still been opened.
	 */
	void updatePurchase(final String pProductId, final PurchaseState pPurchaseState) {
		final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
		if (pPurchaseState == PurchaseState.PURCHASED) {
			final ContentValues values = new ContentValues();
			values.put(PURCHASED_PRODUCT_ID_COL, pProductId);
			db.insertWithOnConflict(PURCHASED_ITEMS_TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_IGNORE);
		} else if (pPurchaseState == PurchaseState.REFUNDED) {
			db.delete(PURCHASED_ITEMS_TABLE_NAME, PURCHASED_PRODUCT_ID_COL + " = ?", new String[] { pProductId });
		}
	}

	public void close() {
		mDatabaseHelper.close();
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(final Context pContext) {
			// A null cursor factory selects the default cursors. Raising DATABASE_VERSION would
			// call onUpgrade, which leaves the existing table unchanged.
			super(pContext, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(final SQLiteDatabase pDb) {
			pDb.execSQL("CREATE TABLE " + PURCHASED_ITEMS_TABLE_NAME + " (" + PURCHASED_PRODUCT_ID_COL
					+ " TEXT PRIMARY KEY)");
		}

		@Override
		public void onUpgrade(final SQLiteDatabase pDb, final int pOldVersion, final int pNewVersion) {
		}
	}
}
