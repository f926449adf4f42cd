/*
 * Exercises four separate pieces of the app under Robolectric, each test building its own fixtures
 * from nothing, since the class has no fields. The first test sends one buffer through a codec
 * adapter backed by a host decoder that copies input to output. The second hands a packet reader
 * an input that has already been partly read and peeked. The remaining two feed an insertion
 * adapter duplicate and null-named rows, and make a custom text view load a font named by an XML
 * attribute.
 */
package zaldezo.sweetselfiecamera.youbeautymakeup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import zaldezo.sweetselfiecamera.youbeautymakeup.ui.CustomTextview;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void codecAdapterQueuesInputAndDequeuesOutput() throws Exception {
        // Registers a decoder with 64-byte input and output buffers whose callback copies each
        // input buffer into its output, so the queued bytes come back unchanged.
        ShadowMediaCodec.addDecoder("test.copy", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, 44100, 1);
        // Passes the registered name as the codec info, null for the three middle arguments and 0
        // for the last; the cast to SynchronousMediaCodecAdapter further down relies on the
        // default factory returning that type.
        MediaCodecAdapter adapter = MediaCodecAdapter.Factory.DEFAULT.create(
                new MediaCodecAdapter.Configuration(new MediaCodecInfo("test.copy"), format, null, null, null, 0));
        assertTrue(adapter.isReady());

        int in = adapter.dequeueInputBufferIndex();
        ByteBuffer input = adapter.getInputBuffer(in);
        input.put(new byte[] {1, 2, 3});
        // Queues the three bytes with presentation time 42, which the dequeued BufferInfo must
        // carry back.
        adapter.queueInputBuffer(in, 0, new DecoderInputBuffer(input), 42, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int out;
        // A format-changed result can arrive before the first buffer index, so the loop keeps
        // dequeuing until it gets something else; the loop has no body because the call in the
        // condition does the work.
        while ((out = adapter.dequeueOutputBufferIndex(info)) == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
        }
        // The dequeue sets info.size, here 3, the number of bytes copied through.
        byte[] got = new byte[info.size];
        adapter.getOutputBuffer(out).get(got);
        assertArrayEquals(new byte[] {1, 2, 3}, got);
        assertEquals(42, info.presentationTimeUs);

        // The host codec renders nothing, so the test posts the codec's own frame-rendered event.
        final long[] rendered = new long[1];
        // The listener is bound to a main-looper handler, so its callback runs only when that
        // looper is idled below.
        adapter.setOnFrameRenderedListener(new MediaCodecAdapter.OnFrameRenderedListener() {
            @Override
            public void onFrameRendered(MediaCodecAdapter codec, long presentationTimeUs, long nanoTime) {
                rendered[0] = presentationTimeUs;
            }
        }, new Handler(Looper.getMainLooper()));
        adapter.renderOutputBuffer(out, 0);
        Map<String, Object> event = new HashMap<>();
        // The event map carries media time 42 and system time 7 under index 0, and the listener
        // must receive the 42.
        event.put("0-media-time-us", 42L);
        event.put("0-system-nano", 7L);
        // Reaches MediaCodec's private event method by reflection on the adapter's codec field,
        // which exists only on the synchronous adapter type.
        ReflectionHelpers.callInstanceMethod(MediaCodec.class, ((SynchronousMediaCodecAdapter) adapter).codec,
                "postEventFromNative", ClassParameter.from(int.class, 3), ClassParameter.from(int.class, 0),
                ClassParameter.from(int.class, 0), ClassParameter.from(Object.class, event));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, rendered[0]);

        adapter.release();
        assertFalse(adapter.isReady());
    }

    @Test
    public void readPacketEmptiesBufferAndRewindsPeek() {
        ExtractorInput input = new ExtractorInput(new byte[] {1, 2, 3, 4, 5});
        input.read(new byte[2], 0, 2);
        input.peek(new byte[2], 0, 2);
        PacketTimestampReader reader = new PacketTimestampReader(17);
        reader.packetBuffer.reset(new byte[] {9, 9});

        // Before this call the read position is 2 and the peek position 4; readPacket must return
        // 0, shrink the filled buffer to limit 0, set readStarted and rewind the peek back to 2.
        assertEquals(0, reader.readPacket(input));
        assertEquals(0, reader.packetBuffer.limit);
        assertTrue(reader.readStarted);
        assertEquals(2, input.getPeekPosition());
    }

    @Test
    public void workNameInsertSkipsDuplicateAndNullRows() {
        // Opens the database on the Robolectric application, and the check reads WorkName with raw
        // SQL instead of a DAO query.
        RoomDatabase db = new RoomDatabase(RuntimeEnvironment.getApplication());
        EntityInsertionAdapter adapter = new WorkNameDaoImpl(db).__insertionAdapterOfWorkName;
        // The same pair is inserted twice and then a row with a null name; a count of 1 requires
        // the repeat to be ignored and the null-named row to be dropped, neither throwing.
        adapter.insert(new WorkName("upload", "spec-1"));
        adapter.insert(new WorkName("upload", "spec-1"));
        adapter.insert(new WorkName(null, "spec-2"));

        Cursor c = db.getReadableDatabase().rawQuery("SELECT name, work_spec_id FROM WorkName", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("upload", c.getString(0));
        assertEquals("spec-1", c.getString(1));
        c.close();
        db.close();
    }

    @Test
    public void customTextviewUsesNamedFontFromAssets() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A plain TextView's default typeface is the baseline, and an unknown font name must leave
        // the custom view with exactly that.
        Typeface plain = new TextView(context).getTypeface();
        assertEquals(plain, new CustomTextview(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.fontName, "missing.ttf").build()).getTypeface());

        // No font is shipped: the test adds a package whose assets/font/ holds a host font.
        File apk = File.createTempFile("font", ".zip");
        apk.deleteOnExit();
        // Writes a zip whose only entry is assets/font/clock.ttf, copied from a font file on the
        // test classpath.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk));
             InputStream font = getClass().getClassLoader().getResourceAsStream("fonts/AndroidClock.ttf")) {
            zip.putNextEntry(new ZipEntry("assets/font/clock.ttf"));
            font.transferTo(zip);
        }
        // addAssetPath is hidden AssetManager API reached by reflection; it makes the zip's assets
        // visible through the application's asset manager.
        ReflectionHelpers.callInstanceMethod(context.getAssets(), "addAssetPath", ClassParameter.from(String.class, apk.getPath()));
        CustomTextview view = new CustomTextview(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.fontName, "clock.ttf").build());
        // The attribute gives only clock.ttf, so the view must add the font/ folder itself;
        // assertSame further requires the view and this call to yield the same Typeface object.
        assertSame(Typeface.createFromAsset(context.getAssets(), "font/clock.ttf"), view.getTypeface());
        assertNotEquals(plain, view.getTypeface());
    }
}
