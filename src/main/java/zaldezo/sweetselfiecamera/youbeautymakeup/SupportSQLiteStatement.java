package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement; callers bind through delegate.
 */
public final class SupportSQLiteStatement {
    public final SQLiteStatement delegate;

    public SupportSQLiteStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }
}
