package app.ui.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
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
import subtitle.ParseOptions;
import subtitle.TimedCues;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerMediaTest {

    private static byte[] box(String type, byte[]... children) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] child : children) {
            body.write(child);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = body.size() + 8;
        out.write(new byte[] {(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size});
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(body.toByteArray());
        return out.toByteArray();
    }

    private static byte[] text(String type, String payload) throws Exception {
        return box(type, payload.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void parseSubtitlesReadsWebvttCueBoxesWithinTheRange() throws Exception {
        ByteArrayOutputStream sample = new ByteArrayOutputStream();
        sample.write(new byte[] {9, 9, 9});
        sample.write(box("vttc", text("sttg", "align:start position:10% line:20%,end bogus:1"),
                text("payl", " <b>Hi</b> &amp; bye ")));
        sample.write(box("vtte"));
        sample.write(box("vttc", text("payl", "plain")));
        sample.write(box("vttc", text("sttg", "align:right")));
        int length = sample.size() - 3;
        sample.write(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9});
        List<TimedCues> out = new ArrayList<>();
        MultiHandler parser = new MultiHandler(9);

        parser.parseSubtitles(sample.toByteArray(), 3, length, new ParseOptions(), out::add);

        assertEquals(1, out.size());
        assertEquals(-9223372036854775807L, out.get(0).startTimeUs);
        List cues = out.get(0).cues;
        assertEquals(3, cues.size());
        Cue styled = (Cue) cues.get(0);
        assertEquals("Hi & bye", styled.text.toString());
        StyleSpan[] bold = ((Spanned) styled.text).getSpans(0, 2, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertNull(styled.textAlignment);
        assertEquals(0.1f, styled.position, 1e-6);
        assertEquals(0, styled.positionAnchor);
        assertEquals(0.9f, styled.size, 1e-6);
        assertEquals(0.2f, styled.line, 1e-6);
        assertEquals(2, styled.lineAnchor);
        // Without settings the cue is centred.
        Cue plain = (Cue) cues.get(1);
        assertEquals("plain", plain.text.toString());
        assertEquals(Layout.Alignment.ALIGN_CENTER, plain.textAlignment);
        assertEquals(0.5f, plain.position, 1e-6);
        // Without a payload the text is empty.
        Cue empty = (Cue) cues.get(2);
        assertEquals("", empty.text.toString());
        assertEquals(1f, empty.position, 1e-6);

        try {
            parser.parseSubtitles(new byte[] {0, 0, 0}, 0, 3, new ParseOptions(), out::add);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Incomplete Mp4Webvtt Top Level box header found.", e.getMessage());
        }
    }

    @Test
    public void streamReadersAreBigEndianAndEndInEndOfData() throws Exception {
        MultiHandler reader = new MultiHandler(3, new ByteArrayInputStream(new byte[] {0x12, 0x34, (byte) 0xF0}));
        assertEquals(0x1234, reader.readUnsignedShort());
        assertEquals(0xF0, reader.readByte());
        try {
            reader.readByte();
            fail();
        } catch (EndOfDataException expected) {
        }

        byte[] buffer = new byte[8];
        MultiHandler partial = new MultiHandler(3, new ByteArrayInputStream(new byte[] {1, 2}));
        assertEquals(0, partial.readFully(0, buffer));
        assertEquals(2, partial.readFully(8, buffer));
        try {
            partial.readFully(8, buffer);
            fail();
        } catch (EndOfDataException expected) {
        }

        MultiHandler skipper = new MultiHandler(3, new ByteArrayInputStream(new byte[5]));
        assertEquals(0, skipper.skip(-1));
        assertEquals(2, skipper.skip(2));
        assertEquals(3, skipper.skip(10));
    }

    @Test
    public void prepareTracksMergesChildGroupsOnceAllChildrenArePrepared() {
        TrackGroup a = new TrackGroup(2, "720p");
        TrackGroup b = new TrackGroup(1, "en", "fr");
        TrackGroup c = new TrackGroup(3, "sub");
        ChildPeriod first = new ChildPeriod();
        first.trackGroups = new TrackGroupList(a, b);
        ChildPeriod second = new ChildPeriod();
        second.trackGroups = new TrackGroupList(c);
        List<String> calls = new ArrayList<>();
        CompositeMediaPeriod period = new CompositeMediaPeriod(Arrays.asList(first, second), new PeriodCallback() {
            @Override
            public void onPrepared(CompositeMediaPeriod p) {
                calls.add("prepared");
            }

            @Override
            public void onChunkFinished(CompositeMediaPeriod p) {
                calls.add("chunk");
            }
        });
        MultiHandler handler = new MultiHandler(7, period);

        handler.prepareTracks();
        assertNull(period.trackGroups);
        assertTrue(calls.isEmpty());
        handler.prepareTracks();
        assertEquals(3, period.trackGroups.length);
        assertSame(a, period.trackGroups.get(0));
        assertSame(b, period.trackGroups.get(1));
        assertSame(c, period.trackGroups.get(2));
        handler.onChunkFinished(first);
        assertEquals(Arrays.asList("prepared", "chunk"), calls);
    }

    @Test
    public void poolKeepsAtMostTenEntries() {
        MultiHandler handler = new MultiHandler(12);
        pool.PoolEntry fresh = handler.obtain();
        List<pool.PoolEntry> entries = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            entries.add(new pool.PoolEntry());
            handler.recycle(entries.get(i));
        }
        for (int i = 0; i < 10; i++) {
            assertSame(entries.get(i), handler.obtain());
        }
        assertNotSame(entries.get(10), handler.obtain());
        assertTrue(fresh != null);
    }
}
