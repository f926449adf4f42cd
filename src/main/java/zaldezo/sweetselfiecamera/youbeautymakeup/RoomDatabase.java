/*
 * Opens the "work.db" SQLite file at schema version 1 and creates the WorkName table in it.
 * Statements are compiled on the writable database and wrapped for callers.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database, holding the WorkName table.
 */
public class RoomDatabase extends SQLiteOpenHelper {

    public RoomDatabase(Context context) {
        super(context, "work.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS WorkName (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(name, work_spec_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Running onCreate again on upgrade is harmless because the table is created only if it
        // doesn't exist, so existing rows are kept.
        onCreate(db);
    }

    /**
     * getWritableDatabase opens the file, creating it on first use, before the SQL is compiled.
     */
    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(getWritableDatabase().compileStatement(sql));
    }
}
