package zaldezo.sweetselfiecamera.youbeautymakeup;

/**
 * Input over a byte array with a read position and a peek position that runs ahead of it.
 */
public class ExtractorInput {
    public final byte[] data;
    public int position;
    public int peekPosition;

    public ExtractorInput(byte[] data) {
        this.data = data;
    }

    /** Reads up to length bytes; returns how many, or -1 at the end. */
    public int read(byte[] target, int offset, int length) {
        int count = Math.min(length, data.length - position);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, position, target, offset, count);
        position += count;
        peekPosition = Math.max(peekPosition, position);
        return count;
    }

    /** Like read, but moves only the peek position. */
    public int peek(byte[] target, int offset, int length) {
        int count = Math.min(length, data.length - peekPosition);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, peekPosition, target, offset, count);
        peekPosition += count;
        return count;
    }

    public long getPeekPosition() {
        return peekPosition;
    }

    public void resetPeekPosition() {
        peekPosition = position;
    }
}
