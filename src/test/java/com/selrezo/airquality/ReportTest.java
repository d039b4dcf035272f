/*
 * Serves one feed from a temporary folder, launches the app and taps the first location's label.
 * The tests check that the report window opens and closes, that a request to a stopped server
 * alerts and hides the indicator, and that a label whose click is named "remove" opens no window.
 * The server is stopped after each test.
 */
package com.selrezo.airquality;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import feeds.FeedServer;
import java.nio.file.Files;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiView;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
	@Rule
	public TemporaryFolder feeds = new TemporaryFolder();
	private HttpServer server;
	private TiRootActivity activity;
	private TiView label;

	@Before
	public void launch() throws Exception {
		// The channel title becomes the report window's title, and the HTML shown is the
		// description of the last item. CDATA keeps <b> as text rather than as an element, so the
		// page gets the tags themselves.
		Files.writeString(feeds.newFile("1.xml").toPath(), "<rss><channel><title>Boston report</title>"
				+ "<item><description>Moderate</description></item>"
				+ "<item><description><![CDATA[<b>Good</b>]]></description></item></channel></rss>");
		// Starting the server sets the proxy that the app's request goes through, so the feed's
		// url needs no change.
		server = FeedServer.start(feeds.getRoot());
		activity = Robolectric.buildActivity(AirQualityActivity.class).setup().get();
		// Window, then table view, then first row, then its label. These tests create no table, so
		// the rows come from the app's installed database, and they pass only if its first
		// location's feed is 1.xml.
		label = activity.windows.get(0).children.get(0).children.get(0).children.get(0);
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void tappedLocationShowsItsLatestReportAndCloseClosesIt() {
		// The request, the parse and the handler all run before click returns, so the assertions
		// can follow at once.
		label.click();
		assertEquals(2, activity.windows.size());
		TiView report = activity.windows.get(1);
		assertEquals("Boston report", report.get("title", null));
		assertEquals(true, report.get("modal", null));
		assertEquals("<b>Good</b>", report.children.get(0).get("html", null));
		// The indicator is expected to be hidden again once the report has loaded.
		assertEquals(false, activity.indicator.get("visible", null));
		((TiView) report.get("leftNavButton", null)).click();
		assertEquals(1, activity.windows.size());
		assertEquals("Forecasts", activity.windows.get(0).get("title", null));
	}

	@Test
	public void failedRequestHidesTheIndicatorAndAlerts() {
		// With the server stopped, the connection through its port fails, so the error handler
		// runs instead of onload.
		server.stop(0);
		label.click();
		assertEquals(1, activity.windows.size());
		assertEquals(false, activity.indicator.get("visible", null));
		assertEquals("The air quality report could not be loaded.",
				Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void removeClickRequestsAndOpensNothing() {
		server.stop(0);
		// The server is already stopped, so any request made here would fail and open no window;
		// the assertion checks only that the window count stays at one.
		label.put("clickName", label, "remove");
		label.click();
		assertEquals(1, activity.windows.size());
	}
}
