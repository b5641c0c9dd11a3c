package app.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;

import org.junit.Test;

import app.color.TaskDispatcher;
import com.mbridge.msdk.config.component.asy.AsyCpt;
import com.mbridge.msdk.config.component.cal.CalCpt;
import com.mbridge.msdk.config.component.midi.MidiCpt;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;

/** Kinds 11 to 20 hand their target to the Mintegral internal of that kind; TaskDispatcher 6 its map. */
public class TaskRunnerMintegralTest {

    @Test
    public void eachKindReachesItsInternalOnce() {
        AsyCpt asy = new AsyCpt();
        com.mbridge.msdk.config.component.common.network.connect.socket.c_2 socket =
                new com.mbridge.msdk.config.component.common.network.connect.socket.c_2();
        com.mbridge.msdk.config.component.common.network.retry.c_2 retry =
                new com.mbridge.msdk.config.component.common.network.retry.c_2();
        com.mbridge.msdk.config.component.info.provider.subprovider.b_2 provider =
                new com.mbridge.msdk.config.component.info.provider.subprovider.b_2();
        MidiCpt midi = new MidiCpt();
        com.mbridge.msdk.config.component.status.b_2 status = new com.mbridge.msdk.config.component.status.b_2();
        StyleCpt style = new StyleCpt();
        MoreOfferContainerView more = new MoreOfferContainerView();
        com.mbridge.msdk.config.dynamic.utils.f_2 utils = new com.mbridge.msdk.config.dynamic.utils.f_2();
        NativeComponentStrategy strategy = new NativeComponentStrategy();
        Object[] targets = {asy, socket, retry, provider, midi, status, style, more, utils, strategy};
        for (int i = 0; i < targets.length; i++) {
            new TaskRunner(11 + i, targets[i]).run();
        }
        int[] runs = {asy.runs, socket.runs, retry.runs, provider.runs, midi.runs, status.runs, style.runs,
                more.runs, utils.runs, strategy.runs};
        for (int i = 0; i < runs.length; i++) {
            assertEquals("kind " + (11 + i), 1, runs[i]);
        }

        CalCpt cal = new CalCpt();
        HashMap<String, Object> values = new HashMap<>();
        new TaskDispatcher(6, cal, values).run();
        assertSame(values, cal.values);
    }
}
