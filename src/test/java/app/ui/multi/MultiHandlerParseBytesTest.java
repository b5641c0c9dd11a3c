package app.ui.multi;

import static org.junit.Assert.assertEquals;

import cues.Cue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import subtitle.Subtitle;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerParseBytesTest {
    @Test
    public void parseBytesGivesTheSampleCuesAsALegacySubtitle() {
        // A 'vttc' box holding a 'payl' box with "Hi", then a byte past the length given.
        byte[] data = {0, 0, 0, 18, 'v', 't', 't', 'c', 0, 0, 0, 10, 'p', 'a', 'y', 'l', 'H', 'i', 7};
        Subtitle subtitle = new MultiHandler(9).parseBytes(data, 0, 18);
        assertEquals(1, subtitle.cues.size());
        assertEquals(1, subtitle.cues.get(0).cues.size());
        assertEquals("Hi", ((Cue) subtitle.cues.get(0).cues.get(0)).text.toString());
    }
}
