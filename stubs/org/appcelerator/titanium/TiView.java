package org.appcelerator.titanium;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;

/**
 * Stand-in for the runtime's windows and views: keeps the properties it was made with, the views
 * put into it (a table view's data rows among them) and its event listeners. The host taps it with
 * click().
 */
public class TiView extends TiProxy {
	private static final String[] VIEW = {"add", "addEventListener", "show", "hide"};
	private static final String[] WINDOW = {"add", "addEventListener", "show", "hide", "open", "close",
			"setLeftNavButton"};

	private final TiRootActivity activity;
	private final String type;
	private final Map<String, List<Function>> listeners = new HashMap<>();
	public TiView parent;
	public final List<TiView> children = new ArrayList<>();

	TiView(TiRootActivity activity, String type, Object props) {
		super(type.equals("Window") ? WINDOW : VIEW);
		this.activity = activity;
		this.type = type;
		set(props);
		if (type.equals("TableView")) {
			for (Object row : (List<?>) get("data", this)) {
				add(row);
			}
		}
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

	private void add(Object view) {
		TiView child = (TiView) view;
		child.parent = this;
		children.add(child);
	}

	/** Fires click on this view and each view that holds it, up to its window. */
	public void click() {
		NativeObject event = new NativeObject();
		event.put("source", event, this);
		for (TiView view = this; view != null; view = view.parent) {
			if (view.type.equals("TableViewRow")) {
				event.put("row", event, view);
			}
		}
		Context cx = Context.enter();
		try {
			for (TiView view = this; view != null; view = view.parent) {
				for (Function listener : view.listeners.getOrDefault("click", List.of())) {
					listener.call(cx, listener.getParentScope(), view, new Object[] {event});
				}
			}
		} finally {
			Context.exit();
		}
	}

	@Override
	Object invoke(String method, Object[] args) {
		switch (method) {
			case "add":
				add(args[0]);
				return null;
			case "addEventListener":
				listeners.computeIfAbsent(Context.toString(args[0]), type -> new ArrayList<>()).add((Function) args[1]);
				return null;
			case "show":
			case "hide":
				// show and hide only set the visible property in this stub and nothing is drawn,
				// unlike Titanium, which shows or hides the view on screen.
				put("visible", this, method.equals("show"));
				return null;
			case "setLeftNavButton":
				put("leftNavButton", this, args[0]);
				return null;
			case "open":
				set(args.length > 0 ? args[0] : null);
				// Opening a window in this stub only adds it to the activity's list and runs its
				// url script. Titanium would also display the window.
				activity.windows.add(this);
				if (has("url", this)) {
					activity.run(Context.toString(get("url", this)), this);
				}
				return null;
			default:
				activity.windows.remove(this);
				return null;
		}
	}
}
