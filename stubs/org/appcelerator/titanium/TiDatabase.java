package org.appcelerator.titanium;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the runtime's database: the app's SQLite database of that name, through Android's
 * SQLite. A new database is installed from the app's asset of its name plus .sql.
 */
class TiDatabase extends TiProxy {
	private final SQLiteDatabase database;

	TiDatabase(Context context, String name) throws Exception {
		super("execute", "close");
		boolean installed = context.getDatabasePath(name).exists();
		database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
		if (!installed) {
			try (InputStream in = context.getAssets().open(name + ".sql")) {
				for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
					if (!sql.isBlank()) {
						database.execSQL(sql);
					}
				}
			}
		}
	}

	@Override
	Object invoke(String method, Object[] args) {
		switch (method) {
			case "execute":
				return new TiResultSet(database.rawQuery(org.mozilla.javascript.Context.toString(args[0]), null));
			default:
				database.close();
				return null;
		}
	}
}
