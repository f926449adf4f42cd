/*
 * Inserts WorkName rows that map a name to a work spec ID, through a Room insertion adapter tied
 * to the given database. "INSERT OR IGNORE" makes SQLite skip a row that would break a uniqueness
 * constraint rather than fail the insert.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

public final class WorkNameDaoImpl implements WorkNameDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfWorkName;

    public WorkNameDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWorkName = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `WorkName`(`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                WorkName value = (WorkName) entity;
                // Placeholders are 1-based: 1 is name and 2 is work_spec_id, and a null field is
                // bound as SQL NULL instead of a string.
                if (value.name == null) {
                    statement.delegate.bindNull(1);
                } else {
                    statement.delegate.bindString(1, value.name);
                }
                if (value.workSpecId == null) {
                    statement.delegate.bindNull(2);
                } else {
                    statement.delegate.bindString(2, value.workSpecId);
                }
            }
        };
    }

}
