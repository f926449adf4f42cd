package zaldezo.sweetselfiecamera.youbeautymakeup;

/**
 * A byte array with a read position and a limit.
 */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this.data = C.EMPTY_BYTE_ARRAY;
    }

    public void reset(byte[] data) {
        this.data = data;
        this.position = 0;
        this.limit = data.length;
    }
}
