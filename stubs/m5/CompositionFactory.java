// Lottie stand-in: LottieCompositionFactory: a composition is read from a JSON stream or from the
// first .json entry of a zip stream; here the composition is the parsed JSON document (nothing is
// rendered). A read or parse failure is the result's error. The stream is closed in every case.
package m5;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

public final class CompositionFactory {
    private CompositionFactory() {
    }

    public static LoadResult fromJsonStream(InputStream stream, String cacheKey) {
        try {
            // This stub ignores cacheKey. Lottie caches the composition under that key.
            return new LoadResult(new JSONObject(readAll(stream)), null);
        } catch (Exception e) {
            return new LoadResult(null, e);
        } finally {
            close(stream);
        }
    }

    public static LoadResult fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        try {
            ZipEntry entry;
            while ((entry = stream.getNextEntry()) != null) {
                String name = entry.getName();
                // Entries under __MACOSX are resource forks, not animations.
                if (!entry.isDirectory() && !name.contains("__MACOSX") && name.endsWith(".json")) {
                    // This returns at the first JSON entry and reads none of the images or fonts
                    // that follow. Lottie reads the whole zip and attaches its images.
                    return new LoadResult(new JSONObject(readAll(stream)), null);
                }
            }
            return new LoadResult(null, new IllegalArgumentException("Unable to parse composition"));
        } catch (Exception e) {
            return new LoadResult(null, e);
        } finally {
            close(stream);
        }
    }

    private static String readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void close(InputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
            // Nothing is left to read from it.
        }
    }
}
