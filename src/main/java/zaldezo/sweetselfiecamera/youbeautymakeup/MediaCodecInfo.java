package zaldezo.sweetselfiecamera.youbeautymakeup;

/**
 * Names the codec an adapter is created for.
 */
public final class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
