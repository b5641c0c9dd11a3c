/*
 * Converts between packed sRGB colours and CAM16 appearance values. fromInt runs the forward
 * model: sRGB to linear light, then to XYZ, then to M16 cone responses, through chromatic and
 * response adaptation, and finally to hue, lightness J and chroma C. toInt runs the same steps
 * backwards for any viewing conditions. The private constructor derives the UCS coordinates from
 * J, hue and colourfulness M, so values from both factories are ready for distance comparisons.
 */
package app.color;

import android.graphics.Color;

/**
 * A colour in the CAM16 appearance model: lightness J, chroma C and hue h (degrees), with the
 * CAM16-UCS coordinates J*, a*, b* in which Euclidean distance tracks perceived difference.
 */
public final class Cam16 {
    public final float hue;
    public final float chroma;
    public final float jValue;
    public final float jStar;
    public final float aStar;
    public final float bStar;

    private Cam16(float jValue, float chroma, float hue, float colorfulness) {
        this.jValue = jValue;
        this.chroma = chroma;
        this.hue = hue;
        // J* compresses high lightness. J 50 gives 1.7 * 50 / 1.35, about 62.96, while J 100 gives
        // 170 / 1.7 = 100.
        this.jStar = 1.7f * jValue / (1f + 0.007f * jValue);
        // M* grows logarithmically with colourfulness. M 0 gives 0, so a* and b* are 0 for a grey
        // whatever its hue.
        float mStar = (float) (Math.log1p(0.0228 * colorfulness) / 0.0228);
        double hueRadians = Math.toRadians(hue);
        this.aStar = (float) (mStar * Math.cos(hueRadians));
        this.bStar = (float) (mStar * Math.sin(hueRadians));
    }

    /** The appearance of an sRGB colour (alpha ignored) in the default viewing conditions. */
    public static Cam16 fromInt(int argb) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        float[] xyz = ColorUtils.multiply(ColorUtils.MATRIX_LINRGB_TO_XYZ, ColorUtils.linearized(Color.red(argb)),
                ColorUtils.linearized(Color.green(argb)), ColorUtils.linearized(Color.blue(argb)));
        float[] rgb = ColorUtils.multiply(ViewingConditions.M16, xyz[0], xyz[1], xyz[2]);
        float[] adapted = vc.adapt(rgb[0] * vc.rgbD[0], rgb[1] * vc.rgbD[1], rgb[2] * vc.rgbD[2]);
        float ra = adapted[0];
        float ga = adapted[1];
        float ba = adapted[2];
        // Opponent colour dimensions: red-green a and yellow-blue b.
        float a = (11f * ra - 12f * ga + ba) / 11f;
        float b = (ra + ga - 2f * ba) / 9f;
        // atan2 returns -180..180 degrees. For example, a 0 and b -1 gives -90, which the step
        // below moves to 270, so hue always lies in 0 up to 360.
        float hue = (float) Math.toDegrees(Math.atan2(b, a));
        if (hue < 0f) {
            hue += 360f;
        }
        float achromatic = (2f * ra + ga + 0.05f * ba - 0.305f) * vc.nbb;
        // J is the achromatic response relative to the white's, aw, raised to c * z, so a response
        // equal to aw gives J 100. max keeps a negative response from producing NaN in pow.
        float j = 100f * (float) Math.pow(Math.max(0f, achromatic / vc.aw), vc.c * vc.z);
        float eccentricity = 0.25f * (float) (Math.cos(Math.toRadians(hue) + 2.0) + 3.8);
        float denominator = ra + ga + 1.05f * ba;
        // A zero sum would divide by zero. t is then set to 0, so alpha and chroma come out 0.
        float t = denominator == 0f ? 0f
                : 50000f / 13f * vc.nc * vc.ncb * eccentricity * (float) Math.hypot(a, b) / denominator;
        float alpha = (float) (Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73));
        float c = alpha * (float) Math.sqrt(j / 100.0);
        // Colourfulness M is the chroma scaled by the fourth root of F_L for these conditions.
        return new Cam16(j, c, hue, c * vc.flRoot);
    }

    /** The colour of the given lightness, chroma and hue in the default viewing conditions. */
    public static Cam16 fromJch(float j, float c, float h) {
        // Uses the default conditions' F_L root, as fromInt does, so values from either factory
        // compare in the same UCS space.
        return new Cam16(j, c, h, c * ViewingConditions.DEFAULT.flRoot);
    }

    /** The opaque sRGB colour that shows this appearance in the given conditions, clamped to sRGB. */
    public int toInt(ViewingConditions vc) {
        // Inverts C = alpha * sqrt(J / 100). A chroma or J of 0 gives alpha 0, which avoids
        // dividing by zero and makes t and gamma 0, so the result is a neutral grey.
        float alpha = chroma == 0f || jValue == 0f ? 0f : chroma / (float) Math.sqrt(jValue / 100.0);
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        double hueRadians = Math.toRadians(hue);
        float cos = (float) Math.cos(hueRadians);
        float sin = (float) Math.sin(hueRadians);
        float eccentricity = 0.25f * (float) (Math.cos(hueRadians + 2.0) + 3.8);
        // Inverts J = 100 * (A / Aw)^(c * z) to recover the achromatic response A.
        float achromatic = vc.aw * (float) Math.pow(jValue / 100.0, 1.0 / (vc.c * vc.z));
        float p1 = eccentricity * 50000f / 13f * vc.nc * vc.ncb;
        float p2 = achromatic / vc.nbb + 0.305f;
        // The forward equations solved for the opponent dimensions at this hue.
        float gamma = 23f * p2 * t / (23f * p1 + 11f * t * cos + 108f * t * sin);
        float a = gamma * cos;
        float b = gamma * sin;
        // These three rows invert fromInt's achromatic and opponent equations, recovering the
        // adapted cone responses from p2, a and b.
        float ra = (460f * p2 + 451f * a + 288f * b) / 1403f;
        float ga = (460f * p2 - 891f * a - 261f * b) / 1403f;
        float ba = (460f * p2 - 220f * a - 6300f * b) / 1403f;
        // unadapt undoes the compression, and dividing by the rgbD factors that fromInt multiplied
        // by gives the unadapted cone responses; M16's inverse then gives XYZ.
        float[] xyz = ColorUtils.multiply(ViewingConditions.M16_INVERSE, vc.unadapt(ra) / vc.rgbD[0],
                vc.unadapt(ga) / vc.rgbD[1], vc.unadapt(ba) / vc.rgbD[2]);
        float[] linear = ColorUtils.multiply(ColorUtils.MATRIX_XYZ_TO_LINRGB, xyz[0], xyz[1], xyz[2]);
        // delinearized clips each channel to 0..255, so an appearance outside sRGB comes back with
        // clipped channels rather than failing.
        return Color.rgb(ColorUtils.delinearized(linear[0]), ColorUtils.delinearized(linear[1]),
                ColorUtils.delinearized(linear[2]));
    }
}
