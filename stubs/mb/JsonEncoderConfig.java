// Firebase encoders-json stand-in: the encoders a JSON data encoder was configured with.
package mb;

import java.util.Map;

public final class JsonEncoderConfig {
    public final Map<Class<?>, Encoder> encoders;
    public final Map<Class<?>, Encoder> valueEncoders;
    public final Encoder fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonEncoderConfig(Map<Class<?>, Encoder> encoders, Map<Class<?>, Encoder> valueEncoders,
                             Encoder fallbackEncoder, boolean ignoreNulls) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
