/*
 * Wraps one MediaCodec that Factory has already configured and started, and passes each adapter
 * call on to it. Dequeues use a zero timeout, so callers poll rather than block. The started flag
 * is set in the constructor and cleared by release, and it is all that isReady reports.
 * Frame-rendered callbacks are re-issued with this adapter as their source.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * MediaCodecAdapter that hands each call straight on to a MediaCodec used in synchronous mode.
 */
public final class SynchronousMediaCodecAdapter implements MediaCodecAdapter {

    /**
     * Creates the codec from the configuration's codec name, then configures and starts it.
     * MediaCodec needs this order before any buffer can be dequeued.
     */
    public static class Factory implements MediaCodecAdapter.Factory {
        @Override
        public MediaCodecAdapter create(Configuration configuration) throws IOException {
            MediaCodec codec = MediaCodec.createByCodecName(configuration.codecInfo.name);
            // Passing 0 as the flags configures the codec as a decoder, not an encoder.
            codec.configure(configuration.format, configuration.surface, configuration.crypto, 0);
            codec.start();
            // The adapter is returned already started, which is why the constructor sets started
            // to true.
            return new SynchronousMediaCodecAdapter(codec);
        }
    }

    public final MediaCodec codec;
    public boolean started;

    public SynchronousMediaCodecAdapter(MediaCodec codec) {
        this.codec = codec;
        this.started = true;
    }

    @Override
    public void flush() {
        // Flushing leaves started unchanged, so isReady stays true afterwards.
        codec.flush();
    }

    @Override
    public void release() {
        // The flag is cleared before the codec is released, so isReady turns false even if release
        // throws.
        started = false;
        codec.release();
    }

    @Override
    public int dequeueInputBufferIndex() {
        // With a zero timeout the call returns at once, either with an index or with
        // MediaCodec.INFO_TRY_AGAIN_LATER when no input buffer is free.
        return codec.dequeueInputBuffer(0);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        // Also a zero timeout. Negative results are the codec's INFO_ codes, for example one
        // reporting a changed output format.
        return codec.dequeueOutputBuffer(bufferInfo, 0);
    }

    @Override
    public android.media.MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return codec.getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return codec.getOutputBuffer(index);
    }

    /**
     * For example, an offset of 0 and a buffer position of 4096 queue 4096 bytes.
     */
    @Override
    public void queueInputBuffer(int index, int offset, DecoderInputBuffer buffer, long presentationTimeUs, int flag) {
        // buffer.data is the codec's input buffer the caller wrote into from offset on, so its
        // position marks the end of the written bytes.
        codec.queueInputBuffer(index, offset, buffer.data.position() - offset, presentationTimeUs, flag);
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, int size, long presentationTimeUs, int flag) {
        // Describes one subsample in which all size bytes are clear and none are encrypted, so the
        // secure path receives the data unencrypted.
        MediaCodec.CryptoInfo info = new MediaCodec.CryptoInfo();
        info.set(1, new int[] {size}, new int[] {0}, new byte[16], new byte[16], MediaCodec.CRYPTO_MODE_UNENCRYPTED);
        codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flag);
    }

    @Override
    public void renderOutputBuffer(int index, long renderTimestampNs) {
        // Called with a timestamp, releaseOutputBuffer renders the buffer to the surface at that
        // system time in nanoseconds.
        codec.releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        codec.setOutputSurface(surface);
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        // With render true the buffer goes to the surface; with false it is dropped. Either way
        // the index goes back to the codec.
        codec.releaseOutputBuffer(index, render);
    }

    @Override
    public void setOnFrameRenderedListener(final OnFrameRenderedListener listener, Handler handler) {
        // Wraps the listener so that its callbacks name this adapter rather than the raw codec.
        codec.setOnFrameRenderedListener(new MediaCodec.OnFrameRenderedListener() {
            @Override
            public void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
                listener.onFrameRendered(SynchronousMediaCodecAdapter.this, presentationTimeUs, nanoTime);
            }
        }, handler);
    }

    @Override
    public void setVideoScalingMode(int videoScalingMode) {
        codec.setVideoScalingMode(videoScalingMode);
    }

    @Override
    public void setParameters(Bundle params) {
        codec.setParameters(params);
    }

    @Override
    public boolean isReady() {
        // Reports only the started flag and never queries the codec.
        return started;
    }
}
