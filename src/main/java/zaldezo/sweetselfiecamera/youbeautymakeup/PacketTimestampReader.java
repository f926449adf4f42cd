/*
 * Holds per-PID state for reading packet timestamps: a TimestampAdjuster built with 0L, a reusable
 * packet buffer, progress flags and three timestamps.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

public final class PacketTimestampReader {

    public final TimestampAdjuster timestampAdjuster;
    public final ParsableByteArray packetBuffer;
    public final int pid;
    public boolean readStarted;
    public boolean finished;

    public boolean seekPending;
    public long firstTimestampUs;
    public long lastTimestampUs;
    public long seekTimeUs;

    public PacketTimestampReader(int pid) {
        this.pid = pid;
        this.timestampAdjuster = new TimestampAdjuster(0L);
        // All three timestamps start at the same value, Long.MIN_VALUE + 1, until they are set.
        this.firstTimestampUs = -9223372036854775807L;
        this.lastTimestampUs = -9223372036854775807L;
        this.seekTimeUs = -9223372036854775807L;
        this.packetBuffer = new ParsableByteArray();
    }

    /**
     * Only resets state: it sets readStarted, rewinds the input's peek position and returns 0
     * without any read call.
     */
    public final int readPacket(ExtractorInput extractorInput) {
        packetBuffer.reset(C.EMPTY_BYTE_ARRAY);
        readStarted = true;
        extractorInput.resetPeekPosition();
        return 0;
    }
}
