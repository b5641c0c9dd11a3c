/*
 * Inflates a colour state list resource and checks the colour for each state. The disabled item
 * gets an alpha applied to the base colour. The checked and selected items have their CIE
 * lightness moved to a target while keeping the CAM16 hue of the base where there is one.
 */
package app.color;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.resources.R;

@RunWith(RobolectricTestRunner.class)
public class ColorStateListInflaterTest {

    /**
     * Computes CIE L* from sRGB: luminance y on a 0 to 100 scale, then the cube-root curve above
     * the threshold and the linear segment below it. White gives y = 100, so y/100 = 1 and 116 −
     * 16 = 100.
     */
    private static float lstar(int color) {
        float y = 0.2126f * ColorUtils.linearized(Color.red(color)) + 0.7152f * ColorUtils.linearized(Color.green(color))
                + 0.0722f * ColorUtils.linearized(Color.blue(color));
        return y / 100f > 0.008856452f ? 116f * (float) Math.cbrt(y / 100f) - 16f : y / 100f * 903.2963f;
    }

    @Test
    public void itemsGiveColoursAdjustedByAlphaAndLightnessUnderTheirStates() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        ColorStateList list = ColorStateListInflater.createFromXml(res, res.getXml(R.color.storage_tint), null);

        int disabled = list.getColorForState(new int[]{-android.R.attr.state_enabled}, 0);
        assertEquals(0x803366CC, disabled);

        int checked = list.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        // The half-unit tolerance allows for the result being rounded to whole 8-bit channels.
        assertEquals(70f, lstar(checked), 0.5f);
        assertEquals(0xFF, Color.alpha(checked));
        // the lighter colour keeps the hue of the base colour
        assertEquals(Cam16.fromInt(0xFF3366CC).hue, Cam16.fromInt(checked).hue, 3f);
        // CAM16 of sRGB red
        assertEquals(46.44f, Cam16.fromInt(0xFFFF0000).jValue, 0.01f);
        assertEquals(113.36f, Cam16.fromInt(0xFFFF0000).chroma, 0.01f);
        // state_pressed="false" is stored negated
        assertEquals(0xFF3366CC, list.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked, android.R.attr.state_pressed}, 0));

        // black has no chroma to keep: the grey of that lightness
        int selected = list.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, 0);
        // argbFromLstar(30) gives a grey, so equal red and blue show that no hue was kept.
        assertEquals(ColorUtils.argbFromLstar(30f), selected);
        assertEquals(30f, lstar(selected), 0.5f);
        assertEquals(Color.red(selected), Color.blue(selected));

        assertEquals(0xFF3366CC, list.getDefaultColor());
        assertTrue(list.isStateful());
    }
}
