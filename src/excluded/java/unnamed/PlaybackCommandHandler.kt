/*
 * Turns each collected value into a playback object and forwards it to the downstream collector,
 * acting as one of two mappers chosen by the type byte. With type 0 the value is a PlaybackKind
 * whose ordinal picks a radio, queue or basic adapter; any other type builds an artist, album,
 * playlist or track command state from an EventHolder. Each built object gets its own
 * CoroutineScope2Holder and scope, is wired to pieces taken from the context, and has its
 * collectors launched before it is emitted.
 */
package unnamed

import com.yandex.music.sdk.playback.conductor.PlaybackActions
import com.yandex.music.sdk.radio.RadioPlaybackActions
import com.yandex.music.sdk.radio.currentstation.RadioStationId
import com.yandex.music.sdk.radio.currentstation.Station
import java.util.Collections

/**
 * The type byte is fixed at construction: 0 selects the PlaybackKind mapping in emit, and every
 * other value selects the EventHolder mapping.
 */
class PlaybackCommandHandler(@JvmField val type: Byte) : FlowCollector2 {

    /**
     * Both lateinit properties must be set before emit runs; reading either earlier throws
     * UninitializedPropertyAccessException, and emit reads context in each branch and downstream
     * at the end.
     */
    lateinit var downstream: FlowCollector2
    lateinit var context: DismissController

    override suspend fun emit(value: Any?) {
        when (type.toInt()) {
            0 -> {
                // The same default equivalence serves all three adapter branches. The context's
                // binder, renderer and state source are cast to concrete types, so a context
                // holding other types fails on the cast before any adapter is built.
                val equivalence = IntegerSchema.defaultEquivalence
                val c = context
                val binder = c.binder as ViewEventBinder
                val renderer = c.renderer as RendererHolder
                val stateSource = c.stateSource as PlaybackStateSource
                val adapter: PlaybackAdapter

                // The kind of playback selects which adapter is built and sent downstream.
                when ((value as PlaybackKind).ordinal) {
                    0 -> {
                        val radio = RadioPlaybackAdapter()
                        adapter = radio
                        radio.relay = renderer
                        radio.dispatcher = binder
                        val scopeHolder = CoroutineScope2Holder()
                        radio.player = scopeHolder
                        // The adapter's collection runs in a scope made from its own holder on the
                        // IO dispatcher, so each emitted adapter has a separate holder.
                        val scope = ButtonGroup.createScope(scopeHolder, AppDispatchers.IO)

                        // All holders are assigned before collectIn below, so the collector that
                        // receives this adapter starts against a fully wired object. Only the
                        // radio adapter gets a station holder.
                        radio.queueController = ListenerSet()
                        radio.stationHolder = RadioChangeNotifier(radio, 0)
                        radio.queueHolder = RadioChangeNotifier(radio, 1)
                        radio.actionsHolder = RadioChangeNotifier(RadioPlaybackActions(true, true, false), radio)
                        radio.repeatModeHolder = RadioChangeNotifier(radio)

                        // The context's state flow passes through distinctBy with a
                        // branch-specific StateSelector. It is then wrapped in a ListenerNotifier,
                        // which the ResultCallback22 bound to this adapter collects within the
                        // adapter's scope.
                        val updates = IntegerSchema.distinctBy(Logger2.asFlow(stateSource), StateSelector(6), equivalence)
                        val source = ListenerNotifier(1)
                        source.upstream = updates
                        Logger8.mark()
                        val callback = ResultCallback22(21)
                        callback.receiver = radio
                        Logger8.mark()
                        FlowLauncher.collectIn(source, scope, callback)
                        // The close handler bound to the adapter is registered on the same holder
                        // whose scope runs the collection above.
                        val closeHandler = DispatchingFunction8(28)
                        closeHandler.receiver = radio
                        Logger8.mark()
                        scopeHolder.addCloseHandler(closeHandler)
                        Logger8.mark()
                    }
                    // This mirrors the radio branch with queue-specific holders and a
                    // PlaybackActions value; its selector, notifier and callback codes differ from
                    // the radio ones.
                    1 -> {
                        val queue = QueuePlaybackAdapter()
                        adapter = queue
                        queue.relay = renderer
                        queue.dispatcher = binder
                        val scopeHolder = CoroutineScope2Holder()
                        queue.player = scopeHolder
                        val scope = ButtonGroup.createScope(scopeHolder, AppDispatchers.IO)

                        queue.queueController = ListenerSet()
                        queue.actionsHolder = PlaybackChangeNotifier(PlaybackActions(true, true, true), queue)
                        queue.queueHolder = PlaybackChangeNotifier(queue, 1)
                        queue.repeatModeHolder = PlaybackChangeNotifier(queue, 2)

                        val updates = IntegerSchema.distinctBy(Logger2.asFlow(stateSource), StateSelector(7), equivalence)
                        val source = ListenerNotifier(2)
                        source.upstream = updates
                        Logger8.mark()
                        val callback = ResultCallback22(22)
                        callback.receiver = queue
                        Logger8.mark()
                        FlowLauncher.collectIn(source, scope, callback)
                        val closeHandler = DispatchingFunction8(29)
                        closeHandler.receiver = queue
                        Logger8.mark()
                        scopeHolder.addCloseHandler(closeHandler)
                        Logger8.mark()
                    }
                    // The basic adapter gets no renderer or binder, only a listener set and one
                    // state notifier, and registers no close handler on its holder. It still
                    // collects the filtered state flow.
                    2 -> {
                        val basic = BasicPlaybackAdapter()
                        adapter = basic
                        basic.listeners = ListenerSet()
                        val scopeHolder = CoroutineScope2Holder()
                        basic.player = scopeHolder
                        val scope = ButtonGroup.createScope(scopeHolder, AppDispatchers.IO)
                        basic.stateNotifier = BasicStateNotifier(basic, 2)

                        val updates = IntegerSchema.distinctBy(Logger2.asFlow(stateSource), StateSelector(5), equivalence)
                        val source = ListenerNotifier(0)
                        source.upstream = updates
                        Logger8.mark()
                        val callback = ResultCallback22(20)
                        callback.receiver = basic
                        Logger8.mark()
                        FlowLauncher.collectIn(source, scope, callback)
                        Logger8.mark()
                    }
                    else -> {
                        Assertions.unreachable()
                        return
                    }
                }

                // The adapter is emitted only after its collection has been started, so the
                // downstream receives an object already bound to the state flow.
                downstream.emit(adapter)
            }
            else -> {
                val state: Any?
                val event = value as EventHolder
                val c = context
                val controls = c.controls as RadioPlaybackControls
                val binder = c.binder as ViewEventBinder
                val launcher = c.launcher as CoroutineLauncher2
                val stateSource = c.stateSource as PlaybackStateSource
                val stationHolder = c.stationSource as RadioStationHolder

                if (event is ArtistEvent) {
                    val artist = ArtistCommandState()
                    state = artist

                    artist.stationHolder = stationHolder
                    artist.binder = binder
                    // Artist and album states run on the IO dispatcher, while the playlist and
                    // track states below use the computation dispatcher.
                    val scope = ButtonGroup.createScope(CoroutineScope2Holder().also { artist.scopeHolder = it }, AppDispatchers.IO)
                    artist.listeners = ListenerSet()
                    // Initial station and queue values come from the event content, so these
                    // notifiers hold values derived from the event before any state update is
                    // collected.
                    artist.stationNotifier = ListenerNotifier2(ArtistCommandState.stationFor(event.content), artist, 0)
                    artist.queueNotifier = ListenerNotifier2(artist.queueFor(event.content), artist, 1)
                    artist.stateNotifier = ListenerNotifier2(artist)
                    artist.repeatModeNotifier = ValueChangeHandler(artist)

                    val source = ListenerSource(4)
                    source.upstream = Logger2.asFlow(stateSource)
                    Logger8.mark()
                    val stateConsumer = ResultConsumer2(1)
                    stateConsumer.receiver = artist
                    Logger8.mark()
                    FlowLauncher.collectIn(source, scope, stateConsumer)
                    // Here the 500 ms ticker is collected directly, while the album and playlist
                    // branches wrap their ticker in a ResultCallback before collecting it; track
                    // states get no ticker.
                    val ticks = launcher.ticker(Coroutines.durationOf(500, DurationScale.MILLISECONDS))
                    val tickConsumer = ResultConsumer2(0)
                    tickConsumer.receiver = artist
                    Logger8.mark()
                    FlowLauncher.collectIn(ticks, scope, tickConsumer)
                    Logger8.mark()

                } else if (event is AlbumEvent) {
                    val album = AlbumCommandState()
                    state = album

                    album.stationHolder = stationHolder
                    album.controls = controls
                    album.binder = binder
                    val scope = ButtonGroup.createScope(CoroutineScope2Holder().also { album.scopeHolder = it }, AppDispatchers.IO)
                    album.listeners = ListenerSet()
                    album.actionListeners = ListenerSet()
                    // Initial actions are computed once, at build time, from the album's current
                    // state and the control capabilities.
                    album.contentNotifier = ValueChangeHandler2(album.contentFor(event.content), album, 0)
                    album.actionsNotifier = ValueChangeHandler2(AlbumCommandState.actionsFor(album.currentState(), controls.capabilities()), album, 1)
                    album.repeatModeNotifier = ValueChangeHandler2(album)

                    val source = ListenerSource(5)
                    source.upstream = Logger2.asFlow(stateSource)
                    Logger8.mark()
                    val stateConsumer = AlbumResultConsumer(1)
                    stateConsumer.receiver = album
                    Logger8.mark()
                    FlowLauncher.collectIn(source, scope, stateConsumer)
                    // The ticker flow becomes the receiver of a ResultCallback, which the
                    // AlbumResultConsumer then collects in the album's scope.
                    val ticks = ResultCallback(1)
                    ticks.receiver = launcher.ticker(Coroutines.durationOf(500, DurationScale.MILLISECONDS))
                    Logger8.mark()
                    val tickConsumer = AlbumResultConsumer(0)
                    tickConsumer.receiver = album
                    Logger8.mark()
                    FlowLauncher.collectIn(ticks, scope, tickConsumer)
                    Logger8.mark()

                } else if (event is PlaylistEvent) {
                    val radio = RadioCommandState()
                    state = radio
                    radio.stationHolder = stationHolder
                    radio.controls = controls
                    radio.binder = binder
                    val scope = ButtonGroup.createScope(CoroutineScope2Holder().also { radio.scopeHolder = it }, AppDispatchers.computation())
                    radio.listeners = ListenerSet()
                    radio.queueNotifier = ListenerNotifier3(radio.queueFor(event.content), radio, 0)
                    radio.actionsNotifier = ListenerNotifier3(RadioCommandState.actionsFor(radio.currentState(), controls.capabilities()), radio, 1)
                    // The station id pairs the literal "video" with the event's video id, and both
                    // remaining Station fields are left empty.
                    radio.stationNotifier = ListenerNotifier3(Station(RadioStationId("video", event.content.video.id), "", ""), radio, 2)
                    val source = ListenerSource(2)
                    source.upstream = Logger2.asFlow(stateSource)
                    Logger8.mark()
                    val stateConsumer = ResultConsumer3(1)
                    stateConsumer.receiver = radio
                    Logger8.mark()
                    FlowLauncher.collectIn(source, scope, stateConsumer)
                    val ticks = ResultCallback(0)
                    ticks.receiver = launcher.ticker(Coroutines.durationOf(500, DurationScale.MILLISECONDS))
                    Logger8.mark()
                    val tickConsumer = ResultConsumer3(0)
                    tickConsumer.receiver = radio
                    Logger8.mark()
                    FlowLauncher.collectIn(ticks, scope, tickConsumer)
                    Logger8.mark()

                } else if (event is TrackEvent) {
                    // Track states get a title and a single-item queue but no ticker, and their
                    // state flow is collected by a ResultCallback22 rather than a ResultConsumer.
                    val track = TrackCommandState()
                    state = track
                    track.stationHolder = stationHolder
                    val scope = ButtonGroup.createScope(CoroutineScope2Holder().also { track.scopeHolder = it }, AppDispatchers.computation())
                    track.listeners = ListenerSet()
                    // A null title from the content's metadata becomes an empty string. The queue
                    // holds only the item at event.content.position, converted through
                    // ItemProvider.toTrack with the station holder and the content's source.
                    track.titleNotifier = ValueChangeHandler3(event.content.meta.title() ?: "", track, 0)
                    track.queueNotifier = ValueChangeHandler3(TrackQueue(Collections.singletonList(
                        ItemProvider.toTrack(event.content.items[event.content.position], stationHolder, event.content.source, 0).track
                    )), track, 1)
                    val source = ListenerSource(3)
                    source.upstream = Logger2.asFlow(stateSource)
                    Logger8.mark()
                    val callback = ResultCallback22(25)
                    callback.receiver = state
                    Logger8.mark()
                    FlowLauncher.collectIn(source, scope, callback)
                    Logger8.mark()

                } else {
                    Assertions.unreachable()
                    return
                }

                // Every state reaching this line has already had its collectors launched in its
                // own scope.
                downstream.emit(state)
            }
        }
    }
}
