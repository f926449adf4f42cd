package zaldezo.sweetselfiecamera.youbeautymakeup;

/**
 * Holds the timestamp that the first sample of a stream is shifted to.
 */
public final class TimestampAdjuster {
    public long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
