/*
 * CacheTask and ResponseAdapter each take a different role according to the constructor used, and
 * each test here covers one role. The cache roles are the network cache's file names, writes and
 * lookups, a pooled-buffer stream encoder, a digest updater, a DRM callback and a media period's
 * error checks. The adapter roles are a one-character code mapping, audio sink events, a
 * big-endian buffer reader and the animation loader that parses and caches.
 */
package app.cache.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import a2.LoadError;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.runner.ContextHolder;
import g6.ByteArrayPool;
import h4.EventDispatcher;
import j2.LoadingPeriod;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import m5.LoadResult;
import n8.LoadState;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer;

@RunWith(RobolectricTestRunner.class)
public class CacheMediaTest {

    @Test
    public void networkCacheNamesWritesAndFindsFiles() throws Exception {
        // Traced: every non-alphanumeric character of the url is dropped, giving httpsabcd, and
        // the temp flag puts .temp before the .zip extension.
        assertEquals("lottie_cache_httpsabcd.temp.zip", CacheTask.cacheFileName("https://a.b/c-d", CacheFileType.ZIP, true));
        char[] longName = new char[300];
        Arrays.fill(longName, 'a');
        String hashed = CacheTask.cacheFileName(new String(longName), CacheFileType.JSON, false);
        // A 300-character key is too long to use, so the name carries 32 hex digits of a hash
        // instead.
        assertTrue(hashed.matches("lottie_cache_[0-9a-f]{32}\\.json"));

        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "lottie_network_cache");
        dir.delete();
        // A plain file now sits where the cache folder belongs, so getCacheDirectory must replace
        // it with a directory.
        assertTrue(dir.createNewFile());
        CacheTask cache = new CacheTask(0, new ContextHolder(context));
        assertTrue(cache.getCacheDirectory().isDirectory());

        String url = "https://a.b/anim";
        File temp = cache.writeStreamToCache(url, new ByteArrayInputStream("{}".getBytes()), CacheFileType.GZIP);
        assertEquals("{}", new String(Files.readAllBytes(temp.toPath())));
        // Only the temporary file exists, and lookups never return temporary files.
        assertNull(cache.findCachedFile(url));
        File zip = new File(dir, CacheTask.cacheFileName(url, CacheFileType.ZIP, false));
        File json = new File(dir, CacheTask.cacheFileName(url, CacheFileType.JSON, false));
        assertTrue(zip.createNewFile());
        assertEquals(zip, cache.findCachedFile(url));
        assertTrue(json.createNewFile());
        // With both present, the json file wins over the zip.
        assertEquals(json, cache.findCachedFile(url));
    }

    @Test
    public void encodeStreamToFileReturnsThePooledBufferOnEveryPath() throws Exception {
        ByteArrayPool pool = new ByteArrayPool();
        CacheTask encoder = new CacheTask(0, pool);
        File out = File.createTempFile("enc", ".bin");
        out.deleteOnExit();
        assertTrue(encoder.encodeStreamToFile(new ByteArrayInputStream(new byte[70000]), out, null));
        // 70000 bytes take two reads through a 65536-byte buffer, 65536 and then 4464, and that
        // buffer goes back to the pool.
        assertEquals(70000, out.length());
        assertEquals(1, pool.free.size());
        assertEquals(65536, pool.free.get(0).length);
        // A path beneath a regular file cannot be opened, so encoding fails; the pool still holds
        // exactly one buffer, none lost or added.
        assertFalse(encoder.encodeStreamToFile(new ByteArrayInputStream(new byte[1]), new File(out, "x"), null));
        assertEquals(1, pool.free.size());
    }

    @Test
    public void updateDigestAddsKeyThenBigEndianValue() throws Exception {
        CacheTask updater = new CacheTask(23);
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // Traced: the null value adds nothing, not even the key; 1 adds 9, 0, 0, 0, 1; 258 is 1 *
        // 256 + 2, so it adds 9, 0, 0, 1, 2, ten bytes in all.
        updater.updateDigest(new byte[] {9}, null, digest);
        updater.updateDigest(new byte[] {9}, 1, digest);
        updater.updateDigest(new byte[] {9}, 258, digest);
        MessageDigest expected = MessageDigest.getInstance("MD5");
        expected.update(new byte[] {9, 0, 0, 0, 1, 9, 0, 0, 1, 2});
        assertArrayEquals(expected.digest(), digest.digest());
    }

    @Test
    public void drmCallbackAndPeriodErrors() throws Exception {
        byte[] pssh = {1, 2};
        CacheTask drm = new CacheTask(pssh);
        // The same array comes back, not a copy.
        assertSame(pssh, drm.getPsshData(null, null));
        assertThrows(UnsupportedOperationException.class, () -> drm.unsupportedBytes(null));

        LoadingPeriod period = new LoadingPeriod();
        CacheTask thrower = new CacheTask(0, period);
        thrower.maybeThrowError();
        LoadError pending = new LoadError("clipped");
        period.pendingError = pending;
        assertSame(pending, assertThrows(LoadError.class, thrower::maybeThrowError));
        IOException loaderError = new IOException("loader");
        period.loader.error = loaderError;
        // The pending error is still set here, so the loader's error is checked first.
        assertSame(loaderError, assertThrows(IOException.class, thrower::maybeThrowError));
    }


    @Test
    public void ofStringMapsOneCharacterCodes() {
        assertEquals(LoadState.GRANTED, ResponseAdapter.ofString("1").delegate);
        // Only a single character maps; "10" and null both give UNINITIALIZED.
        assertEquals(LoadState.UNINITIALIZED, ResponseAdapter.ofString("10").delegate);
        assertEquals(LoadState.UNINITIALIZED, ResponseAdapter.ofString(null).delegate);
    }

    @Test
    public void audioEventsArePostedToTheDispatchersHandler() {
        EventDispatcher dispatcher = new EventDispatcher(new Handler(Looper.getMainLooper()));
        FfmpegAudioRenderer renderer = new FfmpegAudioRenderer(dispatcher);
        ResponseAdapter adapter = new ResponseAdapter(renderer);
        adapter.onAudioSinkError(new IllegalStateException("sink"));
        adapter.onBuffered(4);
        adapter.onUnderrun(1, 2L, 3L);
        // Events are posted to the dispatcher's handler, not delivered at once.
        assertTrue(dispatcher.delivered.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("audioSinkError", dispatcher.delivered.get(0)[0]);
        // Delivery keeps posting order, and the buffered size 4 sits at index 1 of its record.
        assertEquals(4, dispatcher.delivered.get(1)[1]);
        // Without a handler nothing is posted.
        new ResponseAdapter(new FfmpegAudioRenderer(new EventDispatcher(null))).onPositionAdvanced(5L);
        int[] changed = new int[1];
        renderer.listener = () -> changed[0]++;
        adapter.release();
        adapter.onPositionDiscontinuity();
        adapter.onPlaybackStarted();
        // Across release, discontinuity and playback start, the listener fires exactly once, and
        // both renderer flags end up set.
        assertEquals(1, changed[0]);
        assertTrue(renderer.allowPositionDiscontinuity && renderer.playbackStarted);
    }

    @Test
    public void bufferReadersAreBigEndianAndClamped() throws Exception {
        ResponseAdapter reader = new ResponseAdapter(ByteBuffer.wrap(new byte[] {1, 2, (byte) 0xFF, 4, 6}));
        // Bytes 1 and 2 read big-endian as 1 * 256 + 2 = 258, and 0xFF reads as 255, not -1.
        assertEquals(258, reader.readUnsignedShort());
        assertEquals(255, reader.readUnsignedByte());
        assertEquals(1, reader.skip(1));
        byte[] buffer = new byte[10];
        // Only one byte, the 6, is left after skipping the 4, so a 10-byte read returns 1.
        assertEquals(1, reader.read(10, buffer));
        assertEquals(6, buffer[0]);
        // At the end read returns -1 and skip returns 0, while readUnsignedByte throws.
        assertEquals(-1, reader.read(10, buffer));
        assertEquals(0, reader.skip(3));
        assertThrows(m6.EndOfDataException.class, reader::readUnsignedByte);
    }

    @Test
    public void loadAnimationParsesAndCachesByContentTypeOrExtension() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CacheTask cache = new CacheTask(0, new ContextHolder(context));
        ResponseAdapter loader = new ResponseAdapter(cache);
        String url = "https://x.test/a.json?v=1";
        LoadResult json = loader.loadAnimation(context, url, new ByteArrayInputStream("{\"v\":\"5\"}".getBytes()), null, url);
        assertEquals("5", ((JSONObject) json.value).getString("v"));
        File cached = cache.findCachedFile(url);
        // Traced: the url without punctuation is httpsxtestajsonv1, so the cached name ends in
        // v1.json.
        assertTrue(cached.getName().endsWith("v1.json"));

        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("anim.json"));
            out.write("{\"w\":1}".getBytes());
        }
        // The content type is text/plain, so the .lottie extension before the query must be what
        // has the body read as a zip whose json entry is parsed.
        LoadResult fromZip = loader.loadAnimation(context, "https://x.test/b.lottie?x", new ByteArrayInputStream(zip.toByteArray()), "text/plain", null);
        assertEquals(1, ((JSONObject) fromZip.value).getInt("w"));

        // A failed parse keeps only the temporary file, which the cache lookup never returns.
        String bad = "https://x.test/c";
        LoadResult broken = loader.loadAnimation(context, bad, new ByteArrayInputStream("{oops".getBytes()), "application/json", bad);
        assertNotNull(broken.error);
        assertNull(cache.findCachedFile(bad));
        assertTrue(new File(cache.getCacheDirectory(), CacheTask.cacheFileName(bad, CacheFileType.JSON, true)).exists());
    }
}
