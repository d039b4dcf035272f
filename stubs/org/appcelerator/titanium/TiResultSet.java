package org.appcelerator.titanium;

import android.database.Cursor;
import org.mozilla.javascript.Context;

/**
 * Stand-in for the runtime's result set: walks an Android cursor from its first row.
 */
class TiResultSet extends TiProxy {
	private final Cursor cursor;

	TiResultSet(Cursor cursor) {
		super("getRowCount", "isValidRow", "fieldByName", "next", "close");
		this.cursor = cursor;
		cursor.moveToFirst();
	}

	@Override
	Object invoke(String method, Object[] args) {
		switch (method) {
			case "getRowCount":
				return cursor.getCount();
			case "isValidRow":
				return !cursor.isAfterLast();
			case "fieldByName":
				return cursor.getString(cursor.getColumnIndexOrThrow(Context.toString(args[0])));
			case "next":
				return cursor.moveToNext();
			default:
				cursor.close();
				return null;
		}
	}
}
