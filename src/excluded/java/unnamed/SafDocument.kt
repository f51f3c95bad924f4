/*
 * Bundles many unrelated callbacks behind two untyped slots, primary and secondary, which each
 * method casts to the type it expects, so a call fails when the stored values do not fit its
 * casts. fromTreeUri stores a Context and a document Uri for documentExists and documentUri. The
 * byte constructor stores either a lock with a weak map for releaseAll, or two TransformState
 * objects used by setItems, clearEntries, applyMatrix, stateFor and regions, where primary is the
 * working state and secondary a snapshot written only under its own lock. The remaining methods
 * read dependencies from the slots and pass new tasks, modules or match results onward.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.graphics.Matrix
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.HandlerThread
import android.os.Trace
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup

import com.yandex.auth.browser.impl.PassportApiFacadeJavaImpl

import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Vector
import java.util.WeakHashMap

import kotlin.text.StringsKt

class SafDocument : NameProvider, RelaySource, EntryBuilder, ComponentBuilder, ActionVisitor, CodecFactory,
    AdEventListener, ResultCallback, UriParser {

    /**
     * Untyped slot whose meaning depends on how the instance was built; methods cast it to
     * Context, EventSink, TransformState, a lock object and more.
     */
    var primary: Any? = null
    /**
     * Second untyped slot; some methods replace it at run time, as getName does when it caches the
     * fetched name here.
     */
    var secondary: Any? = null

    /**
     * Stores both slots as given, with no checks, for the callback methods that cast them later.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 24 yields a plain lock object plus a weak map for releaseAll; every other kind value
     * yields a working TransformState and a snapshot TransformState.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            24 -> {
                primary = Any()
                secondary = WeakHashMap<Any, Any>()
            }
            else -> {
                primary = TransformState(10.toByte())
                secondary = TransformState(10.toByte())
            }
        }
    }

    /**
     * Keeps the raw string in primary and a TagHolder carrying the same string in secondary.
     */
    constructor(value: String) {
        val holder = TagHolder(18.toByte())

        holder.value = value
        InitHook.notifyCreated()
        primary = value
        secondary = holder
    }

    /**
     * Leaves both slots null; fromTreeUri fills them in afterwards.
     */
    constructor()

    /**
     * Reads the options that withLabel and withEnabled set on secondary, so those builder calls
     * must come before this one.
     */
    override fun collectName() {
        val options = secondary as EntryOptions

        val label = options.label

        // A null label or a disabled entry adds nothing; the same label can be added more than
        // once, depending on what the LabelSet collection allows.
        if (label != null && options.enabled) {
            (primary as LabelSet).labels.add(label)
        }
    }

    companion object {
        /**
         * Builds a document for [uri], resolving the document ID from the tree or the document itself.
         */
        @JvmStatic
        fun fromTreeUri(context: Context, uri: Uri): SafDocument? {
            // Starts from the tree's document ID, so a plain tree URI resolves to the tree root.
            var treeDocumentId = DocumentsContract.getTreeDocumentId(uri)

            // When the URI already names a single document, that document's own ID replaces the
            // tree ID.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                treeDocumentId = DocumentsContract.getDocumentId(uri)
            }

            // Logs and returns null so that callers never receive a document without an ID.
            if (treeDocumentId == null) {
                LogUtil.warn(
                    "Could not get document ID from Uri: " + uri
                )

                return null
            }

            // Rebuilds the URI under the tree so later queries go through the tree grant.
            val documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, treeDocumentId)

            if (documentUri == null) {
                LogUtil.error(
                    "Failed to build documentUri from a tree: " + uri
                )

                return null
            }

            // Slot layout that documentExists and documentUri rely on: Context in primary,
            // document URI in secondary.
            val document = SafDocument()

            document.primary = context
            document.secondary = documentUri

            return document
        }
    }

    /**
     * Publishes the current working state to the snapshot, then empties the working state; copying
     * comes first so the snapshot keeps the last regions.
     */
    fun clearEntries() {
        val target = secondary as TransformState

        // Synchronizes on the snapshot object, the same lock setItems takes when it publishes.
        synchronized(target) {
            target.copyFrom(primary as TransformState)

            val state = primary as TransformState

            (state.states as LinkedHashMap<*, *>).clear()
            (state.trackedRegions as ArrayList<*>).clear()
        }
    }

    // Multiplies the 16-byte block in place using the precomputed table.
    fun gfMultiply(bs: ByteArray) {
        // Holds 256 entries indexed by unsigned byte value, each a pair of longs for the high and
        // low 64 bits.
        val table = secondary as Array<LongArray>
        // The masking turns a signed byte such as -1 into index 255, so every byte maps into the
        // table.
        val e: LongArray = table[bs[15].toInt() and 0xFF]
        var zH: Long = e[0]
        var zL: Long = e[1]

        // Horner-style pass from byte 14 down to byte 0: each step shifts the 128-bit accumulator
        // right by 8 bits and XORs in the entry for the next byte.
        for (i in 14 downTo 0) {
            val e2: LongArray = table[bs[i].toInt() and 0xFF]
            // The 8 bits pushed out of the low word are folded back into the high word by the
            // shifted XORs below, keeping the result within 128 bits.
            val lost = zL shl 56
            zL = ((zL ushr 8) or (zH shl 56)) xor e2[1]
            zH = (zH ushr 8) xor e2[0] xor lost xor
                    (lost ushr 1) xor (lost ushr 2) xor (lost ushr 7)
        }

        // High word goes into bytes 0–7 and low word into bytes 8–15, overwriting the input block.
        ByteOps.writeLong(zH, 0, bs)
        ByteOps.writeLong(zL, 8, bs)
    }

    /**
     * Parses the downloaded body on the background executor, not on the caller's thread.
     */
    fun onFileDownloaded(result: FetchResult) {
        // On failure only the loading flag is cleared; nothing is queued.
        if (!result.isSuccessful()) {
            ((primary as StateHolder).state as LoadingState).loading = false
            return
        }

        val body = result.body

        val executor = AppExecutors.background
        // Task kind 9 gets the body and this instance as owner, so its work can reach this
        // object's slots.
        val task = TaskRunnable(9.toByte())

        task.payload = body
        task.owner = this

        InitHook.notifyCreated()
        executor.execute(task)
    }

    /**
     * Rebuilds the working regions from list, then publishes them to the snapshot unless the list
     * is empty.
     */
    fun setItems(list: List<*>) {
        list.size

        // Both collections are cleared first, so regions missing from list disappear from the
        // working state.
        val state = primary as TransformState

        (state.states as LinkedHashMap<*, *>).clear()
        (state.trackedRegions as ArrayList<*>).clear()

        val it = list.iterator()

        while (it.hasNext()) {
            val region = it.next() as Region
            val points = region.points
            // Points are copied, so later edits to the region's array do not change the stored
            // state.
            val regionState = RegionState(region.shape.snapshot(), points.copyOf(points.size))

            (state.states as LinkedHashMap<Any, RegionState>)[region] = regionState

            // Tracked regions are also listed separately; if the same region appears twice, the
            // map keeps the later state while trackedRegions gets one entry per tracked
            // occurrence.
            if (region.tracked) {
                val trackedRegions = state.trackedRegions as ArrayList<TrackedRegion>

                val trackedRegion = TrackedRegion()

                trackedRegion.region = region
                trackedRegion.state = regionState

                InitHook.notifyCreated()

                trackedRegions.add(trackedRegion)
            }
        }

        // Recomputes derived values after all regions are in place, before anything is published.
        state.recompute()

        // An empty list leaves the snapshot holding the previous regions, unlike clearEntries,
        // which publishes first.
        if (list.isEmpty()) {
            return
        }

        // Publishes under the snapshot lock, the lock clearEntries also holds.
        synchronized(secondary as TransformState) {
            (secondary as TransformState).copyFrom(primary as TransformState)
        }
    }

    /**
     * Android's Matrix.setValues reads nine values, so values needs at least nine elements.
     */
    fun applyMatrix(values: FloatArray) {
        val state = primary as TransformState

        val matrix = state.matrix as Matrix

        // The matrix is replaced, not combined with the previous transform.
        matrix.setValues(values)
        state.recompute()
        val source = (state.sourcePoints as PointBuffer).values

        // Mapping happens only when both point buffers exist; otherwise the mapped points keep
        // their old values.
        if (source != null) {
            val target = (state.mappedPoints as PointBuffer).values

            if (target != null) {
                matrix.mapPoints(target, source)
            }
        }
    }

    /**
     * Result for an ignored event, the same NoMatch value emptyResult gives.
     */
    override fun onIgnored(event: IdleEvent): Any {
        return NoMatch.INSTANCE
    }

    /**
     * Parses with the parser stored in primary; IOException from parsing propagates to the caller.
     */
    @Throws(IOException::class)
    override fun loadFiltered(uri: Uri, stream: SourceStream): Any {
        val manifest = (primary as BaseUriParser).parse(uri, stream) as ParsedManifest
        val keys = secondary as List<*>?
        return if (keys != null && !keys.isEmpty()) manifest.copyWith(keys) else manifest
    }

    /**
     * Result used when there is nothing to return.
     */
    override fun emptyResult(): Any {
        return NoMatch.INSTANCE
    }

    /**
     * Each call makes a new ScopedComponent from the config in primary and the app component in
     * secondary.
     */
    override fun build(): Component {
        val config = primary as ComponentConfig
        val appComponent = secondary as AppComponent
        val component = ScopedComponent(2.toByte())

        component.config = config

        component.appComponent = appComponent

        InitHook.notifyCreated()

        return component
    }

    /**
     * Fetches the name on every call and caches it in secondary, overwriting what that slot held.
     */
    override fun getName(): String {
        val name: String = (primary as NameSupplier).fetchName()

        secondary = name

        return name
    }

    /**
     * Batches updates: the entry keyed by primary moves from pending to ready with its payload,
     * and at most one delayed flush is posted per batch.
     */
    override fun scheduleUpdate(payload: UpdatePayload) {
        val dispatcher = secondary as BatchDispatcher

        val key = primary as String

        // A key that is not pending drops the payload, so repeated calls before the next
        // registration have no effect.
        val entry = dispatcher.pending.remove(key) as PendingEntry?

        if (entry != null) {
            entry.payload = payload
            dispatcher.ready.put(key, entry)

            // A flush already scheduled means this entry rides along; for example, two keys
            // updated within delayMs share one flush.
            if (dispatcher.flushTask == null) {
                val task = FlushRunnable(29.toByte(), dispatcher)
                dispatcher.flushTask = task
                dispatcher.handler.postDelayed(task, dispatcher.delayMs)
            }
        }
    }

    /**
     * Queues a kind 19 callback task on the sink in primary, as notifyClosed and onAdClicked do.
     */
    override fun notifyAction(event: yads.z5) {
        val sink = primary as EventSink
        val task = CallbackTask(19.toByte())

        InitHook.notifyCreated()

        sink.dispatch(task)
    }

    /**
     * Always throws; instances of this class supply no relay value.
     */
    override fun rejectRelay(): Any {
        throw UnsupportedRelayException("not used in relay")
    }

    /**
     * Builder step that mutates the options in secondary and returns this for chaining.
     */
    override fun withEnabled(enabled: Boolean): EntryBuilder {
        (secondary as EntryOptions).enabled = enabled

        return this
    }

    override fun withLabel(label: String): EntryBuilder {
        (secondary as EntryOptions).label = label

        return this
    }

    /**
     * Applies a named asset handler to view; if any piece is missing, the call does nothing.
     */
    fun applyAssetStyle(uri: Uri, view: View, context: AssetContext, callback: AssetCallback) {
        val queryParameter = uri.getQueryParameter("assetName")

        if (queryParameter != null) {
            val queryParameter2 = uri.getQueryParameter("position")
            // A missing or non-numeric position, such as "abc", yields null and falls back to the
            // bundle in primary.
            val integer = if (queryParameter2 != null) queryParameter2.toIntOrNull() else null

            // With "?assetName=icon&position=2", the bundle comes from byPosition.get(2); without
            // a position it comes from primary.
            val bundle = if (integer == null) {
                primary as AssetBundle?
            } else {
                val positioned = secondary as PositionedBundles?

                if (positioned != null) {
                    val byPosition = positioned.byPosition

                    if (byPosition != null) {
                        byPosition.get(integer) as AssetBundle?
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            // The handler is looked up by the assetName value, such as "icon".
            if (bundle != null) {
                val handlers = bundle.handlers

                if (handlers != null) {
                    val handler = (handlers.byName as LinkedHashMap<*, *>)[queryParameter] as AssetHandler?

                    if (handler != null) {
                        handler.applyTo(view, context, callback)
                    }
                }
            }
        }
    }

    /**
     * Queues a kind 27 start task whose owner is this instance.
     */
    override fun dispatchStart() {
        val sink = primary as EventSink

        val task = StartTask(27.toByte())

        task.owner = this

        InitHook.notifyCreated()

        sink.dispatch(task)
    }

    /**
     * Queues the same kind 19 callback task as notifyAction and onAdClicked.
     */
    override fun notifyClosed() {
        val sink = primary as EventSink
        val task = CallbackTask(19.toByte())

        InitHook.notifyCreated()

        sink.dispatch(task)
    }

    /**
     * Appends to the vector in secondary one NameEntry whose value set holds a single sequence of
     * the identifier and its encoded value.
     */
    fun addTrack(oid: ObjectId, value: String) {
        val encoded = ValueCodec.encode(oid, value)
        val entries = secondary as Vector<Any>
        val entry = NameEntry()

        val vector = ElementVector(2)

        vector.add(oid)
        vector.add(encoded)

        val sequence = ElementSequence(vector)

        sequence.encodedLength = -1

        val set = ElementSet()

        // The set contains exactly one element, so marking it sorted needs no reordering.
        set.elements = arrayOf<Element>(sequence)
        set.sorted = true
        set.encodedLength = -1
        entry.values = set

        entries.addElement(entry)
    }

    /**
     * Creates a codec by name and wraps it in an adapter running on two handler threads, one from
     * each slot's supplier.
     */
    @Throws(IOException::class)
    override fun createCodec(config: CodecConfig): AsyncCodecAdapter {
        val name = config.codecInfo.name

        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null

        try {
            // Traces creation and wrapping under a section named after the codec, ended before
            // initialization.
            Trace.beginSection("createCodec:$name")

            codec = MediaCodec.createByCodecName(name)

            // Both suppliers must yield HandlerThreads; the adapter takes ownership of the codec
            // from here on.
            adapter = AsyncCodecAdapter(
                codec!!,
                (primary as ThreadSupplier).get() as HandlerThread,
                (secondary as ThreadSupplier).get() as HandlerThread
            )

            Trace.endSection()
            adapter.initialize(config.mediaFormat, config.surface)

            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }

            throw e
        }
    }

    /**
     * Releases every object still registered in the weak map and empties it.
     */
    fun releaseAll() {
        val allCodecs: ArrayList<Any?>

        // primary is the lock guarding the map; keys are copied and the map cleared inside it.
        synchronized(primary!!) {
            allCodecs = ArrayList<Any?>((secondary as WeakHashMap<*, *>).keys)
            (secondary as WeakHashMap<*, *>).clear()
        }

        // Release runs outside the lock, so release callbacks never run while holding it; objects
        // already garbage-collected are no longer in the map.
        for (item in allCodecs) {
            val releasable: Releasable? = item as Releasable?

            releasable?.release()
        }
    }

    override fun onAdClicked() {
        val sink = primary as EventSink
        val task = CallbackTask(19.toByte())

        InitHook.notifyCreated()

        sink.dispatch(task)
    }

    /**
     * Failure marks the index as unknown (-1), notifying only when the value changes, so repeated
     * failures notify once.
     */
    override fun onFailure(e: Throwable) {
        val binding = secondary as IndexBinding

        val state = binding.state as IndexState

        // Already -1 means listeners have seen this state.
        if (state.index == -1) {
            return
        }

        state.index = -1

        state.notifyChanged()
    }

    /**
     * Updates the bound index from a loaded catalog, but only for the key this callback was
     * created for.
     */
    override fun onSuccess(result: Any?) {
        val catalog: ItemCatalog = result as ItemCatalog

        val binding = secondary as IndexBinding

        val current: ItemKey = binding.key as ItemKey

        val key: ItemKey = primary as ItemKey

        // If the binding has since moved to another key, the result is ignored.
        if (KeyUtils.matches(current, key)) {
            val valueOf = catalog.indexOf(key)

            // Uses the fallback lookup only when the main lookup yields null; if neither finds the
            // key the index becomes -1.
            val integer = if (valueOf == null) catalog.fallbackIndexOf(key) else valueOf
            val state = binding.state as IndexState
            val i = if (integer != null) integer else -1

            // For example, a fallback of 3 with a stored index of 3 returns without notifying.
            if (state.index == i) {
                return
            }

            state.index = i
            state.notifyChanged()
        }
    }

    /**
     * Builds a web interface from the controller in secondary and records it in the list held in
     * primary.
     */
    fun createWebView(): WebInterface {
        val controller = secondary as WebScreenController

        // The factory must be set, or the non-null assertion throws.
        val webInterface = controller.webViewFactory!!.invoke()

        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent in both
        // directions.
        val layoutParams = ViewGroup.LayoutParams(-1, -1)

        webInterface.rootView().layoutParams = layoutParams

        val logSink = WebLog.sink

        if (WebLog.sink.isEnabled()) {
            WebLog.log(LogLevel.DEBUG, null, "web Interface created", 8)
        }

        val values = WebMode.values()
        val deviceConfig = controller.deviceConfig

        // The agent string is empty when the device identifier matches a fixed constant; otherwise
        // it is built from the OS release and device model.
        webInterface.configure(
            "",
            if (StringsKt.R((deviceConfig!!.config.value as DeviceConfig).identifier(), "3601a821-be82-4185-9dc1-bf47476a0c99", false)) ""
            else String.format("Mozilla/5.0 (Linux; Android %s; %s) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.82 Mobile Safari/537.36 IOT/1.0",
                *Arrays.copyOf(arrayOf<Any?>(Build.VERSION.RELEASE, Build.MODEL), 2))
        )

        // Event handler, bridge and second bridge each hold the same controller, so web callbacks
        // reach it.
        val eventHandler = WebEventHandler(0)

        eventHandler.controller = controller

        InitHook.notifyCreated()

        webInterface.eventHandler = eventHandler

        val bridge = WebBridge()

        bridge.controller = controller

        InitHook.notifyCreated()

        webInterface.bridge = bridge

        val auxBridge = WebBridge()

        auxBridge.controller = controller

        InitHook.notifyCreated()

        webInterface.auxBridge = auxBridge

        // Each created interface is kept in the primary list.
        val created = primary as ArrayList<Any>

        created.add(webInterface)

        return webInterface
    }

    /**
     * Resolves the action in secondary against the current queue selection.
     */
    override fun resolveAction(context: PlaybackContext): Any {
        val action: QueueAction = secondary as QueueAction

        // A play-track action matches only when the selected item's track ID equals the requested
        // ID; any missing piece yields NoMatch.
        if (action is PlayTrackAction) {
            val selection = CommonUtils.selectionOf((context as PlaybackScope).state.value as QueueState)

            return if (selection != null) {
                val item: QueueItem? = selection.item as QueueItem?

                if (item != null) {
                    val id = item.track.info.id
                    val trackId = TrackId(id)

                    if (trackId == action.request.trackId) {
                        val match = TrackMatch()

                        match.item = item
                        match.action = action

                        InitHook.notifyCreated()

                        Matched(match)
                    } else {
                        NoMatch.INSTANCE
                    }
                } else {
                    NoMatch.INSTANCE
                }
            } else {
                NoMatch.INSTANCE
            }
        } else if (action is PassAction) {
            return Forwarded(action)
        } else {
            return NoMatch.INSTANCE
        }
    }

    /**
     * Checks the document by querying its document_id column through the resolver.
     */
    fun documentExists(): Boolean {
        val contentResolver = (primary as Context).contentResolver
        var mCursor: Cursor? = null

        try {
            // Uses the URI fromTreeUri stored in secondary.
            mCursor =
                contentResolver.query(
                    secondary as Uri,
                    arrayOf("document_id"),
                    null,
                    null,
                    null,
                )

            // Size = 0 ，代表没查出结果
            return mCursor!!.count > 0
        } catch (e: Exception) {
            e.toString()
        } finally {
            IoUtils.closeQuietly(mCursor)
        }

        // Reached when the query throws or returns no cursor (the non-null assertion throws inside
        // the try); the cursor is still closed in finally.
        return false
    }

    /**
     * Decides whether a play-queue action in secondary refers to the queue already selected,
     * comparing source and track order.
     */
    override fun compareSources(context: QueueContext): Any {
        val action: QueueAction = secondary as QueueAction

        // Pass actions are forwarded unchanged; any other action type yields NoMatch.
        if (action is PlayQueueAction) {
            val selection = CommonUtils.selectionOf(context.state.value as QueueState)

            if (selection != null) {
                val snapshot = selection.item as QueueSnapshot?

                if (snapshot != null) {
                    val sourceId = SourceIds.parse(snapshot.source.id)

                    val actionSourceId = action.source.id
                    val kind = SourceMatcher.kindOf(sourceId)
                    val key = SourceMatcher.keyOf(sourceId)
                    val isStation = sourceId is StationSourceId

                    // Sources must match before track lists are compared at all.
                    if (SourceMatcher.matches(actionSourceId, kind, key, isStation)) {
                        // Track ID lists from the action and the snapshot; sizeOrDefault only sets
                        // the starting capacity.
                        val iterable = action.tracks() as Iterable<*>
                        val arrayList = ArrayList<Any?>(IterableSizes.sizeOrDefault(iterable, 10))

                        for (track in iterable) {
                            arrayList.add((track as QueueTrack).descriptor.trackId)
                        }

                        val iterable1 = snapshot.items() as Iterable<*>
                        val arrayList2 = ArrayList<Any?>(IterableSizes.sizeOrDefault(iterable1, 10))

                        for (item in iterable1) {
                            arrayList2.add((item as SnapshotTrack).ref.trackId)
                        }

                        // Equal lists, or either list extending the other per ListMatching, match
                        // at once.
                        if (arrayList2 != arrayList && !ListMatching.extendsSequence(arrayList2, arrayList) && !ListMatching.extendsSequence(arrayList, arrayList2)) {
                            // Otherwise lists must have the same size and more than one track; for
                            // example, [a] against [b] is rejected.
                            if (arrayList2.size != arrayList.size || arrayList2.size == 1) {
                                return NoMatch.INSTANCE
                            }

                            val size = arrayList2.size
                            var i = 0

                            // Finds the first index where the lists differ; for [a,b,c] against
                            // [a,c,b] this is 1.
                            while (i < size && arrayList2[i] == arrayList[i]) {
                                i++
                            }

                            // From that index, matchesRange is tried in both directions over the
                            // rest of the lists; if neither accepts, there is no match.
                            if (i == size || !ListMatching.matchesRange(i, size, arrayList2, arrayList) && !ListMatching.matchesRange(i, size, arrayList, arrayList2)) {
                                return NoMatch.INSTANCE
                            }
                        }

                        // The match carries both the snapshot and the action.
                        val match = QueueMatch()

                        match.snapshot = snapshot
                        match.action = action

                        InitHook.notifyCreated()

                        return Matched(match)
                    }
                }
            }
        } else if (action is PassAction) {
            return Forwarded(action)
        }

        return NoMatch.INSTANCE
    }

    /**
     * Returns the Skip value for a no-op event.
     */
    override fun onNoOp(event: NoOpEvent): Any {
        return Skip.INSTANCE
    }

    /**
     * Builds the push setup from dependencies on the app component in secondary and the token
     * handler in primary.
     */
    fun buildServices(): PushSetup {
        val reporter: EventReporter = (secondary as AppComponent).eventReporter()

        val tokenStore: PushTokenStore = (secondary as AppComponent).pushTokenStore()

        val tokenHandler: PushTokenHandler = primary as PushTokenHandler

        val tokenModule = PushComponent(1.toByte())

        tokenModule.dependency = tokenStore
        tokenModule.handler = tokenHandler

        InitHook.notifyCreated()

        val appComponent = secondary as AppComponent
        val holder = appComponent.pushSettingsHolder
        var settingsHolder: Any? = holder

        // Creates the settings once, replacing the placeholder under the lock.
        if (holder is UninitializedMarker) {
            // Double-checked: the marker is rechecked under its lock so concurrent callers create
            // one PushSettings and all read that instance.
            synchronized(holder) {
                var current: Any? = appComponent.pushSettingsHolder

                if (current is UninitializedMarker) {
                    current = PushSettings()

                    appComponent.pushSettingsHolder = current
                }

                settingsHolder = current
            }
        }

        val settings = settingsHolder as PushSettings

        val passportApi: PassportApiFacadeJavaImpl = (secondary as AppComponent).passportApi()
        val tracker: ActivityTracker = (secondary as AppComponent).activityTracker()
        val component = secondary as AppComponent
        val provider = ComponentProvider(component, 10, 1.toByte())
        val trackerModule = PushComponent(3.toByte())

        trackerModule.dependency = tracker
        trackerModule.handler = provider

        InitHook.notifyCreated()

        // Present only when the component enables the optional handler; otherwise it is empty and
        // not added to the module list.
        val optionalModule: OptionalValue

        if (component.optionalHandlerEnabled) {
            val application = component.application
            val handlerProvider = ComponentProvider(component, 12, 1.toByte())
            val handlerModule = PushComponent(0.toByte())

            handlerModule.dependency = application
            handlerModule.handler = handlerProvider

            InitHook.notifyCreated()

            optionalModule = OptionalValue(handlerModule)
        } else {
            optionalModule = OptionalValue.EMPTY
        }

        val application: Application = component.application

        val preferences: PushPreferences = component.pushPreferences()

        val component2 = secondary as AppComponent

        // Present only when the component enables the extra provider; it goes into the messaging
        // module, not the list.
        val extraProvider: OptionalValue

        if (component2.extraProviderEnabled) {
            val application3 = component2.application
            val bundleProvider = ComponentProvider(component2, 14, 1.toByte())
            val dependency = component2.optionalDependency()
            val bundle = ProviderBundle()

            bundle.application = application3
            bundle.provider = bundleProvider
            bundle.extra = dependency

            InitHook.notifyCreated()

            extraProvider = OptionalValue(bundle)
        } else {
            extraProvider = OptionalValue.EMPTY
        }

        // A new messaging service instance is created for each setup.
        val service = AppMetricaMessagingService()
        val messagingModule = MessagingModule()

        messagingModule.application = application
        messagingModule.preferences = preferences
        messagingModule.provider = extraProvider
        messagingModule.service = service

        InitHook.notifyCreated()

        val tracker2: ActivityTracker = (secondary as AppComponent).activityTracker()
        val trackingModule = TrackerModule()

        trackingModule.tracker = tracker2

        InitHook.notifyCreated()

        val component3 = secondary as AppComponent

        val application4: Application = component3.application

        val preferences2: PushPreferences = component3.pushPreferences()

        val channelModule = PushComponent(2.toByte())

        channelModule.handler = preferences2
        channelModule.dependency = DefaultChannel()

        InitHook.notifyCreated()

        val registry = (secondary as AppComponent).registry()

        // Module order is tracker, optional handler if present, messaging, tracking, then channel.
        val arrayList = ArrayList<Any>(6)

        arrayList.add(trackerModule)

        if (optionalModule.isPresent()) arrayList.add(optionalModule.get() as PushModule)

        arrayList.add(messagingModule)
        arrayList.add(trackingModule)
        arrayList.add(channelModule)

        // Setup joins reporter, token module, settings, modules, passport facade and registry.
        val setup = PushSetup()

        setup.reporter = reporter
        setup.tokenModule = tokenModule
        setup.settings = settings
        setup.modules = arrayList
        setup.passportApi = passportApi
        setup.registry = registry

        InitHook.notifyCreated()

        return setup
    }

    /**
     * Returns null for a region that setItems did not register or that has since been cleared.
     */
    fun stateFor(region: Region): RegionState? {
        return ((primary as TransformState).states as LinkedHashMap<Region, RegionState>)[region]
    }

    /**
     * Live key view of the working map, so later setItems or clearEntries calls change what
     * callers see.
     */
    fun regions(): Set<*> {
        return ((primary as TransformState).states as LinkedHashMap<*, *>).keys
    }

    /**
     * Null unless fromTreeUri or the two-value constructor set it.
     */
    fun documentUri(): Uri? {
        return secondary as Uri?
    }
}
