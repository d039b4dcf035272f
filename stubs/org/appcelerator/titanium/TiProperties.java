package org.appcelerator.titanium;

import android.content.SharedPreferences;

/**
 * Stand-in for the runtime's properties: strings kept in the app's SharedPreferences.
 */
public class TiProperties {
	private final SharedPreferences preferences;

	public TiProperties(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public String getString(String key, String def) {
		return preferences.getString(key, def);
	}

	public void setString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}
}
