package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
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
    public void openChecksItsInputsAndRegistersEachScriptUnderItsOwnId() {
        Partner partner = new Partner();
        VerificationScript script = new VerificationScript();
        List<VerificationScript> scripts = List.of(script, script);
        String reference = "r".repeat(256);
        CategoryTabsBinding session = CategoryTabsBinding.open(partner, "js", scripts, "https://content", reference);
        assertSame(partner, session.categoriesContainer);
        assertNull(session.channelsContainer);
        assertEquals("js", session.nsContainer);
        assertEquals(ContextType.NATIVE, session.sportsContainer);
        assertEquals(scripts, session.eventsContainer);
        HashMap<?, ?> ids = (HashMap<?, ?>) session.favoritesContainer;
        // the same script listed twice gets two ids
        assertEquals(2, ids.size());
        assertTrue(ids.values().stream().allMatch(v -> v == script));
        assertEquals("https://content", session.spChannelsContainer);
        assertEquals(reference, session.playlistsContainer);

        CategoryTabsBinding empty = CategoryTabsBinding.open(partner, "js", new ArrayList<>(), null, null);
        assertTrue(((HashMap<?, ?>) empty.favoritesContainer).isEmpty());

        try {
            CategoryTabsBinding.open(partner, "js", scripts, null, reference + "r");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("CustomReferenceData is greater than 256 characters", e.getMessage());
        }
        try {
            CategoryTabsBinding.open(partner, null, scripts, null, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("OM SDK JS script content is null", e.getMessage());
        }
        try {
            CategoryTabsBinding.open(partner, "js", null, null, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("VerificationScriptResources is null", e.getMessage());
        }
    }

    @Test
    public void schedulerConstructorInitialisesTheHandlerThenArmsAFiveMinuteCheck() {
        Handler handler = new Handler(Looper.getMainLooper());
        Scheduler scheduler = new Scheduler(handler);
        FetchHandler fetchHandler = new FetchHandler();
        CategoryTabsBinding fetch = new CategoryTabsBinding(new FetchConfig(), scheduler, handler, fetchHandler,
                new Logger(), new Options(), new Tracker());
        assertFalse(fetchHandler.initialized);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fetchHandler.initialized);
        Runnable check = (Runnable) fetch.sportsContainer;
        assertTrue(handler.hasCallbacks(check));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299999));
        assertTrue(handler.hasCallbacks(check));
        // the check runs at five minutes and re-arms itself while the scheduler is open
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(handler.hasCallbacks(check));
        fetch.awaitLock();

        handler.removeCallbacks(check);
        synchronized (scheduler.lock) {
            scheduler.closed = true;
        }
        fetch.scheduleTimeout();
        assertFalse(handler.hasCallbacks(check));

        try {
            new CategoryTabsBinding(new FetchConfig(), scheduler, handler, null, new Logger(), new Options(), new Tracker());
            fail();
        } catch (NullPointerException e) {
            assertNotEquals(-1, e.getMessage().indexOf("fetchHandler"));
        }
    }
}
