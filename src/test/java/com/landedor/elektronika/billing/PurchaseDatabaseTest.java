/*
 * Checks PurchaseDatabase under Robolectric by writing purchase states and reading the owned
 * products back through queryAllPurchasedItems.
 */
package com.landedor.elektronika.billing;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.landedor.elektronika.billing.Consts.PurchaseState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseDatabaseTest {
	@Test
	public void aPurchaseAddsItsProductOnceARefundTakesItAwayOtherStatesChangeNothing() {
		final PurchaseDatabase database = new PurchaseDatabase(RuntimeEnvironment.getApplication());
		database.updatePurchase("space", PurchaseState.PURCHASED);
		// A second purchase of the same product must still leave one row.
		database.updatePurchase("space", PurchaseState.PURCHASED);
		// A product id holding both quote kinds must come back unchanged.
		database.updatePurchase("it's \"hunting\"", PurchaseState.PURCHASED);
		// A canceled purchase and a refund of a product that was never bought both leave the rows
		// as they are.
		database.updatePurchase("cat_fisher", PurchaseState.CANCELED);
		// The expected list is in sorted order, and the apostrophe sorts before "s".
		assertEquals(List.of("it's \"hunting\"", "space"), owned(database));
		database.updatePurchase("space", PurchaseState.REFUNDED);
		database.updatePurchase("cat_fisher", PurchaseState.REFUNDED);
		assertEquals(List.of("it's \"hunting\""), owned(database));
		database.close();
	}

	/** The products in the database, in order. */
	public static List<String> owned(final PurchaseDatabase pDatabase) {
		final List<String> owned = new ArrayList<String>();
		final Cursor cursor = pDatabase.queryAllPurchasedItems();
		while (cursor.moveToNext()) {
			// The product id is read from the "_id" column.
			owned.add(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
		}
		cursor.close();
		// Sorting in natural order keeps the check independent of the order in which the query
		// returns its rows.
		owned.sort(null);
		return owned;
	}
}
