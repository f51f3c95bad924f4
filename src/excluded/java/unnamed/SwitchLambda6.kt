/*
 * Implements one Function1 whose behaviour is picked by the byte kind given at construction: kinds
 * 0 through 28 each have their own branch, and every other value, negative ones included, falls
 * into the last. Each branch casts firstArg, secondArg and the invoke argument to the types it
 * expects, so the caller must store values of those types in the two fields before invoke runs; a
 * missing or mistyped value makes the cast throw. Only the secondary constructor fills the fields
 * itself, and only for kind 21. Several branches build further callbacks (DisposeCallback,
 * ListenerCallback) the same way, passing a kind to the constructor and then setting the fields.
 * Most branches return Unit; kinds 0, 1, 2 and 22 return a DisposeCallback, kind 3 a view model
 * and kind 18 a Boolean.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import java.util.concurrent.ConcurrentLinkedQueue

import okhttp3.OkHttpClient

import ru.yandex.aon.library.search.presentation.trustedcontact.TrustedContactActivity
import ru.yandex.video.m3.data.dto.VideoData
import ru.yandex.video.m3.ott.data.dto.drm.DrmProxy

/**
 * Single callback class whose behaviour is selected by [kind]; [firstArg] and [secondArg]
 * hold the captured values of the selected callback.
 */
class SwitchLambda6(@JvmField val kind: Byte) : Function1<Any?, Any?> {

    /**
     * Starts as null with the primary constructor, and every branch casts it to a non-null type,
     * so it must be assigned before the first invoke.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Read afresh on every invoke, so reassigning either field between calls changes what later
     * calls act on.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Fixes kind at 21, the branch that measures RecyclerView children into the accumulator with
     * the given two-argument function.
     */
    constructor(arg1: IntAccumulator, arg2: Function2<*, *, *>) : this(kind = 21) {
        this.firstArg = arg1
        this.secondArg = arg2
    }

    /**
     * Dispatches on kind.toInt(); a branch ends in its own return, and the paths that reach
     * Unreachable.noBranchMatched() return null instead of a value.
     */
    override fun invoke(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val registry: NodeRegistry = firstArg as NodeRegistry
                val child: NodeRegistry = secondArg as NodeRegistry
                val scope: EffectScope = o as EffectScope
                // The child joins registry.children before the disposer is built, and the returned
                // kind-2 DisposeCallback captures the same registry and child pair.
                registry.children.add(child)
                val disposer: DisposeCallback = DisposeCallback(2).apply {
                    firstArg = registry
                    secondArg = child
                }
                Logger6.onCreated()
                return disposer
            }
            1 -> {
                val registry: NodeRegistry = firstArg as NodeRegistry
                val node: RegistryNode = secondArg as RegistryNode
                val scope: EffectScope = o as EffectScope
                // Unlike kinds 0 and 2, this branch adds nothing to the registry; it only wraps
                // registry and node in a kind-3 DisposeCallback.
                val disposer: DisposeCallback = DisposeCallback(3).apply {
                    firstArg = registry
                    secondArg = node
                }
                Logger6.onCreated()
                return disposer
            }
            2 -> {
                val registry: NodeRegistry = firstArg as NodeRegistry
                val entry: RegistryEntry = secondArg as RegistryEntry
                val scope: EffectScope = o as EffectScope
                // Mirrors kind 0, but the entry goes to registry.entries and the captured pair
                // feeds a kind-4 DisposeCallback.
                registry.entries.add(entry)
                val disposer: DisposeCallback = DisposeCallback(4).apply {
                    firstArg = registry
                    secondArg = entry
                }
                Logger6.onCreated()
                return disposer
            }
            3 -> {
                val activity: TrustedContactActivity = firstArg as TrustedContactActivity
                val params: TrustedContactParams = secondArg as TrustedContactParams
                val extras: CreationExtras = o as CreationExtras
                // Repository and reporter are nullable on the activity and are handed to the view
                // model unchecked.
                val repository: TrustedContactRepository? = activity.repository
                val reporter: TrustedContactReporter? = activity.reporter
                // Built with the no-argument constructor and filled field by field; every
                // assignment below must run before the instance is returned.
                val viewModel: TrustedContactViewModel = TrustedContactViewModel()
                viewModel.repository = repository
                viewModel.params = params
                viewModel.reporter = reporter
                // Besides keeping params, the view model gets params.first and params.second as
                // separate fields.
                viewModel.firstValue = params.first
                viewModel.secondValue = params.second
                // State starts at InitialContactState and loading at false; each mutable holder
                // stays on the view model, and a ReadOnlyState over the same holder is what the
                // state and loading fields expose.
                val stateFlow: MutableStateHolder = StateHolders.create(InitialContactState.INSTANCE)
                viewModel.stateFlow = stateFlow
                viewModel.state = ReadOnlyState(stateFlow)
                val loadingFlow: MutableStateHolder = StateHolders.create(false)
                viewModel.loadingFlow = loadingFlow
                viewModel.loading = ReadOnlyState(loadingFlow)
                Logger6.onCreated()
                return viewModel
            }
            4 -> {
                val controller: ContactController = firstArg as ContactController
                val screen: ScreenState = secondArg as ScreenState
                val contact: ContactInfo = o as ContactInfo
                val formState: MutableStateHolder = controller.formState.value as MutableStateHolder
                // Takes the method type of the first contact method, falling back to PUSH when the
                // list is empty or its first element is null.
                val type: ContactMethodType =
                    (contact.methods.firstOrNull() as ContactMethod?)?.methodType() ?: ContactMethodType.PUSH
                // A missing display name becomes an empty string, so NameInput never receives
                // null.
                val name: String = contact.displayName ?: ""
                val nameInput: NameInput = NameInput(name, false)
                val phoneInput: PhoneInput = PhoneInput(contact.phoneNumber, false)
                // Replaces the form with the contact's name, phone and method type, both inputs
                // flagged false; branch 5 builds the same form except for the last constructor
                // argument.
                formState.updateState(null, ContactFormState(type, nameInput, phoneInput, contact, 421))
                // The screen switches to AddContact only after the form state has been replaced.
                screen.setValue(ContactScreen.AddContact)
                return Unit
            }
            5 -> {
                val controller: TrustedContactController = firstArg as TrustedContactController
                val screen: ScreenState = secondArg as ScreenState
                val contact: ContactInfo = o as ContactInfo
                val formState: MutableStateHolder = controller.formState.value as MutableStateHolder
                val action: ContactAction = ContactAction.ADD_CONTACT
                val type: ContactMethodType =
                    (contact.methods.firstOrNull() as ContactMethod?)?.methodType() ?: ContactMethodType.PUSH
                val name: String = contact.displayName ?: ""
                val nameInput: NameInput = NameInput(name, false)
                val phoneInput: PhoneInput = PhoneInput(contact.phoneNumber, false)
                // Same form construction as kind 4, but the last argument differs and the screen
                // switches to Become instead.
                formState.updateState(null, ContactFormState(type, nameInput, phoneInput, contact, 420))
                screen.setValue(ContactScreen.Become)
                return Unit
            }
            6 -> {
                val listener: ValueListener = firstArg as ValueListener
                val dialog: BaseDialog = secondArg as ValuePickerDialog
                val value: Int = o as Int
                // The picked value reaches the listener before the dialog is dismissed.
                listener.invoke(value)
                dialog.dismiss()
                return Unit
            }
            7 -> {
                val consumer: ChoiceConsumer = firstArg as ChoiceConsumer
                val flag: PendingFlag = secondArg as PendingFlag
                val checked: Boolean = o as Boolean
                // Maps checked to 0 and unchecked to 1, then clears the pending flag after the
                // consumer has run.
                consumer.accept(if (checked) 0 else 1)
                flag.pending = false
                return Unit
            }
            8 -> {
                val accumulator: DeltaAccumulator = firstArg as DeltaAccumulator
                @Suppress("UNCHECKED_CAST")
                val callback: Function1<Float, Any?> = secondArg as Function1<Float, Any?>
                val frameTime: Long = o as Long
                // Read-and-reset: the delta is taken and the field zeroed before the callback
                // runs, so a pending 3.5 is delivered once as 3.5 and anything added during the
                // callback starts from 0.
                val pendingDelta: Float = accumulator.pendingDelta
                accumulator.pendingDelta = 0.0f
                callback.invoke(pendingDelta)
                return Unit
            }
            9 -> {
                val selection: SelectionModel = firstArg as ListSelectionModel
                val host: SelectionHost = secondArg as SelectionHost
                val event: SelectionEvent = o as SelectionEvent
                val position: Int = selection.selectedPosition()
                // A position of -1 leaves the host's target untouched; any other position is
                // selected on it.
                if (position != -1) {
                    host.target.select(position)
                }
                return Unit
            }
            10 -> {
                val client: OkHttpClient = firstArg as OkHttpClient
                val extension: ClientExtension = secondArg as ClientExtension
                val builder: HttpConfigBuilder = o as HttpConfigBuilder
                // Configures the builder in place with the client, mode 1, the extension and
                // verbose off; nothing is returned but Unit.
                builder.apply {
                    this.client = client
                    mode = 1
                    this.extension = extension
                    verbose = false
                }
                return Unit
            }
            11 -> {
                val host: TextEditHost = firstArg as TextEditHost
                val target: TextTarget = secondArg as TextTarget
                val text: String = o as String
                // Forwards the target's owner and field ids together with the new text.
                host.onTextChanged.invoke(target.ownerId, target.fieldId, text)
                return Unit
            }
            12 -> {
                val cache: EntryCache = firstArg as EntryCache
                val group: String = secondArg as String
                val entry: CacheEntry = o as CacheEntry
                @Suppress("UNCHECKED_CAST")
                val items: MutableMap<Pair<String, String>, CacheEntry> =
                    cache.items as MutableMap<Pair<String, String>, CacheEntry>
                // Entries are keyed by the pair of group and entry key, so storing ("a", "x")
                // twice keeps only the later entry; notifyChanged follows every put.
                items[Pair(group, entry.key())] = entry
                cache.notifyChanged()
                return Unit
            }
            13 -> {
                val config: DrmPlayerConfig = firstArg as DrmPlayerConfig
                val proxy: DrmProxy = secondArg as DrmProxy
                val builder: DrmConfigBuilder = o as DrmConfigBuilder
                val currentSession: Any? = config.sessionHolder.current
                // A fresh session provider wraps the proxy; the builder then takes it, the
                // playback type reported by that proxy and the request params from the player
                // config.
                val sessionProvider: DrmSessionProvider = DrmSessionProvider().apply {
                    this.proxy = proxy
                }
                Logger6.onCreated()
                builder.sessionProvider = sessionProvider
                builder.playbackType = proxy.getDrmPlaybackType()
                builder.requestParams = config.requestParams
                return Unit
            }
            14 -> {
                val task: InsertItemsTask = firstArg as InsertItemsTask
                val items: Collection<*> = secondArg as Collection<*>
                val scope: WriteScope = o as WriteScope
                // Writes the whole collection through the task's writer inside the given write
                // scope.
                task.writer.writeAll(scope, items)
                return Unit
            }
            15 -> {
                val task: InsertBatchTask = firstArg as InsertBatchTask
                val items: ArrayList<*> = secondArg as ArrayList<*>
                val scope: WriteScope = o as WriteScope
                // Same write as kind 14, for a task holding an ArrayList batch.
                task.writer.writeAll(scope, items)
                return Unit
            }
            16 -> {
                val dispatcher: RequestDispatcher = firstArg as RequestDispatcher
                val request: PendingRequest = secondArg as PendingRequest
                val cause: Throwable? = o as Throwable?
                @Suppress("UNCHECKED_CAST")
                (dispatcher.pendingQueue as ConcurrentLinkedQueue<PendingRequest>).remove(request)
                return Unit
            }
            17 -> {
                val task: UpsertItemsTask = firstArg as UpsertItemsTask
                val items: Collection<*> = secondArg as Collection<*>
                val scope: WriteScope = o as WriteScope
                // Same collection write as kind 14, through the upsert task's writer.
                task.writer.writeAll(scope, items)
                return Unit
            }
            18 -> {
                val video: VideoData = firstArg as VideoData
                val error: Throwable = secondArg as Throwable
                val batch: PrefetchBatch = o as PrefetchBatch
                val results: ArrayList<PrefetchResult> = batch.results
                val pending: LinkedHashMap<PrefetchKey, VideoData> = batch.pending
                // Pending entries that point at the same stream as the failed video.
                val matching: LinkedHashMap<PrefetchKey, VideoData> = LinkedHashMap()
                // A pending entry matches when its manifest URL, audio language and subtitle
                // language all equal the failed video's; for example, another key for the same
                // manifest and audio but different subtitles stays pending.
                for (entry in pending.entries) {
                    val value: VideoData = entry.value
                    if (value.getManifestUrl() == video.getManifestUrl()
                        && value.getAudioLanguage() == video.getAudioLanguage()
                        && value.getSubtitleLanguage() == video.getSubtitleLanguage()
                    ) {
                        matching[entry.key] = entry.value
                    }
                }
                // Matches are gathered first and removed afterwards, since removing from pending
                // while iterating its entries would throw ConcurrentModificationException; each
                // match moves into results with the shared error attached.
                for (key in matching.keys) {
                    val result: PrefetchResult = PrefetchResult().apply {
                        this.key = key
                        this.error = error
                    }
                    Logger6.onCreated()
                    results.add(result)
                    pending.remove(key)
                }
                // onComplete fires at most once: only when pending has drained and the batch is
                // not yet completed, and the flag is set right after the call so later invocations
                // skip it.
                if (pending.isEmpty() && !batch.completed) {
                    batch.onComplete.invoke(results)
                    batch.completed = true
                }
                // Returns true once the batch is complete, including when an earlier call
                // completed it.
                return batch.completed
            }
            19 -> {
                val textView: TextView = firstArg as TextView
                val fragment: SettingsFragment = secondArg as SettingsFragment
                // The argument is cast to a nullable Int, so a null is passed to the format string
                // as is.
                textView.text = fragment.getString(2132086964, o as Int?)
                return Unit
            }
            20 -> {
                val binding: BuildInfoBinding = firstArg as BuildInfoBinding
                val fragment: Fragment = secondArg as SettingsFragment
                val info: BuildInfo = o as BuildInfo
                val button: MaterialButton = binding.versionButton
                // The build flag decides between the full version string and the short version.
                button.text = if (BuildFlags.INSTANCE.showFullVersion()) info.fullVersion() else info.version
                // Requires info.names to hold at least one entry, since only its first element is
                // used and an empty list makes the index access throw.
                button.contentDescription = fragment.getString(
                    2132086957, (info.names.value as List<*>)[0] as String
                )
                binding.commentView.text = fragment.getString(2132086959, info.comment)
                return Unit
            }
            21 -> {
                val accumulator: IntAccumulator = firstArg as IntAccumulator
                @Suppress("UNCHECKED_CAST")
                val measure: Function2<Any?, Any?, Any?> = secondArg as Function2<Any?, Any?, Any?>
                val recyclerView: RecyclerView = o as RecyclerView
                val childFlags: Int = ViewTreeConstants.CHILD_FLAGS
                // Visits every child view of the RecyclerView in the order the iterator returns
                // them.
                val iterator: ChildViewIterator = ChildViews(recyclerView).iterator() as ChildViewIterator
                while (iterator.hasNext()) {
                    val view: View = iterator.next() as View
                    // The layout manager is read again for each child; while it is null the child
                    // is skipped and the accumulator keeps its value.
                    val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                    if (layoutManager != null) {
                        // Keeps the running maximum and is not reset here, so with an accumulator
                        // at 40 and children measuring 30 and 55 the result is 55, and a later
                        // call can only raise it.
                        accumulator.value = maxOf(
                            accumulator.value,
                            (measure.invoke(layoutManager, view) as Number).toInt()
                        )
                    }
                }
                return Unit
            }
            22 -> {
                val registry: ListenerRegistry = firstArg as ListenerRegistry
                val listener: RegistryListener = secondArg as RegistryListener
                val scope: EffectScope = o as EffectScope
                // The listener is wrapped in a kind-16 ListenerCallback, and it is this wrapper,
                // not the listener, that joins the registry and is captured by the kind-5
                // disposer.
                val wrapper: ListenerCallback = ListenerCallback(16).apply {
                    firstArg = listener
                }
                Logger6.onCreated()
                registry.listeners.add(wrapper)
                val disposer: DisposeCallback = DisposeCallback(5).apply {
                    firstArg = registry
                    secondArg = wrapper
                }
                Logger6.onCreated()
                return disposer
            }
            23 -> {
                val controller: LlmRewriteController = firstArg as LlmRewriteController
                val request: RewriteRequest = secondArg as RewriteRequest
                val requestId: String = request.requestId
                val newText: String = o as String
                val session: RewriteSession = controller.session
                val job: RewriteJob = session.job as RewriteJob
                // Identity comparison: only the exact request object that is active counts, and
                // isActive keeps this result before activeRequest gets cleared below.
                val activeRequest: RewriteRequest? = job.activeRequest as RewriteRequest?
                val isActive: Boolean = activeRequest === request
                val buffer: TextBuffer = job.buffer as TextBuffer
                val writeResult: LlmWriteResult
                if (activeRequest === request) {
                    // Equality against the buffer's current request catches a buffer that has
                    // moved on; then the job is released and the result is STALE without writing.
                    if (buffer.currentRequest() != request) {
                        job.activeRequest = null
                        writeResult = LlmWriteResult.STALE
                    } else {
                        job.activeRequest = null
                        // The snapshot is taken before writing so an identical replacement can be
                        // told apart from a real change.
                        val snapshotBeforeLlmWrite: String? = buffer.snapshot()
                        // A failed write yields WRITE_FAILED; a successful write whose text equals
                        // the snapshot yields APPLIED_UNCHANGED; otherwise the job records a
                        // ChangedOutcome carrying the request id and new text.
                        if (!buffer.write(newText)) {
                            job.outcome = WriteFailedOutcome.INSTANCE
                            writeResult = LlmWriteResult.WRITE_FAILED
                        } else if (newText == snapshotBeforeLlmWrite) {
                            job.outcome = UnchangedOutcome.INSTANCE
                            writeResult = LlmWriteResult.APPLIED_UNCHANGED
                        } else {
                            val change: TextChange = TextChange().apply {
                                this.requestId = requestId
                                this.newText = newText
                            }
                            Logger6.onCreated()
                            job.outcome = ChangedOutcome(change)
                            writeResult = LlmWriteResult.APPLIED_CHANGED
                        }
                    }
                } else {
                    writeResult = LlmWriteResult.STALE
                }
                val sendResult: SendResult?
                if (isActive) {
                    // A send is attempted only for an applied result while sendPending is set;
                    // requestSync(true) then decides between SENT and UNSUPPORTED, and sendPending
                    // is cleared whenever the request was active, even when no send was attempted.
                    sendResult = if (writeResult != LlmWriteResult.APPLIED_CHANGED
                        && writeResult != LlmWriteResult.APPLIED_UNCHANGED
                        || !session.sendPending
                    ) {
                        null
                    } else if (((session.link as ConnectionHolder).connection as Connection).channel().requestSync(true)) {
                        SendResult.SENT
                    } else {
                        SendResult.UNSUPPORTED
                    }
                    session.sendPending = false
                } else {
                    sendResult = null
                }
                // Both applied results record in history the replaced span request.text[start,
                // end) together with the new text, so start and end must lie within that text.
                if (writeResult == LlmWriteResult.APPLIED_CHANGED
                    || writeResult == LlmWriteResult.APPLIED_UNCHANGED
                ) {
                    controller.history.recordReplacement(
                        requestId, request.text.substring(request.start, request.end), newText
                    )
                }
                if (sendResult == SendResult.SENT) {
                    // Each new status takes the next version, so a status built when statusVersion
                    // is 7 carries 8.
                    controller.statusVersion += 1L
                    val version: Long = controller.statusVersion
                    val status: LlmStatus = LlmStatus().apply {
                        this.version = version
                        this.kind = LlmStatusKind.SENT
                    }
                    Logger6.onCreated()
                    controller.status = status
                    controller.publishState()
                    return Unit
                } else {
                    var status: LlmStatus? = null
                    // Ordinal 1 gets a fresh LLM_APPLIED_UNCHANGED status; ordinals 0, 2 and 3 set
                    // status to null, clearing the previous one; any other ordinal returns null
                    // without publishing.
                    when (writeResult.ordinal) {
                        0, 2, 3 -> {}
                        1 -> {
                            controller.statusVersion += 1L
                            val version: Long = controller.statusVersion
                            status = LlmStatus().apply {
                                this.version = version
                                this.kind = LlmStatusKind.LLM_APPLIED_UNCHANGED
                            }
                            Logger6.onCreated()
                        }
                        else -> {
                            Unreachable.noBranchMatched()
                            return null
                        }
                    }
                    controller.status = status
                }
                // publishState runs after the status has been assigned on every path that returns
                // Unit.
                controller.publishState()
                return Unit
            }
            24 -> {
                val state: SeekState = firstArg as SeekState
                @Suppress("UNCHECKED_CAST")
                val callback: Function1<SeekState, Any?> = secondArg as Function1<SeekState, Any?>
                val seekPercent: Float = o as Float
                // While the state is locked the seek is dropped; otherwise the callback receives a
                // new unlocked SeekState with the percent.
                if (!state.locked) {
                    callback.invoke(SeekState(false, seekPercent))
                }
                return Unit
            }
            25 -> {
                val task: UpsertItemTask = firstArg as UpsertItemTask
                val item: StoredItem = secondArg as StoredItem
                val scope: WriteScope = o as WriteScope
                // Writes the single item through the task's writer in the given scope.
                task.writer.write(scope, item)
                return Unit
            }
            26 -> {
                val scheduler: RequestScheduler = firstArg as RequestScheduler
                val request: PendingRequest = secondArg as PendingRequest
                val cause: Throwable? = o as Throwable?
                @Suppress("UNCHECKED_CAST")
                (scheduler.pendingQueue as ConcurrentLinkedQueue<PendingRequest>).remove(request)
                return Unit
            }
            27 -> {
                val handler: WebDirectiveHandler = firstArg as WebDirectiveHandler
                val handlerInfo: HandlerInfo = secondArg as HandlerInfo
                val directive: WebDirective = o as WebDirective
                val directiveKind: DirectiveKind = directive.kind
                val directiveId: String = directive.id
                val handlerName: String = handlerInfo.name
                // Directives of the kind ignored by the current mode are turned into a skip marker.
                val filtered: Outcome
                // Mode ordinal 0 accepts outbound directives and skips inbound ones, ordinal 1
                // does the reverse, and any other mode or directive kind returns null.
                when (handler.mode.ordinal) {
                    0 -> {
                        if (directiveKind is OutboundDirective) {
                            filtered = SuccessOutcome(directive)
                        } else if (directiveKind is InboundDirective) {
                            filtered = FailureOutcome(SkippedDirective(directiveId))
                        } else {
                            Unreachable.noBranchMatched()
                            return null
                        }
                    }
                    1 -> {
                        if (directiveKind is InboundDirective) {
                            filtered = SuccessOutcome(directive)
                        } else if (directiveKind is OutboundDirective) {
                            filtered = FailureOutcome(SkippedDirective(directiveId))
                        } else {
                            Unreachable.noBranchMatched()
                            return null
                        }
                    }
                    else -> {
                        Unreachable.noBranchMatched()
                        return null
                    }
                }
                val parseInput: Any?
                if (filtered is SuccessOutcome) {
                    parseInput = filtered.value
                } else if (filtered is FailureOutcome) {
                    val skipped: SkippedDirective = filtered.value as SkippedDirective
                    // A skipped directive is neither parsed nor dispatched.
                    return Unit
                } else {
                    Unreachable.noBranchMatched()
                    return null
                }
                // Parsing uses the handler's config; success leads to dispatch, failure only logs
                // the directive id.
                val parsed: Outcome = DirectiveParser.parse(parseInput as WebDirective, handler.config)
                if (parsed is SuccessOutcome) {
                    val parsedDirective: ParsedDirective = parsed.value as ParsedDirective
                    val dispatcher: DirectiveDispatcher = handler.dispatcher
                    // The source URL comes from the directive's frame and travels in the payload
                    // with the handler name, directive id and parsed directive.
                    val sourceUrl: String = directive.source.frame.url
                    val source: DirectiveSource = DirectiveSource().apply {
                        this.url = sourceUrl
                    }
                    val payload: DirectivePayload = DirectivePayload().apply {
                        this.handlerName = handlerName
                        this.directiveId = directiveId
                        this.parsed = parsedDirective
                        this.source = source
                    }
                    Logger6.onCreated()
                    val event: NamedEvent = NamedEvent("handleWebDirective", payload)
                    val dispatchResult: Outcome = dispatcher.bus.dispatch(event)
                    // A dispatch failure is logged by handler name only when it carries a non-null
                    // error; any other dispatch result is ignored.
                    val failure: FailureOutcome? = dispatchResult as? FailureOutcome
                    if (failure != null) {
                        val error: Any? = failure.value
                        if (error != null) {
                            val dispatchError: DispatchError = error as DispatchError
                            DispatchLog.logFailure(handlerName)
                        }
                    }
                } else if (parsed is FailureOutcome) {
                    val parseError: ParseError = parsed.value as ParseError
                    DirectiveLog.logParseFailure(directiveId)
                    val message: String? = parseError.message
                } else {
                    Unreachable.noBranchMatched()
                    return null
                }
                return Unit
            }
            28 -> {
                val controller: PlaybackController = firstArg as PlaybackController
                val snapshot: PlaybackSnapshot = secondArg as PlaybackSnapshot
                val playing: Boolean = o as Boolean
                // The saved position is restored only when playback has stopped; a true value
                // leaves the controller alone.
                if (!playing) {
                    controller.restore(snapshot.position)
                }
                return Unit
            }
            else -> {
                // Reached for every kind outside 0 to 28.
                val sender: QueueEventSender = firstArg as QueueEventSender
                val source: String = secondArg as String
                val event: QueueEvent = o as QueueEvent
                (sender.queueProvider.get() as EventQueue).enqueue(event)
                val eventName: String = EventTypes.nameOf(4)
                val sessionId: Int = sender.sessionId
                // Reports the sender's session id with the given source, the looked-up event name
                // and the fixed label "queue".
                EventReporter.report(sessionId, source, eventName, "queue")
                return Unit
            }
        }
    }
}
