// Glide stand-in: Encoder: writes data to a file, reporting whether it was written.
package d6;

import java.io.File;

public interface DataEncoder {
    boolean encodeStreamToFile(Object data, File file, EncodeOptions options);
}
