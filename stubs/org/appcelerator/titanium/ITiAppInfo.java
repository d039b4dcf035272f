package org.appcelerator.titanium;

/**
 * Stand-in for the runtime's app metadata interface: the getters the app's AirQualityAppInfo fills.
 */
public interface ITiAppInfo {
	String getId();
	String getName();
	String getVersion();
	String getPublisher();
	String getUrl();
	String getCopyright();
	String getDescription();
	String getIcon();
	boolean isAnalyticsEnabled();
	String getGUID();
	boolean isFullscreen();
	boolean isNavBarHidden();
}
