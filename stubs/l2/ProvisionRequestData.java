// Media3 (ExoPlayer) stand-in: ExoMediaDrm.ProvisionRequest: the provisioning data and URL.
package l2;

public final class ProvisionRequestData {
    public final byte[] data;
    public final String defaultUrl;

    public ProvisionRequestData(byte[] data, String defaultUrl) {
        this.data = data;
        this.defaultUrl = defaultUrl;
    }
}
