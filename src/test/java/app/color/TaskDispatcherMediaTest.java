/*
 * Runs TaskDispatcher across media kinds; it picks its action from the integer kind passed first
 * and applies it to the target and argument that follow. Each case builds the target, runs the
 * task inline on the test thread and reads back the fields the action changed. These cover pending
 * DRM work and its handler, playlist requests, published packets, player listeners and analytics
 * events, surfaces and a connectivity monitor.
 */
package app.color;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.runner.EventTask;
import app.ui.multi.MultiHandler;
import dispatch.Dispatcher;
import dispatch.Pending;
import playback.FormatChanged;
import playback.PlayerHolder;
import playback.StreamPlayer;
import platform.NetworkMonitor;
import playlist.Request;
import sessions.SessionHolder;
import surfaces.SurfaceState;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherMediaTest {

    @Test
    public void drmSessionsPlaylistsAndPackets() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.looper = Looper.getMainLooper();
        Pending pending = new Pending(dispatcher, 3);
        new TaskDispatcher(1, pending, null).run();
        dispatcher.count = 1;
        pending.cancelled = true;
        new TaskDispatcher(1, pending, null).run();
        assertNull(pending.handler);
        pending.cancelled = false;
        // When not cancelled, a frame argument gives the pending entry a handler on the
        // dispatcher's looper and adds the entry to the dispatcher's pending list.
        new TaskDispatcher(1, pending, new media.Frame("video/avc")).run();
        assertEquals(Looper.getMainLooper(), pending.handler.handler.getLooper());
        assertSame(pending, dispatcher.pending.get(0));

        hls.Loader loader = new hls.Loader();
        Request request = new Request();
        Uri uri = Uri.parse("https://x.test/live.m3u8");
        loader.cache.entries.put(uri, request);
        // Kind 5 looks up the source's URI in the loader's cache and marks the matching request
        // finished.
        new TaskDispatcher(5, new hls.Binding(new MultiHandler(0, loader)), new hls.Source(uri)).run();
        assertTrue(request.finished);
        request.paused = true;
        // Kind 7 unpauses the request and records the URI it is now loading.
        new TaskDispatcher(7, request, uri).run();
        assertFalse(request.paused);
        assertEquals(uri, request.loading);

        tracks.Publisher publisher = new tracks.Publisher();
        packets.Packet packet = new packets.Packet(new byte[1], 0);
        new TaskDispatcher(11, publisher, packet).run();
        assertSame(packet, publisher.published.get(0));
    }

    @Test
    public void playerFormatAnalyticsAndSurfaceEvents() {
        StreamPlayer player = new StreamPlayer(RuntimeEnvironment.getApplication());
        PlayerHolder holder = new PlayerHolder(player);
        SessionHolder session = new SessionHolder(holder);
        media.Format format = new media.Format(1280, 720);
        sources.EventSource source = new sources.EventSource();
        // Kind 22 registers the format argument with the event source held by the session holder.
        new TaskDispatcher(22, new SessionHolder(source), format).run();
        assertSame(format, source.listeners.get(0));
        // Kind 23 reports the format to the player's listeners as event 25, wrapped in
        // FormatChanged.
        new TaskDispatcher(23, session, format).run();
        assertEquals(25, player.listeners.lastEvent);
        assertSame(format, ((FormatChanged) player.listeners.lastPayload).format);

        tracks.Track track = new tracks.Track("period");
        // The current track is set first; kind 24 then posts analytics event 1020, whose task
        // carries the gate.
        player.engine.context.current = track;
        playback.Gate gate = new playback.Gate();
        new TaskDispatcher(24, session, gate).run();
        analytics.Event event = player.engine.posted.get(0);
        assertEquals(1020, event.id);
        assertSame(gate, ((EventTask) event.task).payload);

        SurfaceState surfaces = new SurfaceState();
        surfaces.listeners.add(holder);
        SurfaceTexture first = new SurfaceTexture(1);
        // Each texture gives the player a new surface; after the second run the first surface is
        // invalid, so the old one is released when it is replaced.
        new TaskDispatcher(25, surfaces, first).run();
        android.view.Surface firstSurface = player.surface;
        new TaskDispatcher(25, surfaces, new SurfaceTexture(2)).run();
        assertSame(surfaces.surface, player.surface);
        assertFalse(firstSurface.isValid());
    }

    @Test
    public void connectivityBroadcastsReportTheNetworkType() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // Runnable::run executes the monitor's work inline, so only the broadcast delivery needs
        // the looper.
        NetworkMonitor monitor = new NetworkMonitor(Runnable::run);
        // Kind 20 registers the monitor for connectivity broadcasts on this context.
        new TaskDispatcher(20, monitor, context).run();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 3, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        // A connected mobile network gives type 4; with no active network the type falls to 1.
        assertEquals(4, monitor.networkType);
        shadowOf(cm).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, monitor.networkType);
    }
}
