/*
 * Builds a ColorStateList from a selector XML resource: createFromXml skips to the first start tag
 * and hands off to createFromXmlInner, which turns each direct item child into one color and one
 * state specification. An item's color may be a plain color, a reference resolved through
 * Resources, or a nested color state list whose default color is taken. That color is then
 * adjusted by an optional alpha multiplier and an optional L* target. The L* adjustment searches
 * CAM16 tone and chroma for a color at the requested lightness near the original hue, and resource
 * lookups reuse the per-thread TypedValue in typedValueCache.
 */
package app.color;

import calc.MathUtils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Skips whitespace, comments and other events up to the root element; input with no start tag
     * ends in XmlPullParserException instead of an empty list. It is also called recursively for
     * nested color resources.
     */
    public static ColorStateList createFromXml(
            Resources r, XmlResourceParser parser, Resources.Theme theme)
            throws IOException, XmlPullParserException {

        // The attribute set reads from the parser itself, so later reads see the attributes of
        // whichever element the parser sits on, which is each item in turn.
        final AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        return createFromXmlInner(r, parser, attrs, theme);
    }

    /**
     * Expects the parser on the root start tag; any tag but selector is rejected with the parser
     * position in the message. A selector with no items yields a ColorStateList built from empty
     * arrays.
     */
    public static ColorStateList createFromXmlInner(Resources r,
                                                    XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {

        final String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() +
                    ": invalid color state list tag " + name);
        }

        // Parallel arrays: slot k holds the state spec and color of the k-th item, and listSize
        // counts the filled slots.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;

        int type;
        // The loop ends at END_DOCUMENT or at an END_TAG shallower than the items, which is the
        // selector's own closing tag; depth is assigned only when END_DOCUMENT has not been
        // reached.
        final int innerDepth = parser.getDepth() + 1;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth
                || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }

            // Only direct children named item count; deeper elements and other names are skipped,
            // though the loop still walks through their descendants.
            if (depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }

            // Magenta is the fallback when the item has no color attribute; alpha 1 and L* -1 mean
            // no adjustment.
            int color = Color.MAGENTA;
            float defaultAlpha = 1.0f;
            float defaultLStar = -1.0f;
            final int[] drawableAttrs = res.Styleable.ColorStateListItem;
            final TypedArray a;
            // Without a theme, obtainAttributes cannot resolve theme attribute references in the
            // item.
            if (theme == null) {
                a = r.obtainAttributes(attrs, drawableAttrs);
            } else {
                a = theme.obtainStyledAttributes(attrs, drawableAttrs, 0, 0);
            }
            int baseColorId = a.getResourceId(res.Styleable.ColorStateListItem_android_color, -1);
            if (baseColorId != -1) {
                // The per-thread TypedValue is reused so each item avoids an allocation; every
                // call on the same thread shares it.
                final ThreadLocal<TypedValue> tl = typedValueCache;
                TypedValue value = tl.get();
                if (value == null) {
                    value = new TypedValue();
                    tl.set(value);
                }
                // Passing true resolves references down to the final value so that its type can be
                // tested.
                r.getValue(baseColorId, value, true);
                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    // baseColor is a direct color value, read it straight from the attributes.
                    color = a.getColor(res.Styleable.ColorStateListItem_android_color, color);
                } else {
                    // A non-color resource is parsed as a nested color state list through
                    // createFromXml, and only its default color is kept. Any failure falls back to
                    // reading the attribute as a color, with magenta as the last default.
                    // Try-with-resources closes the parser on both paths.
                    try (XmlResourceParser nested = r.getXml(baseColorId)) {
                        final ColorStateList csl = createFromXml(r, nested, theme);
                        color = csl.getDefaultColor();
                    } catch (Exception e) {
                        color = a.getColor(res.Styleable.ColorStateListItem_android_color, color);
                    }
                }
            } else {
                color = a.getColor(res.Styleable.ColorStateListItem_android_color, color);
            }

            // The platform alpha attribute wins when both alpha attributes are present.
            if (a.hasValue(res.Styleable.ColorStateListItem_android_alpha)) {
                defaultAlpha = a.getFloat(res.Styleable.ColorStateListItem_android_alpha, defaultAlpha);
            } else if (a.hasValue(res.Styleable.ColorStateListItem_alpha)) {
                defaultAlpha = a.getFloat(res.Styleable.ColorStateListItem_alpha, defaultAlpha);
            }

            // Below Android S the platform lStar attribute is not read; in that case, or when it
            // is absent, the library attribute is used, and the value stays -1 when neither is
            // set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && a.hasValue(res.Styleable.ColorStateListItem_android_lStar)) {
                defaultLStar = a.getFloat(res.Styleable.ColorStateListItem_android_lStar, defaultLStar);
            } else {
                defaultLStar = a.getFloat(res.Styleable.ColorStateListItem_lStar, defaultLStar);
            }

            // The TypedArray must not be read after this call, so every attribute read comes
            // before it.
            a.recycle();

            // Parse all unrecognized attributes as state specifiers.
            int j = 0;
            final int numAttrs = attrs.getAttributeCount();
            // Sized for the worst case where every attribute is a state; j counts the entries
            // actually used.
            int[] stateSpec = new int[numAttrs];
            for (int i = 0; i < numAttrs; i++) {
                final int stateResId = attrs.getAttributeNameResource(i);
                // Recognized attributes are ignored.
                if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                        && stateResId != android.R.attr.lStar
                        && stateResId != res.Attr.alpha && stateResId != res.Attr.lStar) {
                    // A true state attribute is stored as its positive resource id and a false one
                    // as the negated id. For example, state_pressed="false" becomes the negative
                    // id, which StateSet treats as a state that must be absent.
                    stateSpec[j++] = attrs.getAttributeBooleanValue(i, false)
                            ? stateResId : -stateResId;
                }
            }

            // Trims the array to its first j entries; an item with only recognized attributes gets
            // an empty spec, which matches any state.
            stateSpec = StateSet.trimStateSet(stateSpec, j);


            // L* values outside 0..100, including the -1 default, turn off the lightness search.
            boolean hasLStar = defaultLStar >= 0 && defaultLStar <= 100;
            if (defaultAlpha != 1.0f || hasLStar) {
                // The multiplier scales the color's own alpha with rounding and the result is
                // clamped to 0..255. For example, alpha 255 with multiplier 0.5 gives (int)(127.5
                // + 0.5) = 128.
                int alpha = MathUtils.clamp((int) (Color.alpha(color) * defaultAlpha + 0.5f), 0, 255);
                lStarBlock:
                if (hasLStar) {
                    float LSTAR_THRESHOLD = 0.2f;
                    float CHROMA_THRESHOLD = 0.4f;
                    double CAM_DISTANCE_RATIO = 1.41;
                    float CAM_EPSILON = 0.01f;
                    Cam16 initialCam = Cam16.fromInt(color);
                    float startHue = initialCam.hue;
                    float startChroma = initialCam.chroma;
                    float endChroma = startChroma;
                    float min = 0.0f;
                    boolean isFirst = true;
                    Cam16 answer = null;
                    // A color with chroma below 1, or a target that rounds to 0 or 100, skips the
                    // search and takes the grey for that L* from argbFromLstar.
                    if (!(startChroma < 1) && !(Math.round(defaultLStar) <= 0.0) && !(Math.round(defaultLStar) >= 100.0)) {
                        float high;
                        float low;

                        // The hue is clamped into 0..360 before it is passed to the fromJch calls.
                        float targetHue = startHue < 0.0f
                                ? 0.0f
                                : Math.min(360.0f, startHue);
                        // Binary search on chroma; startChroma is the upper bound, min the lower one.
                        while (Math.abs(min - startChroma) >= CHROMA_THRESHOLD) {
                            Cam16 possibleAnswer = null;
                            low = 0;
                            float minDeltaE = 1000.0f;
                            float smallestDeltaE = 1000.0f;
                            high = 100.0f;
                            // An inner binary search runs on CAM16 J (tone) between 0 and 100 at
                            // the current chroma, and stops once the interval is no wider than
                            // CAM_EPSILON.
                            while (Math.abs(low - high) > CAM_EPSILON) {
                                final float midTone = ((high-low)/2.0f)+low;
                                color = Cam16.fromJch(midTone, endChroma, targetHue).toInt(ViewingConditions.DEFAULT);
                                // The Y row of the linear RGB to XYZ matrix gives luminance, which
                                // is scaled to 0..1 and converted to CIE L*. The linear branch
                                // covers very dark values and the cube-root branch covers the
                                // rest.
                                float R = ColorUtils.linearized(Color.red(color));
                                float G = ColorUtils.linearized(Color.green(color));
                                float B = ColorUtils.linearized(Color.blue(color));
                                final float[] matrixRow = ColorUtils.MATRIX_LINRGB_TO_XYZ[1];
                                float Y = ((R * matrixRow[0]) + (G * matrixRow[1])) + (B * matrixRow[2]);
                                float yNormalized = Y / 100.0f;
                                float DE_MAX = 1.0f;
                                final float L_STAR;
                                if (yNormalized <= 0.008856452f) {
                                    L_STAR = yNormalized * 903.2963f;
                                } else {
                                    L_STAR = (float) Math.cbrt(yNormalized) * 116.0f - 16.0f;
                                }

                                final float currentDelta = Math.abs(defaultLStar - L_STAR);
                                // A tone whose L* is within 0.2 of the target is kept only if its
                                // hue drifts little. The distance between its CAM16-UCS
                                // coordinates and those of the same J and chroma at the target hue
                                // is raised to 0.63 and scaled by 1.41, and it must be at most 1.
                                // A later accepted tone overwrites an earlier one.
                                if (currentDelta < LSTAR_THRESHOLD) {
                                    Cam16 answerCam = Cam16.fromInt(color);
                                    Cam16 hueCam = Cam16.fromJch(answerCam.jValue, answerCam.chroma, targetHue);
                                    float deltaJ = answerCam.jStar - hueCam.jStar;
                                    float deltaA = answerCam.aStar - hueCam.aStar;
                                    float deltaB = answerCam.bStar - hueCam.bStar;
                                    float de = (float) (Math.pow(Math.sqrt((deltaJ * deltaJ) + (deltaA * deltaA) + (deltaB * deltaB)), 0.63d) * CAM_DISTANCE_RATIO);
                                    if (de <= DE_MAX) {
                                        minDeltaE = de;
                                        smallestDeltaE = currentDelta;
                                        possibleAnswer = answerCam;
                                    }
                                }
                                // The search exits early only on an exact match in both measures.
                                if (minDeltaE == 0.0f && smallestDeltaE == 0.0f) {
                                    break;
                                }
                                // L* rises with tone, so a result darker than the target moves the
                                // lower bound up.
                                if (L_STAR < defaultLStar) {
                                    low = midTone;
                                } else {
                                    high = midTone;
                                }
                            }
                            // After the first search at full chroma, a hit is used at once and the
                            // whole search ends. On a miss, the next chroma tried is halfway
                            // between min and startChroma.
                            if (isFirst) {
                                isFirst = false;
                                if (possibleAnswer != null) {
                                    color = possibleAnswer.toInt(ViewingConditions.DEFAULT);
                                    break lStarBlock;
                                } else {
                                    float bs = startChroma - min;
                                    endChroma = min + (bs / 2.0f);
                                }
                            } else {
                                // Later rounds bisect chroma: a miss makes the tried chroma the
                                // new upper bound, and a hit makes it the new lower bound and
                                // keeps the answer. For example, starting at 40, a miss at 40
                                // tries 20; a hit at 20 then tries 30, and a miss at 30 tries 25.
                                if (possibleAnswer == null) {
                                    startChroma = endChroma;
                                    float bs = startChroma - min;
                                    endChroma = min + (bs / 2.0f);
                                } else {
                                    min = endChroma;
                                    answer = possibleAnswer;
                                    float bs = startChroma - min;
                                    endChroma = min + (bs / 2.0f);
                                }
                            }
                        }
                        // If no chroma produced an acceptable tone, the grey at the target L* is
                        // used.
                        if (answer == null) {
                            color = ColorUtils.argbFromLstar(defaultLStar);
                        } else {
                            color = answer.toInt(ViewingConditions.DEFAULT);
                        }
                    } else {
                        color = ColorUtils.argbFromLstar(defaultLStar);
                    }
                }
                // Only the RGB of the adjusted color is kept, and its alpha byte is replaced by
                // the computed alpha. For example, alpha 128 puts 0x80 in the top byte.
                color = (color & 0x00FFFFFF) | (alpha << 24);
            }

            // Each array grows to twice the current count when full; with the initial capacity of
            // 20, the 21st item grows them to 40.
            int newSize = listSize + 1;
            if (newSize > colorList.length) {
                int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                System.arraycopy(colorList, 0, grownColors, 0, listSize);
                colorList = grownColors;
            }
            colorList[listSize] = color;
            if (newSize > stateSpecList.length) {
                // Array.newInstance with component type int[] builds an int[][] of the new length.
                int[][] grownSpecs = (int[][]) Array.newInstance(
                        stateSpecList.getClass().getComponentType(), listSize <= 4 ? 8 : listSize * 2);
                System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                stateSpecList = grownSpecs;
            }
            stateSpecList[listSize] = stateSpec;
            listSize = newSize;
        }

        // Trims the spare capacity so the ColorStateList receives exactly listSize items.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);

        return new ColorStateList(stateSpecs, colors);
    }

    /**
     * One TypedValue per thread, created lazily by createFromXmlInner and kept for the life of
     * that thread.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
}
