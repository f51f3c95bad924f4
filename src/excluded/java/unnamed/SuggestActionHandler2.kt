/*
 * Bundles many unrelated two-argument callbacks into one Function2 implementation, and the
 * caseIndex fixed at construction decides which branch of invoke runs. target holds the object
 * that branch acts on, and both arguments are cast with as to the types that branch expects. Some
 * branches are state reducers that take a state and an event and return a StateWithEffects built
 * through Transitions or Reducers. Others are Compose content lambdas that take a Composer and
 * change flags, plus drag and sheet-layout callbacks, a snapshot apply notifier, a
 * rememberSaveable saver, a reducer combiner and a camera-mode switcher that wires up a whole mode
 * and returns a handle for it. A caller must pair caseIndex with a target and arguments of
 * matching runtime types, or the first failing cast throws.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.ImageView

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity

import com.yandex.browser.alice.quark.speechmode.QuarkSpeechmodeActivity
import com.yandex.suggest.model.BaseSuggest

import java.util.UUID

/**
 * Dispatches on the caseIndex byte rather than on argument types: values 0 through 28 each select
 * their own branch, and any other value falls into the camera-mode branch at the end of invoke.
 * Because the byte is a val, one instance always runs the same branch for its whole life.
 */
class SuggestActionHandler2(
    @JvmField val caseIndex: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Receiver for the selected branch, cast there to that branch's own type, such as a feature, a
     * model, an array of reducers or the camera-mode owner. It is null after the primary
     * constructor, so it must be assigned before the first invoke or the branch's cast fails.
     */
    @JvmField
    var target: Any? = null

    /**
     * Ready-made instance for the saver branch: it fixes caseIndex to 26, the branch that casts
     * target to ValueSaver, and stores the saver so the instance can be invoked at once.
     */
    constructor(target: ValueSaver) : this(26.toByte()) {
        this.target = target
    }

    /**
     * Returns what the selected branch produces: a StateWithEffects or null for reducer branches,
     * a Boolean for the comparison branches, a Pair of anchor map and target value for the sheet
     * branches, a mode handle for the camera branch, and Unit for callbacks that act only through
     * side effects.
     */
    override operator fun invoke(param1: Any?, param2: Any?): Any? {
        when (caseIndex.toInt()) {
            // Screen reducer: param1 is the current ScreenState and param2 the event. Every
            // matched event passes the same state object on, so only the attached job, or its
            // absence, differs between events.
            0 -> {
                val feature = target as ScreenFeature
                val state = param1 as ScreenState
                val event = param2 as ScreenEvent
                val next: StateWithEffects?
                if (event == ScreenEventStart.instance) {
                    // Start and retry both launch a ScreenJob over the same feature and state;
                    // only its last constructor argument differs, 0 for start and 1 for retry.
                    next = Transitions.next(state, ScreenJob(feature, state, null, 0.toByte()))
                } else if (event is ScreenEventData) {
                    // Data events go to an EventJob that carries the event itself, so the job
                    // receives the payload rather than the feature.
                    next = Transitions.next(state, EventJob(event, null, 20.toByte()))
                } else if (event == ScreenEventRetry.instance) {
                    next = Transitions.next(state, ScreenJob(feature, state, null, 1.toByte()))
                } else if (event == ScreenEventClose.instance) {
                    // Close keeps the state and emits a SignalJob.
                    next = Transitions.next(state, SignalJob(2, null, 22.toByte()))
                } else if (event is ScreenEventIgnored) {
                    // Ignored events keep the state and emit no job, through Transitions.stay.
                    next = Transitions.stay(state)
                } else {
                    // Any event type not matched above reaches Errors.unreachable; if that call
                    // returns, the branch yields null instead of a transition.
                    Errors.unreachable()
                    next = null
                }
                return next
            }

            // Completes a one-shot ResultCallback with false and then removes it from the
            // PendingCallback. The Int and String arguments are cast for their types and otherwise
            // not read.
            1 -> {
                val pending = target as PendingCallback
                param1 as Int
                param2 as String
                val callback = pending.callback as ResultCallback?
                callback?.complete(false)
                // Clearing after completing keeps a later call from completing the same callback a
                // second time.
                pending.callback = null
                return Unit
            }

            2 -> {
                // Passes both Int arguments, in their given order, to IndexHandlers.onIndexPair
                // and returns its result unchanged.
                return IndexHandlers.onIndexPair(target as IndexTarget, param1 as Int, param2 as Int)
            }

            3 -> {
                // Recompose entry for a ContentBlock: the incoming Int flags are cast but not
                // forwarded, and render always receives ChangedFlags.update(1).
                val content = target as ContentBlock
                val composer = param1 as Composer
                param2 as Int
                content.render(composer, ChangedFlags.update(1))
                return Unit
            }

            // Upload reducer: param1 is the UploadState and param2 the UploadEvent. The new state
            // comes from UploadStatus for start and launches, from fresh UploadDone or
            // UploadFailed objects for results, and the current state is kept only for
            // UploadReady.
            4 -> {
                val feature = target as UploadFeature
                val state = param1 as UploadState
                val event = param2 as UploadEvent
                // pending is read up front but becomes the new state only in the file and URI
                // branches below.
                val pending = UploadStatus.pending
                val next: StateWithEffects?
                if (event == UploadStart.instance) {
                    val started = UploadStatus.started
                    // On start the state becomes started and two effects are emitted in this
                    // order: an EventJob over the feature, then a CancelJob for the UPLOADING task
                    // key.
                    val uploadEffect = Effects.effectOf(EventJob(feature, null, 26.toByte()))
                    val cancelEffect = Effects.effectOf(CancelJob(arrayOf<Any?>(UploadTask.UPLOADING), null, 0.toByte()))
                    next = Transitions.nextAll(started, EffectSet(uploadEffect), EffectSet(cancelEffect))
                } else if (event is UploadFile) {
                    // File and URI uploads both launch under the same UPLOADING key with true
                    // passed to Reducers.launchKeyed; they differ only in the job, FileJob with
                    // the feature and event, ValueJob with the event and feature.
                    next = Reducers.launchKeyed(pending, UploadTask.UPLOADING, true, FileJob(feature, event, null, 6.toByte()))
                } else if (event is UploadUri) {
                    next = Reducers.launchKeyed(pending, UploadTask.UPLOADING, true, ValueJob(event, feature, null, 24.toByte()))
                } else if (event is UploadResult) {
                    val data = event.result
                    // A null from Results.failureOf is taken as success: the result is cast to
                    // UploadResponse, stored on a new UploadDone and handed to a ResetJob with the
                    // feature. Any failure yields a fresh UploadFailed with a SignalJob, and the
                    // result is not read further.
                    if (Results.failureOf(data) == null) {
                        val response = data as UploadResponse
                        val done = UploadDone()
                        done.response = response
                        Logger6.mark()
                        next = Transitions.next(done, ResetJob(feature, response, null, 5.toByte()))
                    } else {
                        next = Transitions.next(UploadFailed(), SignalJob(2, null, 23.toByte()))
                    }
                } else if (event is UploadReady) {
                    // UploadReady keeps the current state and emits nothing.
                    next = Transitions.stay(state)
                } else {
                    Errors.unreachable()
                    next = null
                }
                return next
            }

            // Search reducer: param1 is the SearchState and param2 the SearchEvent. query and
            // source are read once before any copy, so every branch below works from the values
            // the event arrived with.
            5 -> {
                val feature = target as SearchFeature
                val currentState = param1 as SearchState
                val event = param2 as SearchEvent
                val query = currentState.query
                val source = currentState.source
                // Opened and restarted events skip this whole block and are handled after it;
                // every other event is matched inside and returns from here.
                if (event != SearchOpened.instance && event != SearchRestarted.instance) {
                    if (event == SearchShown.instance) {
                        // On show the effects are merged in a fixed order: the open job first,
                        // then either a keyed load or a cancel for the same LOAD_SUGGESTS key,
                        // then an optional pending signal, and last an EventJob carrying the
                        // state.
                        val effects = EffectSet(Effects.effectOf(OpenJob(feature, currentState, null, 23.toByte())))
                        // Loading starts only when the item list is empty and needsLoad is set; an
                        // empty list with needsLoad false, or any non-empty list, takes the cancel
                        // path instead.
                        if (currentState.items.isEmpty() && currentState.needsLoad) {
                            val loadEffect = Effects.effectOf(LoadJob(feature, null, 3.toByte()))
                            effects.merge(EffectSet(Effects.taskEffect(TaskSpec(false, SearchTask.LOAD_SUGGESTS, loadEffect, null))))
                        } else {
                            effects.merge(EffectSet(Effects.effectOf(CancelJob(arrayOf<Any?>(SearchTask.LOAD_SUGGESTS), null, 0.toByte()))))
                        }
                        // hasPending adds its signal after the load or cancel step and before the
                        // closing EventJob.
                        if (currentState.hasPending) {
                            effects.merge(EffectSet(Effects.effectOf(SignalJob(2, null, 28.toByte()))))
                        }
                        effects.merge(EffectSet(Effects.effectOf(EventJob(currentState, null, 29.toByte()))))
                        // Show never changes the state; only the effect set differs from case to
                        // case.
                        return Transitions.nextAll(currentState, effects)
                    }
                    if (event is QueryChanged) {
                        // A focus job is added only when Reducers.hasContent(source) holds;
                        // otherwise the set starts from NoEffect.empty so the forward job can
                        // still be merged into it.
                        val effects = if (Reducers.hasContent(source)) {
                            EffectSet(Effects.effectOf(FocusJob(2, null, 0.toByte())))
                        } else {
                            EffectSet(NoEffect.empty)
                        }
                        // The event is forwarded after any focus job, and the new state takes
                        // event.text as its query, passing null for the other copy arguments.
                        effects.merge(EffectSet(Effects.effectOf(ForwardJob(event, null, 2.toByte()))))
                        return Transitions.nextAll(
                            SearchState.copy(currentState, event.text, null, null, null, null, 4094),
                            effects
                        )
                    }
                    if (event is SubmitPressed) {
                        // The query is trimmed, then every match of Whitespace.pattern is replaced
                        // with a single space; the cleaned text becomes both the new query and the
                        // text the SubmitJob receives.
                        val trimmedText = Whitespace.pattern.replace(query.trim(), " ")
                        // fromKeyboard decides how the submit is tagged: KEYBOARD_ACTION_CLICK
                        // when true, ACTION_BUTTON_CLICK otherwise.
                        val submitSource = if (event.fromKeyboard) SubmitSource.KEYBOARD_ACTION_CLICK else SubmitSource.ACTION_BUTTON_CLICK
                        // The SubmitJob is given the state as it was before the query was
                        // replaced, together with the cleaned text.
                        return Transitions.next(
                            SearchState.copy(currentState, trimmedText, null, null, null, null, 4094),
                            SubmitJob(feature, currentState, trimmedText, submitSource, null, 11.toByte())
                        )
                    }
                    if (event is ClearPressed) {
                        // Clearing sets the query to an empty string, passes null for the other
                        // copy arguments and emits a SignalJob.
                        return Transitions.next(
                            SearchState.copy(currentState, "", null, null, null, null, 4094),
                            SignalJob(2, null, 29.toByte())
                        )
                    }
                    if (event is ItemPicked) {
                        // Picking an item keeps the state and hands the feature, the event and the
                        // current state to a ValueJob.
                        return Transitions.next(currentState, ValueJob(feature, event, currentState, null, 25.toByte()))
                    }
                    // Scroll start and, below, focus loss are accepted with no state change and no
                    // job.
                    if (event is ScrollStarted) {
                        return Transitions.stay(currentState)
                    }
                    if (event is FocusLost) {
                        return Transitions.stay(currentState)
                    }
                    if (event is ModeChanged) {
                        // Only the mode is set here, with a different last copy argument (4087)
                        // from the query-only copies (4094); stay means no job is emitted.
                        return Transitions.stay(SearchState.copy(currentState, null, event.mode, null, null, null, 4087))
                    }
                    // Only an InputSuccess outcome changes anything; any other outcome keeps the
                    // state.
                    if (event is InputResult) {
                        val outcome = event.outcome
                        if (outcome is InputSuccess) {
                            val value = outcome.value
                            // An InputEmpty success falls back to the source: a TextInputSource
                            // supplies normalized text that becomes the query and feeds a
                            // ValueJob, while any other source just clears the query.
                            if (value == InputEmpty.instance) {
                                if (source is TextInputSource) {
                                    val text = Whitespace.pattern.replace(source.text.trim(), " ")
                                    return Transitions.next(
                                        SearchState.copy(currentState, text, null, null, null, null, 4094),
                                        ValueJob(feature, text, currentState, null, 26.toByte())
                                    )
                                }
                                return Transitions.stay(SearchState.copy(currentState, "", null, null, null, null, 4094))
                            }
                            if (value is InputText) {
                                // InputText sets the query straight from value.text, without the
                                // trimming and pattern replacement used for submits.
                                return Transitions.stay(SearchState.copy(currentState, value.text, null, null, null, null, 4094))
                            }
                            // A success value that is neither InputEmpty nor InputText reaches
                            // Errors.unreachable and returns null.
                            Errors.unreachable()
                            return null
                        }
                        return Transitions.stay(currentState)
                    }
                    // Reset empties the query and hands the state from before the reset to a
                    // ResetJob.
                    if (event == ResetPressed.instance) {
                        return Transitions.next(
                            SearchState.copy(currentState, "", null, null, null, null, 4094),
                            ResetJob(feature, currentState, null, 6.toByte())
                        )
                    }
                    // Back and camera presses keep the state and differ only in the SignalJob's
                    // last argument, 24 versus 25.
                    if (event == BackPressed.instance) {
                        return Transitions.next(currentState, SignalJob(2, null, 24.toByte()))
                    }
                    if (event == CameraPressed.instance) {
                        return Transitions.next(currentState, SignalJob(2, null, 25.toByte()))
                    }
                    // Upload updates matter only when the wrapped event is UploadReady; its phase
                    // then picks the result: cancelled and completed emit signals, progress
                    // forwards the phase in an EventJob, waiting keeps the state, and any other
                    // phase reaches Errors.unreachable.
                    if (event is UploadUpdate) {
                        val upload = event.event
                        if (upload is UploadReady) {
                            val phase = upload.phase
                            if (phase == UploadCancelled.instance) {
                                return Transitions.next(currentState, SignalJob(2, null, 26.toByte()))
                            }
                            if (phase is UploadProgress) {
                                return Transitions.next(currentState, EventJob(phase, null, 27.toByte()))
                            }
                            if (phase == UploadWaiting.instance) {
                                return Transitions.stay(currentState)
                            }
                            if (phase == UploadCompleted.instance) {
                                return Transitions.next(currentState, SignalJob(2, null, 27.toByte()))
                            }
                            Errors.unreachable()
                            return null
                        }
                        // A wrapped upload event other than UploadReady keeps the state.
                        return Transitions.stay(currentState)
                    }
                    // Suggest updates act only on SuggestPicked; any other wrapped suggest event
                    // keeps the state.
                    if (event is SuggestUpdate) {
                        val suggestEvent = event.event
                        if (suggestEvent is SuggestPicked) {
                            val choice = suggestEvent.choice
                            // A text choice is normalized like a submitted query and submitted at
                            // once, with the choice itself passed to SubmitJob where the submit
                            // branch passes a SubmitSource.
                            if (choice is SuggestTextChoice) {
                                val text = Whitespace.pattern.replace(choice.text.trim(), " ")
                                return Transitions.next(
                                    SearchState.copy(currentState, text, null, null, null, null, 4094),
                                    SubmitJob(feature, currentState, text, choice, null, 10.toByte())
                                )
                            }
                            if (choice is SuggestQueryChoice) {
                                val newQuery = choice.query
                                // A query choice equal to the current query changes nothing: with
                                // current query "cat", choice "cat" returns stay, while "cats"
                                // replaces the query and emits an EventJob with the choice.
                                if (query == newQuery) {
                                    return Transitions.stay(currentState)
                                }
                                return Transitions.next(
                                    SearchState.copy(currentState, newQuery, null, null, null, null, 4094),
                                    EventJob(choice, null, 28.toByte())
                                )
                            }
                            Errors.unreachable()
                            return null
                        }
                        return Transitions.stay(currentState)
                    }
                    // Share and copy requests both forward the event unchanged and keep the state;
                    // the ForwardJob's last argument, 0 or 1, tells them apart.
                    if (event is ShareRequested) {
                        return Transitions.next(currentState, ForwardJob(event, null, 0.toByte()))
                    }
                    if (event is CopyRequested) {
                        return Transitions.next(currentState, ForwardJob(event, null, 1.toByte()))
                    }
                    // Any event type not matched in this block reaches Errors.unreachable and
                    // returns null.
                    Errors.unreachable()
                    return null
                }
                // Opened and restarted share this tail: a restart alone adds a StartJob first,
                // then both add a ReloadJob and a cancel of LOAD_SUGGESTS, and the built list is
                // paired with the unchanged state.
                val effects = EffectLists.create()
                if (event is SearchRestarted) {
                    effects.add(EffectSet(Effects.effectOf(StartJob(feature, null, 0.toByte()))))
                }
                effects.add(EffectSet(Effects.effectOf(ReloadJob(2, null, 4.toByte()))))
                effects.add(EffectSet(Effects.effectOf(CancelJob(arrayOf<Any?>(SearchTask.LOAD_SUGGESTS), null, 0.toByte()))))
                return Transitions.nextFromList(EffectLists.build(effects), currentState)
            }

            // Returns true when the old and current ImageSpec agree on key(), width and height and
            // the holder's binding already has a drawable. The safe calls make a null spec read as
            // null on every field, so two null specs pass the spec checks.
            6 -> {
                val holder = target as ImageHolder
                // Because && short-circuits, the binding cast and the drawable check run only
                // after key, width and height have all matched.
                val oldSpec = param1 as ImageSpec?
                val currentSpec = param2 as ImageSpec?
                return oldSpec?.key() == currentSpec?.key() &&
                        oldSpec?.width == currentSpec?.width &&
                        oldSpec?.height == currentSpec?.height &&
                        (holder.binding as ImageBinding).drawable != null
            }

            // Drag handler for a reorderable list: each drag event is consumed and its delta
            // accumulated, then the dragged item either moves to the item under its midpoint or,
            // with nothing under it, makes the list scroll.
            7 -> {
                val state = target as DragReorderState
                val change = param1 as PointerInput
                val drag = param2 as DragOffset
                // The change is consumed before any early exit, so it is consumed even when no
                // item is being dragged.
                change.consume()
                val packed = drag.packed
                val listState = state.listState
                val delta = state.dragDelta
                val current = delta.get()
                // The low 32 bits of the packed offset are reinterpreted as a Float and added to
                // the running dragDelta; a stored 10.0 plus a packed 5.5 leaves 15.5.
                delta.set(Float.fromBits((packed and 0xffffffffL).toInt()) + current)
                // With no dragged item the delta is still accumulated, but nothing moves and
                // nothing scrolls.
                val dragged = state.draggedItem()
                if (dragged != null) {
                    val offset = dragged.offset.toFloat()
                    // start is startOffset() plus the dragged item's offset and end adds its size;
                    // startOffset 20, offset 100 and size 60 give start 120 and end 180.
                    val start = state.startOffset() + offset
                    val end = dragged.size() + start
                    // middle comes from Numbers.midpoint over end and start and is truncated to an
                    // Int for the hover test below.
                    val middle = Numbers.midpoint(end, start, 2.0f, start)
                    // First visible item whose bounds contain the middle of the dragged item
                    val hovered = (listState.layout().visibleItems as Iterable<*>).firstOrNull { item ->
                        val candidate = item as ItemBounds
                        // An item qualifies when the truncated middle lies within its closed range
                        // from offset to offset plus size and it is not the dragged item; middle
                        // 150 falls inside an item at offset 140 with size 50, whose range ends at
                        // 190.
                        val position = middle.toInt()
                        candidate.offset <= position &&
                                position <= candidate.size() + candidate.offset &&
                                dragged.index != candidate.index
                    } as ItemBounds?
                    if (hovered != null) {
                        // When either the hovered or the dragged item sits at the list's first
                        // index, moveIndex holds the index of the other one and the move runs as a
                        // MoveJob coroutine launched on state.scope; in every other case moveIndex
                        // is null.
                        val moveIndex: Int? = when {
                            hovered.index == listState.firstIndex() -> dragged.index
                            dragged.index == listState.firstIndex() -> hovered.index
                            else -> null
                        }
                        if (moveIndex != null) {
                            Coroutines.launch(state.scope, null, null, MoveJob(state, moveIndex, dragged, hovered, null), 3)
                        } else {
                            // onMove receives the dragged index first and the hovered index
                            // second; after either path targetIndex is set to the hovered index.
                            state.onMove.invoke(dragged.index, hovered.index)
                        }
                        (state.targetIndex as MutableSnapshotValue).value = hovered.index
                    } else {
                        // With no hovered item the list auto-scrolls: a positive delta scrolls by
                        // how far end passes viewportEnd, a negative one by how far start falls
                        // before viewportStart, each clamped so it never runs against the drag.
                        // Delta 8 with end 1050 and viewportEnd 1000 gives scrollBy(50); end 980
                        // gives 0.
                        var overscroll: Float
                        if (delta.get() > 0.0f) {
                            overscroll = end - listState.layout().viewportEnd
                            if (overscroll < 0.0f) {
                                overscroll = 0.0f
                            }
                        } else if (delta.get() < 0.0f) {
                            overscroll = start - listState.layout().viewportStart
                            if (overscroll > 0.0f) {
                                overscroll = 0.0f
                            }
                        } else {
                            overscroll = 0.0f
                        }
                        // A zero result, including one from a zero accumulated delta, skips
                        // scrollBy entirely.
                        if (overscroll != 0.0f) {
                            state.scroller.scrollBy(overscroll)
                        }
                    }
                }
                return Unit
            }

            8 -> {
                // Same recompose pattern as the ContentBlock branch, delegating to
                // ToolbarView.render with ChangedFlags.update(1) and ignoring the incoming flags.
                val toolbar = target as ToolbarState
                val composer = param1 as Composer
                param2 as Int
                ToolbarView.render(toolbar, composer, ChangedFlags.update(1))
                return Unit
            }

            9 -> {
                // Pan callback: the pointer change is only type-checked, and the whole packed
                // value of the drag offset is passed to onPan.
                val handler = target as PanHandler
                param1 as PointerInput
                handler.onPan((param2 as DragOffset).packed)
                return Unit
            }

            10 -> {
                // Same recompose pattern again, rendering the PanelBlock with
                // ChangedFlags.update(1).
                val panel = target as PanelBlock
                val composer = param1 as Composer
                param2 as Int
                panel.render(composer, ChangedFlags.update(1))
                return Unit
            }

            // Computes swipe anchors for a sheet from its measured size and the constraints'
            // maximum height, then picks the value the sheet should settle on. Hidden always maps
            // to maxHeight, PartiallyExpanded to half of it when the height exceeds half and
            // skipPartial is false, and Expanded to maxHeight minus the height, floored at 0, when
            // the height is non-zero.
            11 -> {
                val settings = target as SheetSettings
                val size = param1 as IntSizeBox
                val maxHeight = ConstraintsBox.maxHeightOf((param2 as ConstraintsBox).packed)
                val anchors: MutableMap<Any?, Any?> = LinkedHashMap()
                var targetValue = PartialSheetValue.Hidden
                anchors[targetValue] = maxHeight
                // The low 32 bits of the packed size are read as the height. With maxHeight 2000
                // and height 1200 the map holds Hidden 2000, PartiallyExpanded 1000 and Expanded
                // 800; height 2400 gives Expanded max(0, -400), which is 0.
                val height = (size.packed and 0xffffffffL).toInt().toFloat()
                val half = maxHeight / 2.0f
                if (height > half && !settings.skipPartial) {
                    anchors[PartialSheetValue.PartiallyExpanded] = half
                }
                val heightInt = (size.packed and 0xffffffffL).toInt()
                // A zero height adds neither PartiallyExpanded, since 0 is not above half of a
                // non-negative maxHeight, nor Expanded, leaving only Hidden.
                if (heightInt != 0) {
                    anchors[PartialSheetValue.Expanded] = Math.max(0.0f, maxHeight - heightInt)
                }
                // anchors is a LinkedHashMap, so its entries keep insertion order: Hidden, then
                // PartiallyExpanded, then Expanded.
                val anchorMap = PartialAnchorMap(anchors)
                // The target follows the ordinal of the sheet's current value: 0 keeps Hidden, 1
                // picks Expanded if that anchor exists and otherwise Hidden, 2 prefers
                // PartiallyExpanded, then Expanded, then Hidden, and any other ordinal reaches
                // Errors.unreachable and returns null. Ordinal 2 with skipPartial set and height
                // 1200 lands on Expanded.
                val ordinal = ((settings.sheet.current as ObservableValue).value as PartialSheetValue).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.unreachable()
                            return null
                        }
                        if (anchors.containsKey(PartialSheetValue.PartiallyExpanded)) {
                            targetValue = PartialSheetValue.PartiallyExpanded
                        } else if (anchors.containsKey(PartialSheetValue.Expanded)) {
                            targetValue = PartialSheetValue.Expanded
                        }
                    } else {
                        if (anchors.containsKey(PartialSheetValue.Expanded)) {
                            targetValue = PartialSheetValue.Expanded
                        }
                    }
                }
                // Returns the wrapped anchor map paired with the chosen target value.
                return Pair(anchorMap, targetValue)
            }

            // Emits one layout node whose measure policy comes from ColumnPolicies with
            // Arrangements.top and Alignments.start, then runs content inside it with
            // ColumnScopeHolder.instance as the scope.
            12 -> {
                val content = target as ColumnContent
                val composer = param1 as Composer
                val flags = param2 as Int
                // The low two bits of flags decide skipping: shouldRun is false only when they
                // equal 2, and bit 0 is passed on separately. Flags 2 give shouldRun false, while
                // 0, 1 or 3 give true; shouldExecute weighs both, and when it refuses, the else
                // branch skips to the end of the group.
                val shouldRun = (flags and 3) != 2
                val changedBit = flags and 1
                val bridge = composer as ComposerBridge
                if (bridge.shouldExecute(changedBit, shouldRun)) {
                    val policy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, bridge, 0)
                    // keyHash comes from androidx.compose.runtime.a.d(bridge) and is compared with
                    // the remembered value before it is applied below.
                    val keyHash = androidx.compose.runtime.a.d(bridge)
                    val locals = bridge.localMap()
                    val modifier = ModifierTools.materialize(bridge, EmptyModifier.instance)
                    val factory = NodeOps.constructor
                    // startNode must pair with the endNode after content; in between, the node is
                    // created from factory while the composer is inserting and reused otherwise,
                    // then measure policy, locals, key hash and modifier are set in that order.
                    bridge.startNode()
                    if (bridge.inserting) {
                        bridge.createNode(factory)
                    } else {
                        bridge.useNode()
                    }
                    Updaters.set(bridge, policy, NodeOps.setMeasurePolicy)
                    Updaters.set(bridge, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is applied when inserting or when the remembered value differs
                    // from it, so an unchanged hash on recomposition skips KeyHashes.apply.
                    if (bridge.inserting || bridge.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, bridge, keyHash, setKeyHash)
                    }
                    Updaters.set(bridge, modifier, NodeOps.setModifier)
                    // content runs after the node's properties are set and before endNode(true)
                    // closes the node.
                    content.invoke(ColumnScopeHolder.instance, bridge, 6)
                    bridge.endNode(true)
                } else {
                    bridge.skipToGroupEnd()
                }
                return Unit
            }

            // Half-expandable version of the anchor computation above that reads skipHalfExpanded
            // from the model. Unlike the other sheet branch, it keeps the model's current value
            // when that value is still an anchor and no anchor change is pending.
            13 -> {
                val model = target as SheetModel
                val anchorsState = model.anchors
                val size = param1 as IntSizeBox
                val maxHeight = ConstraintsBox.maxHeightOf((param2 as ConstraintsBox).packed)
                val anchors: MutableMap<Any?, Any?> = LinkedHashMap()
                anchors[HalfSheetValue.Hidden] = maxHeight
                val half = maxHeight / 2.0f
                // Same geometry as the other sheet: maxHeight 1600 and height 1000 give Hidden
                // 1600, HalfExpanded 800 and Expanded 600, while height 700 is not above 800 and
                // drops HalfExpanded.
                if (!model.skipHalfExpanded && (size.packed and 0xffffffffL).toInt() > half) {
                    anchors[HalfSheetValue.HalfExpanded] = half
                }
                val height = (size.packed and 0xffffffffL).toInt()
                if (height != 0) {
                    anchors[HalfSheetValue.Expanded] = Math.max(0.0f, maxHeight - height)
                }
                val anchorMap = HalfAnchorMap(anchors)
                // A pending list with any item, or a current value missing from the new anchors,
                // forces a fresh pick from the anchors state's target value.
                val hasPending = anchorsState.pending().items.size > 0
                var targetValue = model.currentValue()
                if (hasPending || !anchors.containsKey(targetValue)) {
                    // Ordinal 0 maps to Hidden, ordinals 1 and 2 both try HalfExpanded, then
                    // Expanded, then Hidden, and any other ordinal reaches Errors.unreachable and
                    // returns null.
                    val ordinal = (anchorsState.targetState.value as HalfSheetValue).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            Errors.unreachable()
                            return null
                        }
                        targetValue = HalfSheetValue.HalfExpanded
                        if (!anchors.containsKey(targetValue)) {
                            targetValue = HalfSheetValue.Expanded
                            if (!anchors.containsKey(targetValue)) {
                                targetValue = HalfSheetValue.Hidden
                            }
                        }
                    } else {
                        targetValue = HalfSheetValue.Hidden
                    }
                }
                return Pair(anchorMap, targetValue)
            }

            14 -> {
                // Snapshot apply observer: param1 is the set of changed objects and param2 is only
                // type-checked. Under hub.lock it hands that set to every registered listener,
                // then offers Unit to every waiter and empties the waiter set.
                val hub = target as ObserverHub
                val changed = param1 as Set<*>
                param2 as SnapshotState
                synchronized(hub.lock) {
                    val listeners = hub.listeners
                    // One NotifyListener carries the changed set and the hub and is invoked once
                    // per listener, so every listener receives the same set object.
                    val notify = NotifyListener(12.toByte())
                    notify.first = changed
                    notify.second = hub
                    Logger6.mark()
                    // Walk the occupied slots of the listener set
                    val elements = listeners.elements
                    // Each metadata Long packs eight one-byte slot markers; the loop walks groups
                    // from index 0 to lastIndex, which is metadata.size - 2, and a metadata array
                    // shorter than two entries skips the walk.
                    val metadata = listeners.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // The constant has only the top bit of each byte set. A byte counts as
                            // free when its top bit is set and its lowest bit clear, and a group
                            // whose eight bytes are all free fails this test and is skipped
                            // without reading any element.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for each group before lastIndex and 7 for the group
                                // at lastIndex: with lastIndex 3, index 2 gives (2 - 3).inv() = 0
                                // and a shift result of 0, while index 3 gives (0).inv() = -1 and
                                // ushr 31 gives 1.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until count) {
                                    // A marker byte below 128, top bit clear, marks an occupied
                                    // slot whose element sits at index * 8 + slotIndex; shifting
                                    // the Long right by 8 then exposes the next marker.
                                    if ((slot and 0xffL) < 128L) {
                                        notify.invoke(elements[(index shl 3) + slotIndex])
                                    }
                                    slot = slot shr 8
                                }
                                // A short group can only be the one at lastIndex, so this break
                                // ends the walk after that group.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    // Wake every waiter registered in the pending set
                    val waiters = hub.waiters
                    val waiterElements = waiters.elements
                    val waiterMetadata = waiters.metadata
                    val waiterLastIndex = waiterMetadata.size - 2
                    if (waiterLastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = waiterMetadata[index]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((index - waiterLastIndex).inv() ushr 31)
                                for (slotIndex in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (waiterElements[(index shl 3) + slotIndex] as WakeSignal).offer(Unit)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == waiterLastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    // Clearing happens after every waiter has been offered and still inside the
                    // lock.
                    hub.waiters.clear()
                }
                return Unit
            }

            15 -> {
                // Passes the activity, the UUID and the URI straight to DocumentExport.open.
                DocumentExport.open(target as FragmentActivity, param1 as UUID, param2 as Uri)
                return Unit
            }

            16 -> {
                // Toggles selection from the clicked View's own isSelected flag: a selected view
                // clears the controller's selection, an unselected one selects the item.
                val controller = target as TabsController
                val item = param1 as TabItem
                if ((param2 as View).isSelected) {
                    controller.clearSelection()
                } else {
                    controller.select(item)
                }
                return Unit
            }

            17 -> {
                // PDF preview content: registers two activity-result launchers, one with
                // PickContract and one with a DocumentContract for "application/pdf", wraps each
                // in a remembered action, and shows PreviewScreen blurred while model.exporting is
                // true.
                val model = target as PdfPickerModel
                val composer = param1 as Composer
                val flags = param2 as Int
                val shouldRun = (flags and 3) != 2
                val changedBit = flags and 1
                val bridge = composer as ComposerBridge
                if (bridge.shouldExecute(changedBit, shouldRun)) {
                    val context = bridge.consume(LocalContext) as Context
                    val pickContract = PickContract(2.toByte())
                    // The pick callback is keyed on both context and model; or, unlike ||,
                    // evaluates both changed calls, so both keys are compared on every pass.
                    val pickChanged = bridge.changed(context) or bridge.changed(model)
                    // Each remember block reads the next remembered slot, so the four blocks here
                    // must keep this order across recompositions; a block rebuilds its value only
                    // when its keys changed or the slot still holds ComposeSlots.empty.
                    var pickCallback = bridge.rememberedValue()
                    val empty = ComposeSlots.empty
                    if (pickChanged || pickCallback === empty) {
                        val handler = PickResultHandler(9.toByte())
                        pickCallback = handler
                        handler.first = context
                        handler.second = model
                        Logger6.mark()
                        bridge.updateRememberedValue(pickCallback)
                    }
                    val pickLauncher = Launchers.remember(pickContract, pickCallback as Function1<*, *>, bridge, 0)
                    val saveContract = DocumentContract("application/pdf")
                    // The save callback is keyed on the model alone, so a new context by itself
                    // does not rebuild it.
                    val saveChanged = bridge.changed(model)
                    var saveCallback = bridge.rememberedValue()
                    if (saveChanged || saveCallback === empty) {
                        val handler = SaveResultHandler(13.toByte())
                        saveCallback = handler
                        handler.first = model
                        Logger6.mark()
                        bridge.updateRememberedValue(saveCallback)
                    }
                    val saveLauncher = Launchers.remember(saveContract, saveCallback as Function1<*, *>, bridge, 0)
                    // The open action captures the context and the pick launcher and is rebuilt
                    // when either changes.
                    val openChanged = bridge.changed(context) or bridge.changed(pickLauncher)
                    var openAction = bridge.rememberedValue()
                    if (openChanged || openAction === empty) {
                        val action = PickLauncherAction(17.toByte())
                        openAction = action
                        action.first = context
                        action.second = pickLauncher
                        Logger6.mark()
                        bridge.updateRememberedValue(openAction)
                    }
                    val openPicker = openAction as Function0<*>
                    // The last action captures the context and the save launcher and is stored as
                    // a one-argument function, while the open action is a no-argument one.
                    val saveChangedAgain = bridge.changed(context) or bridge.changed(saveLauncher)
                    var saveAction = bridge.rememberedValue()
                    if (saveChangedAgain || saveAction === empty) {
                        val handler = PickResultHandler(10.toByte())
                        saveAction = handler
                        handler.first = context
                        handler.second = saveLauncher
                        Logger6.mark()
                        bridge.updateRememberedValue(saveAction)
                    }
                    val onSave = saveAction as Function1<*, *>
                    // exporting is collected as Compose state, so a change in it recomposes this
                    // content, and its Boolean becomes PreviewScreen's first argument.
                    val blurred = StateCollectors.collect(model.exporting, bridge, 0).value as Boolean
                    // PreviewContent receives the model and both actions and is passed through
                    // ComposableLambdas.remember under a fixed key.
                    val content = PreviewContent(6.toByte())
                    content.first = model
                    content.second = openPicker
                    content.third = onSave
                    Logger6.mark()
                    PreviewScreen.show(blurred, ComposableLambdas.remember(1584058707, content, bridge), bridge, 48)
                } else {
                    bridge.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                // Returns whether key appears in the target string array, by
                // StringArrays.contains; the second String is only type-checked.
                val values = target as Array<String>
                val key = param1 as String
                param2 as String
                return StringArrays.contains(values, key)
            }

            19 -> {
                // Renders ZoomOverlay with the zoom's overlayState and OverlayModifiers.fill,
                // under the same skip check as the column branch.
                val zoom = target as ZoomController
                val composer = param1 as Composer
                val flags = param2 as Int
                val shouldRun = (flags and 3) != 2
                val changedBit = flags and 1
                val bridge = composer as ComposerBridge
                if (bridge.shouldExecute(changedBit, shouldRun)) {
                    ZoomOverlay.render(zoom.overlayState, OverlayModifiers.fill, bridge, 48)
                } else {
                    bridge.skipToGroupEnd()
                }
                return Unit
            }

            20 -> {
                // Shows the model's icon resource through ImageViews.show with text from
                // Texts.fromResource; the trailing nulls and numbers are passed as given.
                val model = target as TitleModel
                val composer = param1 as Composer
                val flags = param2 as Int
                val shouldRun = (flags and 3) != 2
                val changedBit = flags and 1
                val bridge = composer as ComposerBridge
                if (bridge.shouldExecute(changedBit, shouldRun)) {
                    ImageViews.show(
                        Painters.fromResource(model.iconRes, bridge, 0),
                        Texts.fromResource(bridge, 2132084497),
                        null, null, null, 0.0f, null, bridge, 8, 124
                    )
                } else {
                    bridge.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                // Same recompose pattern, rendering the StatusBlock through StatusView with
                // ChangedFlags.update(1).
                val status = target as StatusBlock
                val composer = param1 as Composer
                param2 as Int
                StatusView.render(status, composer, ChangedFlags.update(1))
                return Unit
            }

            22 -> {
                // Same recompose pattern, rendering the HintBlock through HintView with
                // ChangedFlags.update(1).
                val hint = target as HintBlock
                val composer = param1 as Composer
                param2 as Int
                HintView.render(hint, composer, ChangedFlags.update(1))
                return Unit
            }

            23 -> {
                // Speech screen content: fetches the speech session from the application's
                // component graph on every executed pass and remembers a callable reference to the
                // activity's finish() as the screen's close action.
                val activity: Context = target as QuarkSpeechmodeActivity
                val composer = param1 as Composer
                val flags = param2 as Int
                val shouldRun = (flags and 3) != 2
                val changedBit = flags and 1
                val bridge = composer as ComposerBridge
                if (bridge.shouldExecute(changedBit, shouldRun)) {
                    val session = AppComponents.from(activity.applicationContext).component().speechSession()
                    // The finish reference is rebuilt only when the activity instance changes, so
                    // recompositions with the same activity reuse one reference.
                    val changed = bridge.changed(activity)
                    var onFinish = bridge.rememberedValue()
                    if (changed || onFinish === ComposeSlots.empty) {
                        onFinish = MethodRef(
                            0,
                            activity,
                            QuarkSpeechmodeActivity::class.java,
                            "finish",
                            "finish()V",
                            0,
                            5.toByte()
                        )
                        bridge.updateRememberedValue(onFinish)
                    }
                    SpeechScreen.render(session, (onFinish as CallableRef) as Function0<*>, bridge, 0)
                } else {
                    bridge.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                // Combines an array of reducers into one: starting from param1 with an empty
                // effect set, each reducer in array order reduces the latest state with the same
                // event, param2. With reducers A then B, B sees A's output state, and the effects
                // of both are merged into one set in that order; an empty array returns param1
                // with the empty set.
                val reducers = target as Array<Reducer>
                var result = StateWithEffects(param1, EffectSet(NoEffect.empty))
                for (i in reducers.indices) {
                    val step = reducers[i].reduce(result.state, param2)
                    val state = step.state
                    // The EffectSet created before the loop is mutated by merge and carried
                    // forward; only the state is replaced on each step.
                    val effects = result.effects
                    effects.merge(step.effects)
                    result = StateWithEffects(state, effects)
                }
                return result
            }

            25 -> {
                // Reads the recognizer from host.recognizer at call time and starts recognition
                // for param1, with param2 wrapped in a RecognizeCallback.
                val host = target as RecognizerHost
                val request = param1 as RecognizeRequest
                val callback = param2 as Function1<*, *>
                val recognizer = host.recognizer.value as Recognizer
                val wrapped = RecognizeCallback(3.toByte())
                wrapped.first = callback
                Logger6.mark()
                recognizer.recognize(request, wrapped)
                return Unit
            }

            26 -> {
                // Saver for rememberSaveable over mutable state: only SnapshotValue instances are
                // handled.
                val saver = target as ValueSaver
                val scope = param1 as SaveScope
                val value = param2 as MutableValue
                if (value is SnapshotValue) {
                    // The inner value goes through the wrapped saver; a null result means nothing
                    // is saved and null is returned, otherwise the saved value and the value's
                    // policy go to androidx.compose.runtime.a.h, whose result is returned.
                    val saved = saver.save(scope, value.value)
                    if (saved != null) {
                        return androidx.compose.runtime.a.h(saved, value.policy())
                    }
                    return null
                }
                // Any other MutableValue implementation gets Errors.illegalArgument with the
                // message below, and null is returned if that call comes back.
                Errors.illegalArgument(
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                )
                return null
            }

            27 -> {
                // Photo screen content: reads the current bitmap and view state from the model's
                // snapshot values and remembers three model-bound actions, PhotoActions variants
                // 0, 1 and 2, passed to PhotoScreen in that order.
                val model = target as PhotoViewModel
                val composer = param1 as Composer
                val flags = param2 as Int
                val shouldRun = (flags and 3) != 2
                val changedBit = flags and 1
                val bridge = composer as ComposerBridge
                if (bridge.shouldExecute(changedBit, shouldRun)) {
                    // The value is cast to a non-null Bitmap, so a null bitmapState value throws
                    // here.
                    val bitmap = (model.bitmapState as MutableSnapshotValue).value as Bitmap
                    val viewState = (model.viewState as MutableSnapshotValue).value as PhotoViewState
                    val empty = ComposeSlots.empty
                    // Each of the three actions is keyed on the model alone; changed is called
                    // once per block, so each block compares its own key against its own slot.
                    val firstChanged = bridge.changed(model)
                    var firstAction = bridge.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        val action = PhotoActions(0.toByte())
                        firstAction = action
                        action.first = model
                        Logger6.mark()
                        bridge.updateRememberedValue(firstAction)
                    }
                    val onPrimary = firstAction as Function0<*>
                    val secondChanged = bridge.changed(model)
                    var secondAction = bridge.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        val action = PhotoActions(1.toByte())
                        secondAction = action
                        action.first = model
                        Logger6.mark()
                        bridge.updateRememberedValue(secondAction)
                    }
                    val onSecondary = secondAction as Function0<*>
                    val thirdChanged = bridge.changed(model)
                    var thirdAction = bridge.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        val action = PhotoActions(2.toByte())
                        thirdAction = action
                        action.first = model
                        Logger6.mark()
                        bridge.updateRememberedValue(thirdAction)
                    }
                    PhotoScreen.render(bitmap, viewState, onPrimary, onSecondary, thirdAction as Function0<*>, bridge, 0)
                } else {
                    bridge.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                // Suggest reducer over three state shapes: SuggestIdle ignores every event,
                // SuggestListState handles a plain list of strings, and SuggestSessionState
                // handles a session whose result holds BaseSuggest items; any other state reaches
                // Errors.unreachable.
                val feature = target as SuggestFeature
                val state = param1 as SuggestState
                val event = param2 as SuggestEvent
                if (state == SuggestIdle.instance) {
                    return Transitions.stay(state)
                }
                if (state is SuggestListState) {
                    val enabled = state.enabled
                    // Received suggests replace the list only while enabled; a disabled list keeps
                    // its state.
                    if (event is SuggestsReceived) {
                        if (enabled) {
                            val items = event.items
                            return Transitions.stay(SuggestListState(items, enabled))
                        }
                        return Transitions.stay(state)
                    }
                    if (event is QueryUpdated) {
                        // A non-null query launches QueryJob under LOAD_SEARCH_SUGGESTS with false
                        // passed to launchKeyed. A null query empties the list, disables it and
                        // cancels that key, and later SuggestsReceived events are ignored while
                        // the list stays disabled.
                        if (event.query != null) {
                            return Reducers.launchKeyed(state, SuggestTask.LOAD_SEARCH_SUGGESTS, false, QueryJob(feature, event, null, 3.toByte()))
                        }
                        val empty = EmptyLists.instance
                        val cleared = SuggestListState(empty, false)
                        return Reducers.cancelKeyed(arrayOf<Any?>(SuggestTask.LOAD_SEARCH_SUGGESTS), cleared)
                    }
                    if (event is ResultReceived) {
                        // Result texts replace the items and keep the current enabled flag.
                        val texts = event.result.texts()
                        return Transitions.stay(SuggestListState(texts, enabled))
                    }
                    if (event is ResultCleared) {
                        val empty = EmptyLists.instance
                        return Transitions.stay(SuggestListState(empty, enabled))
                    }
                    if (event is SuggestClicked) {
                        val items = state.items
                        // getOrNull turns an out-of-range or negative position into a no-op: with
                        // three items, position 3 keeps the state, while position 1 sends the
                        // second string to ClickJob.
                        val text = items.getOrNull(event.position) as String?
                        if (text == null) {
                            return Transitions.stay(state)
                        }
                        return Transitions.next(state, ClickJob(event, text, null, 10.toByte()))
                    }
                    // Session events and SuggestPicked are accepted and ignored in list mode; any
                    // other event reaches Errors.unreachable.
                    if (event !is SessionStarted && event !is SessionStopped && event !is SessionAction && event !is SuggestPicked) {
                        Errors.unreachable()
                        return null
                    }
                    return Transitions.stay(state)
                }
                if (state is SuggestSessionState) {
                    val result = state.result
                    if (event is SessionStarted) {
                        // Starting a session launches SessionStartJob under the SESSION key, with
                        // true passed to launchKeyed.
                        return Reducers.launchKeyed(state, SuggestTask.SESSION, true, SessionStartJob(feature, event, state, null, 15.toByte()))
                    }
                    if (event is SessionStopped) {
                        // Stopping emits the SESSION cancel before the SessionJob, in that order.
                        val cancelEffect = Effects.effectOf(CancelJob(arrayOf<Any?>(SuggestTask.SESSION), null, 0.toByte()))
                        val sessionEffect = Effects.effectOf(SessionJob(feature, event, null, 0.toByte()))
                        return Transitions.nextMerged(state, EffectSet(cancelEffect), EffectSet(sessionEffect))
                    }
                    if (event is SuggestsReceived) {
                        // Received suggests are copied into the session state with false as the
                        // next copy argument, and the job gets the feature, then the old state,
                        // then the event.
                        return Transitions.next(
                            SuggestSessionState.copy(state, event.items, false, null, null, 14),
                            SessionQueryJob(feature, state, event, null)
                        )
                    }
                    if (event is QueryUpdated) {
                        val query = event.query
                        // The second copy argument records whether the query is non-null and the
                        // third holds the query itself: a null query gives false, "a" gives true.
                        return Transitions.next(
                            SuggestSessionState.copy(state, null, query != null, query, null, 9),
                            SessionQueryJob(feature, event, state, null)
                        )
                    }
                    if (event is SessionAction) {
                        return Transitions.next(state, SessionJob(feature, event, null, 1.toByte()))
                    }
                    if (event is ResultReceived) {
                        return Transitions.stay(SuggestSessionState.copy(state, null, false, null, event.result, 7))
                    }
                    if (event is ResultCleared) {
                        return Transitions.stay(SuggestSessionState.copy(state, null, false, null, SuggestResult.empty, 7))
                    }
                    if (event is SuggestClicked) {
                        val position = event.position
                        // The position indexes the session result's items, not a string list; out
                        // of range keeps the state. A WORD result sends the suggest and position
                        // to PairJob, and any other kind first cancels the SESSION task and then
                        // runs MoveJob with the same values.
                        val suggest = result.items.getOrNull(position) as BaseSuggest?
                        if (suggest == null) {
                            return Transitions.stay(state)
                        }
                        if (result.kind == SuggestKind.WORD) {
                            return Transitions.next(state, PairJob(feature, suggest, position, null, 5.toByte()))
                        }
                        val cancelEffect = Effects.effectOf(CancelJob(arrayOf<Any?>(SuggestTask.SESSION), null, 0.toByte()))
                        val selectEffect = Effects.effectOf(MoveJob(feature, suggest, position, null, 6.toByte()))
                        return Transitions.nextMerged(state, EffectSet(cancelEffect), EffectSet(selectEffect))
                    }
                    // SuggestPicked is accepted without change in session mode.
                    if (event is SuggestPicked) {
                        return Transitions.stay(state)
                    }
                    Errors.unreachable()
                    return null
                }
                Errors.unreachable()
                return null
            }

            else -> {
                // Camera mode switch: param1 is the factory that wraps a release action into a
                // ModeHandle and param2 the mode to enter. The mask for activeModes is chosen and
                // written before the mode is built, then the matching branch wires that mode up
                // and returns the handle from factory.create.
                val modes = target as CameraModes
                val store = modes.store
                val factory = param1 as ModeFactory
                val mode = param2 as CameraMode
                val activeModes = modes.activeModes
                val scope = modes.scope
                var handle: ModeHandle? = null
                val mask: ModeMask
                // Masks by mode: Off, Search and Text use 127, Qr uses 73, Smart and Document use
                // 14, Translate uses 121; an unknown mode reaches Errors.unreachable and returns
                // null before activeModes is touched.
                if (mode != CameraModeOff.instance && mode !is CameraModeSearch && mode !is CameraModeText) {
                    if (mode is CameraModeQr) {
                        mask = ModeMask(73)
                    } else if (mode !is CameraModeSmart && mode !is CameraModeDocument) {
                        if (mode !is CameraModeTranslate) {
                            Errors.unreachable()
                            return handle
                        }
                        mask = ModeMask(121)
                    } else {
                        mask = ModeMask(14)
                    }
                } else {
                    mask = ModeMask(127)
                }
                activeModes.update(null, mask)
                if (mode is CameraModeOff) {
                    // Off and, further down, Qr build nothing and only wrap a ModeCloser, with
                    // last arguments 15 and 14.
                    handle = factory.create(ModeCloser(15.toByte()))
                } else if (mode is CameraModeSearch) {
                    // Search mode: a mode-scoped store is derived from the shared store through
                    // selector, lens and mapping objects, then a chain of providers is assembled.
                    // Each provider is filled with earlier results before it goes to
                    // Caching.cached, so every assignment must come after the value it reads.
                    val selector = StateSelectors(26.toByte())
                    val lensIn = StateSelectors(27.toByte())
                    val lensOut = StateSelectors(28.toByte())
                    val lens = StateLens(lensIn, lensOut)
                    val mapIn = StateMappers(19.toByte())
                    val mapOut = StateMappers(20.toByte())
                    val modeStore = StoreScopes.forMode(store, mode, selector, lens, StateMapping(mapIn, mapOut), scope)
                    val graph = modes.searchGraph
                    val childScope = Scopes.child(scope)
                    val events = modes.searchEvents
                    val appGraph = graph.graph
                    // Ready values, namely the events, the mode store and the child scope, are
                    // wrapped with ValueProvider.of so they sit in provider fields alongside the
                    // cached providers.
                    val eventsFactory = ValueProvider.of(events)
                    val storeFactory = ValueProvider.of(modeStore)
                    val scopeFactory = ValueProvider.of(childScope)
                    val searchProvider = SearchProviders(4.toByte())
                    searchProvider.first = storeFactory
                    searchProvider.second = scopeFactory
                    Logger6.mark()
                    val searchSource = Caching.cached(searchProvider)
                    val loggerRef = appGraph.loggerRef
                    val loggerProvider = LoggerProviders(2.toByte())
                    loggerProvider.first = loggerRef
                    Logger6.mark()
                    val settingsFactory = appGraph.settingsFactory
                    val settingsProvider = SettingsProviders(12.toByte())
                    settingsProvider.first = settingsFactory
                    Logger6.mark()
                    val configFactory = appGraph.configFactory
                    val dispatchersRef = appGraph.dispatchersRef
                    val clockFactory = appGraph.clockFactory
                    val featureProvider = FeatureProviders(1.toByte())
                    featureProvider.first = configFactory
                    featureProvider.second = dispatchersRef
                    featureProvider.third = clockFactory
                    featureProvider.fourth = loggerProvider
                    featureProvider.fifth = settingsProvider
                    Logger6.mark()
                    // featureSource uses the logger and settings providers built just above, and
                    // viewSource below uses featureSource, so these blocks run in dependency
                    // order.
                    val featureSource = Caching.cached(featureProvider)
                    val contextFactory = appGraph.contextFactory
                    val clockFactory1 = appGraph.clockFactory
                    val dispatchersRef1 = appGraph.dispatchersRef
                    val viewProvider = ViewProviders(0.toByte())
                    viewProvider.first = contextFactory
                    viewProvider.second = clockFactory1
                    viewProvider.third = featureSource
                    viewProvider.fourth = dispatchersRef1
                    Logger6.mark()
                    val viewSource = Caching.cached(viewProvider)
                    val imageLoader = appGraph.imageLoader
                    val analytics = appGraph.analytics
                    val resourcesRef = appGraph.resourcesRef
                    val dispatchersRef2 = appGraph.dispatchersRef
                    val controllerProvider = ControllerProviders(7.toByte())
                    controllerProvider.third = imageLoader
                    controllerProvider.fourth = eventsFactory
                    controllerProvider.fifth = analytics
                    controllerProvider.sixth = resourcesRef
                    // Both controller providers receive the same searchSource, viewSource,
                    // storeFactory and scopeFactory; the history variant also takes
                    // appGraph.historyProvider.
                    controllerProvider.first = searchSource
                    controllerProvider.seventh = storeFactory
                    controllerProvider.eighth = dispatchersRef2
                    controllerProvider.ninth = scopeFactory
                    controllerProvider.second = viewSource
                    Logger6.mark()
                    val controllerSource = Caching.cached(controllerProvider)
                    val imageLoader1 = appGraph.imageLoader
                    val analytics1 = appGraph.analytics
                    val resourcesRef1 = appGraph.resourcesRef
                    val historyProvider = appGraph.historyProvider
                    val historyControllerProvider = ControllerProviders(8.toByte())
                    historyControllerProvider.fourth = imageLoader1
                    historyControllerProvider.fifth = eventsFactory
                    historyControllerProvider.sixth = analytics1
                    historyControllerProvider.seventh = resourcesRef1
                    historyControllerProvider.first = searchSource
                    historyControllerProvider.eighth = storeFactory
                    historyControllerProvider.second = historyProvider
                    historyControllerProvider.ninth = scopeFactory
                    historyControllerProvider.third = viewSource
                    Logger6.mark()
                    val historySource = Caching.cached(historyControllerProvider)
                    val reporterFactory = appGraph.reporterFactory
                    val modeProvider = SearchModeProviders(7.toByte())
                    modeProvider.third = reporterFactory
                    modeProvider.first = controllerSource
                    modeProvider.second = historySource
                    Logger6.mark()
                    // Only the final provider is read with get(); the SearchSession it returns is
                    // enabled before the handle is created, and the releaser holds that session.
                    val searchSession = Caching.cached(modeProvider).get() as SearchSession
                    searchSession.enable()
                    val releaser = ModeReleasers(12.toByte())
                    releaser.first = searchSession
                    Logger6.mark()
                    handle = factory.create(releaser)
                } else if (mode is CameraModeSmart) {
                    // Smart mode: builds its mode store, a child scope and a provider graph from
                    // smartGraph, reads SmartModeComponents once, and wires its sheet, zoom and
                    // overlay parts to flows launched in their own scopes.
                    val selector = StateSelectors(29.toByte())
                    val lensIn = ModeSelectors(0.toByte())
                    val lensOut = ModeSelectors(1.toByte())
                    val lens = StateLens(lensIn, lensOut)
                    val mapIn = StateMappers(27.toByte())
                    val mapOut = StateMappers(28.toByte())
                    val modeStore = StoreScopes.forMode(store, mode, selector, lens, StateMapping(mapIn, mapOut), scope)
                    val childScope = Scopes.child(scope)
                    val graph = modes.smartGraph
                    val context = modes.rootView.context
                    // panelProvider is read at once, and its PanelViews are wrapped as a value
                    // provider shared by the smart, storage and pipeline providers.
                    val panelViews = modes.panelProvider.get() as PanelViews
                    val appGraph = graph.graph
                    val storeFactory = ValueProvider.of(modeStore)
                    val scopeFactory = ValueProvider.of(childScope)
                    val panelFactory = ValueProvider.of(panelViews)
                    val contextFactory = ValueProvider.of(context)
                    val networkProvider = appGraph.networkProvider
                    val networkProviders = NetworkProviders(7.toByte())
                    networkProviders.first = networkProvider
                    Logger6.mark()
                    val networkSource = Caching.cached(networkProviders)
                    val appContextFactory = appGraph.contextFactory
                    val cacheRef = appGraph.cacheRef
                    val reporterFactory = appGraph.reporterFactory
                    val cacheProvider = CacheProviders(7.toByte())
                    cacheProvider.first = appContextFactory
                    cacheProvider.second = cacheRef
                    cacheProvider.third = reporterFactory
                    Logger6.mark()
                    // The same cacheSource goes to the smart, controller and pipeline providers.
                    val cacheSource = Caching.cached(cacheProvider)
                    val permissionsFactory = appGraph.permissionsFactory
                    val storageFactory = appGraph.storageFactory
                    val dispatchersRef = appGraph.dispatchersRef
                    val networkProvider1 = appGraph.networkProvider
                    val uploaderProvider = appGraph.uploaderProvider
                    val reporterFactory1 = appGraph.reporterFactory
                    val smartProvider = SmartProviders(3.toByte())
                    smartProvider.fourth = contextFactory
                    smartProvider.fifth = permissionsFactory
                    smartProvider.sixth = storageFactory
                    smartProvider.seventh = dispatchersRef
                    smartProvider.eighth = panelFactory
                    smartProvider.first = networkSource
                    smartProvider.second = networkProvider1
                    smartProvider.third = uploaderProvider
                    smartProvider.ninth = cacheSource
                    smartProvider.tenth = scopeFactory
                    smartProvider.eleventh = storeFactory
                    smartProvider.twelfth = reporterFactory1
                    Logger6.mark()
                    val smartSource = Caching.cached(smartProvider)
                    val dispatchersRef1 = appGraph.dispatchersRef
                    val recognizerProvider = appGraph.recognizerProvider
                    val reporterFactory2 = appGraph.reporterFactory
                    val recognitionProvider = RecognitionProviders(1.toByte())
                    recognitionProvider.first = dispatchersRef1
                    recognitionProvider.second = recognizerProvider
                    recognitionProvider.third = reporterFactory2
                    Logger6.mark()
                    val recognitionSource = Caching.cached(recognitionProvider)
                    val permissionsFactory1 = appGraph.permissionsFactory
                    val storageFactory1 = appGraph.storageFactory
                    val dispatchersRef2 = appGraph.dispatchersRef
                    val recognizerProvider1 = appGraph.recognizerProvider
                    val reporterFactory3 = appGraph.reporterFactory
                    val controllerProvider = ControllerProviders(3.toByte())
                    controllerProvider.third = contextFactory
                    controllerProvider.fourth = permissionsFactory1
                    controllerProvider.fifth = storageFactory1
                    controllerProvider.sixth = dispatchersRef2
                    controllerProvider.first = recognizerProvider1
                    controllerProvider.second = cacheSource
                    controllerProvider.seventh = scopeFactory
                    controllerProvider.eighth = storeFactory
                    controllerProvider.ninth = reporterFactory3
                    Logger6.mark()
                    val controllerSource = Caching.cached(controllerProvider)
                    val appContextFactory1 = appGraph.contextFactory
                    val dispatchersRef3 = appGraph.dispatchersRef
                    val uploaderProvider1 = appGraph.uploaderProvider
                    val uploadProvider = RecognitionProviders(0.toByte())
                    uploadProvider.third = appContextFactory1
                    uploadProvider.first = dispatchersRef3
                    uploadProvider.second = uploaderProvider1
                    Logger6.mark()
                    val uploadSource = Caching.cached(uploadProvider)
                    val reporterFactory4 = appGraph.reporterFactory
                    val reporterProvider = ReporterProviders(8.toByte())
                    reporterProvider.first = reporterFactory4
                    reporterProvider.second = uploadSource
                    Logger6.mark()
                    val reporterSource = Caching.cached(reporterProvider)
                    val dispatchersRef4 = appGraph.dispatchersRef
                    val storageProvider = StorageProviders(0.toByte())
                    storageProvider.first = contextFactory
                    storageProvider.second = dispatchersRef4
                    storageProvider.third = panelFactory
                    Logger6.mark()
                    val storageSource = Caching.cached(storageProvider)
                    val dispatchersRef5 = appGraph.dispatchersRef
                    val reporterFactory5 = appGraph.reporterFactory
                    val panelStorageProvider = StorageProviders(1.toByte())
                    panelStorageProvider.first = panelFactory
                    panelStorageProvider.second = dispatchersRef5
                    panelStorageProvider.third = reporterFactory5
                    Logger6.mark()
                    // panelStorageProvider goes to the pipeline as it is, without Caching.cached.
                    val experimentsFactory = appGraph.experimentsFactory
                    val pipelineProvider = PipelineProviders(2.toByte())
                    pipelineProvider.seventh = storeFactory
                    pipelineProvider.eighth = scopeFactory
                    pipelineProvider.ninth = panelFactory
                    pipelineProvider.tenth = dispatchersRef5
                    pipelineProvider.first = smartSource
                    pipelineProvider.second = recognitionSource
                    pipelineProvider.third = controllerSource
                    pipelineProvider.fourth = cacheSource
                    pipelineProvider.fifth = reporterSource
                    pipelineProvider.eleventh = experimentsFactory
                    pipelineProvider.sixth = storageSource
                    pipelineProvider.twelfth = panelStorageProvider
                    pipelineProvider.thirteenth = reporterFactory5
                    Logger6.mark()
                    val pipelineSource = Caching.cached(pipelineProvider)
                    val dispatchersRef6 = appGraph.dispatchersRef
                    val translatorProvider = appGraph.translatorProvider
                    // The three translation providers differ only by their constructor byte, 1, 2
                    // and 0, and feed the translation controller as its first, second and third
                    // ingredients.
                    val firstTranslation = TranslationProviders(1.toByte())
                    firstTranslation.first = dispatchersRef6
                    firstTranslation.second = translatorProvider
                    Logger6.mark()
                    val firstTranslationSource = Caching.cached(firstTranslation)
                    val dispatchersRef7 = appGraph.dispatchersRef
                    val translatorProvider1 = appGraph.translatorProvider
                    val secondTranslation = TranslationProviders(2.toByte())
                    secondTranslation.first = dispatchersRef7
                    secondTranslation.second = translatorProvider1
                    Logger6.mark()
                    val secondTranslationSource = Caching.cached(secondTranslation)
                    val dispatchersRef8 = appGraph.dispatchersRef
                    val translatorProvider2 = appGraph.translatorProvider
                    val thirdTranslation = TranslationProviders(0.toByte())
                    thirdTranslation.first = dispatchersRef8
                    thirdTranslation.second = translatorProvider2
                    Logger6.mark()
                    val thirdTranslationSource = Caching.cached(thirdTranslation)
                    val translatorProvider3 = appGraph.translatorProvider
                    val ocrProvider = appGraph.ocrProvider
                    val dispatchersRef9 = appGraph.dispatchersRef
                    val reporterFactory6 = appGraph.reporterFactory
                    val translationController = ControllerProviders(6.toByte())
                    translationController.sixth = storeFactory
                    translationController.seventh = scopeFactory
                    translationController.first = firstTranslationSource
                    translationController.second = secondTranslationSource
                    translationController.third = thirdTranslationSource
                    translationController.fourth = translatorProvider3
                    translationController.fifth = ocrProvider
                    translationController.eighth = dispatchersRef9
                    translationController.ninth = reporterFactory6
                    Logger6.mark()
                    val translationSource = Caching.cached(translationController)
                    val appContextFactory2 = appGraph.contextFactory
                    val documentsRef = appGraph.documentsRef
                    val documentViewProvider = ViewProviders(15.toByte())
                    documentViewProvider.first = appContextFactory2
                    documentViewProvider.third = documentsRef
                    documentViewProvider.second = scopeFactory
                    documentViewProvider.fourth = storeFactory
                    Logger6.mark()
                    val documentViewSource = Caching.cached(documentViewProvider)
                    val componentsProvider = FeatureProviders(6.toByte())
                    componentsProvider.fourth = storeFactory
                    componentsProvider.fifth = scopeFactory
                    componentsProvider.first = pipelineSource
                    componentsProvider.second = translationSource
                    componentsProvider.third = documentViewSource
                    Logger6.mark()
                    // This get() is the only read of the provider graph in this branch; everything
                    // after it works on the returned SmartModeComponents.
                    val components = Caching.cached(componentsProvider).get() as SmartModeComponents
                    // Sheet events are collected into a CollectJob bound to the modes owner in
                    // childScope, while the sheet flows below run in sheet.scope.
                    FlowLaunch.launchIn(FlowOps.onEach(components.sheet.events, CollectJob(modes, null, 13.toByte())), childScope)
                    val sheet = components.sheet
                    val views = sheet.views
                    val container = views.container()
                    val sheetState = sheet.sheetState
                    // The container is bound to the sheet state before any flow over that state is
                    // launched.
                    container.bind(sheetState)
                    val sheetFlow = FlowOps.onEach(StateFlows.fromState(sheetState), SheetJob(sheet, null, 14.toByte()))
                    val sheetScope = sheet.scope
                    FlowLaunch.launchIn(sheetFlow, sheetScope)
                    val sheetStore = sheet.store
                    // sheetStateCell, the sheet store's state, feeds the mode, expanded and
                    // visible slices below, each passed through FlowFilters.unique before its
                    // handler.
                    val sheetStateCell = sheetStore.state
                    val modeSlice = StateSlices(20.toByte())
                    modeSlice.first = sheetStateCell
                    Logger6.mark()
                    FlowLaunch.launchIn(FlowOps.onEach(FlowFilters.unique(modeSlice), PanelJob(sheet, null, 0.toByte())), sheetScope)
                    val panelContext = views.container().context
                    val behavior = views.behavior()
                    val callback = SheetCallback()
                    // The callback's position starts at SheetPosition.Below and its touchSlop is
                    // the platform's scaled touch slop for the panel's context; the callback goes
                    // to behavior.E and its position drives positionFlow through BehaviorJob.
                    val position = FlowOps.stateOf(SheetPosition.Below)
                    callback.position = position
                    callback.touchSlop = ViewConfiguration.get(panelContext).scaledTouchSlop
                    Logger6.mark()
                    behavior.E(callback)
                    val positionSlice = StateSlices(22.toByte())
                    positionSlice.first = position
                    Logger6.mark()
                    val positionFlow = FlowTransforms.flatMap(positionSlice, BehaviorJob(behavior, callback, null, 24.toByte()))
                    val expandedSlice = StateSlices(23.toByte())
                    expandedSlice.first = sheetStateCell
                    Logger6.mark()
                    // The combined position and expanded values pass through FlowFilters.unique to
                    // UpdateJob variant 1, while the second produced flow below feeds UpdateJob
                    // variant 0.
                    FlowLaunch.launchIn(
                        FlowOps.onEach(
                            FlowFilters.unique(FlowCombines.combine(positionFlow, expandedSlice, CombineJob(3, null, 1.toByte()))),
                            UpdateJob(sheet, null, 1.toByte())
                        ),
                        sheetScope
                    )
                    val producer = Effects.buildFlow(ProduceJob(sheet, null, 0.toByte()))
                    // counter starts at 0 and is captured by the PairJob that handles the produced
                    // slice.
                    val counter = CounterRef(0)
                    val producedSlice = FlowSlices(3.toByte())
                    producedSlice.first = producer
                    Logger6.mark()
                    FlowLaunch.launchIn(FlowOps.onEach(FlowFilters.unique(producedSlice), PairJob(sheet, counter, null, 4.toByte())), sheetScope)
                    FlowLaunch.launchIn(
                        FlowOps.onEach(
                            FlowFilters.unique(Effects.buildFlow(ProduceJob(sheet, null, 1.toByte()))),
                            UpdateJob(sheet, null, 0.toByte())
                        ),
                        sheetScope
                    )
                    val panelSelectorIn = PanelSelectors(0.toByte())
                    val panelSelectorOut = PanelSelectors(9.toByte())
                    val panelLens = StateLens(panelSelectorIn, panelSelectorOut)
                    val sheetIn = PanelTransforms.sheetIn
                    val sheetOut = PanelTransforms.sheetOut
                    // Derived stores nest: panelStore comes from the sheet store and contentStore
                    // from panelStore, all in sheetScope; the crop store further down is derived
                    // from panelStore as well.
                    val panelStore = sheetStore.derive(panelLens, StateMapping(sheetIn, sheetOut), sheetScope)
                    val contentSelectorIn = PanelMappers(20.toByte())
                    val contentSelectorOut = PanelMappers(21.toByte())
                    val contentLens = StateLens(contentSelectorIn, contentSelectorOut)
                    val contentIn = PanelTransforms.contentIn
                    val contentOut = PanelTransforms.contentOut
                    val contentStore = panelStore.derive(contentLens, StateMapping(contentIn, contentOut), sheetScope)
                    // The ComposeView is found by resource id in the container and cast, so the
                    // cast throws if the lookup returns null or another view type.
                    val composeView = views.container().findViewById<View>(2131433615) as ComposeView
                    val sheetContent = SheetContents(0.toByte())
                    sheetContent.second = sheet
                    sheetContent.first = contentStore
                    Logger6.mark()
                    // The sheet content gets the content store and the sheet, while the panel
                    // binding below gets panelStore and the sheet.
                    composeView.setContent(ComposableBlock(-695515740, sheetContent, true))
                    val panelBinding = SheetContents(2.toByte())
                    panelBinding.second = sheet
                    panelBinding.first = panelStore
                    Logger6.mark()
                    StateBinding(panelStore, sheetScope, panelBinding)
                    val resultSelectorIn = PanelSelectors(15.toByte())
                    val resultSelectorOut = PanelSelectors(16.toByte())
                    val resultLens = StateLens(resultSelectorIn, resultSelectorOut)
                    val resultIn = PanelTransforms.resultIn
                    val resultOut = PanelTransforms.resultOut
                    val resultStore = sheetStore.derive(resultLens, StateMapping(resultIn, resultOut), sheetScope)
                    sheet.resultBinder.bind(resultStore, sheetScope)
                    val visibleSlice = StateSlices(21.toByte())
                    visibleSlice.first = sheetStateCell
                    Logger6.mark()
                    FlowLaunch.launchIn(FlowOps.onEach(FlowFilters.unique(visibleSlice), PanelJob(sheet, null, 1.toByte())), sheetScope)
                    // Only with config.edgeToEdge set does the branch combine an insets flow with
                    // the sheet state and send the results to a SystemBarsController for the
                    // activity window; the container's context must be an Activity for the cast.
                    if (sheet.config.edgeToEdge) {
                        val insetsBehavior = views.behavior()
                        val activity = views.container().context as Activity
                        val window: Window = activity.window
                        val decorView = activity.window.decorView
                        val barsController = SystemBarsController(window, decorView)
                        val handleContainer = views.container()
                        val metrics = HandleMetrics(0)
                        val topView = handleContainer.topView
                        metrics.topView = topView
                        metrics.handleView = handleContainer.dragHandleView
                        // metrics.offset is a dimension resource in whole pixels, read from the
                        // top view's resources.
                        metrics.offset = topView.resources.getDimensionPixelSize(2131170071)
                        Logger6.mark()
                        FlowLaunch.launchIn(
                            FlowOps.onEach(
                                FlowFilters.unique(
                                    FlowCombines.combine(
                                        Effects.buildFlow(InsetsJob(insetsBehavior, metrics, null, 25.toByte())),
                                        StateFlows.fromState(sheetState),
                                        CombineJob(3, null, 0.toByte())
                                    )
                                ),
                                CollectJob(barsController, null, 7.toByte())
                            ),
                            sheetScope
                        )
                    }
                    val cropSelectorIn = PanelSelectors(17.toByte())
                    val cropSelectorOut = PanelSelectors(18.toByte())
                    val cropLens = StateLens(cropSelectorIn, cropSelectorOut)
                    val cropMapIn = PanelMappers(18.toByte())
                    val cropMapOut = PanelMappers(19.toByte())
                    val cropStore = panelStore.derive(cropLens, StateMapping(cropMapIn, cropMapOut), sheetScope)
                    val cropper = sheet.cropper
                    val distinctCrop = FlowOps.distinct(cropStore.state)
                    // Crop state passes FlowOps.distinct and FlowMaps before each value reaches
                    // CropJob along with the cropper and the crop store.
                    FlowLaunch.launchIn(FlowOps.onEach(FlowMaps(distinctCrop, 27.toByte()), CropJob(cropper, cropStore, null, 20.toByte())), sheetScope)
                    val zoom = components.zoom
                    val zoomViews = zoom.views
                    val zoomRoot = zoomViews.root
                    val layoutCallbacks = LayoutCallbacks(5.toByte())
                    layoutCallbacks.first = zoom
                    Logger6.mark()
                    // Zoom wiring: a layout callback on the root, the image and overlay as zoom
                    // targets, a scale listener and a drag listener, then scale bounds and a
                    // visibility of 0, which is View.VISIBLE.
                    ViewHooks.onLayout(zoomRoot, layoutCallbacks)
                    val layout = zoomViews.layout()
                    layout.addTarget(zoomViews.image.value as ImageView)
                    layout.addTarget(zoomViews.overlay())
                    val scaleListener = ScaleListener()
                    scaleListener.owner = zoom
                    Logger6.mark()
                    layout.scaleListeners.add(scaleListener)
                    val dragListener = DragListener(22.toByte(), false)
                    dragListener.first = zoom
                    Logger6.mark()
                    layout.setDragListener(dragListener)
                    val minScale = (zoom.minScale.value as Number).toFloat()
                    val maxScale = (zoom.maxScale.value as Number).toFloat()
                    // setBounds keeps the layout's own lowerScale and lowerOffset and supplies the
                    // zoom's minScale and maxScale in the second and fourth positions.
                    layout.setBounds(layout.lowerScale, minScale, layout.lowerOffset, maxScale)
                    layout.visibility = 0
                    val zoomStore = zoom.store
                    val zoomSelectorIn = ZoomSelectors(26.toByte())
                    val zoomSelectorOut = ZoomSelectors(27.toByte())
                    val zoomLens = StateLens(zoomSelectorIn, zoomSelectorOut)
                    val zoomIn = PanelTransforms.zoomIn
                    val zoomOut = PanelTransforms.zoomOut
                    val zoomMapping = StateMapping(zoomIn, zoomOut)
                    val zoomScope = zoom.scope
                    // zoomedStore is derived from the zoom store in the zoom scope; the scale,
                    // offset and visibility slices read the base zoom state, while the scaled
                    // slice reads the derived one.
                    val zoomedStore = zoomStore.derive(zoomLens, zoomMapping, zoomScope)
                    val zoomState = zoomStore.state
                    val scaleSlice = StateSlices(5.toByte())
                    scaleSlice.first = zoomState
                    Logger6.mark()
                    val scaleFlow = ZoomSlices(0.toByte())
                    scaleFlow.first = scaleSlice
                    Logger6.mark()
                    FlowLaunch.launchIn(FlowOps.onEach(FlowFilters.unique(scaleFlow), ZoomJob(zoom, null, 10.toByte())), zoomScope)
                    val offsetSlice = StateSlices(6.toByte())
                    offsetSlice.first = zoomState
                    Logger6.mark()
                    val offsetFlow = ZoomSlices(1.toByte())
                    offsetFlow.first = offsetSlice
                    Logger6.mark()
                    FlowLaunch.launchIn(FlowOps.onEach(FlowFilters.unique(offsetFlow), ScaleJob(zoom, null, 0.toByte())), zoomScope)
                    val zoomVisibleSlice = StateSlices(7.toByte())
                    zoomVisibleSlice.first = zoomState
                    Logger6.mark()
                    FlowLaunch.launchIn(FlowOps.onEach(FlowFilters.unique(zoomVisibleSlice), SheetJob(zoom, null, 2.toByte())), zoomScope)
                    val zoomedState = zoomedStore.state
                    val scaledSlice = ScaleSlices(2.toByte())
                    scaledSlice.first = zoomedState
                    Logger6.mark()
                    FlowLaunch.launchIn(FlowOps.onEach(FlowFilters.unique(scaledSlice), ScaleJob(zoom, null, 1.toByte())), zoomScope)
                    val zoomBinding = ZoomBindings(7.toByte())
                    zoomBinding.first = zoom
                    zoomBinding.second = zoomedStore
                    Logger6.mark()
                    StateBinding(zoomedStore, zoomScope, zoomBinding)
                    val overlay = components.overlay
                    // The overlay view is attached to its host before the callbacks are set and
                    // before the result slice starts being collected in the overlay's scope.
                    overlay.host.attach(overlay.view.value as OverlayView)
                    val overlayCallbacks = OverlayCallbacks(1.toByte())
                    overlayCallbacks.first = overlay
                    Logger6.mark()
                    overlay.callbacks = overlayCallbacks
                    val overlayState = overlay.store.state
                    val resultSlice = ResultSlices(1.toByte())
                    resultSlice.first = overlayState
                    Logger6.mark()
                    FlowLaunch.launchIn(FlowOps.onEach(FlowFilters.unique(resultSlice), CollectJob(overlay, null, 21.toByte())), overlay.scope)
                    // PanelShown is dispatched after all sheet, zoom and overlay flows have been
                    // launched.
                    components.dispatcher.dispatch(PanelShown.instance)
                    val releaser = ModeReleasers(13.toByte())
                    releaser.first = components
                    Logger6.mark()
                    // The handle's releaser holds the whole components object.
                    handle = factory.create(releaser)
                } else if (mode is CameraModeTranslate) {
                    // Translate mode creates its child scope first and uses it for the mode store,
                    // the derived translate store and both collectors.
                    val childScope = Scopes.child(scope)
                    val selector = ModeSelectors(2.toByte())
                    val lensIn = ModeSelectors(3.toByte())
                    val lensOut = ModeSelectors(4.toByte())
                    val lens = StateLens(lensIn, lensOut)
                    val mapIn = StateMappers(25.toByte())
                    val mapOut = StateMappers(26.toByte())
                    val modeStore = StoreScopes.forMode(store, mode, selector, lens, StateMapping(mapIn, mapOut), childScope)
                    val appGraph = modes.translateGraph.graph
                    val contextFactory = appGraph.contextFactory
                    val dispatchersRef = appGraph.dispatchersRef
                    val uploaderProvider = appGraph.uploaderProvider
                    val resourcesRef = appGraph.resourcesRef
                    val viewProvider = ViewProviders(8.toByte())
                    viewProvider.first = contextFactory
                    viewProvider.fourth = dispatchersRef
                    viewProvider.third = uploaderProvider
                    viewProvider.second = resourcesRef
                    Logger6.mark()
                    // The translate view comes from its cached provider; its ComposeView is made
                    // visible (0 is View.VISIBLE) and given content bound to the view and the mode
                    // store.
                    val translateView = Caching.cached(viewProvider).get() as TranslateView
                    val composeView = translateView.root.findViewById<View>(2131431230) as ComposeView
                    composeView.visibility = 0
                    val content = TranslateContents(0.toByte())
                    content.first = translateView
                    content.second = modeStore
                    Logger6.mark()
                    composeView.setContent(ComposableBlock(-291902820, content, true))
                    val translateSelectorIn = TranslateSelectors(22.toByte())
                    val translateSelectorOut = TranslateSelectors(23.toByte())
                    val translateLens = StateLens(translateSelectorIn, translateSelectorOut)
                    val translateMapIn = TranslateSelectors(26.toByte())
                    val translateMapOut = TranslateSelectors(27.toByte())
                    val translateStore = modeStore.derive(translateLens, StateMapping(translateMapIn, translateMapOut), childScope)
                    val translateState = translateStore.state
                    // The derived translate state feeds two collectors: the filtered state goes to
                    // TranslateJob with the view and store, and a distinct, mapped stream goes to
                    // StartJob with the view.
                    FlowLaunch.launchIn(FlowOps.onEach(FlowFilters.unique(translateState), TranslateJob(translateView, translateStore, null, 20.toByte())), childScope)
                    val distinctState = FlowOps.distinct(translateState)
                    FlowLaunch.launchIn(FlowOps.onEach(FlowMaps(distinctState, 27.toByte()), StartJob(translateView, null, 16.toByte())), childScope)
                    val releaser = ModeReleasers(14.toByte())
                    releaser.first = translateView
                    Logger6.mark()
                    handle = factory.create(releaser)
                } else if (mode is CameraModeText) {
                    // Text mode builds no store: it gathers the root, the sheet state and the
                    // session into TextModeParts, makes the ComposeView visible and sets content
                    // over those parts, and the same parts object becomes the releaser's payload.
                    val appGraph = modes.textGraph.graph
                    val root = appGraph.root
                    val session = appGraph.session
                    val textState = session.host.sheetState
                    val parts = TextModeParts(8.toByte())
                    parts.first = root
                    parts.second = textState
                    parts.third = session
                    Logger6.mark()
                    (root.findViewById<View>(2131429534) as ComposeView).visibility = 0
                    // The view is looked up a second time by the same id for setContent.
                    val composeView = root.findViewById<View>(2131429534) as ComposeView
                    val content = TextContents(1.toByte())
                    content.first = parts
                    Logger6.mark()
                    composeView.setContent(ComposableBlock(188099669, content, true))
                    val releaser = ModeReleasers(15.toByte())
                    releaser.first = parts
                    Logger6.mark()
                    handle = factory.create(releaser)
                } else if (mode is CameraModeDocument) {
                    // Document mode matches text mode for the view, but also derives a mode store
                    // and then a document store in a child scope and passes the document store to
                    // the content.
                    val childScope = Scopes.child(scope)
                    val appGraph = modes.documentGraph.graph
                    val root = appGraph.root
                    val documentState = appGraph.session.host.sheetState
                    val parts = DocumentModeParts(21.toByte())
                    parts.first = root
                    parts.second = documentState
                    Logger6.mark()
                    val selector = ModeSelectors(5.toByte())
                    val lensIn = ModeSelectors(6.toByte())
                    val lensOut = StateSelectors(25.toByte())
                    val lens = StateLens(lensIn, lensOut)
                    val mapIn = DocumentMappers(10.toByte())
                    val mapOut = DocumentMappers(11.toByte())
                    val modeStore = StoreScopes.forMode(store, mode, selector, lens, StateMapping(mapIn, mapOut), childScope)
                    val documentSelectorIn = DocumentSelectors(12.toByte())
                    val documentSelectorOut = DocumentSelectors(13.toByte())
                    val documentLens = StateLens(documentSelectorIn, documentSelectorOut)
                    val documentMapIn = DocumentSelectors(14.toByte())
                    val documentMapOut = DocumentSelectors(15.toByte())
                    val documentStore = modeStore.derive(documentLens, StateMapping(documentMapIn, documentMapOut), childScope)
                    (root.findViewById<View>(2131429534) as ComposeView).visibility = 0
                    val composeView = root.findViewById<View>(2131429534) as ComposeView
                    val content = DocumentContents(22.toByte())
                    content.first = parts
                    content.second = documentStore
                    Logger6.mark()
                    composeView.setContent(ComposableBlock(1270522482, content, true))
                    val releaser = ModeReleasers(11.toByte())
                    releaser.first = parts
                    Logger6.mark()
                    handle = factory.create(releaser)
                } else if (mode is CameraModeQr) {
                    handle = factory.create(ModeCloser(14.toByte()))
                } else {
                    Errors.unreachable()
                    handle = null
                }
                // handle is still null only when the final Errors.unreachable path was taken.
                return handle
            }
        }
    }
}
