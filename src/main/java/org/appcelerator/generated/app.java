/*
 * A Rhino script function that builds the app's first screen. The body sets the root UI background
 * to white. It then creates a window titled "Forecasts" that loads "current.js", stores it in the
 * script variable win1, and opens it. The call and exec methods are the entry points, and both
 * lead into runBody.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.optimizer.OptRuntime;

public class app extends NativeFunction implements Script {
    public static void main(String[] args) {
        OptRuntime.main(new app(), args);
    }

    @Override
    public int getLanguageVersion() {
        return Context.VERSION_DEFAULT;
    }

    private app parentFunction;

    /**
     * Each property lookup goes through ScriptRuntime, so the calls behave exactly as the
     * equivalent JavaScript would in this scope.
     */
    private static Object runBody(app script,
                                  Context cx,
                                  Scriptable scope,
                                  Scriptable thisObj,
                                  Object[] argsArray)
    {
        // This declares the script's variable win1 in the scope before any statement runs.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        Object titanium = ScriptRuntime.name(cx, scope, "Titanium");
        Object ui = ScriptRuntime.getObjectProp(titanium, "UI", cx, scope);
        Callable setBackgroundColor =
            ScriptRuntime.getPropFunctionAndThis(ui, "setBackgroundColor", cx, scope);
        // lastStoredScriptable returns the object that the function was just read from, which is
        // Titanium.UI, to serve as its this value.
        Scriptable callThis = ScriptRuntime.lastStoredScriptable(cx);
        OptRuntime.call1(setBackgroundColor, callThis, "#fff", cx, scope);
        Scriptable bound = ScriptRuntime.bind(cx, scope, "win1");
        // Titanium.UI is looked up again instead of reusing the earlier reference, so each
        // statement resolves its names independently.
        titanium = ScriptRuntime.name(cx, scope, "Titanium");
        ui = ScriptRuntime.getObjectProp(titanium, "UI", cx, scope);
        Callable createWindow =
            ScriptRuntime.getPropFunctionAndThis(ui, "createWindow", cx, scope);
        callThis = ScriptRuntime.lastStoredScriptable(cx);
        Object[] values =
            new Object[] {
                "current.js", "Forecasts", "#fff", "#000"
            };
        Object[] names =
            new Object[] {
                "url", "title", "backgroundColor", "color"
            };
        // All-zero skip flags make each name/value pair a plain data property. The pairs line up
        // by index, so url is "current.js" and color is "#000".
        int[] skip =
            new int[] {
                0, 0, 0, 0
            };
        Scriptable properties = ScriptRuntime.newObjectLiteral(names, values, skip, cx, scope);
        Object win = OptRuntime.call1(createWindow, callThis, properties, cx, scope);
        ScriptRuntime.setName(bound, win, cx, scope, "win1");
        Object win1 = ScriptRuntime.name(cx, scope, "win1");
        return OptRuntime.callProp0(win1, "open", cx, scope);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj,
            Object[] args) {
        // On the first entry there is no top call yet, so doTopCall sets one up and re-enters this
        // method. Nested calls run the body directly.
        return (!ScriptRuntime.hasTopCall(cx) ? ScriptRuntime
                .doTopCall(this, cx, scope, thisObj, args) : 
                	runBody(this, cx, scope, thisObj, args));
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        // The scope serves as both the scope and this, and no arguments are passed.
        return call(cx, scope, scope, null);
    }

    @Override
    public int getParamCount() {
        return 0;
    }

    @Override
    public int getParamAndVarCount() {
        // There are no parameters and one variable, win1.
        return 1;
    }

    @Override
    public String getFunctionName() {
        return "";
    }

    @Override
    public boolean getParamOrVarConst(int paramOrVarIndex) {
        return false;
    }

    @Override
    public String getParamOrVarName(int paramOrVarIndex) {
        // The only valid index is 0, so this returns win1 whatever index is given.
        return "win1";
    }
}
