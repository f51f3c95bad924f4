/*
 * A multi-purpose component with two untyped slots, primary and secondary, whose meaning depends
 * on which constructor built it; each method casts them to the types it needs. With the transport
 * constructor, primary is a TransportSourceConfig and secondary maps request ids to callbacks:
 * load adds to that map and posts messages to the session handler, and cancelAll drains it with
 * cancel messages. Other methods read the slots as a context and upstream provider, a progress
 * callback and animator, a tracker and continuation, or an entity and source map. Calling a method
 * on an instance built for a different role fails at the cast.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.Continuation
import kotlin.text.Charsets

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PlaybackComponent : EventHandler, ResumeListener, ComponentBuilder, ResultProvider3, LongKeyedMapProvider {
    var primary: Any? = null
    var secondary: Any? = null

    constructor(first: Any?, second: Any?) {
        this.primary = first
        this.secondary = second
    }

    constructor(transportSource: TransportSourceConfig) {
        this.primary = transportSource
        // The request-id-to-callback map that load fills and cancelAll empties.
        this.secondary = ConcurrentHashMap<Any, Any>()
    }

    constructor(
        context: Context,
        upstream: UpstreamResultProvider
    ) {
        // Stores the application context, not the one passed in; provide reads it back as a
        // Context.
        this.primary = context.applicationContext
        this.secondary = upstream
    }

    constructor(onProgress: (Float) -> Unit) {
        // secondary stays null, which resetProgress treats as no animator running.
        this.primary = onProgress
    }

    constructor(queue: TaskQueue, flags: Flags) {
        this.primary = flags
        this.secondary = AppHelper2(queue)
        // Registers a callback tagged 12 that points back to this instance, so flags can reach the
        // component once construction finishes.
        val callback = TaggedCallback(12.toByte())
        callback.target = this
        Logger8.mark()
        flags.subscribe(callback)
    }

    /**
     * Works only on an instance from the context constructor. It pulls the upstream result from
     * the stored provider and returns a handle with the application context and an empty item
     * list.
     */
    override fun provide(): ResultHandle {
        val context = primary as Context
        val upstreamResult = (secondary as ResultProvider3).provide()
        val handle = ResultHandleImpl()
        handle.context = context.applicationContext
        handle.upstream = upstreamResult
        handle.items = ArrayList()
        Logger8.mark()
        return handle
    }

    constructor(mode: Byte) {
        // Mode 17 creates only the map and leaves secondary null; every other mode also creates a
        // list in secondary.
        when (mode) {
            17.toByte() -> {
                this.primary = HashMap<Any, Any>()
            }
            else -> {
                this.primary = HashMap<Any, Any>()
                this.secondary = ArrayList<Any>()
            }
        }
    }

    override fun onAttachView(e: ViewEvent, view: AttachTarget) {
        // Does nothing unless the event is an attach event and the referenced activity is still
        // available.
        if (e !is AttachViewEvent || (secondary as ActivityRef).get() as FragmentActivity? == null) {
            return
        }
        val group = (primary as ContainerRef).get() as ViewGroup
    }

    override fun getMapFor(arg: Long): Map<String, Any?> {
        // Copying BaseEventParams into a LinkedHashMap keeps the base keys first, followed by
        // adapter, status and duration in that order; getMapFor(250) with no adapter string yields
        // adapter "undefined" and duration 250.
        val map = LinkedHashMap<String, Any?>(BaseEventParams)
        val adapter = secondary as String?
        if (adapter == null) {
            map["adapter"] = "undefined"
        } else {
            map["adapter"] = adapter
        }
        map["status"] = (primary as OperationResult).status
        map["duration"] = arg
        return map
    }

    suspend fun collectNetworks(request: ScanRequest, networks: ArrayList<*>): Any? {
        val scanner = secondary as NetworkScanner
        DispatcherRegistry.DEFAULT
        // The networks are collected on the background dispatcher, and the resulting JSONArray
        // decides the return value.
        val array = CoroutineRunner.runWithContext(
            DispatcherRegistry.forKind(DispatcherKind.BACKGROUND),
            com.yandex.passport.internal.ui.bouncer.fallback.a(networks, null, scanner, request)
        ) as JSONArray
        // An empty scan returns null; otherwise the array is wrapped as {"networks": [...]},
        // encoded as UTF-8 bytes and passed to PayloadEncoder.
        if (array.length() != 0) {
            try {
                val bytes = JSONObject().put("networks", array).toString().toByteArray(Charsets.UTF_8)
                return PayloadEncoder.encode(bytes)
            } catch (e: JSONException) {
                // A JSON failure also yields null, so callers see no payload rather than an
                // exception.
                return null
            }
        }
        return null
    }

    /**
     * Packs the config and deps slots into a new component tagged 0.
     */
    override fun build(): BuiltComponent {
        val config = primary as ComponentConfig
        val deps = secondary as ComponentDeps
        val component = BuiltComponent(0.toByte())
        component.config = config
        component.deps = deps
        Logger8.mark()
        return component
    }

    fun cancelAll() {
        val requests = secondary as ConcurrentHashMap<*, *>
        // Every tracked request id gets a cancel message when a session exists; the map is cleared
        // afterwards either way, so with no session the callbacks are simply dropped.
        for (entry in requests.entries) {
            val key = entry.key as String
            val session = (primary as TransportSourceConfig).value as HandlerSession?
            if (session != null) {
                // pendingCount is raised once for each message posted to the handler.
                session.pendingCount++
                // message 7 cancels the request with this id
                session.handler.obtainMessage(7, key).sendToTarget()
            }
        }
        requests.clear()
    }

    /**
     * Without a session, the caller gets onUnavailable and every other pending request is
     * cancelled too.
     */
    fun load(url: String, callback: LoadCallback, requestId: String) {
        val session = (primary as TransportSourceConfig).value as HandlerSession?
        if (session != null) {
            val handler: Handler = session.handler
            val listeners = session.listeners
            val uri = Uri.parse(url)
            LoadDefaults.CONFIG
            val mode = LoadMode.DEFAULT
            val request = yads.cz1(requestId, uri, null, mode, null, null, null)
            @Suppress("UNCHECKED_CAST")
            (secondary as ConcurrentHashMap<String, LoadCallback>)[requestId] = callback
            val entry = ListenerEntry()
            entry.id = requestId
            entry.callback = CallbackAdapter(callback)
            Logger8.mark()
            listeners.add(entry)
            session.pendingCount++
            handler.obtainMessage(6, 0, 0, request).sendToTarget()
            if (session.idle) {
                // first request wakes the idle session up
                session.idle = false
                // Message 1 is counted like message 6, so pendingCount tracks both messages when a
                // load wakes the session.
                session.pendingCount++
                handler.obtainMessage(1, 0, 0).sendToTarget()
                val ready = session.isReady()
                for (listener in listeners) {
                }
                if (ready) {
                    for (listener in listeners) {
                    }
                }
            }
            return
        }
        callback.onUnavailable()
        cancelAll()
    }

    /**
     * Returns 1 while a pending item exists, 2 when there is progress whose status is not 1, and 3
     * when there is no progress or its status is 1.
     */
    fun resolveState(): Int {
        val snapshot = primary as QueueSnapshot
        if (snapshot.pending != null) {
            return 1
        }
        val progress = snapshot.progress
        if (progress != null && progress.status != 1) {
            return 2
        }
        return 3
    }

    fun setEntity(entity: YnisonEntity) {
        this.primary = entity
        @Suppress("UNCHECKED_CAST")
        val sources = secondary as HashMap<Any?, Any?>
        // Clearing first means that any entity other than a shared wave leaves the source map
        // empty.
        sources.clear()
        when (entity) {
            is SharedYnisonWaveEntity -> {
                val waveSources = entity.wave.state().sources
                if (primary !is SharedYnisonWaveEntity) {
                    Assertions.fail("Only SharedYnisonWaveEntity entity can have sources")
                } else {
                    for ((key, value) in waveSources) {
                        // Wave source keys are numeric indexes; entries are re-keyed by item id
                        // and keep their index, so two sources with the same item id leave only
                        // the later one.
                        val index = (key as Number).toInt()
                        val source = value as WaveSource
                        val id = source.item.id
                        val indexed = IndexedSource()
                        indexed.source = source
                        indexed.index = index
                        Logger8.mark()
                        sources[id] = indexed
                    }
                }
            }
            is LocalYnisonEntity, is EmptyYnisonEntity, is RemoteYnisonEntity -> {
            }
            else -> WhenBranches.unmatched()
        }
    }

    fun resetProgress() {
        val animator = secondary as ValueAnimator?
        animator?.cancel()
        this.secondary = null
        @Suppress("UNCHECKED_CAST")
        (primary as (Float) -> Any?).invoke(0.0f)
    }

    override fun resume() {
        val tracker = primary as RequestTracker
        // The instance leaves the tracker before the continuation resumes, so the tracker no
        // longer holds it once the suspended code runs.
        tracker.remove(this)
        @Suppress("UNCHECKED_CAST")
        val continuation = secondary as Continuation<Unit>
        continuation.resumeWith(Result.success(Unit))
    }

    /**
     * Leaves both slots null.
     */
    constructor()
}
