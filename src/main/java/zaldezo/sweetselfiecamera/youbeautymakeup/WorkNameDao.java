package zaldezo.sweetselfiecamera.youbeautymakeup;

/**
 * DAO of the WorkName table; rows are written through WorkNameDaoImpl's insertion adapter.
 */
public interface WorkNameDao {
}
