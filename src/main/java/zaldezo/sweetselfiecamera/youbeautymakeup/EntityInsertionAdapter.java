package zaldezo.sweetselfiecamera.youbeautymakeup;

/**
 * Inserts entities with the statement of createQuery(), bound by bind().
 */
public abstract class EntityInsertionAdapter {
    public final RoomDatabase database;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /** Returns the new row id, or -1 when the row was not inserted. */
    public long insert(Object entity) {
        SupportSQLiteStatement statement = database.compileStatement(createQuery());
        try {
            bind(statement, entity);
            return statement.delegate.executeInsert();
        } finally {
            statement.delegate.close();
        }
    }
}
