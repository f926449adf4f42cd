package zaldezo.sweetselfiecamera.youbeautymakeup;

/**
 * A row of the WorkName table: a name given to a work spec.
 */
public class WorkName {
    public String name;
    public String workSpecId;

    public WorkName(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
