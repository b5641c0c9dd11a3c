/*
 * Holds the sRGB matrices and transfer functions the colour code shares. linearized and
 * delinearized move between 8-bit channels and linear light on a 0..100 scale. The matrices move
 * between linear sRGB and XYZ. yFromLstar and argbFromLstar turn a CIE L* into luminance or into a
 * grey. Separately, an instance wraps one TextView and sets the typeface it is handed.
 */
package app.color;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * sRGB and CIE L* conversions for the colour code, and a font callback (TaskDispatcher kind 0)
 * that applies a fetched typeface to its text view.
 */
public final class ColorUtils {
    /** Linear sRGB (0..100) to CIE XYZ under D65; row 1 gives the relative luminance Y. */
    public static final float[][] MATRIX_LINRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f},
    };

    /**
     * Must stay after MATRIX_LINRGB_TO_XYZ: static fields initialise in text order, and above it
     * that matrix would still be null.
     */
    public static final float[][] MATRIX_XYZ_TO_LINRGB = invert(MATRIX_LINRGB_TO_XYZ);

    /** D65 white, Y = 100. */
    public static final float[] WHITE_POINT_D65 = multiply(MATRIX_LINRGB_TO_XYZ, 100f, 100f, 100f);

    public final TextView view;

    public ColorUtils(TextView view) {
        this.view = view;
    }

    public void apply(Typeface typeface) {
        view.setTypeface(typeface);
    }

    /** An 8-bit sRGB channel to linear light, 0..100 (the sRGB transfer function undone). */
    public static float linearized(int channel) {
        float c = channel / 255f;
        // 255 gives c = 1 and linear 100, and 0 gives 0. Below 0.04045 the curve is linear, and
        // the two branches meet at that threshold.
        float linear = c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
        return linear * 100f;
    }

    /** Linear light 0..100 to an 8-bit sRGB channel, rounded and clamped. */
    public static int delinearized(float linear) {
        float c = linear / 100f;
        float v = c <= 0.0031308f ? c * 12.92f : 1.055f * (float) Math.pow(c, 1 / 2.4f) - 0.055f;
        // Out-of-range input is clipped. Linear 100 gives 255, and negative light gives a negative
        // value that max turns into 0.
        return Math.max(0, Math.min(255, Math.round(v * 255f)));
    }

    /** CIE L* (0..100) to relative luminance Y (0..100). */
    public static float yFromLstar(float lstar) {
        float ft = (lstar + 16f) / 116f;
        float ft3 = ft * ft * ft;
        // Above the CIE threshold the cube holds; below, L* is linear in Y (kappa = 903.2963).
        return (ft3 > 0.008856452f ? ft3 : lstar / 903.2963f) * 100f;
    }

    /** The opaque grey of the given L*. */
    public static int argbFromLstar(float lstar) {
        // For example, L* 50 gives Y of about 18.42, which delinearizes to 119, so the result is
        // the grey (119, 119, 119).
        int c = delinearized(yFromLstar(lstar));
        return Color.rgb(c, c, c);
    }

    /**
     * Row-by-column product of a 3x3 matrix and a column vector, returned as a new array.
     */
    static float[] multiply(float[][] m, float x, float y, float z) {
        return new float[]{
                m[0][0] * x + m[0][1] * y + m[0][2] * z,
                m[1][0] * x + m[1][1] * y + m[1][2] * z,
                m[2][0] * x + m[2][1] * y + m[2][2] * z,
        };
    }

    /** The inverse of a 3x3 matrix by cofactors. */
    static float[][] invert(float[][] m) {
        // Works in double and casts each entry back to float. The determinant must not be zero, or
        // the entries become infinite or NaN.
        double a = m[0][0], b = m[0][1], c = m[0][2];
        double d = m[1][0], e = m[1][1], f = m[1][2];
        double g = m[2][0], h = m[2][1], i = m[2][2];
        double det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new float[][]{
                {(float) ((e * i - f * h) / det), (float) ((c * h - b * i) / det), (float) ((b * f - c * e) / det)},
                {(float) ((f * g - d * i) / det), (float) ((a * i - c * g) / det), (float) ((c * d - a * f) / det)},
                {(float) ((d * h - e * g) / det), (float) ((b * g - a * h) / det), (float) ((a * e - b * d) / det)},
        };
    }
}
