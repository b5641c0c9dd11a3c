/*
 * open builds a binding whose sportsContainer holds the context type, favoritesContainer a map
 * from generated ids to scripts, and playlistsContainer the reference data. The long constructor
 * instead stores a check runnable in sportsContainer. That runnable initializes the fetch handler
 * and reposts itself every five minutes until the scheduler is closed.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adsession.ContextType;
import adsession.VerificationScript;
import config.FetchConfig;
import fetch.FetchHandler;
import partners.Partner;
import support.Logger;
import support.Scheduler;
import tracking.Tracker;

@RunWith(RobolectricTestRunner.class)
public class CategoryTabsBindingTest {

    @Test
    public void openChecksItsInputsAndGivesEachScriptItsOwnId() {
        VerificationScript script = new VerificationScript();
        // 256 characters is the largest reference accepted; one more fails below.
        String reference = "r".repeat(256);
        // The same script object is passed twice, yet the map holds two entries, so ids are
        // generated per entry, not per script.
        CategoryTabsBinding session = CategoryTabsBinding.open(new Partner(), "js", List.of(script, script), "url", reference);
        assertEquals(ContextType.NATIVE, session.sportsContainer);
        HashMap<?, ?> ids = (HashMap<?, ?>) session.favoritesContainer;
        assertEquals(2, ids.size());
        assertTrue(ids.values().stream().allMatch(v -> v == script));
        assertEquals(reference, session.playlistsContainer);

        assertEquals("CustomReferenceData is greater than 256 characters", assertThrows(IllegalArgumentException.class,
                () -> CategoryTabsBinding.open(new Partner(), "js", List.of(), null, reference + "r")).getMessage());
        // Missing JavaScript or a missing script list is rejected as well.
        assertThrows(IllegalArgumentException.class, () -> CategoryTabsBinding.open(new Partner(), null, List.of(), null, null));
        assertThrows(IllegalArgumentException.class, () -> CategoryTabsBinding.open(new Partner(), "js", null, null, null));
    }

    @Test
    public void schedulerConstructorInitialisesTheHandlerThenChecksEveryFiveMinutesUntilClosed() {
        Handler handler = new Handler(Looper.getMainLooper());
        Scheduler scheduler = new Scheduler(handler);
        FetchHandler fetchHandler = new FetchHandler();
        CategoryTabsBinding fetch = new CategoryTabsBinding(new FetchConfig(), scheduler, handler, fetchHandler,
                new Logger(), new Options(), new Tracker());
        Runnable check = (Runnable) fetch.sportsContainer;
        // The first run is already posted; idling runs it and initializes the fetch handler.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fetchHandler.initialized);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // After five minutes the check has posted itself again.
        assertTrue(handler.hasCallbacks(check));
        synchronized (scheduler.lock) {
            scheduler.closed = true;
        }
        // With closed set, the next run does not repost, so no callback is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertFalse(handler.hasCallbacks(check));
        fetch.awaitLock();
    }
}
