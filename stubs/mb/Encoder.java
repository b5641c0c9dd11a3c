// Firebase encoders stand-in: writes one value through the JSON object writer (object encoders add
// named fields; value encoders write a single value).
package mb;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, JsonObjectWriter writer) throws IOException;
}
