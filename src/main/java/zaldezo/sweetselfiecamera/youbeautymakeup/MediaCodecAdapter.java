/*
 * Declares the operations callers need from a media codec (dequeuing and queuing buffers,
 * rendering and releasing output, surface and parameter changes, flush and release), so they can
 * work against an adapter rather than MediaCodec itself. Adapters are made by a Factory from a
 * Configuration, and the DEFAULT factory is SynchronousMediaCodecAdapter.Factory.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface MediaCodecAdapter {

    /**
     * A factory for {@link MediaCodecAdapter} instances.
     */
    interface Factory {
        Factory DEFAULT = new SynchronousMediaCodecAdapter.Factory();

        /**
         * Creates an adapter using the provided {@link Configuration}.
         *
         * @param configuration The configuration to use.
         * @return A new {@link MediaCodecAdapter} instance.
         * @throws IOException If the creation failed due to an I/O error.
         */
        MediaCodecAdapter create(Configuration configuration) throws IOException;
    }

    /**
     * Parameters for {@link MediaCodecAdapter} instance creation.
     */
    final class Configuration {
        public final MediaCodecInfo codecInfo;
        public final MediaFormat format;
        public final Surface surface;
        public final MediaCrypto crypto;

        public Configuration(MediaCodecInfo codecInfo, MediaFormat format, DrmSession drmSession, Surface surface, MediaCrypto crypto, int flags) {
            this.codecInfo = codecInfo;
            this.format = format;
            this.surface = surface;
            this.crypto = crypto;
        }
    }

    /**
     * Callback for frames drawn to the output surface; it receives the adapter that rendered the
     * frame.
     */
    interface OnFrameRenderedListener {
        void onFrameRendered(MediaCodecAdapter codec, long presentationTimeUs, long nanoTime);
    }

    void flush();

    void release();

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    /**
     * Regular input is queued with a DecoderInputBuffer, while the secure variant below takes an
     * explicit size.
     */
    void queueInputBuffer(int index, int offset, DecoderInputBuffer buffer, long presentationTimeUs, int flag);

    void queueSecureInputBuffer(int index, int offset, int size, long presentationTimeUs, int flag);

    void renderOutputBuffer(int index, long renderTimestampNs);

    /**
     * Lets the output surface be swapped after creation, whereas the surface in a Configuration is
     * a final field.
     */
    void setOutputSurface(Surface surface);

    void releaseOutputBuffer(int index, boolean render);

    void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler);

    void setVideoScalingMode(int videoScalingMode);

    void setParameters(Bundle params);

    boolean isReady();
}
