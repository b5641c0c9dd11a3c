// Firebase encoders-json stand-in: writes an object graph as JSON. Plain values, arrays,
// collections and maps are written directly; any other object goes to the encoder registered for
// its class (an object encoder inside braces, a value encoder as one value), else the fallback.
package mb;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class JsonObjectWriter {
    public final JsonWriter writer;
    private final Map<Class<?>, Encoder> encoders;
    private final Map<Class<?>, Encoder> valueEncoders;
    private final Encoder fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonObjectWriter(Writer out, Map<Class<?>, Encoder> encoders,
                            Map<Class<?>, Encoder> valueEncoders, Encoder fallbackEncoder,
                            boolean ignoreNulls) {
        this.writer = new JsonWriter(out);
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    // Adds a named field to the object being encoded; null fields are left out with ignoreNulls.
    public JsonObjectWriter add(String name, Object value) throws IOException {
        if (value == null && ignoreNulls) {
            return this;
        }
        writer.name(name);
        return write(value);
    }

    public JsonObjectWriter write(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Character) {
            writer.value(value.toString());
        } else if (value.getClass().isArray()) {
            writer.beginArray();
            for (int i = 0, n = Array.getLength(value); i < n; i++) {
                write(Array.get(value, i));
            }
            writer.endArray();
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection<?>) value) {
                write(item);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Any key is written here through String.valueOf. The Firebase encoder accepts
                // only String keys and throws on any other.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            writer.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            Encoder encoder = encoders.get(value.getClass());
            writer.beginObject();
            (encoder != null ? encoder : fallbackEncoder).encode(value, this);
            writer.endObject();
        }
        return this;
    }

    // Flushes what was written; the caller flushes the underlying writer.
    public void finish() throws IOException {
        writer.flush();
    }
}
