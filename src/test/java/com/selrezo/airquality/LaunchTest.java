/*
 * Launches AirQualityActivity under Robolectric and checks the state it starts in: which app info
 * the application holds, the deploy type property, the activity title taken from the app name, and
 * that exactly one window, Forecasts, is open.
 */
package com.selrezo.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.appcelerator.titanium.TiRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchOpensTheForecastsWindow() {
		TiRootActivity activity = Robolectric.buildActivity(AirQualityActivity.class).setup().get();
		AirQualityApplication application = (AirQualityApplication) activity.getApplication();
		assertTrue(application.getAppInfo() instanceof AirQualityAppInfo);
		// The system properties read from the "titanium" shared preferences, so this passes only
		// if the application has written the deploy type there by the time the activity is set up.
		assertEquals("production", application.getSystemProperties().getString("ti.deploytype", null));
		assertEquals(application.getAppInfo().getName(), activity.getTitle().toString());
		// A window joins this list when it opens and leaves it when it closes, so a size of one
		// means launch opened just the first window.
		assertEquals(1, activity.windows.size());
		assertEquals("Forecasts", activity.windows.get(0).get("title", null));
	}
}
