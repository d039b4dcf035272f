package org.appcelerator.titanium;

import android.app.Application;

/**
 * Stand-in for the runtime's application: holds the app info the subclass sets and the system properties.
 */
public class TiApplication extends Application {
	protected ITiAppInfo appInfo;
	private TiProperties systemProperties;

	@Override
	public void onCreate() {
		super.onCreate();
		systemProperties = new TiProperties(getSharedPreferences("titanium", MODE_PRIVATE));
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public TiProperties getSystemProperties() {
		return systemProperties;
	}
}
