package org.appcelerator.titanium;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * Stand-in base of the runtime's script objects: keeps the properties a script sets on it and
 * answers the methods it was made with through invoke.
 */
public abstract class TiProxy extends ScriptableObject {
	protected TiProxy(String... methods) {
		for (String name : methods) {
			defineProperty(name, new Method(name), DONTENUM);
		}
	}

	@Override
	public String getClassName() {
		return getClass().getSimpleName();
	}

	abstract Object invoke(String method, Object[] args) throws Exception;

	private static class Method extends BaseFunction {
		private final String name;

		Method(String name) {
			this.name = name;
		}

		@Override
		public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
			try {
				Object result = ((TiProxy) thisObj).invoke(name, args);
				return result == null ? Undefined.instance : result;
			} catch (Exception e) {
				throw Context.throwAsScriptRuntimeEx(e);
			}
		}
	}
}
