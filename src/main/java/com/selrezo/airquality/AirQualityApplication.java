/*
 * Application entry point that installs the app's own metadata after framework start-up.
 */
package com.selrezo.airquality;

import org.appcelerator.titanium.TiApplication;

public class AirQualityApplication extends TiApplication {
	@Override
	public void onCreate() {
		super.onCreate();
		// This runs after super.onCreate(), so the framework's own setup finishes before appInfo
		// is replaced.
		this.appInfo = new AirQualityAppInfo(this);
	}
}
