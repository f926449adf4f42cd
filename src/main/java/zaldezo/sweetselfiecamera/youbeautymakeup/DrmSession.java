package zaldezo.sweetselfiecamera.youbeautymakeup;

/**
 * A DRM session handed to MediaCodecAdapter.Configuration, which does not keep it.
 */
public interface DrmSession {
}
