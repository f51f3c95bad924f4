/*
 * A single LiveData observer whose kind byte selects which of many reactions runs when the
 * observed value changes. Each branch casts the shared target, and the emitted value, to the types
 * that branch expects, so kind and target must be paired correctly at construction or a
 * ClassCastException follows. The reactions range from toggling view visibility and bottom sheet
 * state to rebuilding list contents, dispatching events to executors and loading icon bitmaps for
 * a collage. Any kind outside 0 to 22 falls through to a plain reset of the target. Because target
 * is mutable, it has to be assigned before the first change is delivered.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.alice.voice.ui.VoiceInputButton
import com.yandex.suggest.omnibox.modes.OmniboxModeConfiguration
import java.util.concurrent.Executor
import org.json.JSONArray

/**
 * kind is fixed at construction and picks the branch. target is read into a local once per change,
 * so reassigning it affects only later deliveries.
 */
class ObserverDispatcher2(
    val kind: Byte,
    var target: Any? = null,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val target = this.target
        when (kind) {
            0.toByte() -> {
                target as FullscreenPlayerPresenter
                val isFullscreen = value as Boolean
                // The show listener fires only when entering fullscreen, and before the flag is
                // stored. Leaving fullscreen just clears the flag.
                if (isFullscreen) {
                    target.viewVisibilityListener?.onShow()
                }
                target.fullscreen = isFullscreen
            }
            1.toByte() -> {
                target as ListPresenter
                // A non-null item is converted and handed to the callback. A null value instead
                // flushes any pending batch, so null never reaches the callback.
                val state = value as ItemData?
                if (state != null) {
                    target.callback?.invoke(target.toItem(state))
                } else {
                    target.batch?.flush()
                }
            }
            2.toByte() -> {
                target as ValueSink
                // The target is cast a second time to the consumer type, so it must implement
                // both. A null result is passed through unchanged.
                val newValue = value as DivLayoutResult?
                (target as LayoutResultConsumer).accept(newValue)
            }
            3.toByte() -> {
                target as ComponentBridge
                val controller = target.secondary as BottomSheetController
                val stubView = target.tertiary as ViewLifecycle
                val result = value as Boolean
                // Opening creates the stub first, then registers callbacks, shows and raises the
                // view, logs the open, caps the container width and expands the sheet.
                if (result) {
                    stubView.createStub()
                    controller.sheetObserver.register(controller.callbacks)
                    val view = controller.view
                    view.visibility = View.VISIBLE
                    view.bringToFront()
                    controller.analytics.open(SheetType.BOTTOM_SHEET_MENU)
                    val container = controller.container
                    container.setLinearLayoutMaxWidth(container.resources.getDimensionPixelSize(R.dimen.other_cards_rounded_corner_radius))
                    controller.setState(BottomSheetBehavior.STATE_EXPANDED)
                    // With the edge-to-edge flag on, insets are requested again. The current root
                    // insets, when available, are applied to the sheet and to its bottom.
                    if (EdgeFlags.BUSINESS_NTP_EDGE_TO_EDGE.createFeatureFlags()) {
                        view.requestApplyInsets()
                        val insets = WindowInsetsHelper.getRootInsets(view)
                        if (insets != null) {
                            controller.applyInsets(insets)
                            controller.adjustBottom(insets)
                        }
                    }
                } else {
                    // Closing reverses opening: callbacks are unregistered before the sheet hides,
                    // and the stub is destroyed last, after the state is set to hidden.
                    controller.sheetObserver.unregister(controller.callbacks)
                    controller.analytics.close(SheetType.BOTTOM_SHEET_MENU)
                    controller.hide()
                    controller.setState(BottomSheetBehavior.STATE_HIDDEN)
                    stubView.destroy()
                }
            }
            4.toByte() -> {
                target as MenuState
                val selected = value as Boolean
                val options = target.options
                // A false value with at least one option applies the first option. True, or an
                // empty option list, applies null.
                target.apply(if (!selected && !options.isEmpty()) options.first() else null)
            }
            5.toByte() -> {
                target as CameraPresenceMonitor
                val state = value as CameraStatus?
                if (!target.monitoring.get()) {
                    // Changes arriving after monitoring stopped are only logged. Otherwise the
                    // client refreshes when the state carries an error or has type 5, and a null
                    // state does nothing.
                    CameraLog.debug("CameraPresencePrvdr", "Ignore camera state change handling since already stop monitoring")
                } else if (state?.error != null || state?.type == 5) {
                    target.client?.refresh()
                }
            }
            6.toByte() -> {
                target as ViewHolderRef
                val paddingBottom = value as Int
                // The emitted int becomes the container's bottom padding, passed along with flag
                // value 1.
                TypefaceLoader.setPaddingFlags(target.container as ViewGroup, paddingBottom, 1)
            }
            7.toByte() -> {
                target as MenuHolder
                val session = target.session
                val event = value as MenuEvent
                val mode = ScreenMode.MENU_BOTTOM_SHEET
                // Any opened event shows the menu sheet mode. Closing with a widget action hides
                // it only if the session currently lists it, and plain closes leave it as is.
                when (event) {
                    MenuEvent.OPENED_MENU, MenuEvent.OPENED_MENU_MOBILE, MenuEvent.OPENED_MENU_TABLET -> session.show(mode)
                    MenuEvent.CLOSED_MENU, MenuEvent.CLOSED_MENU_MOBILE -> {
                        // Do nothing
                    }
                    MenuEvent.CLOSED_MENU_WITH_WIDGET_ACTION -> {
                        if (session.screens.contains(mode)) {
                            session.hide(mode)
                        }
                    }
                }
            }
            8.toByte() -> {
                target as DataHolder2
                // Only a null layout acts: the sheet collapses, the holder stops observing and the
                // host finishes. A non-null layout is ignored.
                val layout = value as LayoutState3?
                if (layout == null) {
                    (target.sheet as BottomSheet).setExpanded(false)
                    (target.holder as MultiRoleHolder).observeLiveData(null)
                    val bag = target.mediator as MultiHolder
                    // The observer kept in third is removed from the LiveData in second and then
                    // cleared, so a repeated null does not try to remove it again.
                    bag.third?.let {
                        @Suppress("UNCHECKED_CAST")
                        val liveData2 = bag.second as LiveData<Any?>
                        liveData2.removeObserver(it as ObserverDispatcher2)
                        bag.third = null
                    }
                    (target.host as ControllerWrapper).finish()
                }
            }
            9.toByte() -> {
                target as ItemListAdapter
                val state = value as StateFilter
                // Capacity is the item count plus one, because a summary header is inserted ahead
                // of the items after sorting.
                val listEntries = ArrayList<ListEntry>(state.items.size + 1)
                // One resolver is shared by every entry. A disabled state wins first, then state
                // 1, then state 2 with its count copied in, and otherwise the default.
                val filterStrategy = when {
                    !state.enabled -> ContentTypeResolver(26)
                    state.state == 1 -> MediaCodecRunner(21)
                    state.state == 2 -> {
                        val historyCount = state.count
                        CountingResolver(5).apply {
                            count = historyCount
                            FileLoggerHolder.afterInit()
                        }
                    }
                    else -> DefaultResolver(20)
                }
                state.items.mapTo(listEntries) {
                    val store = CacheMetadataStore().apply {
                        holder = it
                        this.state = filterStrategy
                        FileLoggerHolder.afterInit()
                    }
                    ListEntry().apply {
                        header = null
                        item = store
                        FileLoggerHolder.afterInit()
                    }
                }
                // Sorting happens before the header is added, so index 0 always holds the summary
                // and the comparator never sees it.
                listEntries.sortWith(ItemComparator(20))
                val summaryObject = ListSummary().apply {
                    enabled = state.enabled
                    // allowedCount counts the items the state allows and restCount holds the rest;
                    // for 5 items with 3 allowed, restCount is 2.
                    allowedCount = state.items.count { state.isStateAllowed(it) }
                    restCount = state.items.size - allowedCount
                }
                listEntries.add(0, ListEntry().apply {
                    header = summaryObject
                    item = null
                })
                target.submitList(listEntries)
            }
            10.toByte() -> {
                target as ToggleHolder
                val toggle = value as Boolean
                if (!toggle) {
                    (target.configHolder as SuggestController).updateSuggestVisibility(true, true)
                }
            }
            11.toByte() -> {
                target as ValueReceiver
                target.receive(value)
            }
            12.toByte() -> {
                target as MultiComponentHolder
                val event = value as UpdateEvent
                @Suppress("UNCHECKED_CAST")
                val callbacksMap = target.secondary as HashMap<Any?, Any?>
                // The callback map is copied under its own lock. Each executor is then invoked
                // without holding the lock, and later changes to the map cannot disturb the loop.
                val safeCallbacksMap = synchronized(callbacksMap) {
                    HashMap(callbacksMap)
                }
                // Each entry's value must be an Executor; it receives a task carrying that entry
                // and the event.
                safeCallbacksMap.entries.forEach { entry ->
                    (entry.value as Executor)
                        .execute(TaskRunner9(25).also {
                            it.entry = entry
                            it.event = event
                            FileLoggerHolder.afterInit()
                        })
                }
            }
            13.toByte() -> {
                target as DispatchingFunction4
                target.invoke(value)
            }
            14.toByte() -> {
                target as CloseableHandler
                // The value is only type-checked; the refresh does not depend on it.
                value as RefreshTrigger?
                target.refresh()
            }
            15.toByte() -> {
                target as RowHolder
                // The scheme's primary color goes to the primary text and the header title, the
                // secondary color to the secondary text, and its background to the title.
                val scheme = value as ColorScheme
                val viewsHolder = target.views
                UiUtils.setTextColorRes(viewsHolder.primaryText as TextView, scheme.primaryColor())
                UiUtils.setTextColorRes(viewsHolder.secondaryText as TextView, scheme.secondaryColor())
                val title = target.headerViews.title as TextView
                UiUtils.setTextColorRes(title, scheme.primaryColor())
                UiUtils.setBackgroundRes(title, scheme.backgroundRes())
            }
            16.toByte() -> {
                target as FeatureHolder
                val config = value as OmniboxModeConfiguration
                // The view is held through a reference that may be cleared. Binding happens only
                // if the view still exists and is a voice input button.
                val voiceButtonRef = target.viewRef?.get()
                if (voiceButtonRef is VoiceInputButton) {
                    ButtonBinder.bind(voiceButtonRef, config, true)
                }
            }
            17.toByte() -> {
                target as ImageState
                val layoutResult = value as DivLayoutResult?
                val currentBitmaps = target.bitmapCache
                val awaitingResponse = target.pending
                // Up to four non-empty icon URLs are read from the first service entry whose key
                // is yabrowser_services_folder_icons. A missing entry or a null layout gives an
                // empty list.
                val urls = layoutResult?.items?.filterIsInstance<ServiceEntry<*>>()
                    ?.firstOrNull { it.payload.key == "yabrowser_services_folder_icons" }
                    ?.let { service ->
                        val array = service.payload.value.read(EvalContext.DEFAULT) as JSONArray
                        (0 until array.length())
                            .mapNotNull { index -> array.optString(index).takeIf { it.isNotEmpty() } }
                            .take(4)
                    } ?: emptyList<String>()
                // Work is skipped only when the URL list is unchanged and nothing is still
                // awaiting a response.
                if (urls != target.urls || !awaitingResponse.isEmpty()) {
                    target.urls = urls
                    val urlSet = urls.toSet()
                    // Cached bitmaps and pending markers for URLs no longer in the list are
                    // dropped. Removing from the keys view removes the map entries themselves.
                    currentBitmaps.keys.retainAll(urlSet)
                    awaitingResponse.retainAll(urlSet)
                    if (urls.isNotEmpty()) {
                        // The collage always has four slots. With URLs a and b, the slots are a,
                        // b, empty, empty.
                        val limitedUrls: List<CollageSlot> = (0 until 4).map { target.urls.getOrNull(it) }
                            .map {
                                if (it == null) {
                                    EmptySlot
                                } else {
                                    UrlHolder().apply {
                                        url = it
                                        FileLoggerHolder.afterInit()
                                    }
                                }
                            }
                        val collageBitmaps: Array<Bitmap?> = arrayOfNulls(limitedUrls.size)
                        val urlHolders = limitedUrls.withIndex().filter { it.value is UrlHolder }

                        // Each new round bumps requestId, and every callback created in this round
                        // carries the id as it stood at that moment.
                        target.requestId += 1
                        val expectedRequestId = target.requestId

                        // Cached bitmaps are placed right away, the rest are requested.
                        val pairs: MutableList<IndexedValue<CollageSlot>> = mutableListOf()
                        // Continuing the example, if a is cached, slot 0 gets its bitmap now and
                        // only b, at index 1, is requested.
                        urlHolders.forEach { iv ->
                            val index = iv.index
                            val item = iv.value as UrlHolder
                            val bitmap = currentBitmaps[item.url]
                            if (bitmap != null) {
                                collageBitmaps[index] = bitmap
                            }
                            if (bitmap == null) {
                                pairs.add(iv)
                            }
                        }
                        // When every URL is already cached, the collage is delivered at once and
                        // no request is made.
                        if (pairs.isEmpty()) {
                            target.onBitmaps(collageBitmaps.toList())
                            return
                        }
                        // The counter starts at the number of requests. It is handed, together
                        // with the shared bitmap and error arrays, to every callback of this
                        // round.
                        val pendingResponses = PendingCounter(0).apply { count = pairs.size }
                        val loadingErrorDefined = BooleanArray(collageBitmaps.size)
                        pairs.forEach { iv ->
                            val index = iv.index
                            val url = (iv.value as UrlHolder).url
                            val request = target.provider.get().createRequest(url)
                            request.load(
                                null,
                                ImageCallback(17)
                                    .apply {
                                        requestId = expectedRequestId
                                        imageState = target
                                        bitmaps = collageBitmaps
                                        this.index = index
                                        this.url = url
                                        loadErrors = loadingErrorDefined
                                        pendingCounter = pendingResponses
                                        FileLoggerHolder.afterInit()
                                    }
                            )
                        }
                    } else {
                        // An empty list still advances requestId, so it differs from any id
                        // already handed to callbacks. Pending request state is then dropped and
                        // the target resets.
                        target.requestId += 1
                        target.pendingRequest = null
                        target.pendingCallback = null
                        target.reset()
                    }
                }
            }
            18.toByte() -> {
                target as ProgressBarHolder
                val paddingHeight = (value as DeltaValue).offset
                val mbContainer = target.container
                val progressBar = target.progressBar
                val progressBarAppearance = target.appearance
                mbContainer.run {
                    val containerLp = layoutParams
                    if (containerLp != null) {
                        // Container height is fadeHeight plus the offset; a fadeHeight of 40 and
                        // an offset of 24 give 64.
                        containerLp.height = progressBarAppearance.fadeHeight + paddingHeight
                        layoutParams = containerLp

                        progressBar.run {
                            val progressBarLp = layoutParams
                            if (progressBarLp is ViewGroup.MarginLayoutParams) {
                                progressBarLp.apply {
                                    // The top margin absorbs the offset only when the stories
                                    // edge-to-edge flag is off. With the flag on, the appearance
                                    // margin is used alone.
                                    topMargin = if (!StoriesEdgeFlags.EDGE_TO_EDGE.createFeatureFlags()) {
                                        progressBarAppearance.topMargin + paddingHeight
                                    } else {
                                        progressBarAppearance.topMargin
                                    }
                                }
                                layoutParams = progressBarLp
                            }
                        }
                    } else {
                        // A container without layout params raises NullPointerException instead of
                        // being skipped.
                        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    }
                }
            }
            19.toByte() -> {
                target as TabController
                val tabGroup = value as TabGroupId
                target.playbackCallbacks?.onSeek(tabGroup)
            }
            20.toByte() -> {
                target as ToolbarButtonsController
                val tabModel = value as TabGroupId
                val stateRecorder = target.stateRecorder
                // These steps run only while the recorder session is active. The selection is
                // updated only if it differs, and the session view is committed when the new tab
                // group is active and reset otherwise.
                stateRecorder.start()
                if (stateRecorder.session.isActive()) {
                    val recorderSession = stateRecorder.snapshot()
                    recorderSession.controller?.let {
                        if (tabModel != it.state) it.updateSelectionState(tabModel)
                    }
                    if (tabModel.isActive()) {
                        recorderSession.view.commit()
                    } else {
                        recorderSession.reset()
                    }
                    stateRecorder.stop()
                }
                // The tab model is always stored but is copied to tabSelector only for an
                // incognito profile. The button state and the colors then follow whether it is
                // active.
                target.tabModel = tabModel
                if (target.profile.isIncognito()) {
                    target.tabSelector = tabModel
                }
                val tabModelIsActive = tabModel.isActive()
                (target.buttonStateSupplier.get() as ButtonState).setActive(tabModelIsActive)
                target.updateColors(tabModel.isActive())
            }
            21.toByte() -> {
                target as ColorSwitcher
                value as Boolean
                // A freshly created view replaces the panel only when it differs, and the old
                // panel is hidden before being replaced. The boolean value is not used.
                val previousPanel = target.createView()
                if (target.panel != previousPanel) {
                    target.panel.hide()
                    target.panel = previousPanel
                }
            }
            22.toByte() -> {
                target as ToolbarModeSwitcher
                val alice = value as Int
                // Mode 1 selects the navigator; any other value selects the panel.
                target.activeMode = if (alice == 1) target.navigator else target.panel
            }
            else -> {
                // Every kind not listed above lands here and only resets the target, ignoring the
                // value beyond its type check.
                target as ResettableHost
                value as ResetTrigger?
                target.reset()
            }
        }
    }
}
