/*
 * Implements one FlowCollector class whose type byte picks one of eleven emit bodies: 0 through 9,
 * plus a fallback for any other byte. The four untyped fields are filled by whoever builds the
 * collector, and each body casts them to its own roles. Some bodies forward filtered or mapped
 * values to a downstream collector (7, 9 and the fallback). Others update shared counters or UI
 * state (1, 3, 4, 8), copy database rows (6), decode and play audio through playBuffer (0), or
 * launch a collection through collectFlow (2). Each field and the emitted value must hold the
 * types that the chosen body expects.
 */
package unnamed
import androidx.compose.runtime.MutableState

import com.yandex.music.databases.main.MainDatabase
import com.yandex.music.databases.user.UserDatabase
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.yandex.speechkit.SoundBuffer
import ru.yandex.speechkit.internal.OggOpusDecoder
import ru.yandex.speechkit.internal.SoundPlayerHelper

/**
 * Several collectors sharing one class; [type] selects the body that [emit] runs,
 * the four untyped fields hold that body's captured values.
 */
@Suppress("UNCHECKED_CAST")
class PlaybackCollector(
    @JvmField val type: Byte,
) : FlowCollector<Any?> {
    /**
     * Its role depends on type: a PageTracker for 1, an optional Job for 2, a UserDatabase for 6,
     * a downstream collector for 7 and 9, a SpeechPlaybackConfig for 0.
     */
    @JvmField
    var info: Any? = null

    /**
     * Its role depends on type: a page callback for 1, the StartSignalImpl for 2, the scope
     * cancelled after decoding for 0, the session compared by reference in 8.
     */
    @JvmField
    var infoNonNullable: Any? = null

    /**
     * Its role depends on type: the page MutableState for 1, the ManagedScope for 2, the
     * SoundPlayerHelper for 0, the focus counter for 4, the expected mode for 8.
     */
    @JvmField
    var modularLoadToggle: Any? = null

    /**
     * Its role depends on type: the PagerModel for 1, the key attached to each KeyedValue for 7,
     * the id checked against excludedIds for 9, the pane collector in the fallback.
     */
    @JvmField
    var userId: Any? = null

    /**
     * If the value does not have the runtime type the chosen body casts it to, the call throws
     * ClassCastException before any state is changed.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0.toByte() -> {
                playBuffer(value as AudioRequest)
            }

            1.toByte() -> {
                // Any Number is accepted and truncated, so 2.9 becomes page 2. Then the tracker
                // and the callback are told the page, and the MutableState gets true only when
                // that page equals the pager's targetPage.
                val newPage = (value as Number).toInt()
                if (AppLogger.delegate.isEnabled()) {
                    AppLogger.log(LogLevel.DEBUG, null, "CURRENT_PAGE New page: $newPage")
                }

                (info as PageTracker).onPageSelected(newPage)

                (infoNonNullable as (Int) -> Unit)(newPage)

                (modularLoadToggle as MutableState<Any?>).setValue(
                    newPage == (userId as PagerModel).targetPage()
                )
            }

            2.toByte() -> {
                collectFlow(value as Flow2<*>)
            }

            3.toByte() -> {
                val enabled = value as Boolean
                val style = modularLoadToggle as OverlayStyle
                val target = info as OverlayTarget
                // The overlay is shown only when it is enabled and the target is attached. Every
                // other case hides it, including an enabled but detached target.
                if (enabled && target.isAttached()) {
                    Overlays.show(infoNonNullable as OverlayHost, target, style.anchor(), userId as OverlayCallback, style.offset)
                } else {
                    Overlays.hide(target)
                }
            }

            4.toByte() -> {
                val event = value as InputEvent
                val focusCount = modularLoadToggle as Ref.IntRef
                val hoverCount = infoNonNullable as Ref.IntRef
                val pressCount = info as Ref.IntRef
                // The IntRef counters are shared with whoever created this collector, so counts
                // carry over between emits. PressEnd and PressCancel both undo a PressStart. For
                // example, two PressStart followed by one PressEnd leaves 1, so the node still
                // reads as pressed.
                if (event is PressStart) {
                    pressCount.element++
                } else if (event is PressEnd) {
                    pressCount.element--
                } else if (event is PressCancel) {
                    pressCount.element--
                } else if (event is HoverEnter) {
                    hoverCount.element++
                } else if (event is HoverExit) {
                    hoverCount.element--
                } else if (event is FocusGain) {
                    focusCount.element++
                } else if (event is FocusLoss) {
                    focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = userId as HighlightNode
                // However many of the three flags flip, at most one redraw is requested per event,
                // and none if nothing changed.
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (changed) {
                    Redraw.request(node)
                }
            }

            5.toByte() -> {
                val message = value as IncomingMessage
                if (AppLogger.delegate.isEnabled()) {
                    AppLogger.log(LogLevel.DEBUG, null, "new message: $message")
                }
                // The handler's processor gets the message together with the three captured
                // inputs, and its result becomes the state's current value.
                val handler = info as MessageHandler
                val state = handler.state
                val processor = handler.processor
                val result = processor.process(
                    infoNonNullable as String,
                    message,
                    modularLoadToggle as MessageContext,
                    userId as MessageOptions,
                )
                state.setCurrent(result)
            }

            6.toByte() -> {
                // Each cursor row becomes a pair of column 0 as a string and column 1 as an int.
                // use closes the cursor even if reading throws, and an empty cursor still yields
                // an empty list that is saved.
                val rows = (info as UserDatabase).j().V1().Y4(UserDbQueries.selectQuery).use { cursor ->
                    buildList {
                        while (cursor.moveToNext()) {
                            add(arrayOf<Any?>(cursor.getString(0), cursor.getInt(1)))
                        }
                    }
                }
                val db = infoNonNullable as MainDatabase
                val store = modularLoadToggle as RowStore
                val key = userId as String
                // The rows are written to the main database and store under the given key, inside
                // one transaction.
                Transactions.runInTransaction(db, SaveRowsBlock(db, null, rows, store, db, key))
            }

            7.toByte() -> {
                val downstream = info as FlowCollector<Any?>
                val snapshot = value as StateSnapshot
                // The snapshot is read at the captured key and passed through the mapping
                // function, then sent downstream paired with userId. emit suspends until
                // downstream accepts it.
                val mapped = (infoNonNullable as (Any?) -> Any?)(snapshot.read(modularLoadToggle as StateKey))
                downstream.emit(KeyedValue(mapped, userId))
            }

            8.toByte() -> {
                val event = value as EditEvent
                val model = info as EditorModel
                val current = model.state.getValue() as EditorUiState?
                if (current?.sessionId === infoNonNullable && current!!.mode === modularLoadToggle as EditorMode) {
                    val noSelection = current.selection == null
                    val state = model.state
                    // The selection counts as active only while editing and only if a selection
                    // exists.
                    val selectionActive = current.editing && !noSelection
                    val tracker = userId as HintTracker
                    val handler = tracker.hintHandler as HintHandler
                    val message = event.message
                    val action = event.action
                    // The hint stays NoHint when hints are suppressed or when none of the branches
                    // below assigns one. For example, an ErrorAction with no request and an empty
                    // message.
                    var hint: Hint? = NoHint
                    if (event.hintsSuppressed) {
                        tracker.sticky = true
                    } else {
                        val request = event.hintRequest
                        // This stays IdleHint unless a new request builds a hint. In the branch
                        // with no request it is always IdleHint, which the comparison further down
                        // relies on.
                        var requested: Any? = IdleHint
                        if (request != null) {
                            val requestId = request.id
                            val lastId = tracker.lastRequestId as Long?
                            // A new hint is built only once per request id.
                            if (lastId == null || lastId != requestId) {
                                tracker.lastRequestId = requestId
                                // Ordinal 0 keeps IdleHint, ordinal 1 reuses the shared
                                // TypingHint, and ordinals 2 and 3 build hints bound to the
                                // handler. Any other ordinal throws.
                                when (request.kind.ordinal) {
                                    0 -> {}
                                    1 -> requested = TypingHint
                                    2 -> {
                                        val primary = PrimaryHint()
                                        requested = primary
                                        primary.handler = handler
                                        InitHooks.onInit()
                                    }
                                    3 -> {
                                        val secondary = SecondaryHint()
                                        requested = secondary
                                        secondary.handler = handler
                                        InitHooks.onInit()
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                tracker.requestHint = requested
                            }
                            // A repeated request id skips the build and reuses the stored
                            // requestHint. checkNotNull throws if that stored value is null.
                            hint = checkNotNull(tracker.requestHint as Hint?)
                        } else if (message.length > 0) {
                            tracker.sticky = true
                            val messageHint = MessageHint()
                            hint = messageHint
                            messageHint.text = message
                            InitHooks.onInit()
                        } else if (action is UndoAction) {
                            val change = action.change
                            val after = change.current
                            val before = change.previous
                            // When text was only appended, as in "ab" to "abc", the result is
                            // TypingHint. Any other change, such as "abc" to "ab", gets a
                            // ChangeHint, but an existing ChangeHint with the same pair is kept as
                            // is.
                            if (after.length > before.length && after.startsWith(before)) {
                                hint = TypingHint
                            } else {
                                hint = tracker.currentHint as Hint?
                                if (!(hint is ChangeHint && hint.previous == before && hint.current == after)) {
                                    // The counter grows only when a new ChangeHint is made, so
                                    // each one gets a fresh id.
                                    tracker.hintCounter += 1L
                                    val id = tracker.hintCounter
                                    val changeHint = ChangeHint()
                                    hint = changeHint
                                    changeHint.previous = before
                                    changeHint.current = after
                                    changeHint.id = id
                                    changeHint.handler = handler
                                    InitHooks.onInit()
                                }
                            }
                        } else if (action != ErrorAction) {
                            val enabled = event.enabled
                            // A disabled event wins first. A redo, or a current DisabledHint, gets
                            // a fresh ActionHint. Otherwise the current hint is kept only if it is
                            // neither a ChangeHint nor IdleHint, and is swapped for an ActionHint
                            // when not sticky.
                            if (!enabled) {
                                hint = DisabledHint
                            } else if (action is RedoAction) {
                                hint = ActionHint(handler)
                            } else if (tracker.currentHint as Hint? == DisabledHint) {
                                hint = ActionHint(handler)
                            } else {
                                val previous = tracker.currentHint as Hint?
                                if (previous !is ChangeHint && previous != requested) {
                                    val sticky = tracker.sticky
                                    hint = tracker.currentHint as Hint?
                                    if (!sticky) {
                                        hint = (hint as? ActionHint) ?: ActionHint(handler)
                                    }
                                }
                            }
                        }
                    }
                    // The hint is stored before the UI state is built, so the shown hint read
                    // below equals it.
                    tracker.currentHint = hint
                    val enabled = event.enabled
                    // Only the four known action kinds map to an icon. Any other action throws
                    // NoWhenBranchMatchedException after the hint was already stored.
                    val icon = if (action == HiddenAction) {
                        ActionIcon.HIDDEN
                    } else if (action is UndoAction) {
                        ActionIcon.UNDO
                    } else if (action is RedoAction) {
                        ActionIcon.REDO
                    } else {
                        if (action != ErrorAction) {
                            throw NoWhenBranchMatchedException()
                        }
                        ActionIcon.ERROR
                    }
                    val progress = event.progress
                    val shownHint = tracker.currentHint as Hint?
                    val interactive = event.forceEnabled || event.canInteract
                    // The new state copies current with the recomputed selection flag and action
                    // bar, replacing the old value in the model's state.
                    state.replace(
                        null,
                        EditorUiState.copyOf(
                            current,
                            selectionActive,
                            false,
                            null,
                            ActionBarState(enabled, icon, progress, shownHint, interactive, 32),
                            27,
                        ),
                    )
                }
            }

            9.toByte() -> {
                val downstream = info as FlowCollector<Any?>
                val entry = value as FeedEntry
                // An entry is forwarded unless it matches both the captured source and id. Even
                // then it is skipped if it is removed or lists userId in excludedIds.
                if (entry.source != infoNonNullable || !entry.matchesId(modularLoadToggle as String)) {
                    val id = userId as String
                    if (!entry.isRemoved && id !in entry.excludedIds) {
                        downstream.emit(value)
                    }
                }
            }

            else -> {
                val layout = value as PaneLayout
                val lastAnchor = modularLoadToggle as Ref.ObjectRef<PaneState?>
                val lastPrimary = infoNonNullable as Ref.ObjectRef<PaneState?>
                val primary = layout.paneFor((info as PaneKeyHolder).paneKey).primaryState
                val anchor = layout.detailPane.anchorState
                // A pane counts as settled if it is visible or is the same state seen last time.
                // The last-seen refs are updated on every emit, so the first emit with an
                // invisible primary always counts as changed.
                val primarySettled = primary.visible.value as Boolean || primary == lastPrimary.element
                val anchorSettled = anchor.visible.value as Boolean || anchor == lastAnchor.element
                lastPrimary.element = primary
                lastAnchor.element = anchor
                val update = PaneUpdate()
                update.layout = layout
                update.primaryChanged = !primarySettled
                update.anchorChanged = !anchorSettled
                InitHooks.onInit()
                // An update is emitted only when at least one pane is unsettled.
                if (!(primarySettled && anchorSettled)) {
                    (userId as FlowCollector<Any?>).emit(update)
                }
            }
        }
    }

    suspend fun playBuffer(audioRequest: AudioRequest) {
        val player = modularLoadToggle as SoundPlayerHelper
        val config = info as SpeechPlaybackConfig
        val context = ((config.dispatcherHolder as DispatcherHolder).lazyDispatcher as Lazy<*>).value as CoroutineContext
        val decodeBlock = DecodeBlock(userId as OggOpusDecoder, audioRequest, null, 11.toByte())
        // Decoding runs on the context taken from the lazy dispatcher, and the captured scope is
        // then cancelled whatever the result was. Playback happens only for non-empty data,
        // followed by a pause when pauseAfterPlay is set.
        val soundBuffer = withContext(context, decodeBlock) as SoundBuffer?
        (infoNonNullable as CoroutineScope).cancel()
        if (soundBuffer != null) {
            val data = soundBuffer.data
            if (data != null && data.isNotEmpty()) {
                player.playData(soundBuffer)
                if (config.pauseAfterPlay) {
                    player.pause()
                }
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    suspend fun collectFlow(currentFlow: Flow2<*>) {
        // An inactive job ends the call with its cancellation exception before anything waits.
        // Then the start signal is awaited, and only after that is collection launched in the
        // managed scope with the same signal.
        val job = info as Job?
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }

        val signal: StartSignal = infoNonNullable as StartSignalImpl
        signal.await()

        (modularLoadToggle as ManagedScope).launch(
            block = CollectBlock(
                currentFlow,
                userId as CollectTarget,
                infoNonNullable as StartSignalImpl,
                null,
                17.toByte(),
            )
        )
    }
}
