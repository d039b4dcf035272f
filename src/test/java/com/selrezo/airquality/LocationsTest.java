/*
 * Checks that the Forecasts window lists the locations stored in the app's database. Each test
 * builds the AIRQUALITY table itself before launch. It then fills the table, and rows() launches
 * the app and reads back each row's label text and url.
 */
package com.selrezo.airquality;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {
	private SQLiteDatabase database;

	@Before
	public void createTable() {
		// Because the database file exists before launch, the app's database open finds it
		// installed and does not run its .sql asset, so only the rows inserted here are listed.
		database = RuntimeEnvironment.getApplication().openOrCreateDatabase("airqualitydb", 0, null);
		database.execSQL("CREATE TABLE AIRQUALITY (id INTEGER PRIMARY KEY, name TEXT)");
	}

	/** Launches the app and reads each row of the Forecasts window's table as its label and url. */
	private List<String> rows() {
		// The test's own handle is closed before launch; the app opens the same file by name
		// through its own connection.
		database.close();
		TiRootActivity activity = Robolectric.buildActivity(AirQualityActivity.class).setup().get();
		List<String> rows = new ArrayList<>();
		for (TiView row : activity.windows.get(0).children.get(0).children) {
			rows.add(row.children.get(0).get("text", null) + " " + row.get("url", null));
		}
		return rows;
	}

	@Test
	public void storedLocationsAreListedInTableOrder() {
		database.execSQL("INSERT INTO AIRQUALITY (id, name) VALUES (?, ?)", new Object[] {2, "Tulsa"});
		database.execSQL("INSERT INTO AIRQUALITY (id, name) VALUES (?, ?)", new Object[] {5, "Austin"});
		// Each url is built from the row's id, so ids 2 and 5 give 2.xml and 5.xml, and the rows
		// are expected in insertion order.
		assertEquals(List.of("Tulsa http://feeds.enviroflash.info/rss/realtime/2.xml",
				"Austin http://feeds.enviroflash.info/rss/realtime/5.xml"), rows());
	}

	@Test
	public void emptyTableListsNothing() {
		// With no stored rows the table view gets empty data, so it has no children.
		assertEquals(List.of(), rows());
	}
}
