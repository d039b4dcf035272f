/*
 * Supplies the fixed application metadata that the framework reads through the app-info interface.
 * Each getter returns a constant, so changing what the app reports means editing these literals.
 * Constructing an instance also has a side effect: it writes the deploy type into the
 * application's system properties.
 */
package com.selrezo.airquality;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public class AirQualityAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The constructor changes app-wide state, not just this object, so every instance forces the
	 * "ti.deploytype" property to "production" on the given application.
	 */
	public AirQualityAppInfo(TiApplication app) 
	{
		app.getSystemProperties().setString("ti.deploytype", "production");
	}
	
    @Override
    public String getId() { return "com.example.airquality"; }

    @Override
    public String getName() { return "Air Quality"; }

    @Override
    public String getVersion() { return "1.0"; }

    @Override
    public String getPublisher() { return "sample_publisher"; }

    @Override
    public String getUrl() { return "www.airquality.example"; }

    @Override
    public String getCopyright() { return "2010 by Example Author"; }
    
    @Override
    public String getDescription() { return "No description provided"; }

    @Override
    public String getIcon() { return "default_app_logo.png"; }

    /**
     * A constant true, so analytics stay on regardless of any runtime setting.
     */
    @Override
    public boolean isAnalyticsEnabled() { return true; }

    @Override
    public String getGUID() { return "00000000-0000-0000-0000-000000000000"; }

    /**
     * Both display flags return false, so the window keeps its status bar and navigation bar.
     */
    @Override
    public boolean isFullscreen() { return false; }

    @Override
    public boolean isNavBarHidden() { return false; }
}
