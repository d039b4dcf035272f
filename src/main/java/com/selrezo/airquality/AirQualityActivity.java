/*
 * Empty subclass, so the app launches with the inherited root activity behaviour.
 */
package com.selrezo.airquality;

import org.appcelerator.titanium.TiRootActivity;

public class AirQualityActivity extends TiRootActivity
{
}
