package org.appcelerator.titanium;

import android.graphics.Color;
import org.mozilla.javascript.Context;

/**
 * Stand-in for the runtime's script namespaces (Titanium.UI, Titanium.Database,
 * Titanium.Network): each method the scripts call. An activity indicator shows over the activity,
 * which keeps it.
 */
class TiModule extends TiProxy {
	private final TiRootActivity activity;

	TiModule(TiRootActivity activity, String... methods) {
		super(methods);
		this.activity = activity;
	}

	@Override
	Object invoke(String method, Object[] args) throws Exception {
		switch (method) {
			case "setBackgroundColor":
				String color = Context.toString(args[0]).replaceAll("^#(.)(.)(.)$", "#$1$1$2$2$3$3");
				activity.getWindow().getDecorView().setBackgroundColor(Color.parseColor(color));
				return null;
			case "open":
				return new TiDatabase(activity, Context.toString(args[0]));
			case "createHTTPClient":
				return new TiHTTPClient();
			default:
				TiView view = new TiView(activity, method.substring("create".length()), args[0]);
				if (method.equals("createActivityIndicator")) {
					activity.indicator = view;
				}
				return view;
		}
	}
}
