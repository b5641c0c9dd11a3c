/*
 * Precomputes, once for each set of conditions, the constants that Cam16's forward and inverse
 * steps read. These are the per-channel adaptation factors, F_L and its fourth root, the
 * background ratio n and the values derived from it, and the white's achromatic response aw. adapt
 * and unadapt apply and undo the nonlinear response compression using these factors.
 */
package app.color;

/**
 * The CAM16 viewing conditions: the values derived once from the white point, the adapting
 * luminance, the background and the surround.
 */
public final class ViewingConditions {
    /** CAM16's cone response matrix (XYZ to RGB) and its inverse. */
    public static final float[][] M16 = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f},
    };
    /**
     * Initialised after M16 and before DEFAULT, whose constructor uses M16, because static fields
     * initialise in text order.
     */
    public static final float[][] M16_INVERSE = ColorUtils.invert(M16);

    /**
     * sRGB's D65 white, an adapting field of 200/pi lux scaled by a mid-grey (L* 50) background,
     * that background as Yb, and an average surround.
     */
    public static final ViewingConditions DEFAULT = new ViewingConditions(ColorUtils.WHITE_POINT_D65,
            (float) (200.0 / Math.PI * ColorUtils.yFromLstar(50f) / 100f), ColorUtils.yFromLstar(50f), 1.0f, 0.69f, 1.0f);

    /**
     * For DEFAULT, n is about 0.184 (Y 18.42 over the white's 100), which gives z of about 1.91
     * and nbb of about 1.017.
     */
    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    /** Per-channel degree-of-adaptation factors. */
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    /**
     * whitePoint is XYZ, la the adapting luminance in cd/m2, yb the background's Y; f, c and nc
     * describe the surround.
     */
    public ViewingConditions(float[] whitePoint, float la, float yb, float f, float c, float nc) {
        float[] rgbW = ColorUtils.multiply(M16, whitePoint[0], whitePoint[1], whitePoint[2]);
        // Degree of adaptation to the white, clamped to 0..1.
        float d = f * (1f - (1f / 3.6f) * (float) Math.exp((-la - 42f) / 92f));
        // With DEFAULT's la of about 11.7 and f of 1, d comes to about 0.85. A d of 1 would scale
        // each channel fully to the white's Y, while a d of 0 leaves every rgbD factor at 1.
        d = Math.max(0f, Math.min(1f, d));
        this.rgbD = new float[]{
                d * whitePoint[1] / rgbW[0] + 1f - d,
                d * whitePoint[1] / rgbW[1] + 1f - d,
                d * whitePoint[1] / rgbW[2] + 1f - d,
        };
        // Luminance-level adaptation factor F_L.
        float k = 1f / (5f * la + 1f);
        float k4 = k * k * k * k;
        // For la of about 11.7, k is near 0.0168 and k^4 is negligible, so fl is about 0.1 *
        // cbrt(58.6), roughly 0.39.
        this.fl = k4 * la + 0.1f * (1f - k4) * (1f - k4) * (float) Math.cbrt(5f * la);
        this.flRoot = (float) Math.pow(fl, 0.25);
        this.n = yb / whitePoint[1];
        this.z = 1.48f + (float) Math.sqrt(n);
        this.nbb = 0.725f / (float) Math.pow(n, 0.2);
        this.ncb = nbb;
        this.c = c;
        this.nc = nc;
        // Runs last because adapt reads fl, which is set above. aw is then the achromatic response
        // of the adapted white, the reference for J 100.
        float[] aW = adapt(rgbW[0] * rgbD[0], rgbW[1] * rgbD[1], rgbW[2] * rgbD[2]);
        this.aw = (2f * aW[0] + aW[1] + 0.05f * aW[2] - 0.305f) * nbb;
    }

    /** The post-adaptation cone responses of adapted RGB values (each with CAM16's +0.1). */
    float[] adapt(float r, float g, float b) {
        return new float[]{adapt(r), adapt(g), adapt(b)};
    }

    private float adapt(float component) {
        float p = (float) Math.pow(fl * Math.abs(component) / 100f, 0.42);
        // signum keeps the sign of negative inputs, and an input of 0 gives exactly 0.1.
        return Math.signum(component) * 400f * p / (p + 27.13f) + 0.1f;
    }

    /** The inverse of adapt for one channel. */
    float unadapt(float adapted) {
        float response = adapted - 0.1f;
        float abs = Math.abs(response);
        // max keeps base from going negative: a response whose magnitude is above 400, beyond
        // adapt's range, yields 0.
        float base = Math.max(0f, 27.13f * abs / (400f - abs));
        return Math.signum(response) * 100f / fl * (float) Math.pow(base, 1.0 / 0.42);
    }
}
