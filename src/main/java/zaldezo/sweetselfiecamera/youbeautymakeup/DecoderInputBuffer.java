package zaldezo.sweetselfiecamera.youbeautymakeup;

import java.nio.ByteBuffer;

/**
 * Input for a codec: the bytes written into data, up to its position, are what gets queued.
 */
public final class DecoderInputBuffer {
    public ByteBuffer data;

    public DecoderInputBuffer(ByteBuffer data) {
        this.data = data;
    }
}
