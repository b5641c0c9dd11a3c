/*
 * Holds eight references in generic Object fields whose meaning depends on which constructor
 * filled them. bind looks up eight fragment containers in a layout and fails on the first one that
 * is absent. open and the seven-argument constructor reuse the fields for an ad session's partner,
 * web view, script text, verification scripts, content URL, reference data and context type. The
 * scheduler constructor stores fetch helpers, a lock object, an ordered set and a timeout task,
 * and posts work right away; scheduleTimeout casts the fields as that constructor set them.
 */
package app.ads;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import adsession.ContextType;
import adsession.VerificationScript;

import app.resources.ViewIds;

import config.FetchConfig;

import fetch.FetchHandler;
import fetch.TimeoutRunnable;

import kotlin.jvm.internal.Intrinsics;

import listeners.Listener;

import partners.Partner;

import support.Logger;
import support.Scheduler;

import tracking.Tracker;

import validation.Validator;

/**
 * The fields are typed Object so that each constructor can store unrelated values; readers must
 * cast back to the type their constructor stored.
 */
public final class CategoryTabsBinding {
    public final Object categoriesContainer;
    public final Object channelsContainer;
    public final Object eventsContainer;
    public final Object favoritesContainer;
    public final Object nsContainer;
    public final Object playlistsContainer;
    public final Object spChannelsContainer;
    public final Object sportsContainer;

    public CategoryTabsBinding(Object categoriesContainer, Object channelsContainer, Object eventsContainer, Object favoritesContainer, Object nsContainer, Object playlistsContainer, Object spChannelsContainer, Object sportsContainer) {
        this.categoriesContainer = categoriesContainer;
        this.channelsContainer = channelsContainer;
        this.eventsContainer = eventsContainer;
        this.favoritesContainer = favoritesContainer;
        this.nsContainer = nsContainer;
        this.playlistsContainer = playlistsContainer;
        this.spChannelsContainer = spChannelsContainer;
        this.sportsContainer = sportsContainer;
    }

    /**
     * Looks up the containers in a fixed order, categories through sports, and stops at the first
     * one not found. The variable id always holds the id just searched, so the exception names the
     * missing view; for example, if the first three are found but the favorites container is not,
     * id is fav_fragment_container and its resource name ends the message.
     */
    public static CategoryTabsBinding bind(View rootView) {
        int id = ViewIds.categories_fragment_container;
        FragmentContainerView categoriesFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (categoriesFragmentContainer != null) {
            id = ViewIds.channels_fragment_container;
            FragmentContainerView channelsFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (channelsFragmentContainer != null) {
                id = ViewIds.events_fragment_container;
                FragmentContainerView eventsFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                if (eventsFragmentContainer != null) {
                    id = ViewIds.fav_fragment_container;
                    FragmentContainerView favFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                    if (favFragmentContainer != null) {
                        id = ViewIds.ns_fragment_container;
                        FragmentContainerView nsFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                        if (nsFragmentContainer != null) {
                            id = ViewIds.playlists_fragment_container;
                            FragmentContainerView playlistsFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                            if (playlistsFragmentContainer != null) {
                                id = ViewIds.sp_channels_fragment_container;
                                FragmentContainerView spChannelsFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                                if (spChannelsFragmentContainer != null) {
                                    id = ViewIds.sports_fragment_container;
                                    FragmentContainerView sportsFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                                    if (sportsFragmentContainer != null) {
                                        // the root view must be a RelativeLayout
                                        RelativeLayout root = (RelativeLayout) rootView;
                                        return new CategoryTabsBinding(categoriesFragmentContainer, channelsFragmentContainer, eventsFragmentContainer, favFragmentContainer, nsFragmentContainer, playlistsFragmentContainer, spChannelsFragmentContainer, sportsFragmentContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds a native-context session record with no web view. Script content and the resource
     * list are checked first; reference data may be null, and a non-null value of 256 characters
     * passes while 257 throws IllegalArgumentException before anything is built.
     */
    public static CategoryTabsBinding open(Partner partner, String omSdkJsScriptContent, List verificationScriptResources, String contentUrl, String customReferenceData) {
        Validator.checkNotNull(omSdkJsScriptContent, "OM SDK JS script content is null");
        Validator.checkNotNull(verificationScriptResources, "VerificationScriptResources is null");
        if (customReferenceData != null && customReferenceData.length() > 256) {
            throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
        }
        return new CategoryTabsBinding(partner, null, omSdkJsScriptContent, verificationScriptResources, contentUrl, customReferenceData, ContextType.NATIVE);
    }

    /**
     * Copies the resource list into eventsContainer in its original order and also indexes each
     * entry in favoritesContainer under a fresh UUID string, so the same script passed twice gets
     * two keys. A null list leaves both collections empty, and an element that is not a
     * VerificationScript throws ClassCastException while indexing.
     */
    public CategoryTabsBinding(Partner partner, WebView webView, String omSdkJsScriptContent, List verificationScriptResources, String contentUrl, String customReferenceData, ContextType contextType) {
        this.eventsContainer = new ArrayList<>();
        this.favoritesContainer = new HashMap<>();
        this.categoriesContainer = partner;
        this.channelsContainer = webView;
        this.nsContainer = omSdkJsScriptContent;
        this.sportsContainer = contextType;
        if (verificationScriptResources != null) {
            ((ArrayList) this.eventsContainer).addAll(verificationScriptResources);
            // each verification script is registered under a random id
            for (VerificationScript script : (List<VerificationScript>) verificationScriptResources) {
                String scriptId = UUID.randomUUID().toString();
                ((HashMap) this.favoritesContainer).put(scriptId, script);
            }
        }
        this.spChannelsContainer = contentUrl;
        this.playlistsContainer = customReferenceData;
    }

    /**
     * The three null checks run before any field is set, so a missing handler, fetch handler or
     * logger fails with a NullPointerException whose message names that argument. Construction
     * then starts work at once: a Listener wrapping this binding is posted to the scheduler and
     * the timeout task is queued.
     */
    public CategoryTabsBinding(FetchConfig config, Scheduler uiScheduler, Handler uiHandler, FetchHandler fetchHandler, Logger logger, Options options, Tracker listenerNotifier) {
        Intrinsics.checkNotNull(uiHandler, "uiHandler");
        Intrinsics.checkNotNull(fetchHandler, "fetchHandler");
        Intrinsics.checkNotNull(logger, "logger");
        this.categoriesContainer = uiScheduler;
        this.channelsContainer = uiHandler;
        this.eventsContainer = fetchHandler;
        this.favoritesContainer = logger;
        this.nsContainer = options;
        // Private monitor object that awaitLock synchronizes on.
        this.playlistsContainer = new Object();
        this.spChannelsContainer = new LinkedHashSet<>();
        // The timeout task receives this binding and is built after the other fields are assigned;
        // it is queued below and in scheduleTimeout with the same 300000 ms delay.
        this.sportsContainer = new TimeoutRunnable(this);
        uiScheduler.post(new Listener(4, this));
        // The closed flag is read while holding the scheduler's lock; when the scheduler is closed
        // the timeout is not queued.
        synchronized (uiScheduler.lock) {
            if (!uiScheduler.closed) {
                uiScheduler.handler.postDelayed((Runnable) this.sportsContainer, 300000L);
            }
        }
    }

    /**
     * Takes and at once releases the monitor on playlistsContainer, so the call blocks until any
     * other thread holding that monitor has left its synchronized block; it changes no state.
     */
    public void awaitLock() {
        synchronized (this.playlistsContainer) {
        }
    }

    /**
     * Each call queues the same runnable again through Handler.postDelayed, which does not cancel
     * an earlier pending post, so two calls within five minutes leave two pending runs.
     */
    public void scheduleTimeout() {
        Scheduler scheduler = (Scheduler) this.categoriesContainer;
        TimeoutRunnable runnable = (TimeoutRunnable) this.sportsContainer;
        Intrinsics.checkNotNull(runnable, "runnable");
        // runs the timeout task after five minutes unless the scheduler is closed
        synchronized (scheduler.lock) {
            if (!scheduler.closed) {
                scheduler.handler.postDelayed(runnable, 300000L);
            }
        }
    }
}
