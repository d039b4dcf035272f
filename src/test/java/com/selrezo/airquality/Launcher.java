/*
 * Runs under the JUnit runner only so that Robolectric can host the activity. Control goes from
 * the optional feed server, to launch, to a printed view tree, then, given a location, to a tap, a
 * second print and either the alert or the report's Close button. The activity's windows list and
 * indicator are the state read after each step.
 */
package com.selrezo.airquality;

import android.app.AlertDialog;
import feeds.FeedServer;
import java.io.File;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Scriptable;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, not a test: does the Android host's part, launching the app from its manifest, and
 * prints what the screen holds. Given -Dfeeds=FOLDER -Dtap=LOCATION, it serves the feeds from the
 * folder, taps that location, prints the report, taps Close and prints the windows again; when
 * the report can't be loaded, it prints the alert instead.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws Exception {
		String feeds = System.getProperty("feeds");
		// The server points every later HTTP request in this JVM at itself through system
		// properties, and nothing here stops it.
		if (feeds != null) {
			FeedServer.start(new File(feeds));
		}
		TiRootActivity activity = Robolectric.buildActivity(AirQualityActivity.class).setup().get();
		System.out.println("Activity: " + activity.getTitle());
		print(activity);
		String tap = System.getProperty("tap");
		if (tap != null) {
			// The rows are the children of the first view in the first window, and a row's first
			// child is the label whose text names the location; every row whose label matches is
			// tapped, so a repeated name is tapped more than once.
			for (TiView row : activity.windows.get(0).children.get(0).children) {
				if (tap.equals(row.children.get(0).get("text", null))) {
					System.out.println("Tapping " + tap);
					// Clicking the label also fires the listeners of the row and the window that
					// hold it.
					row.children.get(0).click();
				}
			}
			print(activity);
			// This gives null when no dialog has been shown; a failed load shows an alert and
			// opens no report window, so there is no Close to tap.
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			if (alert != null) {
				System.out.println("  Alert: " + Shadows.shadowOf(alert).getMessage());
				return;
			}
			// The report is the window opened last, at the end of the list.
			TiView report = activity.windows.get(activity.windows.size() - 1);
			System.out.println("Tapping Close");
			((TiView) report.get("leftNavButton", null)).click();
			print(activity);
		}
	}

	private static void print(TiRootActivity activity) {
		for (TiView window : activity.windows) {
			print(window, "  ");
		}
		// The indicator stays null until the app creates an activity indicator.
		if (activity.indicator != null) {
			print(activity.indicator, "  Indicator: ");
		}
	}

	private static void print(TiView view, String indent) {
		// Each view prints as one line: its type, then every property that isn't itself a script
		// object.
		StringBuilder line = new StringBuilder(indent + view.getClassName());
		for (Object id : view.getIds()) {
			Object value = view.get((String) id, view);
			// Functions and nested views such as a leftNavButton are Scriptable and are left out,
			// which keeps the line flat.
			if (!(value instanceof Scriptable)) {
				line.append(' ').append(id).append('=').append(value);
			}
		}
		System.out.println(line);
		for (TiView child : view.children) {
			// The regex drops the first non-space character and everything after it, so a label
			// prefix is not repeated: "  Indicator: " becomes "  ", and each child is indented two
			// spaces more than that, four here.
			print(child, indent.replaceAll("\\S.*", "") + "  ");
		}
	}
}
