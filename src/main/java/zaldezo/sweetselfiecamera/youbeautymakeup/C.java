/*
 * Holds one shared constant, a zero-length byte array for reuse.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

/**
 * Shared constants.
 */
public final class C {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
