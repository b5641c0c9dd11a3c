// Media3 (ExoPlayer) stand-in: ExoMediaDrm.KeyRequest: the license request's data and URL.
package l2;

public final class KeyRequestData {
    public final byte[] data;
    public final String licenseServerUrl;

    public KeyRequestData(byte[] data, String licenseServerUrl) {
        this.data = data;
        this.licenseServerUrl = licenseServerUrl;
    }
}
