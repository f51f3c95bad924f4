/*
 * Routes document lifecycle events to one of several holder objects, with the byte type choosing
 * both the branch in every hook and the class that target is cast to. Each hook matches on type,
 * so a type absent from a hook does nothing there. Document applied and rendering finished copy
 * document data into the holder, loading events forward to listeners, and dispose clears what
 * apply set. The target must be assigned an object of the holder class for its type before any
 * hook runs, or the cast in that branch throws.
 */
package unnamed

import android.view.Choreographer
import java.util.IdentityHashMap

/**
 * Type values handled here are 0 to 8; each hook ignores any value it does not list.
 */
class CallbackDispatcher5(@JvmField val type: Byte) : BaseCallback() {
    /**
     * Shared by every hook: each branch reads and mutates this one holder instead of keeping its
     * own state.
     */
    @JvmField
    var target: Any? = null

    override fun dispose() {
        val target = this.target
        // Only types 4 and 6 have state to undo; dispose does nothing for the others.
        when (type) {
            4.toByte() -> {
                target as ListenerHolder4
                target.document = null
                target.rendered = false
            }
            6.toByte() -> {
                target as ListenerHolder6
                target.attached = false
                target.hasDocument = false
                target.profileId = null
                val state = target.registry
                state.reset()
                state.visibleItems.clear()
                state.trackedItems.clear()
                state.itemsByKey = null
                // Reporting an empty set tells the key listener that every previously tracked key
                // is gone.
                target.keyListener.onKeysChanged(emptySet())
            }
        }
    }

    override fun onDocumentApplied(
        key: RequestKey,
        context: PdfDocument,
        args: List<Any?>,
    ) {
        when (type) {
            0.toByte() -> {
                // Without AnalyticsSharedData the merge is skipped; otherwise it is combined under
                // the holder's lock, so later keys win: {a=1} then {a=2, b=3} gives {a=2, b=3}.
                val data = context.document.extras.get(AnalyticsSharedData::class) ?: return
                val holder = target as SharedAnalyticsHolder
                synchronized(holder) {
                    val current = holder.data
                    holder.data =
                        if (current == null) {
                            data
                        } else {
                            current.merge(data) as AnalyticsSharedData
                        }
                }
            }
            2.toByte() -> {
                val target = target as FloatHolder
                val content = context.document.content as? ComposableContent
                val options = content?.options
                val c = options?.scale?.value
                // Non-composable content or a missing scale falls back to 1.0, while enabled is
                // left null.
                target.scale = c ?: 1.0f
                target.enabled = options?.enabled
            }
            4.toByte() -> {
                val target = target as ListenerHolder4
                // Cleared so rendered turns true again only once this new document finishes
                // rendering.
                target.rendered = false
                target.document = context.document
            }
            5.toByte() -> {
                val target = target as ViewLifecycleController
                target.extras = context.document.extras
            }
            6.toByte() -> {
                val target = target as ListenerHolder6

                val target1 = target.registry
                val document = context.document
                val profileInfo = document.extras.get(ProfileInfo::class)
                val h = profileInfo?.id
                // Reset happens only when a previous document was seen and its profile id differs;
                // the first document never resets, even from null to an id.
                if (target.hasDocument && target.profileId != h) {
                    target1.reset()
                }
                target.hasDocument = true
                target.profileId = h
                // Gathers items from entries, header and footer of each SuggestSource in
                // composable content, or the single overlay item; any other content gives an empty
                // list.
                val s = ArrayList<ContentItem>()
                when (val a = document.content) {
                    is ComposableContent -> {
                        (a.items as Iterable<*>).filterIsInstance<SuggestSource>().forEach { s2 ->
                            s2.entries.forEach { suggest -> suggest.item?.let { s.add(it) } }
                            s2.header?.let { it.item?.let { s.add(it) } }
                            s2.footer?.let { it.item?.let { s.add(it) } }
                        }
                    }
                    is OverlayContent -> {
                        s.add(a.item)
                    }
                    else -> { }
                }
                val oldMap = target1.trackedItems
                // Maps keys by identity; when two items share a key, the later item is kept.
                val m = s.associateByTo(IdentityHashMap()) { item -> item.key }
                // The equality-based key set is built only if an identity lookup misses, so
                // unchanged key objects avoid building it.
                val itemKeys = lazy(LazyThreadSafetyMode.NONE) { s.mapTo(HashSet()) { it.key } }
                // Drops tracked entries whose keys no longer appear in the document.
                oldMap.entries.removeAll { (itemKey, _) ->
                    val stale = !m.containsKey(itemKey) && itemKey !in itemKeys.value
                    // Removing stale keys from visibleItems here keeps it in step with
                    // trackedItems.
                    if (stale) target1.visibleItems.remove(itemKey)
                    stale
                }
                target1.itemsByKey = m
                // Also drops visible entries that never had a tracked entry.
                target1.visibleItems.keys.retainAll(oldMap.keys)
                // Copies the keys so the listener gets a snapshot rather than a live view of the
                // map.
                val set = oldMap.keys.toSet()
                target.keyListener.onKeysChanged(set)
            }
        }
    }

    override fun onDocumentLoadingFailed(
        key: RequestKey,
        info: DocumentQuery,
        failure: Throwable,
        args: List<Any?>,
    ) {
        when (type) {
            1.toByte() -> {
                val target = target as RenderTrackerHolder
                (target.tracker.get() as RenderTracker).cancel()
            }
            3.toByte() -> {
                val target = target as DispatchHolder
                // Every registered listener receives the query and the failure.
                target.listeners.forEach { r -> r.onLoadingFailed(info, failure) }
            }
            8.toByte() -> {
                // Each item must be a ReferenceHolder3; its task is scheduled on its own scheduler
                // together with the failure.
                val target = target as ListHolder
                target.items.forEach { l ->
                    val a = (l as ReferenceHolder3).task
                    (a.scheduler as TaskScheduler).runWhenReady(TaskRunnable(a, failure, 25.toByte()), 1)
                }
            }
        }
    }

    override fun onDocumentLoadingFinished(
        key: RequestKey,
        info: DocumentQuery,
        context: PdfDocument,
        args: List<Any?>,
    ) {
        when (type) {
            3.toByte() -> {
                val target = target as DispatchHolder
                val document = context.document
                // True only if args holds the exact string "fromNetwork".
                val fromNetwork = args.contains("fromNetwork")
                target.listeners.forEach { l -> l.onLoadingFinished(info, document, fromNetwork) }
            }
        }
    }

    override fun onDocumentLoadingStarted(
        key: RequestKey,
        info: DocumentQuery,
        args: List<Any?>,
    ) {
        when (type) {
            3.toByte() -> {
                (target as DispatchHolder).listeners.forEach { l -> l.onLoadingStarted(info) }
            }
        }
    }

    override fun onRenderingFinished(
        key: RequestKey,
        info: DocumentQuery,
        context: PdfDocument,
        level: Long,
        args: List<Any?>,
    ) {
        when (type) {
            4.toByte() -> {
                val a = context.document
                val target = target as ListenerHolder4
                target.rendered = true
                val list = target.pendingCallbacks
                // Copying and clearing before invoking means callbacks queued during this run wait
                // for the next render instead of being run now or changing the list mid-iteration.
                val copied2 = list.toMutableList()
                list.clear()
                copied2.forEach { function -> function(a) }
            }
            5.toByte() -> {
                val a = context.document
                val target = target as ViewLifecycleController
                val list = target.pendingListeners
                val copied3 = list.toMutableList()
                list.clear()
                copied3.forEach { listener -> listener(a.extras) }
                // Invalidated after the pending listeners have seen the extras.
                target.renderer.invalidate()
            }
            7.toByte() -> {
                val target = target as CardHolder
                val controllers = target.controllers
                val trackers = target.trackers

                val c = context.document.extras
                val cardData = c.get(CardData::class)
                // Null when CardData is missing or has no keys; distinctBy keeps the first key per
                // id, then everything is reset.
                val b = cardData?.keys?.takeIf { it.isNotEmpty() }?.distinctBy { it.id }?.toSet()
                if (b == null) {
                    target.reset()
                    return
                }
                (trackers.keys - b).forEach { key ->
                    trackers.remove(key)?.deactivate()
                    // Keys gone from the document lose both their tracker and any controller.
                    controllers.remove(key)?.deactivate()
                }
                (b - trackers.keys).forEach { key ->
                    when (key) {
                        is ObserverKey -> {
                            // An already registered observer key gets the shared no-op handle;
                            // otherwise a new observer is added to the source and recorded before
                            // its handle is stored.
                            val registry = target.observerRegistry.get() as ObserverRegistry
                            val registered = registry.registered
                            if (registered.containsKey(key)) {
                                SharedConstants.noOpHandle
                            } else {
                                val callback = RegisteredObserver(registry, key)
                                registry.source.observers().add(callback)
                                registered[key] = callback
                                ObserverHandle(registry, key)
                            }
                        }
                        is TrackerKey -> (target.trackerFactory.get() as TrackerFactory).create(key)
                        else -> throw NoWhenBranchMatchedException()
                    }.let { observer ->
                        trackers[key] = observer
                    }
                    // Only keys with a config get a controller; keys present before and now are
                    // left untouched.
                    val p = key.config()
                    if (p != null) {
                        controllers[key] = (target.controllerFactory.get() as ControllerFactory).create(p)
                        return@forEach
                    } else {
                        return@forEach
                    }
                }
            }
        }
    }

    override fun onRenderingStarted(
        key: RequestKey,
        info: DocumentQuery,
        context: PdfDocument,
        args: List<Any?>
    ) {
        when (type) {
            1.toByte() -> {
                val a = context.document
                // Defers work to the next frame, passing this dispatcher and the rendered document
                // to a type 2 frame callback.
                Choreographer.getInstance().postFrameCallback(FrameCallback2(2.toByte()).apply { owner = this@CallbackDispatcher5;document = a })
            }
            else -> { }
        }
    }
}
