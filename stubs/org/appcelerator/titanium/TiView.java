package org.appcelerator.titanium;

import java.util.ArrayList;
import java.util.List;
import org.mozilla.javascript.Scriptable;

/**
 * Stand-in for the runtime's windows and views: keeps the properties it was made with.
 */
public class TiView extends TiProxy {
	private static final String[] WINDOW = {"open", "close"};

	private final TiRootActivity activity;
	private final String type;

	TiView(TiRootActivity activity, String type, Object props) {
		super(type.equals("Window") ? WINDOW : new String[0]);
		this.activity = activity;
		this.type = type;
		set(props);
	}

	@Override
	public String getClassName() {
		return type;
	}

	private void set(Object props) {
		if (props instanceof Scriptable) {
			Scriptable values = (Scriptable) props;
			for (Object id : values.getIds()) {
				put((String) id, this, values.get((String) id, values));
			}
		}
	}

	@Override
	Object invoke(String method, Object[] args) {
		switch (method) {
			case "open":
				set(args.length > 0 ? args[0] : null);
				activity.windows.add(this);
				return null;
			default:
				activity.windows.remove(this);
				return null;
		}
	}
}
