/*
 * Acts as a multi-role adapter: each instance records a role tag in kind and keeps two untyped
 * slots, first and second, which each method casts to the types that role needs. The constructors
 * fill the slots for particular roles, such as a copied byte array with a listener, a
 * browser-state observer, a state cell with its view, or a snackbar. The methods then work from
 * those slots: reading contact rows, calling the track rotor API and turning its results into
 * outcome objects, reporting playback errors, scrolling the tab list, handling PDF mouse input,
 * building permission snapshots and reporting summarization metrics. A method called on an
 * instance whose slots hold other types fails at its cast. Only onSuccess and toString branch on
 * kind; every other method assumes its own slot types.
 */
package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.LiveData

import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.utils.PassportAccountUtils
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.tablist.view.TabListLayoutManager
import com.yandex.music.shared.dto.wave.recommendation.WaveDto
import com.yandex.music.shared.wave.data.network.TrackRotorApi
import com.yandex.music.shared.wave.data.network.request.SessionFeedbacksRequestDto
import com.yandex.payment.sdk.core.data.PaymentKitError

import java.io.IOException

import kotlin.math.roundToInt

import org.chromium.url.GURL

import ru.yandex.aon.library.common.data.network.models.QuestionaryResponse
import ru.yandex.music.data.audio.CompositeTrackId

/**
 * Implements many callback interfaces so that one object can be registered wherever any of them is
 * expected. Which overrides make sense depends on what the chosen constructor stored in first and
 * second.
 */
class ControllerBridge : Listener2, Consumer2, EventListener, ViewProvider, TrackSource, Presenter, Callback3, Renderer, Handler3, Observer4
{

    // Selects which role this instance plays.
    @JvmField
    var kind: Byte = 0

    // Primary slot. Its type depends on the role: for example TrackRotorApi for the session calls,
    // SummarizationSession for the bottom-sheet callbacks and PaymentUiState for the payment
    // callbacks.
    @JvmField
    var first: Any? = null

    // Secondary slot, read by the same methods that read first. Several callbacks cast it to a
    // nullable type and skip forwarding when it is null.
    @JvmField
    var second: Any? = null

    // Stores its own copy of the array, so later writes by the caller to the passed array do not
    // change what this instance holds.
    constructor(listener: Listener2, bytes: ByteArray)
    {
        kind = 1
        first = bytes.copyOf()
        second = listener
    }

    // Accepts any slot contents without checking them; the caller must pair kind with values whose
    // types match the methods that will be called.
    constructor(first: Any?, second: Any?, kind: Byte)
    {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Observes source.state with the activity as lifecycle owner, so LiveData delivers updates
    // only while the activity is at least started and drops the observer when it is destroyed. The
    // observer chain refers back to this instance through stateObserver.owner, and second starts
    // as an empty ActionQueue.
    constructor(activity: YandexBrowserMainActivity, source: BrowserStateSource)
    {
        kind = 26
        first = source
        second = ActionQueue()
        val state: LiveData<*> = source.state
        val stateObserver = StateObserver(25)
        stateObserver.owner = this
        Logger6.fence()
        val observer = ObserverWrapper(10)
        observer.delegate = stateObserver
        Logger6.fence()
        state.observe(activity, observer)
    }

    // Leaves both slots null, so any method that casts first or second to a non-null type fails on
    // such an instance.
    constructor(kind: Byte)
    {
        this.kind = kind
    }

    // first holds a cell that starts at RelayIdle.initial and second wraps that same cell;
    // publishState later writes new states into first.
    constructor()
    {
        kind = 14
        val cell = StateCells.create(RelayIdle.initial)
        first = cell
        second = StateCellView(cell)
    }

    // Chooses the snackbar's parent view: the window's decor view when DecorViewPolicy prefers it,
    // otherwise the activity's content view.
    constructor(activity: Activity) : this(
        activity,
        if (DecorViewPolicy.isPreferred()) activity.window.decorView
        else activity.findViewById<View>(android.R.id.content)
    )

    // Builds the snackbar once and stores the built object in second; the action listener keeps a
    // reference back to this instance.
    constructor(activity: Activity, view: View)
    {
        kind = 15
        first = activity
        val builder = SnackbarBuilder(-2, activity.getString(2132086605))
        val actionText = activity.getString(2132086604)
        val listener = ActionClickListener(15)
        listener.owner = this
        Logger6.fence()
        builder.setAction(actionText, listener)
        second = builder.build(view)
    }

    // Passes the same exception to every pending listener of the loader in second; with no
    // listeners nothing happens.
    override fun onFailure(e: Exception)
    {
        for (pending in (second as QuestionaryLoader).listeners)
        {
            pending.callback.onError(e)
        }
    }

    // Points at the generic contacts data table, where each row is one typed item; this is why
    // readRow dispatches on the mimetype column.
    override fun contentUri(): Uri
    {
        return ContactsContract.Data.CONTENT_URI
    }

    override fun openVideoSummary()
    {
        (first as SummarizationSession).summarizer.open(SummarizationKind.VIDEO, null, null, null, second as GURL)
    }

    override fun readRow(cursor: Cursor): Any?
    {
        // A phone row stores the number in data1 and the numeric phone type in data2, following
        // the platform's CommonDataKinds.Phone layout.
        val mimeType = CursorReader.requireString(cursor, "mimetype")
        when (mimeType)
        {
            "vnd.android.cursor.item/phone_v2" ->
            {
                val id = cursor.getLong(cursor.getColumnIndex("_id"))
                val contactId = cursor.getLong(cursor.getColumnIndex("contact_id"))
                // Phone type codes that are not in PhoneTypes.labels map to "unknown".
                val callTypeName =
                    PhoneTypes.labels.get(cursor.getInt(cursor.getColumnIndex("data2")), "unknown") as String
                val phoneNumber = CursorReader.requireString(cursor, "data1")
                val lookupKey = CursorReader.requireString(cursor, "lookup")
                // A missing account type or account name becomes the placeholder "unknown_type" or
                // "unknown_name", so ContactPhone always gets non-null strings for them.
                val accountType = CursorReader.optString(cursor, "account_type") ?: "unknown_type"
                val contactIdentity =
                    PhoneEntry(id, contactId, callTypeName, phoneNumber, lookupKey, accountType)
                val accountName = CursorReader.optString(cursor, "account_name") ?: "unknown_name"
                val displayName = CursorReader.requireString(cursor, "display_name")
                val contactPhone = ContactPhone().apply {
                    entry = contactIdentity
                    this.accountName = accountName
                    this.displayName = displayName
                }
                Logger6.fence()
                return contactPhone
            }

            "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_call",
            "vnd.android.cursor.item/vnd.com.whatsapp.voip.call",
            "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call" ->
            {
                // The three messenger call MIME types are matched by name but handled exactly like
                // any other type: reported through Fail, with null returned. Only phone rows
                // produce an object.
                Fail.withMessage("Unknown MIME-type: $mimeType")
                return null
            }

            else ->
            {
                Fail.withMessage("Unknown MIME-type: $mimeType")
                return null
            }
        }
    }

    override fun projection(): Array<String>
    {
        // Unchecked cast: the array in first is returned as is, with no copy or element check.
        @Suppress("UNCHECKED_CAST")
        return first as Array<String>
    }

    override fun selectionArgs(): Array<String>
    {
        @Suppress("UNCHECKED_CAST")
        return second as Array<String>
    }

    override fun logBottomSheetOpened()
    {
        // Collects the summarization parameters for the metrics event. Only format is optional;
        // the other four keys are always added.
        val summarizationItem = (first as SummarizationSession).summarizer
        val url = second as GURL
        val params: DiagnosticsMap = DiagnosticsMap()
        params.put("session_id", summarizationItem.sessionId())
        params.put("type", summarizationItem.type())
        val format = summarizationItem.format()
        if (format != null)
        {
            params.put("format", format)
        }
        params.put("url", summarizationItem.urlFor(url))
        params.put("video_id", summarizationItem.videoId())
        Metrics.report("video summarization open bottom sheet", params.build())
    }

    override fun trailingItem(): ItemView
    {
        return second as IndicatorItem
    }

    override fun onActivated()
    {
        // Activation and deactivation launch the same BridgeTask type on the scope in second,
        // differing only in its last argument.
        TaskScope.launch(second as TaskScope, BridgeTask(this, null, 1))
    }

    companion object
    {
        // Returns null when the feedback has no entries. The session calls convert lists with
        // mapNotNull, so such feedbacks are dropped from requests. Sources become null when the
        // feedback has none.
        @JvmStatic
        fun toFeedbackDto(hi: RotorFeedback): FeedbackDto?
        {
            val event = hi.event
            val source = hi.source
            val sources = if (source != null) DtoMapper.toDtoList(source) else null
            val seeds = hi.entries.map { SeedMapper.toDto(it.seed) }.ifEmpty { null }
                ?: return null
            return FeedbackDto(event, sources, seeds)
        }

        // With z set, the row gets a signed-in badge built from the account's plus flag, avatar
        // and child status; otherwise it uses NoBadge.DEFAULT. The title uses the native default
        // email and falls back to the primary display name when that is null.
        @JvmStatic
        fun accountRow(ab: AccountEntry, i: Int, i1: Int, z: Boolean): AccountRow
        {
            val badge: AccountBadge
            if (z)
            {
                val hasPlus = ab.info().hasPlus
                val avatar = Avatars.toModel(ab.avatarSource())
                val isChild = PassportAccountUtils.isChild(ab.info())
                val signedIn = SignedInBadge()
                signedIn.hasPlus = hasPlus
                signedIn.avatar = avatar
                signedIn.isChild = isChild
                Logger6.fence()
                badge = signedIn
            }
            else
            {
                badge = NoBadge.DEFAULT
            }

            val accountInfo = ab.info()
            val email
                    : String = accountInfo.nativeDefaultEmail ?: accountInfo.primaryDisplayName

            val title = TitleItem(i, email)
            val icon = IconItem(i1)
            return AccountRow(badge, title, icon, false)
        }

        // Prefers the second value, then the first, then an empty string.
        @JvmStatic
        fun preferNonEmpty(s: String?, s1: String?): String
        {
            // Worked cases: ("a", "b") gives "b", ("a", "") gives "a" and (null, null) gives "".
            if (TextUtils.isEmpty(s1))
            {
                return if (TextUtils.isEmpty(s)) "" else s!!
            }
            return s1!!
        }
    }

    suspend fun loadPreview(uri: Uri, s: String): PreviewResult
    {
        // Suspends inside the loader in first, then pairs the loaded media with the scope held in
        // second.
        val media = (first as PreviewLoader).load(uri, s) as PreviewData
        val scope = second as TaskScope
        val result = PreviewResult()
        result.media = media
        result.scope = scope
        Logger6.fence()
        return result
    }

    override fun onShown(event: ShowEvent)
    {
        // Resets the tracker first, then clears both show-attempt markers from preferences, so
        // later checks see no pending or failed attempt. Each removal is its own asynchronous
        // apply. The callback in second is optional and is skipped when null.
        val controller = first as ScreenShowController
        controller.tracker.reset()
        val preferences: SharedPreferences = controller.settings.store.preferences
        preferences.edit().remove("attempt_to_show_screen").apply()
        preferences.edit().remove("attempt_to_show_screen_failed").apply()
        val listener = second as Callback3?
        listener?.onShown(event)
    }

    fun reportPlaybackError(error: PlaybackError, details: ErrorDetails)
    {
        // The error subtype chooses the event name; an unknown subtype goes to Fail and nothing is
        // reported. Only the two stream errors add radioStreamSlug.
        val isStreamBuffering = error is StreamInitialBufferingError
        val eventName: String = when
        {
            isStreamBuffering -> "STREAM_ERROR_INITIAL_BUFFERING"
            error is StreamPlayingError -> "STREAM_ERROR_PLAYING"
            error is TrackInitialBufferingError -> "TRACK_ERROR_INITIAL_BUFFERING2"
            error is TrackPlayingError -> "TRACK_ERROR_PLAYING2"
            else ->
            {
                Fail.unexpectedBranch()
                return
            }
        }
        val analytics = first as PlaybackAnalytics
        val reporter = analytics.reporter()
        val params = EventParams(450)
        // Reads the preheat setting as a nullable Boolean, so the parameter may carry null when
        // the setting has no value.
        params.putBoolean("allowPreheatWithoutCrossfade", (analytics.config as PreheatConfig).setting.value as Boolean?)
        details.fill(params)
        if (isStreamBuffering)
        {
            params.putString("radioStreamSlug", (error as StreamInitialBufferingError).streamSlug)
        }
        else if (error is StreamPlayingError)
        {
            params.putString("radioStreamSlug", error.streamSlug)
        }
        // Unwraps each ParamValue to its raw value before the map goes to the reporter.
        val values = params.build().mapValues { (it.value as ParamValue).value }
        reporter.report(eventName, values)
    }

    fun reportIoError(error: PlaybackError, e: IOException, bufferState: BufferState)
    {
        // Stream errors carry no track id, so the IO description is built with null; both track
        // error types pass their trackId. The final event name and parameters come from
        // reportPlaybackError.
        val source = PlaybackErrors.sourceOf(error)
        val phase = PlaybackErrors.phaseOf(error)
        val trackId: String? = when
        {
            error is StreamInitialBufferingError || error is StreamPlayingError -> null
            error is TrackInitialBufferingError -> error.trackId
            error is TrackPlayingError -> error.trackId
            else ->
            {
                Fail.unexpectedBranch()
                return
            }
        }
        reportPlaybackError(error, ErrorDetailsFactory.create(source, phase, IoErrors.describe(e, trackId), bufferState))
    }

    fun scrollToCurrentTab(offset: Int)
    {
        // Position falls back to -1 when the model is missing or closed or there is no active tab,
        // and -1 is then turned into 0. Example: with 5 items, a computed position of 7 is clamped
        // to 4 and -1 becomes 0.
        val adapter = first as TabListAdapter
        val model = adapter.model
        val position: Int
        if (model != null && !model.isClosed())
        {
            val info = adapter.model?.activeTab()?.info
            position = if (info != null) adapter.positionOf(info.id) else -1
        }
        else
        {
            position = -1
        }
        val target = (if (position == -1) 0 else position).coerceIn(0, adapter.items.itemCount() - 1)
        (second as TabListLayoutManager).scrollToPositionWithOffset(target, offset)
    }

    suspend fun openSession(
        source: SessionSource,
        queue: List<String>?,
        requireTracks: Boolean,
        currentTrackId: String?,
        feedbacks: List<RotorFeedback>?
    ): Any?
    {
        // Both branches convert feedbacks with toFeedbackDto and drop those without entries; a
        // null feedback list stays null in the request body.
        val api = first as TrackRotorApi
        when (source)
        {
            is CloneSessionSource ->
            {
                val feedbackDtos = feedbacks?.mapNotNull { toFeedbackDto(it) }
                val body = SessionCloneRequest(queue, requireTracks, currentTrackId, feedbackDtos)
                // Requests go out without an account token.
                return CallAwait.awaitResult(api.sessionClone(null, source.sessionId, body))
            }

            is NewSessionSource ->
            {
                // The first argument of sessionNew is also null here, as in the clone request.
                val seeds = DtoMapper.toDtoList(source.seeds)
                val enabled = source.enabled
                val feedbackDtos = feedbacks?.mapNotNull { toFeedbackDto(it) }
                val body = SessionNewRequest(seeds, queue, requireTracks, currentTrackId, enabled, feedbackDtos)
                return CallAwait.awaitResult(api.sessionNew(null, body))
            }

            else ->
            {
                Fail.unexpectedBranch()
                return null
            }
        }
    }

    suspend fun sendFeedbacks(feedbacks: List<RotorFeedback>): Any?
    {
        // If every feedback is dropped, or the list was empty, no request is sent: a warning is
        // logged and an empty success is returned.
        val feedbackDtos = feedbacks.mapNotNull { toFeedbackDto(it) }
        if (feedbackDtos.isEmpty())
        {
            Logger.log(5, "RotorTrackRepositoryImpl", null, "sessionFeedbacks called with empty list")
            return SuccessOutcome(Unit)
        }
        val call = (first as TrackRotorApi).sessionFeedbacks(SessionFeedbacksRequestDto(feedbackDtos))
        // Maps the call result to an outcome: an HTTP failure keeps its status code and server
        // error fields, with a missing name or message replaced by "", and a network failure keeps
        // its code, message and URL.
        val result = ApiCalls.awaitUnit(call) as CallResult
        when (result)
        {
            is CallSuccess -> return SuccessOutcome(result.value)
            is HttpFailure ->
            {
                val body = result.body
                val code = result.code
                val name = body.name() ?: ""
                val message = body.message() ?: ""
                val url = result.url
                val details = body.details()
                return ServerErrorOutcome(code, name, message, url, details)
            }
            is NetworkFailure ->
            {
                val code = result.code
                val message = result.message
                val url = result.url
                return TransportErrorOutcome(code, message, url)
            }
            is UnexpectedFailure -> return CallAwait.toOutcome(result)
            else ->
            {
                Fail.unexpectedBranch()
                return null
            }
        }
    }

    override fun onAuthorizationResult(result: AuthResult)
    {
        // Only result codes 1 and 2 map to non-zero statuses (3 and 2); every other code gives 0.
        // The status is passed on together with the account uid held in first.
        val status = when (result.code.toInt())
        {
            1 -> 3
            2 -> 2
            else -> 0
        }
        (second as BaseTldAuthorizationCallback).onBaseTldAuthorizationResult(status, first as AccountUid)
    }

    suspend fun loadSessionTracks(
        sessionId: String,
        trackIds: List<CompositeTrackId>,
        seeds: List<WaveSeed>?,
        feedbacks: List<RotorFeedback>?
    ): Any?
    {
        // An empty track id list, or an empty seed list, is sent as null rather than as an empty
        // list.
        val queue = trackIds.map { TrackIds.parse(it).trackId }.ifEmpty { null }
        val seedDtos = seeds?.map { SeedMapper.toDto(it) }?.ifEmpty { null }
        val feedbackDtos = feedbacks?.mapNotNull { toFeedbackDto(it) }
        val body = SessionTracksRequest(queue, seedDtos, feedbackDtos)
        val api = first as TrackRotorApi
        // Requests go out without an account token.
        val result = ApiCalls.awaitBody(api.sessionTracks(null, sessionId, body)) as CallResult
        when (result)
        {
            is CallSuccess ->
            {
                val response = result.value as SessionTracksResponse
                val batchId = response.batchId()
                var portion: TrackPortion? = null
                // A portion is built only when the response has a batch id and a non-empty
                // sequence; otherwise a success response still yields MissingOutcome. Null
                // sequence items are skipped. BatchExtras only records that extras were present,
                // not their content.
                if (batchId != null)
                {
                    val items = response.sequence()?.ifEmpty { null }
                    if (items != null)
                    {
                        val tracks = items.mapNotNull { item -> item?.let { SequenceMapper.toTrack(it) } }
                        val finished = response.finished() ?: false
                        val partial = response.partial() ?: false
                        val reload = response.reload()
                        val extras = if (response.extras() != null) BatchExtras() else null
                        val batch = TrackBatch(batchId, reload, tracks, extras)
                        val created = TrackPortion()
                        created.batch = batch
                        created.finished = finished
                        created.partial = partial
                        Logger6.fence()
                        portion = created
                    }
                }
                if (portion == null)
                {
                    return MissingOutcome(null)
                }
                return SuccessOutcome(portion)
            }
            is HttpFailure ->
            {
                val body = result.body
                val code = result.code
                val name = body.name() ?: ""
                val message = body.message() ?: ""
                val url = result.url
                val details = body.details()
                return ServerErrorOutcome(code, name, message, url, details)
            }
            is NetworkFailure ->
            {
                val code = result.code
                val message = result.message
                val url = result.url
                return TransportErrorOutcome(code, message, url)
            }
            is UnexpectedFailure -> return CallAwait.toOutcome(result)
            else ->
            {
                Fail.unexpectedBranch()
                return null
            }
        }
    }

    fun publishState(state: RelayState)
    {
        // Logs each state before writing it into the cell in first.
        Logger.log(3, "Relay:Connector", null, "state = $state")
        (first as StateCell).update(null, state)
    }

    fun ensureStarted()
    {
        // Starts the connector only when its connection reports inactive, so repeated calls do not
        // restart an active connection.
        val connector = second as Connector
        if (!connector.connection.isActive())
        {
            connector.start()
        }
    }

    override fun leadingItem(): ItemView
    {
        return first as IndicatorItem
    }

    override fun onFailed(bfi: ShowError)
    {
        // Clears the tracker's pending entry before forwarding to the optional callback in second.
        val hSummarizationSuggestSession = (first as ScreenShowController).tracker
        hSummarizationSuggestSession.pending = null
        val hSummarizationSuggestListener = second as Callback3?
        hSummarizationSuggestListener?.onFailed(bfi)
    }

    override fun onStateChanged(phase: SheetPhase, event: SheetEvent)
    {
        val summarizationItem = first as SummarizationSession

        val navigationOrchestrator = summarizationItem.navigator
        // Phase 0 reports a metrics event when the sheet enters restricted-height mode. Phase 1
        // restores the height on that same event, but only when NavigatorChecks allows it. Phase 2
        // is ignored and any other ordinal goes to Fail.
        when (phase.ordinal)
        {
            0 ->
            {
                if (event === SheetEvent.ENTER_RESTRICT_HEIGHT_MODE)
                {
                    val summarizeItem = summarizationItem.summarizer
                    val url: GURL = second as GURL
                    val sharedId = summarizeItem.sessionId()
                    val videoId = summarizeItem.videoId()
                    val pageUrl = summarizeItem.urlFor(url)
                    val params = mapOf(
                        Pair("session_id", sharedId),
                        Pair("video_id", videoId),
                        Pair("url", pageUrl),
                        Pair("summarization type", "video")
                    )
                    Metrics.report("summarization open bottom sheet restricted height", params)
                }
            }
            1 ->
            {
                if (event === SheetEvent.ENTER_RESTRICT_HEIGHT_MODE && NavigatorChecks.canRestore(navigationOrchestrator))
                {
                    navigationOrchestrator.restoreHeight()
                }
            }
            2 ->
            {
            }
            else ->
            {
                Fail.unexpectedBranch()
            }
        }
    }

    override fun onDeactivated()
    {
        TaskScope.launch(second as TaskScope, BridgeTask(this, null, 0))
    }

    override fun onSuccess(o: Any?)
    {
        // Role 7 replaces only the list in the payment UI state, keeping the header and the
        // selection, then emits the new state before rendering it. Every other kind treats the
        // result as a questionary response keyed by the string in first.
        when (kind.toInt())
        {
            7 ->
            {
                @Suppress("UNCHECKED_CAST")
                val list = o as List<Any?>
                val current = first as PaymentUiState
                val updated = PaymentUiState(current.header, list, current.selection)
                val model = second as PaymentScreenModel
                model.stateEvents.emit(updated)
                model.render(updated)
            }
            else ->
            {
                val response = o as QuestionaryResponse
                val loader = second as QuestionaryLoader
                loader.questionary = QuestionaryMapper.fromResponse(response)
                loader.notifyLoaded(first as String)
            }
        }
    }

    fun resolveUrl(s: String): String
    {
        // Returns "" when the resolver finds nothing; otherwise the resolved URI goes through the
        // rewriter in second.
        val uri = (first as UriResolver).resolve(s, null)
        if (uri != null)
        {
            return (second as UrlRewriter).rewrite(uri).toString()
        }
        return ""
    }

    override fun onEvent(jd: SourceEvent)
    {
        // The event is handled on the scope in second through an EventTask, not on the calling
        // thread.
        TaskScope.launch(second as TaskScope, EventTask(this, jd, null, 6))
    }

    override fun onPaymentError(o: Any?)
    {
        val e = o as PaymentKitError
        (second as PaymentScreenModel).render(first as PaymentUiState)
    }

    suspend fun requestSession(
        source: SessionSource,
        trackIds: List<CompositeTrackId>,
        requireTracks: Boolean,
        currentTrack: CompositeTrackId?,
        feedbacks: List<RotorFeedback>?
    ): Any?
    {
        // Track ids are reduced to their track part, and an empty list is sent as null. The lambda
        // keeps the same arguments, so the retry repeats the exact request.
        val keys = trackIds.map { TrackIds.parse(it).trackId }
        val queue = if (keys.isNotEmpty()) keys else null
        val currentTrackId = if (currentTrack != null) TrackIds.parse(currentTrack).trackId else null
        val request: suspend () -> Any? = {
            openSession(source, queue, requireTracks, currentTrackId, feedbacks)
        }
        val initial = request() as Outcome
        // A failure from the first request is returned at once. Any outcome that is neither
        // success nor failure goes to Fail and yields null.
        if (initial !is SuccessOutcome)
        {
            if (initial is FailureOutcome)
            {
                return initial
            }
            Fail.unexpectedBranch()
            return null
        }
        var success: SuccessOutcome = initial
        // The server may ask for the session to be requested once more.
        if ((success.value as SessionResponse).reload() == true)
        {
            // If the retry fails, the first successful response is kept and used below; only a
            // non-failure, non-success retry aborts.
            val retried = request() as Outcome
            if (retried is SuccessOutcome)
            {
                success = retried
            }
            else if (retried !is FailureOutcome)
            {
                Fail.unexpectedBranch()
                return null
            }
        }

        val response = success.value as SessionResponse
        val sessionId = response.sessionId()
        var session: RotorSession? = null
        // A session needs a session id, a batch id, a sequence and a wave that maps to a non-null
        // value. When requireTracks is set, at least one non-null track is also needed, but an
        // empty sequence is accepted when it is not set. Any missing piece yields MissingOutcome.
        if (sessionId != null)
        {
            val batchId = response.batchId()
            if (batchId != null)
            {
                val items = response.sequence()
                if (items != null)
                {
                    val tracks = items.mapNotNull { item -> item?.let { SequenceMapper.toTrack(it) } }
                    if (!requireTracks || tracks.isNotEmpty())
                    {
                        val reload = response.reload()
                        val extras = if (response.extras() != null) BatchExtras() else null
                        val batch = TrackBatch(batchId, reload, tracks, extras)
                        val dto: WaveDto? = response.wave()
                        val wave = if (dto != null) WaveMapper.toWave(dto) else null
                        if (wave != null)
                        {
                            val finished = response.finished() ?: false
                            val created = RotorSession()
                            created.sessionId = sessionId
                            created.batch = batch
                            created.wave = wave
                            created.finished = finished
                            Logger6.fence()
                            session = created
                        }
                    }
                }
            }
        }
        if (session == null)
        {
            return MissingOutcome(null)
        }
        return SuccessOutcome(session)
    }

    fun onGenericMotion(event: MotionEvent): Boolean
    {
        val gestureHandler: PdfGestureHandler = second as PdfGestureHandler
        val source: Int = event.source
        // Only the mouse source and one other numeric source are handled; events from any other
        // input source return false at once.
        if (source != InputDevice.SOURCE_MOUSE)
        {
            if (source != 1048584)
            {
                return false
            }
        }
        // With the primary button held, the event goes to the view as a pointer event, and the
        // view takes focus on the press.
        if (event.buttonState == MotionEvent.BUTTON_PRIMARY)
        {
            val a = gestureHandler.view
            if (event.action == MotionEvent.ACTION_DOWN)
            {
                a.requestFocus()
            }
            return a.dispatchPointer(event, true)
        }
        else if (event.action == MotionEvent.ACTION_SCROLL)
        {
            val getAxisValue = event.getAxisValue(MotionEvent.AXIS_VSCROLL)
            val isControlClick = (event.metaState and KeyEvent.META_CTRL_ON) != 0
            // A positive vertical axis scrolls up and a negative one scrolls down, by a fourteenth
            // of the viewport. Example: a 700 px tall viewport moves 50 px. With Ctrl held, the
            // wheel zooms at the pointer instead of scrolling.
            if (getAxisValue > 0.0f)
            {
                if (isControlClick)
                {
                    gestureHandler.zoomIn(event.x, event.y)
                }
                else
                {
                    val a = gestureHandler.view
                    val viewportHeight = a.viewportHeight.toFloat()
                    a.scrollBy(0, -(viewportHeight / 14f).roundToInt())
                }
            }
            else if (getAxisValue < 0.0f)
            {
                if (isControlClick)
                {
                    gestureHandler.zoomOut(event.x, event.y)
                }
                else
                {
                    val a = gestureHandler.view
                    val viewportHeight = a.viewportHeight.toFloat()
                    a.scrollBy(0, (viewportHeight / 14f).roundToInt())
                }
            }

            // Horizontal scroll.
            val horizontal = event.getAxisValue(MotionEvent.AXIS_HSCROLL)
            // Horizontal scrolling uses a fourteenth of the viewport width and is applied even
            // while Ctrl is held. The event counts as handled when either axis is non-zero.
            if (horizontal > 0.0f)
            {
                val a = gestureHandler.view
                val viewportWidth = a.viewportWidth.toFloat()
                a.scrollBy((viewportWidth / 14f).roundToInt(), 0)
            }
            else if (horizontal < 0.0f)
            {
                val a = gestureHandler.view
                val viewportWidth = a.viewportWidth.toFloat()
                a.scrollBy(-(viewportWidth / 14f).roundToInt(), 0)
            }
            if (horizontal != 0.0f || getAxisValue != 0.0f)
            {
                return true
            }
        }
        return false
    }

    fun permissionSnapshot(permissionKind: PermissionKind): PermissionSnapshot?
    {
        // Each permission kind fills exactly one position of the snapshot and passes its own last
        // argument. When the kind has no permission string, that position is null.
        val checker = first as PermissionChecker
        val permission = permissionKind.permission
        when (permissionKind.ordinal)
        {
            0 ->
            {
                val access = if (permission != null)
                    AccessState(if (checker.isGranted(permission)) AccessLevel.Always else AccessLevel.Blocked)
                else null
                return PermissionSnapshot(access, null, null, null, null, null, null, null, 254)
            }
            1 ->
            {
                val grant = if (permission != null) GrantState(checker.isGranted(permission)) else null
                return PermissionSnapshot(null, grant, null, null, null, null, null, null, 253)
            }
            2 ->
            {
                val grant = if (permission != null) GrantState(checker.isGranted(permission)) else null
                return PermissionSnapshot(null, null, grant, null, null, null, null, null, 251)
            }
            3 ->
            {
                // This kind ignores the permission string and asks the AlarmManager in second
                // whether exact alarms can be scheduled.
                val canSchedule = AlarmPermissions.canScheduleExact(second as AlarmManager)
                val grant = GrantState(canSchedule)
                return PermissionSnapshot(null, null, null, null, null, null, null, grant, 127)
            }
            4 ->
            {
                val grant = if (permission != null) GrantState(checker.isGranted(permission)) else null
                return PermissionSnapshot(null, null, null, grant, null, null, null, null, 247)
            }
            5 ->
            {
                val access = if (permission != null)
                    AccessState(if (checker.isGranted(permission)) AccessLevel.Always else AccessLevel.Blocked)
                else null
                return PermissionSnapshot(null, null, null, null, access, null, null, null, 239)
            }
            6 ->
            {
                val grant = if (permission != null) GrantState(checker.isGranted(permission)) else null
                return PermissionSnapshot(null, null, null, null, null, grant, null, null, 223)
            }
            7 ->
            {
                val grant = if (permission != null) GrantState(checker.isGranted(permission)) else null
                return PermissionSnapshot(null, null, null, null, null, null, grant, null, 191)
            }
            else ->
            {
                Fail.unexpectedBranch()
                return null
            }
        }
    }

    override fun toString(): String
    {
        // Role 25 keeps module names in first and languages in second and prints both lists; other
        // roles use the default representation.
        if (kind.toInt() == 25)
        {
            return java.lang.String.format(
                "SplitInstallRequest{modulesNames=%s,languages=%s}",
                first as ArrayList<*>,
                second as ArrayList<*>
            )
        }
        return super.toString()
    }

    fun onSuggestionsChanged(list: List<SuggestItem?>, e: Bitmap?)
    {
        // Compares the first new suggestion with the current one by text. Both absent counts as
        // unchanged, and so do two items whose texts are non-null and equal. A null text, or an
        // exception while reading it, counts as changed.
        val g = list.firstOrNull()
        val state: SuggestState = second as SuggestState
        val presenter = state.presenter as SuggestPresenter
        state.image = e

        val current: SuggestItem? = state.current as SuggestItem?

        val flag: Boolean
        if (g == null && current == null)
        {
            flag = true
        }
        else if (g != null && current != null)
        {
            val string: String? = runCatching { g.text?.text }.getOrNull() as String?
            val str: String? = runCatching { current.text?.text }.getOrNull() as String?
            flag = if (string != null && str != null) string == str else false
        }
        else
        {
            flag = false
        }

        if (!flag)
        {
            // The presenter is dismissed only when a suggestion disappears and shown only when one
            // appears; replacing one suggestion with another only updates current and calls
            // onChanged. The image is stored before the comparison, even when nothing else
            // changes.
            val hadSuggestion = (state.current as SuggestItem?) != null
            val hasSuggestion = g != null
            state.current = g
            if (hadSuggestion && !hasSuggestion)
            {
                presenter.dismiss(false)
            }
            else if (!hadSuggestion && hasSuggestion)
            {
                presenter.show(state.anchor as SuggestAnchor)
            }
            @Suppress("UNCHECKED_CAST")
            (state.onChanged as (SuggestItem?) -> Any?).invoke(g)
        }
    }

    fun languages(): ArrayList<*>
    {
        // Returns the language list of a role-25 instance.
        return second as ArrayList<*>
    }

    fun moduleNames(): ArrayList<*>
    {
        // Returns the module name list of a role-25 instance.
        return first as ArrayList<*>
    }

    override fun deliver(gc: CardSource, xu: CardConsumer)
    {
        val uri: String = gc.iconPath
        // second must be another ControllerBridge built for the resolveUrl role, so an
        // unresolvable icon path yields "" as the URL. The description from the provider in first
        // wins over the card's own description when it is non-empty.
        val url = (second as ControllerBridge).resolveUrl(uri)
        val si = CardModel(
            uri,
            gc.id,
            url,
            gc.title,
            gc.subtitle,
            gc.link,
            preferNonEmpty(gc.description, (first as DescriptionProvider).describe(gc)),
            gc.badge,
            gc.extra,
            true
        )
        xu.accept(si)
    }
}
