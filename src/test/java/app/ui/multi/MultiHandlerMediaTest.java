/*
 * Exercises several roles of MultiHandler, each picked by the constructor's first number: parsing
 * boxed WebVTT cues, big-endian stream reading and skipping, merging the track groups of child
 * periods, and a bounded entry pool. Each test builds its own handler, so no state crosses tests.
 */
package app.ui.multi;

import static org.junit.Assert.*;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import common.TrackGroup;
import cues.Cue;
import media.ChildPeriod;
import media.CompositeMediaPeriod;
import media.PeriodCallback;
import reader.EndOfDataException;
import source.TrackGroupList;
import subtitle.TimedCues;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerMediaTest {

    /**
     * Builds a box from a 4-byte big-endian size that counts the 8 header bytes plus the body,
     * then the 4-character type, then the children in order. Strings are written as UTF-8 and
     * everything else as raw bytes, so an empty box is exactly 8 bytes.
     */
    private static byte[] box(String type, Object... children) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Object c : children) {
            body.write(c instanceof String ? ((String) c).getBytes("UTF-8") : (byte[]) c);
        }
        int size = body.size() + 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size});
        out.write(type.getBytes("US-ASCII"));
        body.writeTo(out);
        return out.toByteArray();
    }

    @Test
    public void parseSubtitlesReadsWebvttCueBoxesWithinTheRange() throws Exception {
        // Of the four inner boxes only the three vttc boxes yield cues, and the vtte box is passed
        // over. The 3-byte arrays pad both ends.
        byte[] cues = box("wrap", new byte[] {9, 9, 9},
                box("vttc", box("sttg", "align:start position:10% line:20%,end bogus:1"), box("payl", " <b>Hi</b> &amp; bye ")),
                box("vtte"), box("vttc", box("payl", "plain")), box("vttc", box("sttg", "align:right")), new byte[] {1, 2, 3});
        List<TimedCues> out = new ArrayList<>();
        MultiHandler parser = new MultiHandler(9);
        // Skips the test box's header and the 3 leading bytes; the trailing 3 are past the limit.
        parser.parseSubtitles(cues, 11, cues.length - 14, new subtitle.ParseOptions(), out::add);

        List list = out.get(0).cues;
        assertEquals(3, list.size());
        Cue styled = (Cue) list.get(0);
        // The payload is trimmed and its entity decoded, and the bold tag becomes a style span
        // over the two letters checked next.
        assertEquals("Hi & bye", styled.text.toString());
        assertEquals(1, ((Spanned) styled.text).getSpans(0, 2, StyleSpan.class).length);
        assertNull(styled.textAlignment);
        // position:10% becomes 0.1, and the expected size of 0.9 is 1 minus that position.
        assertEquals(0.1f, styled.position, 1e-6);
        assertEquals(0.9f, styled.size, 1e-6);
        assertEquals(2, styled.lineAnchor);
        Cue plain = (Cue) list.get(1);
        assertEquals(Layout.Alignment.ALIGN_CENTER, plain.textAlignment);
        assertEquals(0.5f, plain.position, 1e-6);
        // The last vttc box has settings but no payload, so its text is empty.
        assertEquals("", ((Cue) list.get(2)).text.toString());
        // Three bytes are shorter than the 8-byte size-and-type header, so the parser rejects them
        // with this message.
        try {
            parser.parseSubtitles(new byte[3], 0, 3, null, out::add);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Incomplete Mp4Webvtt Top Level box header found.", e.getMessage());
        }
    }

    @Test
    public void streamReadersAreBigEndianAndEndInEndOfData() throws Exception {
        MultiHandler reader = new MultiHandler(3, new ByteArrayInputStream(new byte[] {0x12, 0x34, (byte) 0xF0, 7}));
        assertEquals(0x1234, reader.readUnsignedShort());
        assertEquals(0xF0, reader.readByte());
        byte[] buffer = new byte[8];
        // A zero-length read returns 0. A request for eight bytes with one byte left returns 1,
        // and the next read throws rather than returning 0.
        assertEquals(0, reader.readFully(0, buffer));
        assertEquals(1, reader.readFully(8, buffer));
        assertThrows(EndOfDataException.class, () -> reader.readFully(8, buffer));
        assertThrows(EndOfDataException.class, reader::readByte);
        MultiHandler skipper = new MultiHandler(3, new ByteArrayInputStream(new byte[5]));
        // A negative count skips nothing. Of five bytes, 2 are skipped, and then only the
        // remaining 3 of the requested 10.
        assertEquals(0, skipper.skip(-1));
        assertEquals(2, skipper.skip(2));
        assertEquals(3, skipper.skip(10));
    }

    @Test
    public void prepareTracksMergesChildGroupsOnceAllArePrepared() {
        TrackGroup a = new TrackGroup(2), b = new TrackGroup(1), c = new TrackGroup(3);
        ChildPeriod first = new ChildPeriod();
        first.trackGroups = new TrackGroupList(a, b);
        ChildPeriod second = new ChildPeriod();
        second.trackGroups = new TrackGroupList(c);
        List<String> calls = new ArrayList<>();
        CompositeMediaPeriod period = new CompositeMediaPeriod(Arrays.asList(first, second), new PeriodCallback() {
            public void onPrepared(CompositeMediaPeriod p) {
                calls.add("prepared");
            }

            public void onChunkFinished(CompositeMediaPeriod p) {
                calls.add("chunk");
            }
        });
        MultiHandler handler = new MultiHandler(7, period);
        handler.prepareTracks();
        // One call is not enough, because the composite period publishes no groups until the
        // second call.
        assertNull(period.trackGroups);
        handler.prepareTracks();
        // Groups are joined in child order, so a and b of the first child take indices 0 and 1,
        // and c of the second child takes index 2.
        assertSame(c, period.trackGroups.get(2));
        assertSame(b, period.trackGroups.get(1));
        handler.onChunkFinished(first);
        // The prepared callback fired once, and the child's finished chunk then reaches the same
        // callback.
        assertEquals(Arrays.asList("prepared", "chunk"), calls);
    }

    @Test
    public void poolKeepsAtMostTenEntries() {
        MultiHandler handler = new MultiHandler(12);
        assertNotNull(handler.obtain());
        List<pool.PoolEntry> entries = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            entries.add(new pool.PoolEntry());
            handler.recycle(entries.get(i));
        }
        // Entries come back in the order they were recycled, and only the first ten of the eleven
        // were kept.
        for (int i = 0; i < 10; i++) {
            assertSame(entries.get(i), handler.obtain());
        }
        // The eleventh was dropped, so this obtain yields an entry outside the list.
        assertFalse(entries.contains(handler.obtain()));
    }
}
