package org.appcelerator.titanium;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import java.util.ArrayList;
import java.util.List;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * Stand-in for the runtime's launch activity: runs the compiled app.js in a Rhino scope holding
 * Titanium, its alias Ti and alert (an Android alert dialog), and keeps the windows the scripts
 * open, in order, and the activity indicator.
 */
public class TiRootActivity extends Activity {
	public final List<TiView> windows = new ArrayList<>();
	public TiView indicator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ITiAppInfo appInfo = ((TiApplication) getApplication()).getAppInfo();
		if (appInfo.isNavBarHidden()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		if (appInfo.isFullscreen()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);
		setTitle(appInfo.getName());
		run("app.js", null);
	}

	/** Runs the compiled script of that file name by exec, in a new scope whose currentWindow is window. */
	void run(String url, TiView window) {
		Context cx = Context.enter();
		try {
			ScriptableObject scope = cx.initStandardObjects();
			Scriptable titanium = cx.newObject(scope);
			TiModule ui = new TiModule(this, "setBackgroundColor", "createWindow", "createTableView",
					"createTableViewRow", "createLabel", "createActivityIndicator", "createWebView", "createButton");
			ui.put("currentWindow", ui, window);
			Scriptable iPhone = cx.newObject(scope);
			for (String constants : new String[] {"ActivityIndicatorStyle", "SystemButtonStyle"}) {
				Scriptable plain = cx.newObject(scope);
				plain.put("PLAIN", plain, 0);
				iPhone.put(constants, iPhone, plain);
			}
			ui.put("iPhone", ui, iPhone);
			titanium.put("UI", titanium, ui);
			titanium.put("Database", titanium, new TiModule(this, "open"));
			titanium.put("Network", titanium, new TiModule(this, "createHTTPClient"));
			scope.put("Titanium", scope, titanium);
			scope.put("Ti", scope, titanium);
			scope.put("alert", scope, new BaseFunction() {
				@Override
				public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
					new AlertDialog.Builder(TiRootActivity.this).setMessage(Context.toString(args[0])).show();
					return Undefined.instance;
				}
			});
			String name = "org.appcelerator.generated." + url.substring(0, url.length() - ".js".length());
			((Script) Class.forName(name).getConstructor().newInstance()).exec(cx, scope);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			Context.exit();
		}
	}
}
