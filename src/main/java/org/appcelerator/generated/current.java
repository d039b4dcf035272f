/*
 * Builds a Titanium screen that lists locations stored in a local database as table rows; tapping
 * a row fetches that location's feed over HTTP and shows its description in a modal window. One
 * class serves as every JavaScript function of the script, and the index field picks which static
 * body call runs: 0 top level, 1 getTable, 2 row click, 3 load, 4 close button, 5 error. Each
 * nested function object is built with the scope it must see, so later handlers reach earlier
 * variables such as actInd and w through the activation scope of the handler that created them.
 * The top-level body must run first, since it defines getTable, fills the table and registers the
 * row click listener.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Node;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.ast.FunctionNode;
import org.mozilla.javascript.optimizer.OptRuntime;

public class current extends NativeFunction implements Script
{

	/**
	 * Boxed Integer so it can go straight into an object literal's Object[] values; used as the
	 * row height of 40.
	 */
	private static Integer ROW_HEIGHT = new Integer(40);
	/**
	 * Used three times as the label's left, top and bottom inset of 5.
	 */
	private static Integer MARGIN = new Integer(5);
	private static Integer LABEL_WIDTH = new Integer(200);
	private static Integer INDICATOR_MARGIN = new Integer(10);
	private static Integer INDICATOR_SIZE = new Integer(50);
	private static Integer FONT_SIZE = new Integer(15);
	/**
	 * Replaces the indicator's width of 10 with 210 after creation, leaving room for the message
	 * text.
	 */
	private static Integer MESSAGE_WIDTH = new Integer(210);


	// getTable(): builds one table row per stored location
	private static Object buildRows(current function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// The parent scope comes from the scope given at construction in initMain (the script
		// scope), so Titanium and Ti resolve there rather than in the caller's scope.
		Scriptable parentScope = function.getParentScope();

		if (args.length < 1) {
			// Pads a call with no arguments to one undefined element, so reading args[0] cannot go
			// out of bounds.
			args = ScriptRuntime.padArguments(args, 1);
		}

		Object x = args[0];

		Object rowCounter = Undefined.instance;

		// Empty array that gets one row per database record, indexed from 0 by rowIndex.
		Scriptable data = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope);
		Object db = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope , "Titanium"), "Database", cx, parentScope), "open", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "airqualitydb", cx, parentScope);

		Object rows = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(db, "execute", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "SELECT * FROM AIRQUALITY", cx, parentScope);

		// The row count is fetched but not kept; the loop below stops on isValidRow instead.
		OptRuntime.callProp0(rows, "getRowCount", cx, parentScope);

		double rowIndex = 0.0D;
		double locationCount = 0.0D;

		// Walks the result set cursor: each pass reads the current record, then next() moves on,
		// so with zero records the body never runs and data stays empty.
		while (ScriptRuntime.toBoolean(OptRuntime.callProp0(rows, "isValidRow", cx, parentScope))) {
			locationCount += 1.0D;

			Object title = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rows, "fieldByName", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "name", cx, parentScope);

			// Feed address is the fixed prefix, the record's id field and ".xml", joined with
			// JavaScript string addition.
			String url = ScriptRuntime.add((Object) ScriptRuntime.add("http://feeds.enviroflash.info/rss/realtime/", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rows, "fieldByName", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "id", cx, parentScope)), ".xml");

			// clickName "row" on the row, not "remove", lets onRowClick go on to load the feed
			// when the row is tapped.
			Object row = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope , "Ti"), "UI", cx, parentScope), "createTableViewRow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "height", "className", "clickName" }, new Object[] { ROW_HEIGHT, "datarow", "row" }, new int[] { 0, 0, 0 }, cx, parentScope), cx, parentScope);

			Object label = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope , "Ti"), "UI", cx, parentScope), "createLabel", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "text", "left", "top", "bottom", "width", "color", "url", "clickName" }, new Object[] { title, MARGIN, MARGIN, MARGIN, LABEL_WIDTH, "#000", url, "city" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, cx, parentScope), cx, parentScope);

			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(row, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), label, cx, parentScope);

			// The same address is stored on the row itself, since onRowClick reads it from
			// e.row.url, not from the label.
			ScriptRuntime.setObjectProp(row, "url", ScriptRuntime.add((Object) ScriptRuntime.add("http://feeds.enviroflash.info/rss/realtime/", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rows, "fieldByName", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "id", cx, parentScope)), ".xml"), cx);

			// rowIndex and locationCount both count from 0.0, so after three records the rows sit
			// at slots 0, 1 and 2 and rowIndex is 3.
			ScriptRuntime.setObjectIndex(data, rowIndex, row, cx);

			OptRuntime.callProp0(rows, "next", cx, parentScope);
			rowIndex = 1.0D + rowIndex;
		}

		// The result set is closed before the database that produced it.
		OptRuntime.callProp0(rows, "close", cx, parentScope);
		OptRuntime.callProp0(db, "close", cx, parentScope);


		// Returns {data: rows}, which initMain passes straight to createTableView as its options.
		return ScriptRuntime.newObjectLiteral(new Object[] { "data" }, new Object[] { data }, new int[] { 0 }, cx, parentScope);
	}


	// top-level script body
	private static Object initMain(current function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Sets up the script's top-level declarations in scope before any of them are used.
		ScriptRuntime.initScript(function, thisObj, cx, scope, false);

		current fn = new current(scope, cx, 1);
		fn.parentFunction = function;
		OptRuntime.initFunction(fn, FunctionNode.FUNCTION_STATEMENT, scope, cx);

		// Each bind/setName pair assigns a top-level variable; bind locates the scope that holds
		// the name, and setName writes the value there.
		Scriptable winBinding = ScriptRuntime.bind(cx, scope, "win");
		ScriptRuntime.setName(winBinding, ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope , "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "win");

		Scriptable tableviewBinding = ScriptRuntime.bind(cx, scope, "tableview");

		// Calls getTable with no arguments and uses its {data: ...} result as the table's options.
		Object tableview = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope , "Titanium"), "UI", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.callName0("getTable", cx, scope), cx, scope);

		ScriptRuntime.setName(tableviewBinding, tableview, cx, scope, "tableview");

		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope , "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope , "tableview"), cx, scope);

		// getPropFunctionAndThis stores the tableview as the pending this value, which
		// lastStoredScriptable reads back on the next line; the two calls must stay adjacent.
		Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope , "tableview"), "addEventListener", cx, scope);

		Scriptable callThis = ScriptRuntime.lastStoredScriptable(cx);
		// The row click handler (index 2) is created with the script scope, so its e, actInd and
		// xhr live in its own activation, whose parent is that scope.
		current rowClickFunction = new current(scope, cx, 2);
		rowClickFunction.parentFunction = function;

		// The top-level result is the return value of addEventListener.
		return OptRuntime.call2(addEventListener, callThis, "click", rowClickFunction, cx, scope);
	}


	// row click handler
	private static Object onRowClick(current function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		// An activation object holds the parameter e and the locals actInd and xhr, so the load
		// and error handlers created below still see them after this call returns.
		Scriptable e = ScriptRuntime.createFunctionActivation(function, parentScope, args);
		ScriptRuntime.enterActivationFunction(cx, e);

		try {
			// The tapped element's clickName decides the action; rows carry "row" and labels
			// "city".
			Object clickName = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, e , "e"), "source", cx, e), "clickName", cx, e); //{ e.source.clickName }

			// Loose JavaScript equality, so any value equal to "remove" ends the handler with
			// nothing shown.
			boolean remove = ScriptRuntime.eq(clickName, "remove");

			if (!remove) {
				Scriptable actIndBinding = ScriptRuntime.bind(cx, e, "actInd");

				ScriptRuntime.setName(actIndBinding, OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, e , "Titanium"), "UI", cx, e), "createActivityIndicator", cx, e), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "bottom", "height", "width", "style" }, new Object[] { INDICATOR_MARGIN, INDICATOR_SIZE, INDICATOR_MARGIN, ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, e , "Titanium"), "UI", cx, e), "iPhone", cx, e), "ActivityIndicatorStyle", cx, e), "PLAIN", cx, e) }, new int[] { 0, 0, 0, 0 }, cx, e), cx, e), cx, e, "actInd");

				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, e , "actInd"), "style", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, e , "Titanium"), "UI", cx, e), "iPhone", cx, e), "ActivityIndicatorStyle", cx, e), "PLAIN", cx, e), cx);

				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, e , "actInd"), "font", ScriptRuntime.newObjectLiteral(new Object[] { "fontFamily", "fontSize", "fontWeight" }, new Object[] { "Helvetica Neue", FONT_SIZE, "bold" }, new int[] { 0, 0, 0 }, cx, e), cx);

				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, e , "actInd"), "color", "white", cx);

				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, e , "actInd"), "message", "Loading...", cx);

				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, e , "actInd"), "width", MESSAGE_WIDTH, cx);

				OptRuntime.callProp0(ScriptRuntime.name(cx, e , "actInd"), "show", cx, e);

				Scriptable xhrBinding = ScriptRuntime.bind(cx, e, "xhr");

				ScriptRuntime.setName(xhrBinding, OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, e , "Ti"), "Network", cx, e), "createHTTPClient", cx, e), cx, e, "xhr");

				// Opens a GET to the url stored on the tapped row by buildRows.
				OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, e , "xhr"), "open", cx, e), ScriptRuntime.lastStoredScriptable(cx), "GET", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, e , "e"), "row", cx, e), "url", cx, e), cx, e);
				// Load handler (index 3) gets this activation as its scope, so it can hide actInd
				// once the feed arrives.
				current fn = new current(e, cx, 3);
				fn.parentFunction = function.parentFunction;
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, e , "xhr"), "onload", fn, cx);
				// Error handler (index 5) also gets this activation, for the same reach to actInd.
				current onerror = new current(e, cx, 5);
				onerror.parentFunction = function.parentFunction;
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, e , "xhr"), "onerror", onerror, cx);

				// send comes after both handlers are attached, so neither callback can be missed.
				OptRuntime.callProp0(ScriptRuntime.name(cx, e , "xhr"), "send", cx, e);

			}
		} finally {
			 ScriptRuntime.exitActivationFunction(cx);
		}

		return Undefined.instance;
	}


	// xhr success handler
	private static Object onXhrLoad(current function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		// Own activation for doc, items, doctitle, c, item, description, w, wb and b; its parent
		// is the row click activation, where actInd is found.
		Scriptable e = ScriptRuntime.createFunctionActivation(function, parentScope, args);
		ScriptRuntime.enterActivationFunction(cx, e);

		try {

			Scriptable docBinding = ScriptRuntime.bind(cx, e, "doc");
			// thisObj is the HTTP client the handler was attached to, so responseXML is the
			// fetched feed.
			ScriptRuntime.setName(docBinding, ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(thisObj, "responseXML", cx), "documentElement", cx, e), cx, e, "doc");

			Scriptable itemsBinding = ScriptRuntime.bind(cx, e, "items");
			ScriptRuntime.setName(itemsBinding, OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, e , "doc"), "getElementsByTagName", cx, e), ScriptRuntime.lastStoredScriptable(cx), "item", cx, e), cx, e, "items");

			Scriptable doctitleBinding = ScriptRuntime.bind(cx, e, "doctitle");
			// Title is the text of the first node matched by the XPath //channel/title/text(),
			// used below as the window title.
			ScriptRuntime.setName(doctitleBinding, ScriptRuntime.getObjectProp(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, e , "doc"), "evaluate", cx, e), ScriptRuntime.lastStoredScriptable(cx), "//channel/title/text()", cx, e), "item", cx, e), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, e), "nodeValue", cx, e), cx, e, "doctitle");

			Scriptable cBinding = ScriptRuntime.bind(cx, e, "c");
			ScriptRuntime.setName(cBinding, OptRuntime.zeroObj, cx, e, "c");

			// Counts c from 0 while it is below items.length; with 4 items the body runs for c =
			// 0, 1, 2 and 3.
			while (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, e , "c"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, e , "items"), "length", cx, e))) {
				Scriptable itemBinding = ScriptRuntime.bind(cx, e, "item");
				ScriptRuntime.setName(itemBinding, OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, e , "items"), "item", cx, e), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, e , "c"), cx, e), cx, e, "item");

				Scriptable descriptionBinding = ScriptRuntime.bind(cx, e, "description");
				// Each pass rebinds description to the text of the item's first description
				// element, so after the loop it holds the last item's text.
				ScriptRuntime.setName(descriptionBinding, ScriptRuntime.getObjectProp(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, e , "item"), "getElementsByTagName", cx, e), ScriptRuntime.lastStoredScriptable(cx), "description", cx, e), "item", cx, e), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, e), "text", cx, e), cx, e, "description");

				// c++ (post-increment)
				ScriptRuntime.nameIncrDecr(e, "c", cx, Node.POST_FLAG);
			}

			Scriptable wBinding = ScriptRuntime.bind(cx, e, "w");
			// Window titled with the feed title; its web view below renders description as HTML.
			ScriptRuntime.setName(wBinding, OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, e , "Ti"), "UI", cx, e), "createWindow", cx, e), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title" }, new Object[] { ScriptRuntime.name(cx, e , "doctitle") }, new int[] { 0 }, cx, e), cx, e), cx, e, "w");

			Scriptable wbBinding = ScriptRuntime.bind(cx, e, "wb");
			ScriptRuntime.setName(wbBinding, OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, e , "Ti"), "UI", cx, e), "createWebView", cx, e), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "html" }, new Object[] { ScriptRuntime.name(cx, e , "description") }, new int[] { 0 }, cx, e), cx, e), cx, e, "wb");

			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, e , "w"), "add", cx, e), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, e , "wb"), cx, e);

			// Indicator is hidden once the content is built, before the window opens.
			OptRuntime.callProp0(ScriptRuntime.name(cx, e , "actInd"), "hide", cx, e);

			Scriptable bBinding = ScriptRuntime.bind(cx, e, "b");
			// Close button with plain system style at bottom 0 and left 0.
			ScriptRuntime.setName(bBinding, OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, e , "Titanium"), "UI", cx, e), "createButton", cx, e), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "style", "bottom", "left" }, new Object[] { "Close", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, e , "Titanium"), "UI", cx, e), "iPhone", cx, e), "SystemButtonStyle", cx, e), "PLAIN", cx, e), OptRuntime.zeroObj, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, cx, e), cx, e), cx, e, "b");

			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, e , "w"), "setLeftNavButton", cx, e), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, e , "b"), cx, e);

			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, e , "w"), "add", cx, e), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, e , "b"), cx, e);

			Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, e , "b"), "addEventListener", cx, e);

			Scriptable callThis = ScriptRuntime.lastStoredScriptable(cx);
			// Close handler (index 4) is created with this activation, so its lookup of w finds
			// this window.
			current fn = new current(e, cx, 4);
			fn.parentFunction = function.parentFunction;

			OptRuntime.call2(addEventListener, callThis, "click", fn, cx, e);

			// Opens the window as modal.
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, e , "w"), "open", cx, e), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "modal" }, new Object[] { Boolean.TRUE }, new int[] { 0 }, cx, e), cx, e);

			return Undefined.instance;
		} finally {
			ScriptRuntime.exitActivationFunction(cx);
		}
	}



	// Handler for modal close button
	private static Object onCloseClick(current function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();

		// w resolves through the load handler's activation that this function was created in,
		// closing the window built there.
		OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope , "w"), "close", cx, parentScope);

		return Undefined.instance;
	}


	// xhr error handler: the request failed or timed out
	private static Object onXhrError(current function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();

		// actInd is found in the row click activation, so the failed request stops the indicator
		// shown for it.
		OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope , "actInd"), "hide", cx, parentScope);

		// Shows a global alert and returns whatever alert returns.
		return OptRuntime.callName(new Object[] { "The air quality report could not be loaded." }, "alert", cx, parentScope);
	}

	/**
	 * Top-level script object, handed from each creator to the functions it builds.
	 */
	private current parentFunction;
	/**
	 * Selects which body call runs and which name and slot data the getters report; fixed at
	 * construction.
	 */
	private int index;

	/**
	 * Used by main; index 0 runs the top-level body and no scope is set up here.
	 */
	public current()
	{
		index = 0;
	}

	/**
	 * Index 2, 3 and 4 take their named init; 0, 1, 5 and any other value take initScript, and all
	 * of them call initScriptFunction with scope.
	 */
	public current(Scriptable scope, Context cx, int index)
	{
		this.index = index;
		switch(this.index) {
			case 2:
				initRowClick(cx, scope);
				break;
			case 3:
				initXhrLoad(cx, scope);
				break;
			case 4:
				initCloseClick(cx, scope);
				break;
			default:
				initScript(cx, scope);
				break;
		}
	}

	/**
	 * initScriptFunction sets this function's parent scope and prototype from scope, which is why
	 * each body's getParentScope returns the scope given at construction.
	 */
	private final void initScript(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

		private final void initRowClick(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

			private final void initXhrLoad(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

			private final void initCloseClick(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}


	public static void main(String[] args)
	{
		// Runs this as a script through the optimizer runtime, which reaches exec and so the
		// top-level body.
		OptRuntime.main(new current(), args);
	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Runs the selected body directly only once a top-level call is active; otherwise
		// doTopCall sets one up and calls back into this method.
		if (ScriptRuntime.hasTopCall(cx))
		{
			switch(index) {
				case 1:
					return buildRows(this, cx, scope, thisObj, args);
				case 2:
					return onRowClick(this, cx, scope, thisObj, args);
				case 3:
					return onXhrLoad(this, cx, scope, thisObj, args);
				case 4:
					return onCloseClick(this, cx, scope, thisObj, args);
				case 5:
					return onXhrError(this, cx, scope, thisObj, args);
				default:
					return initMain(this, cx, scope, thisObj, args);
			}
		}
		return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
	}

	@Override
	public final Object exec(Context cx, Scriptable scope)
	{
		// Script entry: the scope is also the this object and there are no arguments, with index 0
		// leading to initMain.
		return call(cx, scope, scope, null);
	}

	@Override
	public String getFunctionName()
	{
		// Only getTable has a name; every other index reports an empty string.
		String name = null;
		switch(index) {
			case 1:
				name = "getTable";
				break;
			case 2:
				name = "";
				break;
			case 3:
				name = "";
				break;
			case 4:
				name = "";
				break;
			default:
				name = "";
		}
		return name;
	}

	@Override
	public int getLanguageVersion()
	{
		return Context.VERSION_DEFAULT;
	}

	@Override
	public int getParamAndVarCount()
	{
		// Number of parameter and variable slots per function, e.g. 11 for getTable and 0 for the
		// close handler; the default 3 covers the top level.
		int count = 3;
		switch(index) {
			case 1:
				count = 11;
				break;
			case 2:
				count = 3;
				break;
			case 3:
				count = 9;
				break;
			case 4:
				count = 0;
				break;
			default:
				count = 3;
		}
		return count;
	}

	@Override
	public int getParamCount()
	{
		// Declared parameter count: one for getTable and for the row click handler (its e), none
		// for the rest.
		int count = 0;
		switch(index) {
			case 1:
				count = 1;
				break;
			case 2:
				count = 1;
				break;
			case 3:
				count = 0;
				break;
			case 4:
				count = 0;
				break;
			default:
				count = 0;
		}
		return count;
	}

	@Override
	public boolean getParamOrVarConst(int i)
	{
		// Every branch yields false, so no slot is const for any index or slot number.
		boolean constness = false;
		switch(index) {
			case 1:
				switch(i) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					default:
						constness = false;
						break;
				}
				break;
			case 2:
				switch(i) {
					case 0:
					case 1:
					case 2:
					default:
						constness = false;
						break;
				}
				break;
			case 3:
				switch(i) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					default:
						constness = false;
						break;
				}
				break;
			case 4:
				switch(i) {
					case 0:
					case 1:
					case 2:
					case 3:
					default:
						constness = false;
						break;
				}
				break;
			default:
				switch(i) {
					case 0:
					case 1:
					case 2:
					case 3:
					default:
						constness = false;
						break;
				}
				break;
		}
		return constness;
	}

	@Override
	public String getParamOrVarName(int i)
	{
		// Maps a slot number to its variable name; in each switch the default branch answers slot
		// 0 and any number not listed.
		String name = null;
		switch(index) {
			case 1:
				switch(i) {
					case 1:
						name = "data";
						break;
					case 2:
						name = "x";
						break;
					case 3:
						name = "rowCounter";
						break;
					case 4:
						name = "db";
						break;
					case 5:
						name = "rows";
						break;
					case 6:
						name = "locationCount";
						break;
					case 7:
						name = "title";
						break;
					case 8:
						name = "url";
						break;
					case 9:
						name = "row";
						break;
					case 10:
						name = "label";
						break;
					default:
						name = "deletes";
				}
				break;
			case 2:
				switch(i) {
					case 1:
						name = "actInd";
						break;
					case 2:
						name = "xhr";
						break;
					default:
						name = "e";
				}
				break;
			case 3:
				switch(i) {
					case 1:
						name = "items";
						break;
					case 2:
						name = "doctitle";
						break;
					case 3:
						name = "c";
						break;
					case 4:
						name = "item";
						break;
					case 5:
						name = "description";
						break;
					case 6:
						name = "w";
						break;
					case 7:
						name = "wb";
						break;
					case 8:
						name = "b";
						break;
					default:
						name = "doc";
				}
				break;
			case 4:
				// The close handler declares no slots, so no name exists for it.
				name = null;
				break;
			default:
				switch(i) {
					case 1:
						name = "getTable";
						break;
					case 2:
						name = "tableview";
						break;
					default:
						name = "win";
				}
		}
		return name;
	}

}
