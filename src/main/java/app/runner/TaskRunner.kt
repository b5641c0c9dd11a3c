/*
 * Runs one of many small jobs behind a single Runnable, choosing the job by the integer type given
 * at construction and casting target to whatever that job needs. Most branches hand the target to
 * one call on a view, fragment, lifecycle owner, layout manager or SDK component. A few do real
 * work here: loading emoji font metadata and reporting it to a callback, starting queued downloads
 * in priority order with a growing backoff, and fanning a download event out to registered
 * callbacks. Others fill a results list from cached streams or videos, or refresh an audio session
 * id. Database reads in types 21 and 23 happen on the running thread, and their results are posted
 * to the main looper; a target of the wrong class fails with ClassCastException at the cast.
 */
package app.runner

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.emoji2.text.FontRequestMetadataLoader
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.TransitionEffect
import androidx.fragment.app.FragmentTransition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import common.PendingAction
import common.QueryBlock
import common.ScheduledCallback

import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.live.geesports.room.db.AppDatabase
import com.mbridge.msdk.config.component.asy.AsyCpt
import com.mbridge.msdk.config.component.midi.MidiCpt
import com.mbridge.msdk.config.component.style.StyleCpt
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy

import app.ui.FavouritesFragment
import app.ui.HistoryFragment
import app.ui.ResultsFragment

import adapters.StreamAdapter
import adapters.VideoAdapter
import audio.AudioServices
import callbacks.CallbackRegistry
import callbacks.DownloadCallback
import downloadenums.NetworkType
import downloadevents.DownloadEvent
import downloadmodel.DownloadInfo
import emojidata.EmojiMetadata
import entities.HistoryRecord
import errors.ErrorFactory
import fileutil.FileMapper
import listeners.DownloadListenerDelegate
import mainthread.MainThreadTask
import metadata.MetadataReader
import model.Stream
import model.Video
import netutil.Connectivity
import prioritizer.PriorityListProcessor
import queries.QueryRunner
import receivers.ReceiverRegistration
import storage.DatabaseHandle
import tracing.TraceHelper
import typefaces.TypefaceLoader

import player.AudioReceiver
import playback.StreamPlayer

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import threads.HandlerWrapper
import threads.Platform
import threads.SessionIdUpdate

/**
 * type is matched in run(); any value outside 0 through 28, negative ones included, falls into the
 * else branch, which treats target as a StreamPlayer.
 */
class TaskRunner(val type: Int, val target: Any?) : Runnable {

    // The event that a type 26 runner hands to each registered callback.
    private var downloads: List<*>? = null
    /**
     * Set together with download and downloads only by the secondary constructor and read only by
     * drainQueue, where each is force-unwrapped.
     */
    private var event: DownloadEvent? = null
    private var download: DownloadInfo? = null

    /**
     * Always builds a type 26 runner with the registry as target, so run() goes to drainQueue,
     * which hands the other three arguments to every callback.
     */
    constructor(registry: CallbackRegistry, downloads: List<*>, event: DownloadEvent, download: DownloadInfo) : this(26, registry) {
        this.downloads = downloads
        this.event = event
        this.download = download
    }

    // region processPriorityQueue
    private fun processPriorityQueue() {
        // Type 24 body. One pass reads the pending list sorted by prioritySort and starts each
        // item whose network rule allows it, until the manager is full or the processor stops. It
        // widens the backoff when nothing could start, then schedules the next pass while the
        // processor is still active.
        val processor = (target as PriorityListProcessor)
        // An inactive processor returns here without scheduling another pass, which ends the
        // repeating cycle.
        if (!processor.isActive()) {
            return
        }
        if (processor.downloadManager.canAcceptMore() && processor.isActive()) {
            // The read happens under processor.lock; any exception yields an empty list, which
            // leaves increaseBackoff true and so lengthens the wait just as an empty queue does.
            val list: List<*> = synchronized(processor.lock) {
                try {
                    processor.provider.database.getPendingSorted(processor.prioritySort)
                } catch (e: Exception) {
                    emptyList<Any>()
                }
            }
            // Stays true unless at least one item either bypasses the network or sits on an
            // allowed network, even if that item was already running.
            var increaseBackoff = true
            // Connectivity is checked once before the loop and again for each item, since the
            // network can drop while items are being started.
            if (!list.isEmpty() && Connectivity.isConnected(processor.networkProvider.context)) {
                val lastIndex = list.lastIndex
                if (lastIndex >= 0) {
                    var index = 0
                    // The loop walks the list from index 0 and ends at the last index, when the
                    // manager reports no more room, or when the processor stops.
                    while (processor.downloadManager.canAcceptMore() && processor.isActive()) {
                        val item = list[index] as DownloadInfo
                        // Items whose URL is a local file server URL skip every network check and
                        // are started whether or not the device is connected.
                        val bypassesNetwork: Boolean = com.bumptech.glide.AppHelpers.isLocalFileServerUrl(item.url)
                        // With && binding tighter than ||, this breaks when a network item meets a
                        // disconnected device or when the processor is inactive; a bypassing item
                        // stops the loop only through the inactive case.
                        if (!bypassesNetwork && !Connectivity.isConnected(processor.networkProvider.context) || !processor.isActive()) {
                            break
                        }
                        // The processor-wide type wins unless it is GLOBAL_OFF; then the item's
                        // own type applies, and an item also set to GLOBAL_OFF counts as ALL.
                        // Example: global WIFI_ONLY with item UNMETERED gives WIFI_ONLY; global
                        // GLOBAL_OFF with item UNMETERED gives UNMETERED.
                        val networkType: NetworkType = if (processor.globalNetworkType == NetworkType.GLOBAL_OFF) {
                            if (item.networkType == NetworkType.GLOBAL_OFF) {
                                NetworkType.ALL
                            } else {
                                item.networkType
                            }
                        } else {
                            processor.globalNetworkType
                        }
                        val context = processor.networkProvider.context
                        // WIFI_ONLY needs an active network with readable capabilities; with no
                        // active network the result is false.
                        val onAllowedNetwork = if (networkType == NetworkType.WIFI_ONLY) {
                            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val activeNetwork = manager.activeNetwork
                            val capabilities = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
                            // transport 1 is Wi-Fi
                            capabilities != null && capabilities.hasTransport(1)
                        } else if (networkType == NetworkType.UNMETERED) {
                            !(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).isActiveNetworkMetered
                        } else {
                            // Only ALL with a live connection passes here; any other resolved type
                            // that reaches this branch yields false.
                            networkType == NetworkType.ALL && Connectivity.isConnected(context)
                        }
                        // The listener hears about the wait even for a bypassing item, which is
                        // still started below.
                        if (!onAllowedNetwork) {
                            (processor.listenerCoordinator.mainListener as DownloadListenerDelegate).onWaitingNetwork(item)
                        }
                        if (bypassesNetwork || onAllowedNetwork) {
                            // An id the manager already holds is not started twice, yet it still
                            // clears increaseBackoff.
                            if (!processor.downloadManager.contains(item.id) && processor.isActive()) {
                                processor.downloadManager.start(item)
                            }
                            increaseBackoff = false
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
            }
            if (increaseBackoff) {
                // The first increase jumps from 500 ms to 60000 ms, and later ones double: 500 ->
                // 60000 (logged as 1 minute) -> 120000 (2) -> 240000 (4). A pass that starts an
                // item leaves the value unchanged.
                processor.backoffTime = if (processor.backoffTime == 500L) 60000L else processor.backoffTime * 2L
                // toMinutes truncates, so the log shows whole minutes only.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(processor.backoffTime)
                processor.logger.log("PriorityIterator backoffTime increased to $minutes minute(s)")
            }
        }
        // Also reached when the manager had no room; that case schedules again without touching
        // backoffTime.
        if (processor.isActive()) {
            processor.scheduleNext()
        }
    }
    // endregion

    // region drainQueue
    private fun drainQueue() {
        // Type 26 body. Precondition: the runner came from the secondary constructor, since
        // downloads, download and event are force-unwrapped and throw NullPointerException when
        // unset.
        val registry = (target as CallbackRegistry)
        // The callbacks collection's monitor is held for the whole pass, so every onChanged call
        // runs while that lock is held.
        synchronized(registry.callbacks) {
            // Every registered callback gets the event.
            val iterator = registry.callbacks.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as DownloadCallback).onChanged(downloads!!, download!!, event!!)
            }
        }
    }
    // endregion

    override fun run() {
        when(type) {
            0 -> MaterialButton.updateIconPosition(target as MaterialButton)
            1 -> {
                // Type 1 fetches an emoji font, builds its metadata and reports success or failure
                // to loader.callback.
                val loader = target as FontRequestMetadataLoader
                // Checked under loader.lock; when callback is null, no font is fetched and
                // cleanUp() is not called.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    // Any exception from here on, including one thrown by the fetch itself, goes
                    // to the catch below and ends in onFailed.
                    val font = loader.retrieveFontInfo()
                    val resultCode = font.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any non-zero code, including 2, throws inside the try, so it is reported
                    // through callback.onFailed(e) and not onLoaded(...).
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // metadataRepo is built inside nested trace sections; each beginSection is
                    // paired with an endSection in a finally, so the sections close even when
                    // building throws.
                    val metadataRepo = try {
                        TraceHelper.tagEnabledMethod
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val fonts = arrayOf(font)
                        TypefaceLoader.impl
                        androidx.core.os.TraceCompat.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceLoader.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        // Both the mapped file buffer and the typeface are required; if either is
                        // null, the load fails with "Unable to open file."
                        val buffer = FileMapper.mapFile(loader.context, font.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(loader.lock) {
                        // The safe call skips notification when callback was cleared after the
                        // check at the top.
                        loader.callback?.onLoaded(metadataRepo)
                    }
                    // cleanUp() runs on both success and failure, after callback has been notified under the
                    // lock.
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
                return
            }
            2 -> {
                // Type 2 invokes the function held in the ref, if there is one; a null element
                // does nothing.
                val cancelRef = target as Ref.ObjectRef<*>
                (cancelRef.element as (() -> Unit)?)?.invoke()
                return
            }
            3 -> {
                FragmentTransition.setViewVisibility(View.INVISIBLE, target as ArrayList<View>)
                return
            }
            4 -> {
                // Type 4 runs after the transition ends: each info's operation completes the
                // effect, in list order.
                val operation = (target as TransitionEffect)
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                operation.infos.forEach { listener ->
                    listener.operation.completeEffect(operation)
                }
                return
            }
            5 -> {
                Fragment.startPendingOperations(target as Fragment)
                return
            }
            6 -> {
                // Any back stack change listener raises the error built from the iterator; only an
                // empty list returns quietly.
                val iterator = (target as FragmentManager).backStackChangeListeners.iterator()
                if (iterator.hasNext()) {
                    throw ErrorFactory.fromIterator(iterator)
                }
                return
            }
            7 ->  {
                // Type 7. Example: resumedCounter 0 and startedCounter 0 send ON_PAUSE then
                // ON_STOP in one run; resumedCounter 0 and startedCounter 1 send only ON_PAUSE.
                // With resumedCounter 1, nothing is sent unless pauseSent is already true from an
                // earlier run and startedCounter is 0, which sends ON_STOP.
                val owner = target as ProcessLifecycleOwner
                val registry = owner.registry
                // ON_STOP below needs pauseSent, which is set only here, so ON_STOP is never sent before
                // this ON_PAUSE path has run.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
                return
            }
            8 -> {
                // Type 8 runs the action at most once per assignment. It is cleared only after
                // run() returns, so an action that throws stays set and runs again the next time.
                val pending = target as PendingAction
                val action = pending.action
                if (action != null) {
                    action.run()
                    pending.action = null
                }
                return
            }
            9 -> {
                ScheduledCallback.dispatch(target as ScheduledCallback)
                return
            }
            10 -> {
                (target as CarouselLayoutManager).refreshKeylineState()
                return
            }
            11 ->  {
                // Types 11 through 20 each pass the target to a single call on its own class and
                // return.
                AsyCpt.f(target as AsyCpt)
                return
            }
            12 ->  {
                com.mbridge.msdk.config.component.common.network.connect.socket.c_2.a(target as com.mbridge.msdk.config.component.common.network.connect.socket.c_2)
                return
            }
            13 ->  {
                (target as com.mbridge.msdk.config.component.common.network.retry.c_2).b()
                return
            }
            14 ->  {
                com.mbridge.msdk.config.component.info.provider.subprovider.b_2.a(target as com.mbridge.msdk.config.component.info.provider.subprovider.b_2)
                return
            }
            15 -> {
                MidiCpt.i(target as MidiCpt)
                return
            }
            16 -> {
                com.mbridge.msdk.config.component.status.b_2.a(target as com.mbridge.msdk.config.component.status.b_2)
                return
            }
            17 ->  {
                StyleCpt.g(target as StyleCpt)
                return
            }
            18 ->  {
                MoreOfferContainerView.b(target as MoreOfferContainerView)
                return
            }
            19 ->  {
                com.mbridge.msdk.config.dynamic.utils.f_2.a(target as com.mbridge.msdk.config.dynamic.utils.f_2)
                return
            }
            20 ->  {
                NativeComponentStrategy.b(target as NativeComponentStrategy)
                return
            }
            21 -> {
                // Type 21 runs the favourites query on the thread executing this runner; only the
                // resulting list is posted to the main looper, together with the fragment.
                val frag = (target as FavouritesFragment)
                val list = QueryRunner.run(
                    AppDatabase.getInstance(frag.requireContext()).dao().database as DatabaseHandle,
                    true,
                    false,
                    QueryBlock(2)
                ) as List<*>
                Handler(Looper.getMainLooper()).post(MainThreadTask(13, frag, list))
                return
            }
            22 -> {
                // Type 22 fills the results list from data cached on the application. Streams take
                // priority, and videos are used only when streams is null.
                val resultsFragment = (target as ResultsFragment)
                // A fragment no longer attached to an activity returns before touching the cache,
                // so the cached lists survive for a later run.
                if (resultsFragment.activity == null) {
                    return
                }
                val application = resultsFragment.application
                val streams = application.streams
                if (streams != null) {
                    val filteredStreams = ArrayList<Stream>()
                    // Only indices returned by sampleIndices are shown, and any sampled item whose
                    // id equals currentId is dropped, so the list can come out shorter than the
                    // sample or empty.
                    val streamIndices = ResultsFragment.sampleIndices(streams.size, 15)
                    val currentId = application.currentId
                    for (index in streamIndices) {
                        val stream = streams[index] as Stream
                        if (stream.id != currentId) {
                            filteredStreams.add(stream)
                        }
                    }
                    if (filteredStreams.isEmpty()) {
                        (resultsFragment.binding.recyclerView as RecyclerView).setVisibility(View.GONE)
                        (resultsFragment.binding.noResultsText as TextView).setVisibility(View.VISIBLE)
                    } else {
                        val streamAdapter = StreamAdapter(
                            resultsFragment.requireActivity(),
                            filteredStreams
                        )
                        (resultsFragment.binding.recyclerView as RecyclerView).setAdapter(streamAdapter)
                        val recyclerView = resultsFragment.binding.recyclerView as RecyclerView
                        GridLayoutManager.P
                        resultsFragment.context
                        recyclerView.setLayoutManager(GridLayoutManager(3))
                        (resultsFragment.binding.recyclerView as RecyclerView).setVisibility(View.VISIBLE)
                        (resultsFragment.binding.noResultsText as TextView).setVisibility(View.GONE)
                    }
                    // Both cached lists are cleared after use, so a second run with nothing
                    // re-cached finds both null and shows only the no-results text.
                    application.videos = null
                    application.streams = null
                    (resultsFragment.binding.recyclerView as RecyclerView).setVisibility(View.VISIBLE)
                    (resultsFragment.binding.progressBar as ProgressBar).setVisibility(View.GONE)
                    return
                }
                val videos = application.videos
                // With neither list cached, only the no-results text and the progress bar change;
                // the RecyclerView is left as it was.
                if (videos == null) {
                    (resultsFragment.binding.noResultsText as TextView).setVisibility(View.VISIBLE)
                    (resultsFragment.binding.progressBar as ProgressBar).setVisibility(View.GONE)
                    return
                }
                val filteredVideos = ArrayList<Video>()
                // Videos follow the same sample-and-filter rule as streams, with a different
                // sample argument and a LinearLayoutManager instead of a GridLayoutManager.
                val videoIndices = ResultsFragment.sampleIndices(videos.size, 6)
                val currentId = application.currentId
                for (index in videoIndices) {
                    val video = videos[index] as Video
                    if (video.id != currentId) {
                        filteredVideos.add(video)
                    }
                }
                if (filteredVideos.isEmpty()) {
                    (resultsFragment.binding.recyclerView as RecyclerView).setVisibility(View.GONE)
                    (resultsFragment.binding.noResultsText as TextView).setVisibility(View.VISIBLE)
                } else {
                    val adapter = VideoAdapter(
                        resultsFragment.requireActivity(),
                        filteredVideos,
                        null,
                        null
                    )
                    (resultsFragment.binding.recyclerView as RecyclerView).setAdapter(adapter)
                    val recyclerView = resultsFragment.binding.recyclerView as RecyclerView
                    resultsFragment.context
                    recyclerView.setLayoutManager(LinearLayoutManager(1))
                    (resultsFragment.binding.recyclerView as RecyclerView).setVisibility(View.VISIBLE)
                    (resultsFragment.binding.noResultsText as TextView).setVisibility(View.GONE)
                }
                application.videos = null
                application.streams = null
                (resultsFragment.binding.recyclerView as RecyclerView).setVisibility(View.VISIBLE)
                (resultsFragment.binding.progressBar as ProgressBar).setVisibility(View.GONE)
                return
            }
            23 ->  {
                // Type 23 reads one history record on the running thread; a null result posts
                // nothing, so the fragment is left unchanged.
                val historyFragment = (target as HistoryFragment)
                val record = QueryRunner.run(
                    AppDatabase.getInstance(historyFragment.getContext()).dao().database as DatabaseHandle,
                    true,
                    false,
                    QueryBlock(3)
                ) as HistoryRecord?
                if (record != null) {
                    Handler(Looper.getMainLooper()).post(MainThreadTask(14, historyFragment, record))
                }
                return
            }
            24 -> {
                processPriorityQueue()
                return
            }
            25 ->  {
                SwipeRefreshLayout.K
                (target as SwipeRefreshLayout).finishSpinner()
                return
            }
            26 -> {
                drainQueue()
                return
            }
            27 -> {
                // Type 27 unregisters the audio receiver from the stored context; Android throws
                // IllegalArgumentException if that receiver is not currently registered there.
                val registration = target as ReceiverRegistration
                (registration.context as Context).unregisterReceiver(registration.receiver as AudioReceiver)
                return
            }
            28 ->  {
                val receiver = target as AudioReceiver
                // Type 28 acts only while the receiver's manager reports it registered; otherwise
                // the player is left alone.
                if (receiver.manager.registered) {
                    receiver.listener.player.updatePlayWhenReady(3, false)
                }
                return
            }
            else -> {
                // Any other type refreshes the player's audio session: a new id is generated and
                // stored on audioState at once, then an update carrying it is posted through
                // audioState's handler.
                val player = target as StreamPlayer
                val audioState = player.audioState
                val context = player.context
                Platform.sdkInt
                val sessionId = AudioServices.audioManager(context).generateAudioSessionId()
                audioState.audioSessionId = sessionId
                val update = SessionIdUpdate(audioState, sessionId, 0)
                val handlerWrapper = audioState.handler as HandlerWrapper
                // The update is posted only while the handler's looper thread is alive; if that
                // thread has ended, the new id stays stored but no update is posted.
                if (handlerWrapper.handler.looper.thread.isAlive) {
                    handlerWrapper.post(update)
                }
                return
            }
        }
    }
}
