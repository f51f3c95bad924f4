/*
 * One Function1 class serves as many bound method references. Each constructor stores a receiver
 * and a variant byte, and invoke switches on that byte to run the matching code against the
 * receiver. The receiver and the argument are cast inside each branch, so a reference built for
 * one variant but called with an argument of another type fails with a ClassCastException. Most
 * branches return Unit. Variants 1 to 3 return DisplayMetrics, 20 and 24 return the
 * transformBounds result, and 23 returns a handled flag.
 */
package unnamed

import J.N
import android.content.Context
import android.content.SharedPreferences
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import java.util.Collections
import org.chromium.url.GURL

/**
 * Bound method reference shared by many call sites; [variant] selects which
 * method of the bound receiver is invoked.
 */
class ReceiverFunctionReference : FunctionReferenceBase, Function1<Any?, Any?> {
    /**
     * Variants 0, 11 and 12 come from the dedicated constructors; every other value comes only
     * through the general constructor. Any value outside 0..28 runs the else branch, which updates
     * the function-key color.
     */
    @JvmField
    val variant: Byte

    /**
     * Binds onThesisClicked on the click handler; variant 0 then expects the keypoint number as a
     * String argument.
     */
    constructor(handler: ThesisClickHandler) : super(
        1, handler, ThesisClickHandler::class.java, "onThesisClicked", "onThesisClicked(Ljava/lang/String;)V", 0
    ) {
        variant = 0
    }

    /**
     * The first six arguments go to the superclass constructor unchanged; variant alone decides
     * which branch invoke runs.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        variant: Byte
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.variant = variant
    }

    /**
     * The receiver is typed Any? here but declared with TabRegistry as owner; variant 11 casts it
     * to TabRegistry only when invoked, so a receiver of another type fails at that point.
     */
    constructor(registry: Any?) : super(
        1, registry, TabRegistry::class.java, "markForDestroy",
        "markForDestroy(Lcom/yandex/browser/tabs/BaseTabController;)V", 0
    ) {
        variant = 11
    }

    /**
     * Kotlin picks this overload for a TabRegistry argument and the Any? one otherwise; variants
     * 11 and 12 behave the same.
     */
    constructor(registry: TabRegistry) : super(
        1, registry, TabRegistry::class.java, "markForDestroy",
        "markForDestroy(Lcom/yandex/browser/tabs/BaseTabController;)V", 0
    ) {
        variant = 12
    }

    override fun invoke(p1: Any?): Any? {
        return when (variant.toInt()) {
            // The selection metric is always sent first, even when no summary is loaded or the
            // keypoint is missing; the seek happens only after that.
            0 -> {
                val keypointNum = p1 as String
                val controller = (receiver as ThesisClickHandler).controllerProvider.get() as VideoSummaryController
                val seekHelperProvider = controller.seekHelperProvider
                val panel = controller.panel
                val state = controller.stateHolder.current()
                // Any state other than LoadedSummary gives null here, so the click sends the
                // metric and nothing more.
                val summary = state as? LoadedSummary
                val params = controller.params
                val pageUrl = (controller.tabProvider.get() as SummarizationTab).currentUrl()
                val sessionId = params.sessionId()
                val contentType = params.contentType()
                val format = params.format()
                val url = params.pageUrl(pageUrl)
                val videoId = params.videoId()
                val pairs = arrayOf(
                    Pair("session_id", sessionId),
                    Pair("type", contentType),
                    Pair("format", format),
                    Pair("url", url),
                    Pair("video_id", videoId),
                    Pair("keypoint_num", keypointNum)
                )
                Metrics.reportEvent("video summarization keypoint selected", CollectionUtils.mapOf(pairs))
                if (summary != null) {
                    val videoUrl = summary.url
                    // Keypoints are looked up by the same string that was reported; a missing
                    // entry reaches DebugChecks.notReached and nothing is seeked.
                    val keypoint = summary.keypoints.get(keypointNum) as Keypoint?
                    if (keypoint == null) {
                        DebugChecks.notReached()
                    } else {
                        val mode = summary.mode
                        // Mode 0 navigates to a preview URL or to the video at the time code, and
                        // mode 1 adjusts the panel and seeks within the current tab. Any other
                        // mode does nothing after the metric.
                        if (mode != 0) {
                            if (mode == 1) {
                                // The panel is shown at restricted height, keeping its current
                                // collapsed and expanded heights, only when the summary asks to
                                // expand on seek and no restriction is active; in every other case
                                // it is hidden.
                                if (summary.expandPanelOnSeek && !controller.restriction.isActive()) {
                                    val restricted = PanelState.SHOWN_RESTRICTED_HEIGHT
                                    val layoutState = panel.layoutState
                                    panel.show(
                                        restricted,
                                        (layoutState.value() as PanelLayout).collapsedHeight,
                                        (layoutState.value() as PanelLayout).expandedHeight
                                    )
                                } else {
                                    panel.hide(null)
                                }
                                val timeCode = keypoint.timeCode
                                val seekHelper = seekHelperProvider.get() as VideoSeekHelper
                                // The current tab is fetched again before each native call, and
                                // each call is skipped on its own when there is no tab or no
                                // bridge. assertNotDestroyed is called before the native pointer
                                // is handed on.
                                val handle = seekHelper.tabs.currentTab()
                                if (handle != null) {
                                    val bridge = handle.bridge
                                    if (bridge != null) {
                                        bridge.assertNotDestroyed("Trying to jump to time code after destruction")
                                        N.VJJO(1, bridge.nativePtr, timeCode, videoUrl)
                                    }
                                }
                                val playHandle = seekHelper.tabs.currentTab()
                                if (playHandle != null) {
                                    val bridge = playHandle.bridge
                                    if (bridge != null) {
                                        bridge.assertNotDestroyed("Trying to play after destruction")
                                        N.VJO(56, bridge.nativePtr, videoUrl)
                                    }
                                }
                            }
                        } else {
                            val timeCode = keypoint.timeCode
                            val seekHelper = seekHelperProvider.get() as VideoSeekHelper
                            val handle = seekHelper.tabs.currentTab()
                            val bridge = handle?.bridge
                            // previewUrl is null when there is no tab or bridge, or when the
                            // native call returns null.
                            val previewUrl = if (bridge != null) {
                                bridge.assertNotDestroyed("Trying to get preview URL after destruction")
                                N.OJJO(bridge.nativePtr, timeCode, videoUrl) as GURL?
                            } else {
                                null
                            }
                            if (previewUrl != null) {
                                seekHelper.navigate(previewUrl, null)
                            } else {
                                // Fallback: the video URL is opened together with the keypoint's
                                // time code.
                                seekHelper.navigate(videoUrl, timeCode)
                            }
                        }
                    }
                }
                Unit
            }
            1 -> {
                val context = p1 as Context
                // Only width, height and density are filled in; every other DisplayMetrics field
                // keeps its default value.
                val windowMetrics = (context.getSystemService("window") as WindowManager).currentWindowMetrics
                val bounds = windowMetrics.bounds
                val metrics = DisplayMetrics()
                metrics.widthPixels = bounds.width()
                metrics.heightPixels = bounds.height()
                metrics.density = windowMetrics.density
                metrics
            }
            2 -> {
                val context = p1 as Context
                val bounds = (context.getSystemService("window") as WindowManager).currentWindowMetrics.bounds
                val metrics = DisplayMetrics()
                metrics.widthPixels = bounds.width()
                metrics.heightPixels = bounds.height()
                // densityDpi divided by the 160 dpi baseline gives the scale factor, for example
                // 320 dpi gives 2.0 and 480 dpi gives 3.0.
                metrics.density = context.resources.configuration.densityDpi / 160.0f
                metrics
            }
            3 -> {
                val context = p1 as Context
                // Display 0 is the default display; getMetrics fills the whole structure rather
                // than just the size and density.
                val display = (context.getSystemService("display") as DisplayManager).getDisplay(0)
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                metrics
            }
            4 -> {
                val color = (p1 as Number).toInt()
                (receiver as ColorBackgroundView).setBackgroundColor(color)
                Unit
            }
            5 -> {
                val view = p1 as View
                val promoState = (receiver as TabManagerPromoController).promoState
                // Besides setting the in-memory dismissed flag, this removes the stored display
                // count and sets the show preference to false.
                view.visibility = View.GONE
                promoState.dismissed = true
                AppUtils.removePref("tab_manager_display_promo_count")
                AppUtils.putBoolPref("should_show_tab_manager_display_promo", false)
                Unit
            }
            6 -> {
                val view = p1 as View
                val promoController = receiver as TabManagerPromoController
                val promoState = promoController.promoState
                view.visibility = View.GONE
                promoState.dismissed = true
                AppUtils.removePref("tab_manager_display_promo_count")
                AppUtils.putBoolPref("should_show_tab_manager_display_promo", false)
                // Dismisses the promo exactly as variant 5 does, then builds a 5000 ms snackbar
                // whose action targets the promo controller's listener.
                val wrapper = promoController.listener
                val builder = SnackbarBuilder(2132086791, 5000)
                builder.setIcon(2131233290)
                val action = ClickDispatcher(25.toByte())
                action.target = wrapper
                SafePublication.fence()
                builder.setAction(2132086604, action)
                val panelRef = (wrapper.panelHolder as ViewRefHolder).ref as PanelRef?
                val anchor = (panelRef?.get() as TabPanel?)?.view() ?: (wrapper.contentView as View)
                val notice = builder.build(anchor)
                (wrapper.noticeManager as NoticeManager).track(notice)
                notice.show()
                Unit
            }
            // Variants 7 and 9 hide the view and mark the tab group promo dismissed without
            // touching any preferences. Variants 8 and 10 do nothing.
            7 -> {
                val view = p1 as View
                val promoState = (receiver as TabGroupPromoController).promoState
                view.visibility = View.GONE
                promoState.dismissed = true
                Unit
            }
            8 -> Unit
            9 -> {
                val view = p1 as View
                val promoState = (receiver as TabGroupPromoController).promoState
                view.visibility = View.GONE
                promoState.dismissed = true
                Unit
            }
            10 -> Unit
            11 -> {
                val tab = p1 as BaseTabController
                (receiver as TabRegistry).destroyQueue.add(tab)
                Unit
            }
            12 -> {
                val tab = p1 as BaseTabController
                (receiver as TabRegistry).destroyQueue.add(tab)
                Unit
            }
            13 -> {
                val expanded = p1 as Boolean
                val searchPanel = receiver as ImageSearchPanel
                val sheetState = searchPanel.sheetState
                // sheetState must already be set, because the !! throws a NullPointerException
                // otherwise.
                if (sheetState!!.isOpen) {
                    // With the sheet open, the report is posted to the UI scheduler instead of
                    // running now, and the argument is ignored. With the sheet closed, only true
                    // shows the results.
                    val reporter = searchPanel.reporter
                    val action = ReportAction(4.toByte())
                    action.target = reporter
                    SafePublication.fence()
                    UiScheduler.post(ActionRunnable(action))
                } else if (expanded) {
                    searchPanel.showResults()
                }
                Unit
            }
            14 -> {
                val accepted = p1 as Boolean
                val consent = receiver as HuaweiImageSearchConsent
                // true records the continue event, stores accept as true and opens search for the
                // pending URI; false finishes the activity and stores nothing.
                if (accepted) {
                    consent.metrics().reportEvent("IMAGE_SEARCH_HUAWEI_CONTINUE")
                    PrefEditors.putBoolean(consent.prefs.value as SharedPreferences, "accept", true)
                    consent.openSearch(consent.pendingUri)
                } else {
                    consent.activity.finish()
                }
                Unit
            }
            15 -> {
                val prompt = p1 as String?
                val bridge = (receiver as NeuroPromptSender).bridge
                if (bridge != null) {
                    // The prompt is wrapped in double quotes, so cats becomes "cats", while a null
                    // prompt becomes the bare word null. Nothing is sent if there is no bridge or
                    // the provider returns no callback.
                    val argument = if (prompt != null) StringJoins.concat("\"", prompt, "\"") else "null"
                    val callback = (bridge.callbackProvider as CallbackProvider).invoke() as ScriptCallback?
                    callback?.invoke("sendNeuroPrompt", argument, null)
                }
                Unit
            }
            16 -> {
                val offset = (p1 as TimeValue).raw
                val node = receiver as ScrollTargetNode
                // A scroll job is launched in the node's scope only when a ScrollHandler is found
                // among the composition locals; otherwise the offset is dropped.
                val handler = AppUtils.readCompositionLocal(node, ScrollLocals.handler) as ScrollHandler?
                if (handler != null) {
                    val request = ScrollRequest()
                    request.node = node
                    request.offset = offset
                    SafePublication.fence()
                    Coroutines.launch(node.scope(), null, null, ScrollJob(node, offset, handler, request, null), 3)
                }
                Unit
            }
            17 -> {
                val callback = p1 as Function1<*, *>
                (receiver as ListenerHub).callbacks.register(callback)
                Unit
            }
            18 -> {
                val frameMetadata = p1 as FrameMetadata
                val controller = receiver as GalleryTrackingController
                val trackingView = controller.trackingView
                val homography = controller.homography
                // All nine homography values are copied into the tracking view before the frame
                // reaches the tracker, so the view already has the matrix when that frame is
                // processed.
                val values = FloatArray(9)
                homography.getValues(values)
                trackingView.setHomographyValues(values)
                controller.tracker.process(frameMetadata, SessionSourceMode.GALLERY)
                Unit
            }
            19 -> {
                val error = p1 as Throwable
                (receiver as GalleryTrackingController).tracker.onError(error)
                Unit
            }
            20 -> {
                // Unlike most branches, this returns the transformBounds result instead of Unit.
                val bounds = p1 as Bounds
                (receiver as SelectionController).transformBounds(bounds)
            }
            21 -> {
                val update = p1 as SelectionUpdate
                val controller = receiver as SelectionController
                // Manual mode is entered and the update is applied only to the manual list, which
                // is then submitted; adapter!! requires an adapter to be attached.
                controller.manualMode = true
                val manualItems = controller.manualItems
                controller.applyUpdate(manualItems, update)
                controller.adapter!!.submit(manualItems)
                controller.refresh()
                Unit
            }
            22 -> {
                val update = p1 as SelectionUpdate
                val mode = update.mode
                val controller = receiver as SelectionController
                // Leaves manual mode and empties the manual list. The mode is reapplied to the
                // main items when applyUpdate returns true, and an AUTO update always reapplies
                // it.
                controller.manualMode = false
                controller.manualItems.clear()
                val items = controller.items
                if (controller.applyUpdate(items, update) || mode == SelectionMode.AUTO) {
                    controller.applyMode(items, mode)
                }
                controller.refresh()
                Unit
            }
            23 -> {
                // Hardware key handling. A typed key that resolves to a code point becomes a
                // one-code-point commit; otherwise a key of type 2 is mapped to an editing
                // command. The result tells the caller whether the event was handled.
                val keyEvent = (p1 as KeyEventHolder).nativeKeyEvent
                val handler = receiver as TextInputKeyHandler
                val composition = handler.composition
                val editable = handler.editable
                var handled = false
                var commitCommand: CommitTextCommand? = null
                if (KeyEvents.isTyped(keyEvent)) {
                    val codePoint: Int? = handler.codePointResolver.resolve(keyEvent)
                    if (codePoint != null) {
                        // appendCodePoint writes a supplementary code point as a surrogate pair,
                        // so a code point of 0x1F600 gives text of length 2.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        commitCommand = CommitTextCommand(text, 1)
                    }
                }
                if (commitCommand != null) {
                    // A typed character on a read-only field leaves handled false and never
                    // reaches the command mapping.
                    if (editable) {
                        handler.applyCommands(Collections.singletonList(commitCommand))
                        composition.pending = null
                        handled = true
                    }
                } else if (KeyEventTypes.typeOf(keyEvent) == 2) {
                    val command = handler.commandMapping.map(keyEvent)
                    // A command that edits text runs only on an editable field; other commands run
                    // regardless of editability.
                    if (command != null && (!command.editsText || editable)) {
                        // consumed starts true and is read back after the action runs; that final
                        // value becomes the result.
                        val consumed = BoolHolder(0)
                        consumed.value = true
                        val action = KeyCommandAction(12.toByte())
                        action.command = command
                        action.handler = handler
                        action.consumed = consumed
                        SafePublication.fence()
                        val value = handler.value
                        val history = handler.history
                        val layoutInfo = handler.layoutState.current()
                        val text = value.text
                        val selection = value.selection
                        val layout = layoutInfo?.layout
                        // The context starts with the current text, selection, layout, history and
                        // composition, and the action is given this context rather than
                        // handler.value.
                        val context = EditCommandContext()
                        context.initialText = text
                        context.initialSelection = selection
                        context.layout = layout
                        context.history = history
                        context.composition = composition
                        context.selection = selection
                        context.text = text
                        context.value = value
                        context.layoutInfo = layoutInfo
                        SafePublication.fence()
                        action.invoke(context)
                        // The new value takes the text and the selection the command left in
                        // the context.
                        if (!TextRanges.equals(context.selection, selection) || context.text != value.text) {
                            handler.onValueChange.invoke(EditorValue.copyOf(value, context.text, context.selection, 4))
                        }
                        // This is set whenever a command ran, whatever value consumed ends with.
                        handler.keyState.consumedByKeyHandler = true
                        handled = consumed.value
                    }
                }
                handled
            }
            24 -> {
                val bounds = p1 as Bounds
                (receiver as BoundsNode).scaler.transformBounds(bounds)
            }
            25 -> {
                val mode = p1 as ThemeMode
                val themeMode = (receiver as ThemeEditorViewModel).themeMode
                themeMode.updateState(null, mode)
                Unit
            }
            26 -> {
                val enabled = p1 as Boolean
                val viewModel = receiver as ThemeEditorViewModel
                val nightTheme = viewModel.nightTheme
                val current = nightTheme.value as ThemeSpec?
                if (enabled && current == null) {
                    // Turning night mode on while no night theme is set first emits the
                    // repository's default night theme, and only then updates the enabled flag.
                    nightTheme.emit(viewModel.repository.defaultNightTheme.value as ThemeSpec?)
                }
                val nightModeEnabled = viewModel.isNightModeEnabled
                nightModeEnabled.updateState(null, enabled)
                if (!enabled) {
                    val themeMode = viewModel.themeMode
                    // Turning night mode off also resets the theme mode to DAY.
                    themeMode.updateState(null, ThemeMode.DAY)
                }
                Unit
            }
            27 -> {
                // Variants 27, 28 and the else branch each copy the current EditorState with a
                // single packed color replaced, in the layout, size or function-key part
                // respectively. The copy is then published through the renderer. Each one reads
                // the state value at call time, so consecutive updates build on one another.
                val color = (p1 as ChannelKeys).packed
                val viewModel = receiver as ThemeEditorViewModel
                val value = viewModel.editorStateHolder.state.value as EditorState
                val editorState = EditorState.copyOf(
                    value, null,
                    LayoutState.copyOf(value.layout, false, color, 0.0f, false, 0L, false, 0L, 0L, 253),
                    null, null, null, null, null, null, null, 509
                )
                EditorStates.publish(viewModel.renderer, editorState, viewModel)
                Unit
            }
            28 -> {
                val color = (p1 as ChannelKeys).packed
                val viewModel = receiver as ThemeEditorViewModel
                val value = viewModel.editorStateHolder.state.value as EditorState
                val editorState = EditorState.copyOf(
                    value, null, null, null, null, null, null,
                    SizeState.copyOf(value.size, false, color, 0.0f, false, 0L, 29),
                    null, null, 447
                )
                EditorStates.publish(viewModel.renderer, editorState, viewModel)
                Unit
            }
            else -> {
                val color = (p1 as ChannelKeys).packed
                val viewModel = receiver as ThemeEditorViewModel
                val value = viewModel.editorStateHolder.state.value as EditorState
                val editorState = EditorState.copyOf(
                    value, null, null,
                    FuncKeysState.copyOf(value.funcKeys, false, 0L, 0.0f, false, 0L, false, 0L, color, 127),
                    null, null, null, null, null, null, 507
                )
                EditorStates.publish(viewModel.renderer, editorState, viewModel)
                Unit
            }
        }
    }
}
