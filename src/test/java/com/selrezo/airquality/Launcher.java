package com.selrezo.airquality;

import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.mozilla.javascript.Scriptable;

/**
 * The start, not a test: does the Android host's part, launching the app from its manifest, and
 * prints what the screen holds. Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() {
		TiRootActivity activity = Robolectric.buildActivity(AirQualityActivity.class).setup().get();
		System.out.println("Activity: " + activity.getTitle());
		print(activity);
	}

	private static void print(TiRootActivity activity) {
		for (TiView window : activity.windows) {
			print(window, "  ");
		}
	}

	private static void print(TiView view, String indent) {
		StringBuilder line = new StringBuilder(indent + view.getClassName());
		for (Object id : view.getIds()) {
			Object value = view.get((String) id, view);
			if (!(value instanceof Scriptable)) {
				line.append(' ').append(id).append('=').append(value);
			}
		}
		System.out.println(line);
		for (TiView child : view.children) {
			print(child, indent + "  ");
		}
	}
}
