package org.appcelerator.titanium;

import android.graphics.Color;
import org.mozilla.javascript.Context;

/**
 * Stand-in for the runtime's script namespaces (Titanium.UI, Titanium.Database): each method the
 * scripts call.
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
			default:
				return new TiView(activity, method.substring("create".length()), args[0]);
		}
	}
}
