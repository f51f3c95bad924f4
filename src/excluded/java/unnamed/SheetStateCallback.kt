/*
 * Routes bottom sheet state changes and slide offsets to one of many screens, and the Byte kind
 * fixed at construction picks the branch that runs and the type that target is cast to. The target
 * must be assigned before the sheet reports anything, because every active branch casts it and
 * throws on null or on a different type. Most state branches react to state 5, which the branches
 * treat as hidden, by dismissing, cancelling, removing or tearing down their screen. Slide
 * callbacks turn the offset into a scrim colour, an alpha, a translation or a progress value.
 * Kinds without a matching branch fall through to the RoundaboutSheet dismissal on state changes
 * and do nothing on slides.
 */
package unnamed

import J.N
import android.view.View
import com.yandex.passport.internal.ui.base.BaseSheetDialogFragment
import com.yandex.passport.roundabout.model.DismissAction
import com.yandex.passport.roundabout.ui.RoundaboutSheet
import com.yandex.smartcam.view.ScalableLayout
import ru.yandex.aon.library.search.presentation.feedback.InternalFeedbackActivity
import ru.yandex.mt.language.select.ui.LanguageSelectSheet

class SheetStateCallback(val kind: Byte) : BaseSheetCallback() {
    /**
     * Holds the object this callback drives, and its required type depends on kind:
     * OverlaySheetController for kind 0, for example, or RoundaboutSheet for unlisted kinds.
     */
    var target: Any? = null

    /**
     * Each branch reacts only to the states it names and ignores the rest, and kinds 7, 8 and 15
     * ignore state changes entirely.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (kind.toInt()) {
            0 -> {
                val controller = target as OverlaySheetController
                // State 3 only settles, while state 5 first reports HIDDEN to the event sink and
                // then settles, so the sink sees the hidden event before onSheetSettled runs.
                if (newState == 3) {
                    controller.onSheetSettled()
                }
                if (newState == 5) {
                    controller.eventSink.onEvent(SheetEvent.HIDDEN)
                    controller.onSheetSettled()
                }
            }
            1 -> if (newState == 5) {
                val fragment = target as ScrimSheetFragment
                // Removal goes through the parent fragment manager only while the fragment is
                // still added, since parentFragmentManager throws for a fragment that no longer
                // has one.
                if (fragment.isAdded) {
                    val parentFragmentManager = fragment.parentFragmentManager
                    val transaction = androidx.fragment.app.a(parentFragmentManager)
                    transaction.i(fragment)
                    transaction.s()
                }
            }
            2 -> {
                val controller = target as ScalableSheetController
                // isDragging turns on at state 1 and turns off only at state 4, and onSlide reads
                // it to decide whether to rescale the targets.
                if (newState == 1) {
                    controller.isDragging = true
                } else if (newState == 4) {
                    controller.isDragging = false
                }
                when (newState) {
                    3 -> controller.setSheetState(ScalableSheetState.EXPANDED)
                    // With at least one visible item, state 4 shows ERROR if the error view is
                    // visible and MINIMAL_VISIBLE otherwise, and with zero items the sheet is
                    // reported HIDDEN instead.
                    4 -> if (controller.sheetBehavior.visibleItemCount() > 0) {
                        if (controller.errorView().visibility == View.VISIBLE) {
                            controller.setSheetState(ScalableSheetState.ERROR)
                        } else {
                            controller.setSheetState(ScalableSheetState.MINIMAL_VISIBLE)
                        }
                    } else {
                        controller.setSheetState(ScalableSheetState.HIDDEN)
                    }
                    5 -> controller.setSheetState(ScalableSheetState.HIDDEN)
                    6 -> controller.setSheetState(ScalableSheetState.MINIMAL_VISIBLE)
                }
            }
            3 -> if (newState == 5) {
                (target as CancelableSheetDialog).cancel()
            }
            4 -> {
                val dialog = target as ScrimBottomSheetDialog
                if (newState == 5 && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            5 -> if (newState == 5) {
                (target as AnimatedSheetDialog).dismissAfterAnimation()
            }
            6 -> {
                val controller = target as SlidingPanelController
                // The overlay becomes clickable only at state 3, while states 2, 4, 5 and 6 make
                // it unclickable, and onStateUpdated runs after every state except the early
                // return under state 5.
                val panelState = controller.stateHolder
                val overlay = controller.overlay
                when (newState) {
                    2 -> overlay.isClickable = false
                    3 -> {
                        // If the model reports hidden, visibility is resynced, and otherwise a
                        // pending state of 3 counts as reached and is cleared; progress is then
                        // pinned to 1 either way.
                        if (panelState.model.visibility.currentValue() == false) {
                            controller.syncVisibility()
                        } else {
                            val pendingState = controller.pendingState
                            if (pendingState != null && pendingState == newState) {
                                controller.pendingState = null
                            }
                        }
                        controller.applyProgress(1.0f)
                        overlay.isClickable = true
                    }
                    4 -> overlay.isClickable = false
                    5 -> {
                        val pendingState = controller.pendingState
                        // While a different pending state is still underway and progress has not
                        // reached 0, the hide is ignored, and the onStateUpdated call at the end
                        // is skipped as well.
                        if (pendingState != null && pendingState != newState &&
                            (controller.progress.currentValue() as Float?) != 0.0f
                        ) {
                            return
                        }
                        if (panelState.model.visibility.currentValue() != false) {
                            controller.syncVisibility()
                        }
                        // Otherwise the hide completes: the pending state is cleared and both the
                        // overlay and the content are set to gone.
                        controller.pendingState = null
                        overlay.visibility = View.GONE
                        overlay.isClickable = false
                        controller.content.visibility = View.GONE
                    }
                    6 -> overlay.isClickable = false
                }
                controller.onStateUpdated()
            }
            7, 8 -> {
            }
            9 -> {
                val fragment = target as DimmingSheetFragment
                if (newState == 5) {
                    val parentFragmentManager = fragment.parentFragmentManager
                    // On state 5 the fragment removes itself through its parent fragment manager,
                    // yet the listener below still receives every state, 5 included.
                    val transaction = androidx.fragment.app.a(parentFragmentManager)
                    transaction.i(fragment)
                    transaction.q(true, true)
                }
                val arguments = fragment.arguments
                // The label in the fragment arguments selects a listener from the registry's map,
                // and a missing label or an unknown key falls back to a new
                // DefaultSheetStateListener.
                val label: String? = arguments?.getString("bottom_sheet_state_changed_listener_label")
                val listener: SheetStateListener = if (label != null) {
                    (SheetStateListenerRegistry.DEFAULT.listeners as LinkedHashMap<String, SheetStateListener>)[label]
                        ?: DefaultSheetStateListener()
                } else {
                    DefaultSheetStateListener()
                }
                listener.onStateChanged(newState)
            }
            // Kinds 10 and 16 and every unlisted kind treat both state 4 and state 5 as the sheet
            // going away.
            10 -> if (newState == 4 || newState == 5) {
                (target as InternalFeedbackActivity).feedbackViewModel().setSheetShown(false)
            }
            11 -> {
                (target as LanguageSelectSheet).handleStateChange()
                // Dragging is reported as true only for state 1 and as false for every other
                // state.
                DragReporter.reportDragging(newState == 1, null, null)
            }
            12 -> {
                val controller = target as PullSheetController
                val handle = controller.handleView
                // On state 3 a shown handle gets full expansion, and otherwise handleExpanded
                // runs.
                if (newState == 3) {
                    if (handle.isShown) {
                        controller.setExpansion(1.0f)
                    } else {
                        controller.handleExpanded()
                    }
                }
                // Hiding tears down everything tied to the open sheet: the container, the scroll
                // listener, the state observer, the event subscription, the session and both sheet
                // callbacks. The session is closed and then nulled, so a later hide finds nothing
                // to close.
                if (newState == 5) {
                    handle.setMode(PullHandleMode.PULL)
                    val host = controller.host
                    host.container().visibility = View.GONE
                    host.listView().removeScrollListener(controller.scrollListener)
                    controller.stateSource.removeObserver(controller.stateObserver)
                    controller.eventSource.unsubscribe(controller.eventSubscriber)
                    val session = controller.activeSession
                    session?.close()
                    controller.activeSession = null
                    controller.callbackRegistry.setCallbackEnabled(controller.sheetCallback, false)
                    controller.sheetBehavior.removeCallback(controller.slideCallback)
                }
            }
            13 -> {
                val sink = target as StateSink
                (sink as BaseStateSink).accept(newState)
            }
            14 -> if (newState == 5) {
                // On state 5 the session's tab index, the bridge pointer, the tab id and the
                // bridge are passed to N.VIJJO together with the constant 7.
                val session = ((target as VideoTranslationSheet).component.value as TranslationComponent).session
                val tab = session.tab
                val bridge = session.controllerHolder.bridge
                val tabId = tab.nativeId
                N.VIJJO(7, tab.index, bridge.nativePtr, tabId, bridge)
            }
            15 -> {
            }
            16 -> if (newState == 4 || newState == 5) {
                val sheetFragment = target as BaseSheetDialogFragment
                // dialog!! throws if the fragment has no dialog at that moment.
                sheetFragment.onCancel(sheetFragment.dialog!!)
            }
            else -> if (newState == 4 || newState == 5) {
                // Any kind not listed above, including 17 and higher as well as negative bytes,
                // lands here and dispatches DismissAction on state 4 or 5.
                val sy = target as RoundaboutSheet
                sy.actions.dispatch(DismissAction)
            }
        }
    }

    /**
     * Each kind maps the reported offset to a visual property, and kinds 3, 5, 10, 11, 13, 14 and
     * 16 do nothing here, as does any unlisted kind.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        when (kind.toInt()) {
            0 -> {
                // The fade view's alpha follows slideOffset as mapped by RangeMapper.map with
                // bounds 0 to 1.
                val controller = target as OverlaySheetController
                (controller.views.fadeView.value as View).alpha =
                    RangeMapper.map(0.0f, 0.0f, 1.0f, 1.0f, slideOffset)
            }
            1 -> {
                // Offsets from -1 to 0 become a fraction from 0 to 1 that blends from colour 0 to
                // the scrim colour. An offset of -0.5 gives 0.5, the halfway blend, and any
                // positive offset clamps to the full colour.
                val fraction: Float = MathExt.clamp(slideOffset + 1.0f, 0.0f, 1.0f)
                val fragment = target as ScrimSheetFragment
                val argb: Int = ColorEvaluator.evaluate(fraction, 0, (fragment.scrimColor.value as Number).toInt())
                val view: View? = fragment.scrimView
                (view as View).setBackgroundColor(argb)
            }
            2 -> {
                val adsComponentView = target as ScalableSheetController
                // Targets are rescaled only while isDragging is set by onStateChanged.
                if (adsComponentView.isDragging) {
                    val targets = adsComponentView.scalableTargets
                    val size = targets.size
                    var index = 0
                    while (index < size) {
                        val item = targets[index] as ScalableTarget
                        index++
                        val top: Int = bottomSheet.top
                        // Leftover measurements; only the top is used.
                        bottomSheet.height
                        bottomSheet.top
                        bottomSheet.height
                        val slideRatio = adsComponentView.sheetBehavior.slideRatio
                        // A target of kind 0 is itself a ScalableLayout, and for any other kind it
                        // is a ScalableLayoutHost whose layout receives the sheet top.
                        when (item.kind.toInt()) {
                            0 -> (item.target as ScalableLayout).applySheetTop(top)
                            else -> (item.target as ScalableLayoutHost).scalableLayout().applySheetTop(top)
                        }
                    }
                }
            }
            3 -> {
            }
            4 -> {
                val dialog = target as ScrimBottomSheetDialog
                val scrim: View? = dialog.scrimView
                val currentScrimColor: Int = dialog.scrimColor
                // The clamp works as in kind 1: -1 gives colour 0, 0 or above gives
                // dialog.scrimColor, and -0.25 gives a blend three quarters of the way there.
                val alpha: Float = MathExt.clamp(slideOffset + 1.0f, 0.0f, 1.0f)
                val colorNow: Int = if (alpha < 0.0f) {
                    ColorEvaluator.evaluate(-alpha, currentScrimColor, 0)
                } else {
                    ColorEvaluator.evaluate(alpha, 0, currentScrimColor)
                }
                (scrim as View).setBackgroundColor(colorNow)
            }
            5 -> {
            }
            // Offsets below 0 are floored, so progress stays at 0 for any offset from -1 to 0 and
            // follows the offset above that.
            6 -> {
                (target as SlidingPanelController).applyProgress(Math.max(slideOffset, 0.0f))
            }
            7 -> {
                // When the observer is null, nothing happens.
                val observer = (target as SlideObserverHost).slideObserver()
                observer?.update()
            }
            8 -> {
                val fragment = target as FollowingViewFragment
                val followingView = fragment.followingView()
                val top = bottomSheet.top
                val maxOffset = fragment.maxOffset
                // The view rises with the sheet top but never by more than maxOffset, so a top of
                // 120 with a maxOffset of 80 gives -80, while a top of 50 gives -50.
                followingView.translationY = if (top >= maxOffset.toInt()) -maxOffset else -bottomSheet.top.toFloat()
                // Above half expansion an extra shift is added, reaching extraOffset at an offset
                // of 1: an offset of 0.75 with an extraOffset of 40 adds 0.25 * 40 / 0.5 = 20.
                val translationY = when {
                    slideOffset > 0.5f -> (slideOffset - 0.5f) * (fragment.extraOffset.value as Number).toFloat() / 0.5f
                    else -> 0.0f
                }
                val view = fragment.followingView()
                // The extra shift is added to the translation set just above, not to the value
                // from the previous slide, so it does not build up over repeated slides.
                val translationY2 = view.translationY + translationY
                view.translationY = translationY2
            }
            9 -> {
                val fragment = target as DimmingSheetFragment
                val observer = fragment.slideObserver.value as SlideObserver?
                if (observer != null) {
                    observer.update()
                }
                val root: View? = fragment.view
                val dimView = if (root != null) root.findViewById<View?>(R.id.darkenBackground) else null
                // Traced through the clamp, an offset of -1 gives 0, -0.5 gives 0.3, and 0 or any
                // positive offset gives the cap of 0.6.
                if (dimView != null) {
                    // Fades in from hidden (-1) up to collapsed (0).
                    dimView.alpha = (MathExt.clamp(slideOffset, -1.0f, 0.0f) + 1.0f) * 0.6f
                }
            }
            // Kind 12 passes the raw offset, negative values included, to setExpansion.
            12 -> {
                (target as PullSheetController).setExpansion(slideOffset)
            }
            15 -> {
                val host = target as OffsetFollowerHost
                val baseOffset = host.baseOffset
                val anchoredView = host.anchoredView()
                // The anchored view follows the sheet top capped at maxShift, and then baseOffset
                // is added: a top of 300, a maxShift of 200 and a baseOffset of 50 give -200 + 50
                // = -150.
                val translationY = if (bottomSheet.top >= host.maxShift.toInt()) -host.maxShift else -bottomSheet.top.toFloat()
                val f2 = (baseOffset.value as Number).toFloat() + translationY
                anchoredView.translationY = f2
            }
            else -> {
            }
        }
    }
}
