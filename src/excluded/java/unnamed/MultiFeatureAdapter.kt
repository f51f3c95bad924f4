/*
 * Bundles many unrelated behaviours behind three untyped slots, primary, secondary and state,
 * whose types depend on which constructor or setter filled them. The behaviours include feedback
 * reporting, config lookup, ad click handling, a media actions panel, subtitle cue timing, native
 * ad asset parsing, search URI building, stream extractor selection and window state routing. Each
 * method casts the slots to the types it needs. For example, reportPlaybackStop expects a task
 * scope in secondary and a task queue in state, while parseAsset expects an event sender, a link
 * parser and a Context. An instance must therefore be filled for one role and used only through
 * that role's methods, because a mismatched cast throws ClassCastException. Several methods also
 * write the slots: attach sets primary, fragment and render set state, and prepare sets state and
 * secondary.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.vk.push.core.data.repository.MetadataRepositoryImpl
import com.yandex.fintechsdk.flows.applink.payment.internal.model.feature.FeatureFlag
import com.yandex.iot.storage.dto.Config
import com.yandex.mobile.ads.R as AdsR

import java.io.EOFException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements eight interfaces. Each override reads the shared slots as the types its own role
 * expects, so the slot contents must match whichever interface the caller uses.
 */
class MultiFeatureAdapter : QueueRestoreAdapter, ConfigValueResolver, EntityActionHandler, SplashController,
    EntityPanelRenderer, CueTimeline, ComponentBuilder, ClickActionHandler {
    /**
     * First untyped slot. It holds a Context, an ObservedValue or a metadata repository depending
     * on the constructor, and a RestoreComponent after attach.
     */
    var primary: Any? = null
    /**
     * Second untyped slot. Constructors put a font request, a parent adapter or a storage here,
     * and prepare stores the chosen StreamExtractor here once it is found.
     */
    var secondary: Any? = null
    /**
     * Third untyped slot. Constructors fill it, and fragment, render and prepare overwrite it with
     * their own values.
     */
    var state: Any? = null

    /**
     * Stores the context, the request and the callback in primary, secondary and state, in that
     * order.
     */
    constructor(context: Context, resolver: ResourceResolver, request: FontRequest, callback: FontCallback) {
        this.primary = context
        this.secondary = request
        this.state = callback
    }

    /**
     * Captures value.value now so that hasChanged can later compare it by identity with the
     * value's current content. The parent links adapters into a chain, so a change anywhere up the
     * chain also counts.
     */
    constructor(value: ObservedValue, parent: MultiFeatureAdapter?) {
        this.primary = value
        this.secondary = parent
        state = value.value
    }

    /**
     * The logger is created with this adapter as its argument, after primary and secondary are
     * already set.
     */
    constructor(repository: MetadataRepositoryImpl, storage: MetadataStorage, logger: PushLogger) {
        this.primary = repository
        this.secondary = storage
        state = logger.createLogger(this)
    }

    /**
     * Leaves all three slots null. They must be assigned before any method runs, because non-null
     * casts such as primary as TextView throw on null.
     */
    constructor()

    /**
     * Builds a stop event from the reason and launches a send task in the scope held in secondary.
     * A task that is still running is kept in the queue held in state until its completion handler
     * runs.
     */
    fun reportPlaybackStop(reason: StopMode, itemId: String, uiState: ClipUiState, duration: Long) {
        val feedbackDataId = uiState.item.feedbackId
        AppLog.log(3, "VideoClipRadioFeedbackReporterImpl", null, "Reporting playback stop for itemId=$feedbackDataId mode=$reason")
        // Converts milliseconds to seconds with a floor of 0.1. For example, 2500 ms gives 2.5f,
        // while 0 or a negative duration gives 0.1f.
        val durationSec = (duration / 1000.0f).coerceAtLeast(0.1f)
        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)

        val result: FeedbackEvent
        // Chosen by ordinal: ordinals 0 and 1 are reported as finished, 2 and 3 as skipped, and
        // any other ordinal throws.
        when (reason.ordinal) {
            0, 1 -> {
                result = TrackFinishedFeedback().apply {
                    timestamp = date
                    subjectId = feedbackDataId
                    playedSeconds = durationSec
                }
            }
            2, 3 -> {
                result = TrackSkippedFeedback().apply {
                    timestamp = date
                    subjectId = feedbackDataId
                    playedSeconds = durationSec
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // The task carries this adapter, the item id, the UI state and the event, and runs in the
        // TaskScope taken from secondary.
        val job = TaskScopes.launch(
            secondary as TaskScope, null, null,
            SendFeedbackTask(this, itemId, uiState, result, null, 9.toByte()), 3
        )
        // A job that is already finished is not queued, so the queue holds only jobs that may
        // still be running.
        if (job.isFinished()) {
            return
        }
        (state as ConcurrentLinkedQueue<RunningTask>).offer(job)
        // Registered after the job is offered, so the handler, which receives both this adapter
        // and the job, always runs after the job is in the queue.
        job.onCompletion(
            TaskCompletionHandler(16.toByte()).apply {
                adapter = this@MultiFeatureAdapter
                task = job
            }
        )
    }

    /**
     * Sends a station-start event through the FeedbackApi held in primary. The station id becomes
     * the event subject, while the session and batch ids go as call arguments.
     */
    suspend fun reportStationStart(stationId: String, sessionId: String, batchId: String) {
        AppLog.log(3, "VideoClipRadioFeedbackReporterImpl", null, "Reporting station start for sessionId=$sessionId")
        val api = primary as FeedbackApi
        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)
        val event = StationStartedFeedback()
        event.timestamp = date
        event.subjectId = stationId
        val result = api.sendFeedback(sessionId, batchId, event) as ApiResult
        // A success is ignored and a failure is only logged at level 6 with its error, so a failed
        // send does not throw from here. Any other result type throws.
        when (result) {
            is ApiSuccess -> {}
            is ApiFailure -> AppLog.log(
                6, "VideoClipRadioFeedbackReporterImpl", result.error(),
                "Failed sending feedback for station start"
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Treats isEnabled as three states: null hides the text view, and true or false each select
     * one of two string resources and show the view.
     */
    fun updateStatus() {
        val enabled = (secondary as ToggleState).isEnabled
        val textView = primary as TextView
        if (enabled == null) {
            textView.visibility = View.GONE
            return
        }
        textView.setText(if (enabled == true) 2132086560 else 2132086559)
        textView.visibility = View.VISIBLE
    }

    /**
     * Looks the selector up in the local config first, then in the current remote config value,
     * and falls back to the default held in secondary. For example, if local gives null and the
     * remote value is null, secondary is returned. A selector that yields null cannot be told
     * apart from a missing value.
     */
    override fun resolve(key: Any?, request: ValueRequest): Any? {
        val selector = state as (Any?) -> Any?
        val configState = primary as ConfigSelection
        val fromLocal = selector.invoke(configState.localConfig)
        if (fromLocal == null) {
            val stored = configState.remoteConfig.value as Config?
            val fromStored = if (stored != null) selector.invoke(stored) else null
            if (fromStored == null) {
                return secondary
            }
            return fromStored
        }
        return fromLocal
    }

    /**
     * withFacade reads this component from primary to reach the queue restore facade.
     */
    override fun attach(component: RestoreComponent) {
        primary = component
    }

    /**
     * Stores the fragment in state and returns this adapter so calls can be chained before build.
     */
    override fun fragment(
        fragment: Fragment,
    ): ComponentBuilder {
        state = fragment
        return this
    }

    override fun clear() {}

    /**
     * Creates a new FeatureComponent on each call, wiring the dependencies from primary and the
     * module from secondary.
     */
    override fun build(): FeatureComponent {
        val dependencies = primary as ComponentDependencies
        val module = secondary as ComponentModule
        val component = FeatureComponent(1.toByte())
        component.dependencies = dependencies
        component.module = module
        return component
    }

    override fun refreshSheet() {
        (primary as MediaActionsPanel).sheetController().refresh()
    }

    /**
     * A null state means no collection is running, and nothing happens.
     */
    override fun detach(snapshot: QueueSnapshot) {
        val task = state as CollectingTask?
        if (task != null) {
            task.cancel(null)
        }
    }

    /**
     * Returns the title that render last stored in state, wrapped as TitleText. It returns null
     * when none is stored.
     */
    override fun title(): UiText? {
        val title = state as String?
        return if (title != null) TitleText(title) else null
    }

    override fun close() {
        (secondary as FintechNavigator).finish()
    }

    /**
     * Takes the "bdui" route only when payment settings exist, are not web-view-only, and the flag
     * set in state lacks FeatureFlag.b. Missing settings, or either other condition failing, lead
     * to the "webview-payment" route. Both routes use the same transition.
     */
    override fun openPayment() {
        val navigator = secondary as FintechNavigator
        // The same two animation ids are passed to showError in the same order.
        val exitAnimation = 2130772026
        val enterAnimation = 2130772025
        val settings = (primary as PaymentSettingsHolder).source.current.get() as PaymentSettings?
        if (settings != null && !settings.webViewOnly && !(state as Set<*>).contains(FeatureFlag.b)) {
            FintechNavigator.navigate(navigator, "bdui", ScreenTransition(403, enterAnimation, exitAnimation, "splash"), 2)
            return
        }
        FintechNavigator.navigate(navigator, "webview-payment", ScreenTransition(403, enterAnimation, exitAnimation, "splash"), 2)
    }

    /**
     * Fires every tracking URL first, then shows the ad either in a web view or in a full-screen
     * Div dialog, depending on the action subtype. The same ClickResult is returned whichever
     * branch ran, and any other subtype throws.
     */
    override fun handle(view: View, action: AdClickAction, environment: ClickEnvironment): Any {
        val adAction = action as AdTuneAction
        // Tracking runs before any show attempt, so a click is tracked even when showing later
        // fails.
        for (url in adAction.trackingUrls()) {
            UrlTracker.track(state as UrlTracker, url as String, TrackingEvent.ADTUNE_CLICK, null, 12)
        }

        when (adAction) {
            is WebViewAdTuneAction -> {
                val loader = primary as AdTuneWebViewShowHelper
                val mediationCollector = loader.callbacks as ShowCallbacks
                // isShowing is read through the helper class rather than an instance, so it blocks
                // a second overlay from any caller. Failures are reported in this order: already
                // showing, no activity, inoperable web view, creation failure.
                if (AdTuneWebViewShowHelper.isShowing) {
                    mediationCollector.onShowFailed(ShowError.ALREADY_SHOWING)
                } else {
                    val activity = Views.findActivity(view)
                    if (activity == null) {
                        mediationCollector.onShowFailed(ShowError.NO_ACTIVITY_CONTEXT)
                    } else if (!WebViews.isOperable(activity)) {
                        mediationCollector.onShowFailed(ShowError.WEB_VIEW_INOPERABLE)
                    } else {
                        try {
                            val adTuneWebViewController = AdTuneWebViewController(activity, adAction)
                            // The flag is raised before show so that a second click arriving
                            // during showing is rejected. The catch below lowers it again, so a
                            // failed creation does not block later attempts.
                            AdTuneWebViewShowHelper.isShowing = true
                            loader.show(activity, view, adTuneWebViewController, adAction)
                            val reporter = mediationCollector.eventReporter as AdEventReporter
                            val format = AdFormat.ADTUNE
                            // The success event is sent and passed to the listener only after show
                            // has returned without throwing.
                            val event = reporter.createEvent(format, mapOf("status" to "success"))
                            (reporter.eventSender as EventSender).send(event)
                            (reporter.eventListener as AdEventListener).onEvent(format, event.params, EventExtras.NONE, null)
                        } catch (e: Throwable) {
                            AdTuneWebViewShowHelper.isShowing = false
                            mediationCollector.onShowFailed(ShowError.WEB_VIEW_CREATION_FAILED)
                        }
                    }
                }
            }

            is DivAdTuneAction -> {
                // The Div branch guards with its own isShowing flag on AdTuneShowHelper, separate
                // from the web view flag.
                val showHelperCallbacks = secondary as AdTuneShowHelper
                val mediationCollector = showHelperCallbacks.callbacks as ShowCallbacks
                val context = view.context
                if (AdTuneShowHelper.isShowing) {
                    mediationCollector.onShowFailed(ShowError.ALREADY_SHOWING)
                } else {
                    val layoutFactory = showHelperCallbacks.divFactory as DivFactory
                    val diagnosticLogger = layoutFactory.diagnostics as DiagnosticLogger
                    // A fresh configuration is built for every click, with empty lists of
                    // extension handlers and custom view adapters and an empty variable map.
                    val extensionHandlers = ArrayList<Any?>()
                    val customViewAdapters = ArrayList<Any?>()
                    val imageLoader = layoutFactory.imageLoader as DivImageLoader
                    val typefaceResolver = TypefaceProvider()
                    val variables = HashMap<Any?, Any?>()
                    val variableController = VariableController()
                    val adReporter = AdDivLogger()
                    val actionHandler = DivDefaults.ACTION_HANDLER
                    val divConfiguration = DivSetup(
                        diagnosticLogger, imageLoader, typefaceResolver, extensionHandlers,
                        actionHandler, customViewAdapters, variables, variableController, adReporter
                    )
                    // Wraps the view's context in the ads Div theme, so the Div view inflates with
                    // that style and not the host's.
                    val div2Context = DivContext(
                        ContextThemeWrapper(context, AdsR.style.monetization_ads_divkit_Div),
                        divConfiguration, null
                    )
                    val divKitView = DivKitView(div2Context, null, 6)
                    divKitView.tag = ""
                    val layout = adAction.layout
                    divKitView.bind(layout.card, layout.templates)
                    val orientation = context.resources.configuration.orientation
                    // Maps the platform orientation constant, and the name is later lowered in the
                    // root locale so the result does not depend on the device locale. For example,
                    // ORIENTATION_LANDSCAPE becomes "landscape".
                    val screenOrientation = when (orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> ScreenOrientation.PORTRAIT
                        Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.LANDSCAPE
                        else -> ScreenOrientation.UNDEFINED
                    }
                    // An undefined orientation is reported as portrait
                    val orientationName = if (screenOrientation == ScreenOrientation.UNDEFINED) {
                        "PORTRAIT".lowercase(Locale.ROOT)
                    } else {
                        screenOrientation.name.lowercase(Locale.ROOT)
                    }
                    // The variable is set after bind and before the dialog is shown, so the card
                    // has it on first display.
                    DivVariables.setVariable(
                        divKitView, "orientation", orientationName,
                        DivKitView.variableScope(divKitView.dataTag)
                    )
                    // The dialog uses the Div view's context, which already carries the Div theme.
                    val dialog = Dialog(divKitView.divContext, AdsR.style.MonetizationAdsInternal_FullscreenDialog)
                    val dialogHolder = showHelperCallbacks.dialogHolder as DialogHolder
                    // The holder keeps the dialog it is showing.
                    dialogHolder.dialog = dialog
                    val holderDismiss = DialogDismissHandler(13.toByte()).apply { target = dialogHolder }
                    dialog.setContentView(divKitView)
                    val resetDismiss = DismissResetListener(1.toByte())
                    // A dialog keeps only one dismiss listener, so a single lambda runs both
                    // handlers: the holder's handler first, then the reset handler.
                    dialog.setOnDismissListener { d ->
                        holderDismiss.onDismiss(d)
                        resetDismiss.onDismiss(d)
                    }
                    Dialogs.applyFullscreen(dialog)
                    // The flag is raised just before show, in the same order as the web view
                    // branch.
                    AdTuneShowHelper.isShowing = true
                    dialog.show()
                    val reporter = mediationCollector.eventReporter as AdEventReporter
                    val format = AdFormat.ADTUNE
                    val event = reporter.createEvent(format, mapOf("status" to "success"))
                    (reporter.eventSender as EventSender).send(event)
                    (reporter.eventListener as AdEventListener).onEvent(format, event.params, EventExtras.NONE, null)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // The first argument is false in every branch that returns normally.
        return ClickResult(false, null, 2)
    }

    /**
     * Each collector is given this adapter as its source.
     */
    override fun facadeStates(): ValueStream {
        return Streams.create(
            FacadeStateCollector(11.toByte()).apply { adapter = this@MultiFeatureAdapter }
        )
    }

    /**
     * Runs the function on the facade reached through the RestoreComponent in primary. If either
     * the component or its facade is null, it reports through Diagnostics.fail with this adapter
     * in the message and, if that returns, skips the function.
     */
    fun withFacade(function: (QueueRestoreFacade) -> Unit) {
        val component = primary as RestoreComponent?
        val facade = if (component != null) component.queueRestoreFacade.value as QueueRestoreFacade? else null
        if (facade == null) {
            Diagnostics.fail(
                "restoreComponent.queueRestoreFacade must not be null. Adapter=$this",
                "QueueRestoreAdapterImpl"
            )
            return
        }
        function.invoke(facade)
    }

    /**
     * Treats state as an array of event times and rejects any index outside 0 until size. For
     * example, with 4 times, index 4 fails the second check.
     */
    override fun eventTime(index: Int): Long {
        val fields = state as LongArray
        Checks.checkArgument(index >= 0)
        Checks.checkArgument(index < fields.size)
        return fields[index]
    }

    /**
     * Stores the title in state, where title() later reads it. For MEDIA_ACTIONS it builds the
     * panel controls once, rebuilds the entity groups only when the entity list changed, then
     * updates the title, handler and position. It reports the position to the callback and returns
     * true, and other modes throw.
     */
    override fun render(item: Any?, handler: RenderCallback): Boolean {
        val data = item as PanelData
        val position = data.position
        val title = data.title
        this.state = title

        return when (this.secondary as PanelMode) {
            PanelMode.MEDIA_ACTIONS -> {
                val mediaButtonsAdapter = primary as MediaActionsPanel
                val container = mediaButtonsAdapter.entitiesContainer
                val entities = data.entities
                val actionsHandler = data.actionsHandler
                val behavior = mediaButtonsAdapter.behavior
                val view = mediaButtonsAdapter.root
                val flexbox = mediaButtonsAdapter.buttonsContainer
                // An empty buttons container marks the first render. The one-time setup below runs
                // only then, and later renders go straight to the entity update.
                if (flexbox.childCount <= 0) {
                    flexbox.addView(mediaButtonsAdapter.collapsedControls())
                    val layout = mediaButtonsAdapter.actionsBar()

                    // Each action button is looked up by id in the actions bar and bound to the
                    // matching panel method reference.
                    val search = MediaActionsPanel.bindActionButton(
                        layout,
                        R.id.media_action_search,
                        mediaButtonsAdapter::onSearchAction
                    )

                    val copy =
                        MediaActionsPanel.bindActionButton(
                            layout,
                            R.id.media_action_copy,
                            mediaButtonsAdapter::onCopyAction
                        )

                    val translate =
                        MediaActionsPanel.bindActionButton(
                            layout,
                            R.id.media_action_translate,
                            mediaButtonsAdapter::onTranslateAction
                        )
                    val actionOpinion = mediaButtonsAdapter.opinionButton.value as MaterialButton
                    // The opinion button is configured even when hidden, and is visible only while
                    // an opinion listener is set.
                    actionOpinion.visibility = if (mediaButtonsAdapter.opinionListener != null) View.VISIBLE else View.GONE
                    mediaButtonsAdapter.setupButton(
                        actionOpinion, R.drawable.ic_opinion, R.string.rec_reason_media_action_opinion,
                        PanelCallback(5.toByte()).apply { panel = mediaButtonsAdapter }
                    )
                    val share = MediaActionsPanel.bindActionButton(
                        layout,
                        R.id.media_action_share,
                        mediaButtonsAdapter::onShareAction
                    )

                    // Keeps the buttons in this fixed order: search, copy, translate, opinion,
                    // share.
                    mediaButtonsAdapter.actionButtons = listOf(search, copy, translate, actionOpinion, share)
                    val footer = mediaButtonsAdapter.actionsBar()
                    // Two insets listeners of different kinds are attached, kind 0 on the footer
                    // and kind 1 on the root view.
                    val footerInsets = InsetsListener(0.toByte())
                    footerInsets.panel = mediaButtonsAdapter
                    WindowInsetsUtils.setOnApplyListener(footer, footerInsets)
                    val rootInsets = InsetsListener(1.toByte())
                    rootInsets.panel = mediaButtonsAdapter
                    WindowInsetsUtils.setOnApplyListener(view, rootInsets)

                    // If the root view is already laid out with no layout pending, the available
                    // height is computed now. For example, height 2000 minus (bottom inset 100
                    // plus sheet offset 300) gives 1600. Otherwise the calculation waits for a
                    // layout change listener.
                    if (view.isLaidOut && !view.isLayoutRequested) {
                        mediaButtonsAdapter.availableHeight =
                            view.height - (mediaButtonsAdapter.insets.bottom() + mediaButtonsAdapter.sheetOffset)
                    } else {
                        view.addOnLayoutChangeListener(
                            PanelLayoutListener(0.toByte()).apply { panel = mediaButtonsAdapter }
                        )
                    }

                    // The pre-draw callback receives both the actions bar and the panel.
                    val bar = mediaButtonsAdapter.actionsBar()
                    val preDrawCallback = ViewPanelCallback(19.toByte())
                    preDrawCallback.view = bar
                    preDrawCallback.panel = mediaButtonsAdapter
                    PreDraw.doOnPreDraw(bar, preDrawCallback)
                    behavior.E(SheetCallback(8.toByte()).apply { panel = mediaButtonsAdapter })

                    val collapsedControls = mediaButtonsAdapter.collapsedControls()
                    // When the collapsed controls are already laid out, the content's bottom
                    // padding becomes the actions bar height plus the value returned by
                    // behavior.M(), keeping the other three paddings. For example, a bar of 120
                    // and a value of 80 give a padding of 200. Otherwise the padding waits for a
                    // layout change.
                    if (collapsedControls.isLaidOut && !collapsedControls.isLayoutRequested) {
                        val monopolisticContent = mediaButtonsAdapter.content.value as View
                        val peek = behavior.M()
                        val bottomPadding = mediaButtonsAdapter.actionsBar().height + peek
                        monopolisticContent.setPadding(
                            monopolisticContent.paddingLeft,
                            monopolisticContent.paddingTop,
                            monopolisticContent.paddingRight,
                            bottomPadding
                        )
                    } else {
                        collapsedControls.addOnLayoutChangeListener(
                            PanelLayoutListener(1.toByte()).apply { panel = mediaButtonsAdapter }
                        )
                    }
                    // Runs after all listeners and paddings are in place.
                    mediaButtonsAdapter.updateSheetLayout()
                }

                // Compared by equality, so a re-render with an equal list keeps the existing
                // entity views.
                if (mediaButtonsAdapter.entities != entities) {
                    mediaButtonsAdapter.entities = entities
                    val button = (entities as Iterable<MediaEntity>).map { entity ->
                        val entityType = entity.type
                        val entityKey = entity.id
                        // Lowered in the root locale, so the type key stays the same on every
                        // device locale.
                        val typeKey = entityType.name.lowercase(Locale.ROOT)

                        // Ordinals 0, 1 and 3 get simple entity info with kinds 2, 1 and 0.
                        // Ordinal 2 gets linked info that also carries the panel's tracker. Any
                        // other ordinal throws.
                        val info: EntityInfo = when (entity.type.ordinal) {
                            0 -> SimpleEntityInfo(2131237501, 2132093673, 2.toByte()).apply {
                                this.entityId = entityKey
                                this.typeName = typeKey
                            }
                            1 -> SimpleEntityInfo(2131237500, 2132093672, 1.toByte()).apply {
                                this.entityId = entityKey
                                this.typeName = typeKey
                            }
                            2 -> LinkedEntityInfo(2131237503, 2132093674).apply {
                                this.entityId = entityKey
                                this.typeName = typeKey
                                this.tracker = mediaButtonsAdapter.tracker
                            }
                            3 -> SimpleEntityInfo(2131237499, 2132093671, 0.toByte()).apply {
                                this.entityId = entityKey
                                this.typeName = typeKey
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // Every item shares the panel's single entity listener.
                        EntityItem().apply {
                            this.info = info
                            this.listener = mediaButtonsAdapter.entityListener
                        }
                    }

                    val actions = container.value as ViewGroup

                    // Old views are removed first, so groups from earlier renders do not pile up.
                    // The entities block and the empty view are shown in exclusion of each other.
                    actions.removeAllViews()
                    (mediaButtonsAdapter.entitiesBlock.value as View).visibility =
                        if (button.isNotEmpty()) View.VISIBLE else View.GONE
                    (mediaButtonsAdapter.emptyView.value as View).visibility =
                        if (button.isEmpty()) View.VISIBLE else View.GONE
                    // groupBy keeps keys in order of first appearance. For example, types A, B, A
                    // give groups [A, A] then [B].
                    val groups = button
                        .groupBy { it.type }
                        .values
                    // Each group gets one view with a click callback of kind 0 and a long-click
                    // callback of kind 1.
                    groups.forEachIndexed { index, group ->
                        val entityView = EntityGroupView(mediaButtonsAdapter.context, null, 2, null)
                        entityView.setEntityData(group)
                        entityView.setOnClick(EntityViewCallback(0.toByte()).apply { this.view = entityView })
                        entityView.setOnLongClick(EntityViewCallback(1.toByte()).apply { this.view = entityView })
                        actions.addView(
                            entityView
                        )
                        // Dividers go only between groups
                        if (index < groups.size - 1) {
                            (mediaButtonsAdapter.inflater.value as LayoutInflater)
                                .inflate(R.layout.f_album_media_actions_divider, actions)
                        }
                    }

                    // Runs only after a rebuild, once all group views and dividers are added.
                    mediaButtonsAdapter.onEntitiesUpdated()
                }
                // These steps run on every render, whether or not the entities changed.
                mediaButtonsAdapter.sheetController().refresh()
                (mediaButtonsAdapter.titleView.value as TextView).setText(title)
                mediaButtonsAdapter.actionsHandler = actionsHandler
                mediaButtonsAdapter.position = position
                handler.onRendered(mediaButtonsAdapter.position)
                true
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Cancels any running collecting task first, so the old collection does not run alongside the
     * restore. It then passes this adapter and the snapshot to the facade through withFacade.
     */
    override fun restore(snapshot: QueueSnapshot) {
        val task = this.state as CollectingTask?
        if (task != null) {
            task.cancel(null)
        }
        withFacade(RestoreCommand(20.toByte()).apply {
            this.adapter = this@MultiFeatureAdapter
            this.snapshot = snapshot
        })
    }

    /**
     * state must be the same LongArray that eventTime reads.
     */
    override fun eventTimeCount(): Int {
        return (state as LongArray).size
    }

    override fun onQueueEvent(event: QueueEvent) {}

    /**
     * Returns the index from the ceiling search on the sorted times, or -1 when the result equals
     * the array size, meaning no time lies at or after timeUs.
     */
    override fun nextEventTimeIndex(timeUs: Long): Int {
        val times = state as LongArray
        val primaryIndex = SortedArrays.binarySearchCeil(times, timeUs, false)
        return if (primaryIndex < times.size) {
            primaryIndex
        } else {
            -1
        }
    }

    /**
     * primary holds one CueEntry per cue, and secondary holds their times in pairs: start at 2i,
     * end at 2i+1. A cue is active when start <= timeUs < end. For example, with times [0, 1000,
     * 500, 2000] and timeUs 1000, only the second cue is active, because ends are exclusive.
     */
    override fun cues(timeUs: Long): List<Any?> {
        val cueInfo = primary as List<CueEntry>
        val cuesWithStartTime = ArrayList<Any?>()
        val cuesWithStartTimePlaceholder = ArrayList<CueEntry>()

        for (i in cueInfo.indices) {
            val times = secondary as LongArray
            val start = times[2 * i]
            if (start <= timeUs) {
                val end = times[2 * i + 1]
                if (timeUs < end) {
                    val entry = cueInfo[i]
                    // Cues without a set line are positioned below
                    if (entry.cue.line == -Float.MAX_VALUE) {
                        cuesWithStartTimePlaceholder.add(entry)
                    } else {
                        cuesWithStartTime.add(entry.cue)
                    }
                }
            }
        }

        // The sorted placeholder cues get lines -1, -2 and so on in sorted order, with line type
        // 1, so each gets its own line. They are appended after the cues that already had a line.
        cuesWithStartTimePlaceholder.sortWith(CueOrderComparator(12.toByte()))

        for (i in cuesWithStartTimePlaceholder.indices) {
            val cue = cuesWithStartTimePlaceholder[i].cue
                .buildUpon()
            cue.line = (-1 - i).toFloat()
            cue.lineType = 1
            cuesWithStartTime.add(cue.build())
        }

        return cuesWithStartTime
    }

    /**
     * Requires the name, type, clickable and required keys. Type and name must be non-empty and
     * not the literal text "null", which optString yields for a JSON null. Any failed check logs
     * the same warning and returns null.
     */
    @Throws(JSONException::class)
    fun parseAsset(nativeAdAssetsJson: JSONObject, parser: NativeAdParseConfig): NativeAsset? {
        if (JsonUtils.hasAll(nativeAdAssetsJson, "name", "type", "clickable", "required")) {
            val assetType = nativeAdAssetsJson.optString("type")
            if (assetType != null && assetType.isNotEmpty() && "null" != assetType) {
                val assetName = nativeAdAssetsJson.optString("name")
                if (assetName != null && assetName.isNotEmpty() && "null" != assetName) {
                    // The link is optional and is parsed by the LinkParser in secondary only when
                    // a link object is present.
                    val linkJson = nativeAdAssetsJson.optJSONObject("link")
                    val link = if (linkJson == null) null
                    else (secondary as LinkParser).parse(linkJson, parser)
                    val context = this.state as Context?
                    val eventSender = this.primary as EventSender
                    // The name checks come before the type checks. For example, the name
                    // "feedback" with type "string" uses the feedback parser. An unknown type
                    // warns and returns null before the flags are read.
                    val value: Any? = when {
                        assetName == ("close_button") -> {
                            CloseButtonParser(0).parse(nativeAdAssetsJson)
                        }
                        assetName == ("feedback") -> {
                            val feedbackParser = FeedbackParser(0)
                            feedbackParser.imageParser = ImageAssetParser()
                            feedbackParser.parse(nativeAdAssetsJson)
                        }
                        assetType == ("string") -> {
                            StringAssetParser(0).parse(nativeAdAssetsJson)
                        }
                        assetType == ("image") -> {
                            ImageAssetParser().parse(nativeAdAssetsJson)
                        }
                        assetType == ("warning") -> {
                            WarningParser().parse(nativeAdAssetsJson)
                        }
                        assetType == ("container") -> {
                            ContainerParser(0).parse(nativeAdAssetsJson)
                        }
                        assetType == ("media") -> {
                            // isVertical picks MediaImageParser or EmptyValueParser, and two
                            // separate instances are made: one for the images parser and one for
                            // the media parser.
                            val isVertical = parser.isVertical
                            val imageValueParser: Any =
                                if (isVertical) MediaImageParser(0) else EmptyValueParser(29.toByte())
                            val imagesParser = ImagesAssetParser()
                            imagesParser.valueParser = imageValueParser
                            val mediaImageParser: Any =
                                if (isVertical) MediaImageParser(0) else EmptyValueParser(29.toByte())
                            val videoSettings = VideoSettings()
                            // The video and VAST parsers receive the Context taken from state,
                            // which may be null.
                            val videoParser = VideoParser(context, videoSettings)
                            val vastParser = VastAdParser(context, eventSender)
                            val mediaSizeParser = DimensionParser()
                            val mediaParser = MediaValueParser()
                            mediaParser.config = parser
                            mediaParser.imageParser = mediaImageParser
                            mediaParser.videoParser = videoParser
                            mediaParser.vastParser = vastParser
                            mediaParser.sizeParser = mediaSizeParser
                            val assetSizeParser = DimensionParser()
                            val layoutParser = LayoutParser()
                            val mediaAssetParser = MediaAssetParser()
                            mediaAssetParser.imagesParser = imagesParser
                            mediaAssetParser.mediaParser = mediaParser
                            mediaAssetParser.sizeParser = assetSizeParser
                            mediaAssetParser.layoutParser = layoutParser
                            mediaAssetParser.parse(nativeAdAssetsJson)
                        }
                        assetType == ("qrcode") -> {
                            QrCodeParser().parse(nativeAdAssetsJson)
                        }
                        assetType == ("number") -> {
                            // US symbols with a space as grouping separator and groups of three.
                            // For example, 1234567 is formatted as "1 234 567".
                            val numberFormatter = NumberFormatter(0)
                            val locale = Locale.US
                            val symbols = DecimalFormatSymbols(locale)
                            symbols.groupingSeparator = ' '
                            numberFormatter.format = DecimalFormat("#,###,###", symbols)
                            val numberParser = NumberAssetParser()
                            numberParser.formatter = numberFormatter
                            numberParser.parse(nativeAdAssetsJson)
                        }
                        else -> {
                            AdLog.warn("Native Ad json has not required attributes")
                            return null
                        }
                    }
                    // getBoolean throws JSONException when the value is not a boolean or the text
                    // "true" or "false", because hasAll checked only that the keys are present.
                    val required = nativeAdAssetsJson.getBoolean("required")
                    val clickable = nativeAdAssetsJson.getBoolean("clickable")
                    // The layout restriction is optional. When it is present, its minimum width
                    // and height are read with optInteger.
                    val restrictionJson = nativeAdAssetsJson.optJSONObject("layoutRestriction")
                    return if (restrictionJson != null) {
                        val minWidth = JsonValues.optInteger("minWidth", restrictionJson)
                        val minHeight = JsonValues.optInteger("minHeight", restrictionJson)
                        val restriction = LayoutRestriction()
                        restriction.minWidth = minWidth
                        restriction.minHeight = minHeight
                        NativeAsset(
                            assetName,
                            assetType,
                            value,
                            link,
                            clickable,
                            required,
                            restriction
                        )
                    } else {
                        NativeAsset(
                            assetName,
                            assetType,
                            value,
                            link,
                            clickable,
                            required,
                            null as LayoutRestriction?
                        )
                    }
                } else {
                    AdLog.warn("Native Ad json has not required attributes")
                    return null
                }
            }
            AdLog.warn("Native Ad json has not required attributes")
            return null
        }
        AdLog.warn("Native Ad json has not required attributes")
        return null
    }

    override fun dispose() {}

    /**
     * Replaces the .ru suffix of the two listed hosts with the region's top-level domain. For
     * example, "ya.ru" with tld "kz" becomes "ya.kz", and other hosts are kept as they are. It
     * then appends a trimmed excerpt of the page text and fixed query parameters.
     */
    override fun searchUri(query: String): Uri {
        val tld = (secondary as RegionSettings).topLevelDomain()
        val businessResponseCannonUri: Uri = Uri.parse(query).let { uri ->
            if (uri.authority == "yandex.ru" || uri.authority == "ya.ru") {
                val newAuthority = uri.authority!!.removeSuffix(".ru") + "." + tld
                uri.buildUpon().authority(newAuthority).build()
            } else {
                uri
            }
        }
        val uriString = businessResponseCannonUri.toString()
        // The page text is trimmed before the whitespace count, so leading spaces do not use up
        // any of the 40.
        var infoFromPage = (primary as PageTextSource).extractText(TextExtractionOptions(false)).trim().toString()
        // The page text is cut at its 40th whitespace character
        val length = infoFromPage.length
        var whitespaceCount = 0
        for (index in 0 until length) {
            // With single spaces, the cut keeps the first 40 words, because the 40th space ends
            // the 40th word. Newlines count as whitespace.
            if (infoFromPage[index].isWhitespace() && ++whitespaceCount >= 40) {
                infoFromPage = infoFromPage.substring(0, index)
                break
            }
        }
        // The text is then limited to 400 characters, and newlines are replaced by spaces only
        // after that limit is applied.
        val text = TextLimits.truncate(400, infoFromPage).trim().toString().replace("\n", " ")
        val builder = Uri.parse(uriString).buildUpon().appendQueryParameter(("text"), text)
            .appendQueryParameter(("appsearch_header"), "1")
            .appendQueryParameter(("service"), ("www.yandex"))
            .appendQueryParameter(("ui"), ("webmobileapp.yandex"))
        // Further query parameters are added by an appender that holds this adapter.
        UriParams.appendAll(builder, QueryParamsAppender(15.toByte()).apply { adapter = this@MultiFeatureAdapter })
        return builder.build()
    }

    /**
     * Goes through withFacade, so without a facade only the diagnostic is reported. stop uses the
     * same path with command kind 12.
     */
    override fun start() {
        withFacade(FacadeCommand(11.toByte()))
    }

    override fun stop() {
        withFacade(FacadeCommand(12.toByte()))
    }

    /**
     * Wraps the reader in a peekable input and stores it in state. If an extractor was already
     * chosen, it returns without calling init again. A single candidate is taken without sniffing.
     * With several candidates, each is sniffed in order and the first that accepts the input wins.
     */
    @Throws(StreamFormatException::class)
    fun prepare(
        reader: SourceReader,
        uri: Uri,
        responseHeaders: Map<*, *>,
        position: Long,
        length: Long,
        output: ExtractorSink
    ) {
        val input = PeekableInput(reader, position, length)
        this.state = input
        if (secondary as StreamExtractor? != null) {
            return
        }
        val extractors = (primary as ExtractorProvider).create(uri, responseHeaders)
        val extractor: StreamExtractor
        if (extractors.size != 1) {
            for (candidate in extractors) {
                try {
                    if (candidate.sniff(input)) {
                        secondary = candidate
                        break
                    }
                } catch (e: EOFException) {
                    // The input ended while sniffing; try the next extractor
                } finally {
                    // The finally block also runs on the winning break. Sniffing may only peek, so
                    // a read position that moved with no extractor chosen yet is an error.
                    // Resetting the peek position lets the next candidate start at the beginning.
                    if (secondary as StreamExtractor? == null && input.position != position) {
                        throw IllegalStateException()
                    }
                    input.peekPosition = 0
                }
            }
            val found = secondary as StreamExtractor?
            if (found == null) {
                // The message lists the candidates' simple class names, for example "None of the
                // available extractors (A, B) could read the stream." An empty candidate list
                // skips the loop and gives empty parentheses.
                val builder = StringBuilder("None of the available extractors (")
                val names = StringBuilder()
                for (i in extractors.indices) {
                    names.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                throw StreamFormatException(message, null, false, 1)
            }
            extractor = found
        } else {
            extractor = extractors[0]
            secondary = extractor
        }
        // Called only on the extractor chosen in this call.
        extractor.init(output)
    }

    /**
     * Uses the same transition arguments and mode as both openPayment routes.
     */
    override fun showError() {
        FintechNavigator.navigate(
            secondary as FintechNavigator,
            "error",
            ScreenTransition(403, 2130772025, 2130772026, "splash"),
            2
        )
    }

    /**
     * Sizes the bounds to the view's current width and height, then rebuilds the path as one
     * rounded rectangle. addRoundRect reads 8 radii, an x and a y value for each corner. The
     * caller's array is passed as a copy.
     */
    fun updateClipPath(radii: FloatArray) {
        val bounds = secondary as RectF
        val mediaLayer = state as RoundedViewHelper
        val artifact = mediaLayer.view
        bounds.set(0f, 0f, artifact.width.toFloat(), artifact.height.toFloat())
        val path = primary as Path
        path.reset()
        path.addRoundRect(bounds, radii.clone(), Path.Direction.CW)
        path.close()
    }

    /**
     * state must hold a Typeface, or the cast throws.
     */
    fun typeface(): Typeface {
        return state as Typeface
    }

    /**
     * Compares the captured value with the current one by identity, then asks the parent chain,
     * which ends at a null parent. For example, if a parent's value was replaced, this returns
     * true even when this adapter's own value is unchanged.
     */
    fun hasChanged(): Boolean =
        (primary as ValueSource).value !== state || (secondary as MultiFeatureAdapter?)?.hasChanged() == true

    /**
     * Records the new state for the activity under the lock and returns early when it equals the
     * stored state. The WeakHashMap does not keep the activity from being collected. Listeners are
     * notified after the lock is released.
     */
    fun onStateChanged(activity: Activity, newState: WindowState) {
        val activityStates = state as WeakHashMap<Activity, WindowState>
        val lock = secondary as ReentrantLock
        lock.withLock {
            // Returning inside withLock still releases the lock, because withLock unlocks in a
            // finally block.
            if (newState == activityStates[activity]) {
                return
            }
            activityStates.put(activity, newState)
        }
        val router = primary as WindowStateTracker
        val activityStateRouters = (router.registry as ListenerRegistry).listeners as CopyOnWriteArrayList<StateListener>
        // Iterates over a snapshot of the listener list, so listeners added or removed during the
        // loop do not affect it.
        for (holder in activityStateRouters) {
            if (holder.activity != activity) {
                continue
            }
            // Only listeners registered for this activity are updated. Each gets lastState set
            // right away, and the notification is posted to that listener's own executor.
            holder.lastState = newState
            holder.executor.execute(
                StateNotification(20.toByte())
                    .apply {
                        listener = holder
                        state = newState
                    }
            )
        }
    }
}
