// Media3 (ExoPlayer) stand-in: MediaDrmCallback: answers a DRM session's provisioning and key
// requests.
package w2;

import java.util.UUID;

import l2.KeyRequestData;
import l2.ProvisionRequestData;

public interface DrmCallback {
    byte[] unsupportedBytes(ProvisionRequestData request);

    byte[] getPsshData(UUID uuid, KeyRequestData request);
}
