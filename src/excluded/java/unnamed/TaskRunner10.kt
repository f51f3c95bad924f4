/*
 * Packs many unrelated small actions into one callable: the kind byte picks a branch of invoke,
 * and each branch casts firstArg and secondArg to the types it expects. Some branches act for
 * their side effect and return Unit. Others build and return an object such as a view, a model
 * setup, a controller, a menu entry or a decoded drawable. Both argument fields are mutable, so a
 * caller can create a runner with only a kind and fill the arguments in before invoking. A kind
 * paired with the wrong argument types fails with a ClassCastException at the first cast.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.collection.ArrayMap
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.yandex.quark.spotter.internal.jni.SpotterCapabilityNativeMethodsApi
import com.yandex.quark.spotter.internal.jni.provider.SpotterServiceProviderNativeMethodsApi
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl
import ru.yandex.androidkeyboard.alice.chat.AliceChatView
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout

/**
 * Runs one of several actions, selected by [kind], on the two captured arguments.
 */
class TaskRunner10(
    firstArg: Any?,
    secondArg: Any?,
    @JvmField val kind: Byte,
) : () -> Any? {

    /**
     * Its type depends on kind. For example, it is a ServiceHolder for kinds 0, 1 and 2, and a
     * Context for kinds 9 and 11.
     */
    @JvmField
    var firstArg: Any? = firstArg

    /**
     * For kinds 0 and 2 this is the follow-up action run after the analytics event; elsewhere it
     * is the data the branch acts on.
     */
    @JvmField
    var secondArg: Any? = secondArg

    /**
     * Leaves both arguments null, so they must be assigned before invoke; most branches cast to
     * non-null types and would throw on null.
     */
    constructor(kind: Byte) : this(null, null, kind)

    /**
     * Any kind outside 0 to 28 falls through to the last branch, which treats the arguments as a
     * payment callback and a list of results for onSuccess.
     */
    override fun invoke(): Any? {
        return when (kind) {

            // Reports a sync event tagged delete before running the chained runner, so the event
            // is sent even if the follow-up throws.
            0.toByte() -> {
                val holder = firstArg as ServiceHolder
                val next = secondArg as TaskRunner10
                val analytics = holder.dependency as AnalyticsWrapper
                analytics.reporter.reportEvent(
                    "sync", mapOf(
                        Pair("sync", "delete")
                    )
                )
                next.invoke()
                Unit
            }

            // Drops the pending entry stored under the key; a key that is not present leaves the
            // map unchanged.
            1.toByte() -> {
                val holder = firstArg as ServiceHolder
                val key = secondArg as String
                @Suppress("UNCHECKED_CAST")
                (holder.pendingEntries as ArrayMap<String, Any?>).remove(key)
                Unit
            }

            // Same as kind 0, but reports save and then runs a SaveAction.
            2.toByte() -> {
                val holder = firstArg as ServiceHolder
                val next = secondArg as SaveAction
                val analytics = holder.dependency as AnalyticsWrapper
                analytics.reporter.reportEvent(
                    "sync", mapOf(
                        Pair("sync", "save")
                    )
                )
                next.invoke()
                Unit
            }

            // Removes the entry from the list, clears the selection if it was the current entry,
            // then emits ON_DELETE.
            3.toByte() -> {
                val model = firstArg as EntriesModel
                val entry = secondArg as ChatEntry?
                val entriesState = model.entriesState
                @Suppress("UNCHECKED_CAST")
                val list = ArrayList(entriesState.value as Collection<Any?>)
                // Filtering works on a fresh ArrayList copy, so the state's own collection is not
                // changed in place; a new snapshot replaces it.
                val predicate = EntryPredicate(7.toByte())
                predicate.target = entry
                ListFilters.applyFilter(list, predicate)
                entriesState.updateState(null, ListSnapshots.copyOf(list))
                val holder = model.holder
                // With a null entry, the left side is null, so the selection is cleared only when
                // the current ref key is also null.
                if (entry?.key == (holder.currentEntry as EntryRef).refKey) {
                    model.selection.assign(null)
                }
                model.events.updateState(null, ModelEvent.ON_DELETE)
                Unit
            }

            // Dismisses the dialog first, then queues the item's URL for a non-persistent send.
            // URLs that parse to Uri.EMPTY are skipped.
            4.toByte() -> {
                val dialog = firstArg as BeaconDialog
                val item = secondArg as BeaconItem

                dialog.dismiss()
                val component = dialog.beaconComponent
                val uri1 = Uri.parse(item.url)
                if (Uri.EMPTY != uri1) {
                    val worker = component.module.worker
                    val headers = EmptyHeaders.instance
                    DebugLog.debug("SendBeaconWorker", "Adding non persistent url $uri1")
                    val executor: CommonHandler = worker.executor as BackgroundExecutor
                    // The task carries the worker, the URI and empty headers, and is posted to the
                    // worker's executor rather than run on the caller's thread.
                    val task = WorkerTask(12.toByte())
                    task.beaconWorker = worker
                    task.uri = uri1
                    task.headers = headers
                    executor.post(task)
                }
                Unit
            }

            // Inserts a newly built template icon at the panel's insert position; -1 means there
            // is no slot, so nothing is added or notified.
            5.toByte() -> {
                val host = firstArg as ItemHost
                val request = secondArg as InsertRequest
                val position = (host as TemplatesPanel).insertPosition()
                if (position != -1) {
                    val adapterHolder = request.adapterHolder
                    val templateIcon = request.factory.invoke() as IconItem
                    val adapter = adapterHolder.adapter as IconsAdapter
                    @Suppress("UNCHECKED_CAST")
                    (adapter.icons as ArrayList<IconItem>).add(position, templateIcon)
                    // Notifying only the inserted position keeps the adapter's display in step
                    // with the list it just grew by one.
                    adapter.notifyItemInserted(position)
                }
                Unit
            }

            // Closes the tab when the assistant action is unavailable or no callback is set.
            // Otherwise it reports "more_with_alice" and forwards the fixed congratulate state.
            6.toByte() -> {
                val view = firstArg as AiAssistantCongratulateTabViewImpl
                val controller = secondArg as AssistantTabController
                val onAliceAction = view.onAliceAction
                if (!view.aliceAvailable || onAliceAction == null)
                    controller.close()
                else {
                    AssistantTabController.reportAction(
                        controller,
                        "more_with_alice",
                        null,
                        6,
                    )
                    onAliceAction.invoke(
                        AliceRequests.wrap(
                            CongratulateState.instance
                        )
                    )
                }
                Unit
            }

            // Like kind 6, but it forwards the view's current state, and it also just closes when
            // there is no state to send.
            7.toByte() -> {
                val view = firstArg as AiAssistantTextsTabViewImpl
                val controller = secondArg as AssistantTabController
                val onAliceAction = view.onAliceAction
                val state = view.currentState
                if (!view.aliceAvailable || onAliceAction == null || state == null)
                    controller.close()
                else {
                    AssistantTabController.reportAction(
                        controller,
                        "more_with_alice",
                        null,
                        6,
                    )
                    onAliceAction.invoke(
                        AliceRequests.wrap(
                            state
                        )
                    )
                }
                Unit
            }

            // Selects the given item through the controller.
            8.toByte() -> {
                (firstArg as SelectionController).select(secondArg as SelectionItem)
                Unit
            }

            // Builds and returns a ComposeView that hosts chat content bound to the given chat
            // view, with the composition strategy applied before the content is set.
            9.toByte() -> {
                val context = firstArg as Context
                val chatView = secondArg as AliceChatView
                val view = ComposeView(context)
                view.setViewCompositionStrategy(CompositionStrategies.viewStrategy)
                val content = ChatContent(1.toByte())
                content.chatView = chatView
                @Suppress("UNCHECKED_CAST")
                view.setContent(
                    ComposableContent(1473623286, content, true) as (@Composable () -> Unit)
                )
                view
            }

            // Starts speaking a fixed prompt through the vocalizer with the given listener, then
            // maps the outcome.
            10.toByte() -> {
                val controller = firstArg as RecordingController
                val listener = secondArg as VocalizeListener

                val yk = controller.vocalizer.startVocalize(
                    "Как будете готовы, нажмите «Начать запись» и прочитайте текст с экрана. Записывайте в тихом месте на встроенный микрофон устройства",
                    "narrator.us",
                    listener,
                    null,
                )
                // A value result passes through unchanged, an error is rewrapped via toError, and
                // any other result type throws.
                when (yk) {
                    is ResultValue -> yk
                    is ResultError -> ResultError((yk.error as ErrorWrapper).toError())
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Builds a spotter setup whose models path is the system folder under filesDir. mkdirs
            // returns false when the folder already exists, and the code continues either way.
            11.toByte() -> {

                val context = firstArg as Context
                val flavor = secondArg as AppFlavor

                val applicationContext = context.applicationContext
                val path: String = applicationContext.filesDir.path
                applicationContext.cacheDir.path
                val file = File(path + "/system")
                file.mkdirs()
                val absolutePath = file.absolutePath
                val callback = NativeCallback(26.toByte())
                // Both native API wrappers are created here; the provider API is reached through
                // the holder set below.
                val capabilityApi = SpotterCapabilityNativeMethodsApi.Companion.create()
                val providerApi = SpotterServiceProviderNativeMethodsApi.Companion.create()
                val setup = SpotterSetup()
                setup.modelsPath = absolutePath
                setup.callback = callback
                setup.capabilityApi = capabilityApi
                val providerHolder = ServiceProviderHolder()
                providerHolder.api = providerApi
                setup.serviceProvider = providerHolder
                setup.handles = CompositeHandle()
                setup.modelSelection = DefaultSelection.instance
                // The model choice depends on the flavor's vendor string: one specific vendor
                // value selects the branded model, and every other value selects the generic
                // model.
                setup.modelSelection = ExplicitSelection(
                    when (flavor.vendor) {
                        "yandex" -> BrandedModel.instance
                        else -> GenericModel.instance
                    }
                )
                setup
            }

            // Wires a ButtonsController to two action buttons. The first is looked up under the
            // args' anchor view and the second under the keyboard layout; each gets its own slot
            // and click handler kind.
            12.toByte() -> {
                val layout = firstArg as KeyboardLayout
                val args = secondArg as LayoutArgs
                val anchor = args.anchor as View
                val lazyView = args.lazyView as Lazy<*>

                val controller = ButtonsController()
                // The bound reference reads the lazy value only when the controller calls it, so
                // the view is not created here.
                controller.viewSource = lazyView::value
                val firstButton =
                    ViewLookup.requireView<View>(anchor, 2131430966) as ActionButton
                val firstHandler = ButtonClickHandler(0.toByte())
                firstHandler.controller = controller
                controller.firstBinding = ButtonBinding(firstButton, ActionSlot.first, firstHandler)
                val secondButton =
                    ViewLookup.requireView<View>(layout, 2131430965) as ActionButton
                val secondHandler = ButtonClickHandler(1.toByte())
                secondHandler.controller = controller
                controller.secondBinding = ButtonBinding(secondButton, ActionSlot.second, secondHandler)
                controller
            }

            // Stores the producer's result in the holder; if the producer throws, result keeps its
            // previous value.
            13.toByte() -> {
                val holder = firstArg as ValueHolder
                val producer = secondArg as () -> Any?
                holder.result = producer.invoke()
                Unit
            }

            // Decodes a drawable from the decoder's image source and returns it.
            14.toByte() -> {
                val decoder = firstArg as DrawableDecoder
                val target = secondArg as DecodeTarget

                var factory1 = decoder.imageSource
                // When header checking is on and the first bytes match either signature, the
                // source is reopened through a RewritingSource, so the decoder reads the rewritten
                // stream.
                if (decoder.checkHeader) {
                    val buffer = factory1.openSource()
                    if (buffer.matchesAt(0L, FileSignatures.primary) ||
                        buffer.matchesAt(0L, FileSignatures.alternate)
                    ) {
                        val rewriting = RewritingSource(factory1.openSource())
                        rewriting.sink = DataBuffer()
                        factory1 = ImageSources.create(SourceBuffer(rewriting), factory1.fileSystem, null)
                    }
                }

                // use closes the image source once decoding finishes, including when it throws.
                factory1.use { imageSource ->
                    // Without a direct source, the whole stream is copied into a direct buffer.
                    val source: ImageDecoder.Source =
                        DecoderSources.toDecoderSource(imageSource, decoder.options, true)
                            ?: run {
                                val bufferedSource = imageSource.openSource()
                                val createDirect = bufferedSource.use { data ->
                                    data.request(Long.MAX_VALUE)
                                    // request(Long.MAX_VALUE) has pulled the whole stream into
                                    // memory, so the buffer size is the full length; for example,
                                    // a 4096-byte image gets a 4096-byte direct buffer.
                                    val direct = ByteBuffer.allocateDirect(data.bufferView().size.toInt())
                                    // The loop drains into the direct buffer. The flip after it
                                    // sets limit to the bytes written and position to 0; without
                                    // the flip, the decoder would see no remaining bytes.
                                    while (!data.bufferView().isExhausted()) {
                                        data.bufferView().read(direct)
                                    }
                                    (direct as Buffer).flip()
                                    direct
                                }
                                ImageDecoder.createSource(createDirect)
                            }
                    // The listener carries the decoder and target into ImageDecoder's
                    // header-decoded callback.
                    val listener = HeaderDecodedListener(0.toByte())
                    listener.decoder = decoder
                    listener.decodeTarget = target
                    ImageDecoder.decodeDrawable(source, listener)
                }
            }

            // Builds a menu entry whose title string, icon resource and tint come from the
            // resource ids, with the item's onClick bound as its action.
            15.toByte() -> {
                val item = firstArg as ActionItem
                val ids = secondArg as ResourceIds
                val holder = item.contextHolder
                val tint = ids.valueAt(0)
                val iconRes = ids.resourceAt(80)
                val titleRes = ids.resourceAt(77)
                val func = item::onClick
                val title = holder.context.resources.getString(titleRes)
                val content = IconContent(0.toByte())
                content.holder = holder
                content.iconRes = iconRes
                content.tint = tint
                val icon = ComposableContent(-1625021450, content, true)
                MenuEntry(title, func, icon)
            }

            // Counts down pending callbacks, and only the call that brings the count to exactly 0
            // stores the language. For example, 2 pending goes to 1 and then 0, and the second
            // call saves; later calls drive it negative and store nothing.
            16.toByte() -> {
                val counter = firstArg as PendingCounter
                val language = secondArg as String

                val remaining = counter.pending - 1
                counter.pending = remaining
                if (remaining == 0)
                    AppPreferences.putString(
                        "app_locale_change_manager_stored_language",
                        language,
                    )
                Unit
            }

            17.toByte() -> {
                val availability = firstArg as FeatureAvailability
                val context = secondArg as Context

                // && binds tighter than ||, so the result is forced OR (toggle on AND enabled AND
                // device not matched); forced alone is enough to return true.
                availability.forced
                        || availability.flags.lookup(
                    FeatureFlags.toggle,
                )
                    .current() as Boolean
                        && availability.enabled
                        && !availability.deviceCheck.matches(
                    context,
                )
            }

            // Restarts the assistant cloud session. It disposes the old subscription, resets the
            // lifecycle, installs a new lifecycle delegate chained to the previous one, and starts
            // a fresh controller with the request.
            18.toByte() -> {
                val cloud = firstArg as AssistantCloud
                val request = secondArg as AssistantRequest
                val config = cloud.config
                val subscription = cloud.subscription
                if (subscription != null) {
                    subscription.dispose()
                }
                val lifecycle = cloud.lifecycle
                if (lifecycle != null) {
                    lifecycle.state = LifecycleState.Created
                    // Observers are walked over a copy, so a callback may add or remove observers.
                    // The state was just set, so every observer gets the callback that matches its
                    // ordinal.
                    for (observer in lifecycle.observers.toList()) {
                        when (lifecycle.state.ordinal) {
                            0 -> {}
                            1 -> observer.onCreate()
                            2 -> observer.onDestroy()
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                val component = cloud.component!!
                val previousDelegate = cloud.lifecycleDelegate
                val graph = component.graph
                val appContext = graph.appContext
                val manager = graph.cloudManager.value as CloudManager
                val delegate = CloudLifecycleDelegate()
                delegate.manager = manager
                delegate.previous = previousDelegate
                delegate.applicationContext = appContext.applicationContext
                cloud.lifecycleDelegate = delegate
                val disposables = cloud.disposables
                val delegateManager = delegate.manager as CloudManager
                val action: DisposableAction?
                if (delegateManager.delegate == null) {
                    delegateManager.delegate = delegate
                    val reset = DelegateReset(2.toByte())
                    reset.owner = delegateManager
                    delegate.cloudConfig = config
                    action = DisposableAction(1.toByte())
                    action.action = reset
                    action.source = delegate
                } else {
                    DevAssert.reportProblem("Assistant cloud lifecycle delegate is already set")
                    action = null
                }
                disposables.add(action)
                val context = cloud.context
                val session = cloud.session
                // The new controller receives the same config as the delegate and replaces any
                // previous controller on the cloud before it starts.
                val controller = CloudController()
                controller.context = context
                controller.activeSession = session
                controller.cloudDelegate = delegate
                controller.startConfig = config
                cloud.controller = controller
                controller.start(request)
                Unit
            }

            // Hides the overlay, then emits a close event on the screen's event stream.
            19.toByte() -> {
                val overlay = firstArg as OverlayView
                val screen = secondArg as AssistantScreen
                overlay.hide()
                screen.events.emit(
                    CloseEvent.instance,
                )
                Unit
            }

            // Dismisses every registered observer entry, then opens the screen chosen by the
            // target.
            20.toByte() -> {
                val router = firstArg as ScreenRouter
                val target = secondArg as ScreenTarget
                val observers = router.observers
                observers.iterationDepth++
                val entries = observers.entries
                val size = entries.size
                var index = 0
                var compacted = false
                // Every registered entry is dismissed before the target screen opens.
                while (true) {
                    var next = index
                    // Null slots are skipped. When no non-null entry remains, the entries are
                    // compacted once and the target screen opens, ending the branch.
                    while (next < size && entries[next] == null) next++
                    if (next >= size) {
                        if (!compacted) {
                            observers.compact()
                            compacted = true
                        }
                        val context = router.context
                        // Ordinals 0 to 2 open fixed screens, and 2 also passes stored params when
                        // a store exists; 3 and 4 use the router's fallback. When the gate
                        // disallows, a long toast is shown instead.
                        when (target.ordinal) {
                            0 -> if (ScreenGate.isAllowed()) {
                                ScreenLauncher.open(context, 2131625420, null, null, false, null, 62)
                            } else {
                                Toast.makeText(context, 2132095525, Toast.LENGTH_LONG).show()
                            }

                            1 -> if (ScreenGate.isAllowed()) {
                                ScreenLauncher.open(context, 2131625421, null, null, false, null, 54)
                            } else {
                                Toast.makeText(context, 2132095526, Toast.LENGTH_LONG).show()
                            }

                            2 -> if (ScreenGate.isAllowed()) {
                                val store = router.storeHolder.store as ParamStore?
                                var params: ScreenParams? = null
                                if (store != null) {
                                    params = store.get(ParamKeys.screenParams) as ScreenParams?
                                }
                                ScreenLauncher.open(context, 2131625422, null, null, false, params, 30)
                            } else {
                                Toast.makeText(context, 2132095525, Toast.LENGTH_LONG).show()
                            }

                            3, 4 -> if (ScreenGate.isAllowed()) {
                                router.openFallback()
                            } else {
                                Toast.makeText(context, 2132095525, Toast.LENGTH_LONG).show()
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                        return Unit
                    }
                    while (index < size && entries[index] == null) index++
                    if (index >= size) break
                    val entry = entries[index] as Dismissible
                    // Each entry is dismissed as user-initiated and then released before the walk
                    // moves on.
                    entry.dismissWith(true, DismissSource.USER)
                    entry.release()
                    index++
                }
                if (!compacted) {
                    observers.compact()
                }
                DevAssert.failIteration()
                null
            }

            // Loads the content URI through the request's resolver at its sample size and returns
            // the result of ContentDecoding.load; the callback carries the request back.
            21.toByte() -> {
                val request = firstArg as ContentRequest
                val uri = secondArg as Uri
                val resolver = request.resolver as ContentResolver
                val sampleSize = request.sampleSize
                val options = DecodeOptions()
                options.targetSize = sampleSize
                val callback = ContentCallback(8.toByte())
                callback.contentRequest = request
                ContentDecoding.load(
                    resolver,
                    uri,
                    options,
                    callback,
                )
            }

            // Unregisters the listener from the registry's listener collection.
            22.toByte() -> {
                (firstArg as ListenerRegistry).listeners.remove(
                    secondArg as RegistryListener
                )
                Unit
            }

            // Forwards the event to the sink, which must also be a ServiceHolder or the cast
            // throws.
            23.toByte() -> {
                val sink = firstArg as ItemEventSink
                val event = secondArg as ItemEvent
                (sink as ServiceHolder).handle(event)
                Unit
            }

            // Logs click_cancel before dismissing the dialog.
            24.toByte() -> {
                val handler = firstArg as CancelHandler
                val dialog = secondArg as ConfirmDialog
                handler.analytics.logEvent("click_cancel")
                dialog.dismiss()
                Unit
            }

            // Maps each group member together with its position, the group key and the context,
            // and returns the list; three members get indices 0, 1 and 2.
            25.toByte() -> {
                val group = firstArg as ItemGroup
                val context = secondArg as ItemContext
                (group.members as Iterable<*>).mapIndexed { index, element ->
                    ItemMapper.map(element as RawItem, context, group.groupKey, index)
                }
            }

            // Runs the delete callback, then tracks a delete event; if the callback throws,
            // nothing is tracked.
            26.toByte() -> {
                val onDelete = firstArg as Function0<*>
                val action = secondArg as DeleteAction
                onDelete.invoke()
                EventTracker.track(
                    action.tracker,
                    "delete",
                    null,
                    null,
                    null,
                    14,
                )
                Unit
            }

            // Passes the editor's current text, read from its observable input state, to the
            // one-argument callback.
            27.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                (firstArg as (Any?) -> Any?).invoke(
                    ((((secondArg as EditorModel).inputState as ObservableValue).value as InputSnapshot).content).text,
                )
                Unit
            }

            // Converts the failure into a payment error and fails the callback with it.
            28.toByte() -> {
                val callback = firstArg as PaymentCallback
                val failure = secondArg as PaymentFailure
                callback.fail(
                    PaymentErrors.from(failure),
                )
                Unit
            }

            else -> {
                (firstArg as PaymentCallback).onSuccess((secondArg as ArrayList<*>))
                Unit
            }
        }
    }
}
