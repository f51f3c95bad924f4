/*
 * Routes unrelated callbacks through one class, telling them apart by the byte `kind` and the
 * object stored in `target`. Each method casts `target` to the type it needs, so an instance built
 * for one purpose only works with the methods that expect that target. The playback part runs in a
 * fixed order: `advanceLoop` takes the controller mutex and checks the current state. It then
 * calls `onPlaybackEvent`, then `applyPlaybackAction`, which goes through `prolongSession` and
 * `resolveWavePlayback`, and finally `reportSessionStart` before it stores the next state. The
 * remaining methods cover stream reading, error correction, session storage, clipboard and hint
 * UI, search results and payment results.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.GestureDetector
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.yandex.browser.passman.passwordcreator.MasterPasswordCreatorActivity
import com.yandex.browser.session.session2.db.SessionDatabase
import com.yandex.payment.sdk.core.data.GooglePayToken
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.ui.bind.BindGooglePayActivity
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView
import ru.yandex.aon.library.search.domain.models.calls.CallItem
import ru.yandex.music.data.audio.Track

/**
 * Implements seven interfaces, but each instance serves only the callers whose expected type
 * matches its `target`, since every method casts `target` without checking it.
 */
class ActionDispatcher16 : TrackSource, ClickHandler3, ThemedResources, ByteReader, KeyLookup, PaymentCallback, SessionRepository3 {
    /**
     * Selects the branch in `onSuccess` and `onFailure`: 9 handles the Google Pay token activity
     * and any other value goes to the result-handler branch. The no-argument constructor sets 13,
     * and `fromCameraCharacteristics` creates instances with 23.
     */
    @JvmField
    val kind: Byte;

    /**
     * The object every method delegates to; a wrong runtime type surfaces as a ClassCastException
     * at the first cast.
     */
    @JvmField
    var target: Any?

    constructor(kind: Byte, target: Any?) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Starts with an empty AtomicReference as the target, so a value can be set into it later
     * without replacing `target`.
     */
    constructor() {
        this.kind = 13;
        this.target = AtomicReference<Any?>();
    }

    constructor(kind: Byte) {
        this.kind = kind;
        this.target = null;
    }

    /**
     * Builds a gesture chain for the image. A PreviewDelegate and an ObserverIterator are both
     * bound to the same ImageView, combined in a ByteDispatchFunction3 and wrapped in a
     * DispatchingFunction12. That wrapper is handed to the swipe listener together with the
     * activity, the shared ListHolder and the callback. The resulting GestureDetector becomes the
     * target.
     */
    constructor(fragmentActivity: FragmentActivity, imageView: ImageView, function1: Function1<*, *>) {
        this.kind = 2;
        val previewDelegate = PreviewDelegate(8);
        previewDelegate.view = imageView;
        Logger6.onAllocated();
        val observerIterator = ObserverIterator(11);
        observerIterator.view = imageView;
        Logger6.onAllocated();
        val dispatchFunction = ByteDispatchFunction3(1);
        dispatchFunction.first = previewDelegate;
        dispatchFunction.second = observerIterator;
        Logger6.onAllocated();
        val listHolder = ListHolder.INSTANCE;
        val dispatchingFunction = DispatchingFunction12(0);
        dispatchingFunction.delegate = dispatchFunction;
        Logger6.onAllocated();
        val gestureListener = DoubleTapSwipeListener();
        gestureListener.activity = fragmentActivity;
        gestureListener.listHolder = listHolder;
        gestureListener.callback = function1;
        gestureListener.dispatcher = dispatchingFunction;
        Logger6.onAllocated();
        this.target = GestureDetector(fragmentActivity, gestureListener);
    }

    /**
     * Tells the playback tracker a new session starts for a PlayEvent, and for a ProlongEvent
     * whose offline policy has ordinal 0, 1 or 2. FailEvent and ReconnectEvent change nothing; any
     * other event or policy ordinal is reported as unexpected.
     */
    fun onPlaybackEvent(event: ButtonPanelController) {
        val tracker = (this.target as WavePlaybackController).playbackTracker as PlaybackTracker;
        if (event is PlayEvent) {
            tracker.onNewSession();
            return;
        }
        if (event is ProlongEvent) {
            val ordinal = event.offlinePolicy.ordinal;
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                ErrorReporter3.reportUnexpected();
                return;
            } else {
                tracker.onNewSession();
                return;
            }
        }
        if (event !is FailEvent) {
            if (event is ReconnectEvent) {
                return;
            } else {
                ErrorReporter3.reportUnexpected();
            }
        }
    }

    /**
     * Only a PlayEvent that carries a SessionState launches the start-report task on the
     * reporter's scope; the reporter keeps the returned job. An EmptySessionState throws
     * NullPointerException. ProlongEvent, ReconnectEvent and FailEvent are ignored, and other
     * event types are reported.
     */
    fun reportSessionStart(event: ButtonPanelController) {
        val controller = this.target as WavePlaybackController;
        if (event is PlayEvent) {
            val session = event.session;
            if (session is SessionState) {
                val reporter = controller.feedbackOwner as FeedbackReporter;
                val sessionId = session.info.id;
                val rotorSession = SessionKeys.rotorSession(session);
                Logs.log(3, "WaveFeedbackOwner", null, "Reporting session start for rotorSession=$rotorSession");
                reporter.trackJob(Coroutines.launch(reporter.scope as TaskScope, null, null, ReportSessionStartTask(reporter, null, sessionId, reporter, rotorSession), 3));
                return;
            }
            if (session is EmptySessionState) {
                throw NullPointerException();
            }
            ErrorReporter3.reportUnexpected();
            return;
        }
        if (event !is ProlongEvent && event !is ReconnectEvent) {
            if (event is FailEvent) {
                return;
            }
            ErrorReporter3.reportUnexpected();
        }
    }

    /**
     * The view is set to GONE only while it has a parent, but the step controller is reset to 0 in
     * every case.
     */
    fun hideView(view: View) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        (this.target as StepController).setStep(0);
    }

    /**
     * Installs a new touch listener that holds this dispatcher as its owner, replacing any
     * listener already on the image.
     */
    fun setTouchGestures(imageView: ImageView) {
        val touchListener = TouchListenerFactory(14);
        touchListener.owner = this;
        Logger6.onAllocated();
        imageView.setOnTouchListener(touchListener);
    }

    /**
     * Runs the ActionCoroutine for `str` on the dispatcher supplied by the DataSource target and
     * returns whatever `withContext` yields, which may be the suspension marker.
     */
    fun fetchSessionData(str: String, continuation: SuspendingDataFetcher): Any? {
        return Coroutines.withContext((this.target as DataSource).dispatcher(), ActionCoroutine(this, str, null, 23), continuation);
    }

    fun runWithContext(function: Function1<*, *>, continuation: Continuation3): Any? {
        return ProfileHolder3.launchScoped(ReloadSuspendLambda(this, function, null, 8), continuation);
    }

    /**
     * Does nothing until a binding exists. Otherwise the text typed in the input is copied to
     * every registered screen. Each screen then gets a transaction that places the confirmation
     * fragment under the tag "master_password_confirmation_fragment", and its analytics cancel
     * reason is set to the confirm-page value.
     */
    fun confirmMasterPassword() {
        val state = this.target as MasterPasswordState;
        val binding = state.binding;
        if (binding == null) {
            return;
        }
        val password = (binding.input as EditText).getText().toString();
        val listeners = state.listeners;
        val iterator = Iterators.of(listeners, listeners);
        while (iterator.hasNext()) {
            val screen = (iterator.next() as ItemIterator).screen;
            screen.password = password;
            val fragmentManager = screen.fragmentManager;
            val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager);
            val containerId = MasterPasswordCreatorActivity.containerId;
            transaction.j(2131431298, MasterPasswordConfirmFragment(), "master_password_confirmation_fragment");
            transaction.d(null);
            transaction.q(true, true);
            val analytics = screen.analytics;
            if ("cancel in create page" != analytics.cancelReason) {
                "cancel in confirm page" == analytics.cancelReason
            }
            analytics.cancelReason = "cancel in confirm page";
        }
    }

    /**
     * Reports the open with source LONGTAP when `z` is true and BUTTON otherwise. It then inflates
     * the menu layout, builds a popup anchored on `view2` and adds four actions that all share the
     * table's copy listener. Only the first action is added with `true`. The second action also
     * receives the anchor view, the text view and `str2`.
     */
    fun showClipboardPopup(
        view: View,
        view2: View,
        textView: TextView,
        str: String,
        str2: String,
        z: Boolean
    ) {
        val clipboardTableView = this.target as ClipboardTableView;
        val presenter = clipboardTableView.presenter;
        if (presenter != null) {
            (presenter as ClipboardPresenter).reportAction(ItemType.TEXT, ItemCategory.FAVOURITES, if (z) ClipboardActionSource.LONGTAP else ClipboardActionSource.BUTTON)
        }
        val menuController = ClipboardTableView.getMenuControllerOf(clipboardTableView);
        val rootLayout = clipboardTableView.rootLayout;
        val editItemContentEnabled = clipboardTableView.editItemContentEnabled;
        val singleColumn = clipboardTableView.singleColumn;
        val copyListener = clipboardTableView.copyListener;
        val view3 = View.inflate(view2.getContext(), 2131624963, null);
        val popupWindow: PopupWindow = menuController.createPopup(rootLayout, view2, view3);
        val copyAction = CompositeCallback(1);
        copyAction.listener = copyListener;
        copyAction.text = str;
        Logger6.onAllocated();
        menuController.addAction(popupWindow, 2131430861, true, copyAction);
        val editAction = ClickHandler(5);
        editAction.listener = copyListener;
        editAction.anchor = view
        editAction.textView = textView
        editAction.text = str
        editAction.extra = str2
        Logger6.onAllocated();
        val view4 = menuController.addAction(popupWindow, 2131430860, false, editAction);
        // The second action is VISIBLE (0) in the multi-column layout and GONE (8) when the table
        // uses a single column.
        if (view4 != null) {
            view4.setVisibility(if (!singleColumn) 0 else 8)
        }
        val pinAction = ActionTask2(19);
        pinAction.listener = copyListener;
        pinAction.text = str;
        pinAction.extra = str2;
        Logger6.onAllocated();
        val view5 = menuController.addAction(popupWindow, 2131430859, false, pinAction);
        // The third action is shown only when editing item content is enabled.
        if (view5 != null) {
            view5.setVisibility(if (editItemContentEnabled) 0 else 8)
        }
        val deleteAction = CompositeCallback(0);
        deleteAction.listener = copyListener;
        deleteAction.text = str;
        Logger6.onAllocated();
        menuController.addAction(popupWindow, 2131430858, false, deleteAction);
        // Styling is applied only if the inflated layout contains that LinearLayout.
        val linearLayout = view3.findViewById<LinearLayout>(2131430895);
        if (linearLayout != null) {
            menuController.applyStyle(linearLayout);
        }
    }

    /**
     * A PendingPlayback first tries to prolong. If that yields nothing and the session's
     * recommendation type has ordinal 1, playback restarts with FallBackToBeginning; ordinal 0
     * gives null, and other ordinals are reported and give null. A ReadyPlayback only tries to
     * prolong. Any other state is reported and gives null.
     */
    fun applyPlaybackAction(playback: PreparedPlayback, event: ButtonPanelController): PreparedPlayback? {
        if (playback is PendingPlayback) {
            val session = playback.session;
            val setup = playback.setup;
            val source = setup.source;
            val queue = setup.queue;
            val ready = prolongSession(event, queue, source, session);
            if (ready != null) {
                return ready;
            }
            val ordinal = ComposingUtils.recommendationType(session).ordinal;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    val strategy = RestartStrategy.FallBackToBeginning;
                    val mode = playback.mode;
                    return (this.target as WavePlaybackController).restartPlayback(queue, source, session, mode, strategy);
                }
                ErrorReporter3.reportUnexpected();
            }
            return null;
        } else if (playback is ReadyPlayback) {
            val setup = playback.setup;
            return prolongSession(event, setup.queue, setup.source, playback.session);
        } else {
            ErrorReporter3.reportUnexpected();
            return null;
        }
    }

    /**
     * Reads every size and color from the context's resources and theme, so the same text renders
     * differently under different themes. The caller's builder is reused when given, otherwise a
     * new one is created. Three spans are applied over `str`: the two-line HintSpan, a
     * HintTemplate using the target's renderer and an absolute text size.
     */
    fun buildSpannableHint(
        context: Context,
        str: String,
        str2: String,
        spannableStringBuilder: SpannableStringBuilder?,
        snx1: CardScreen
    ): SpannableStringBuilder {
        val textSize = ResourceUtils.dimenPx(context, 2131168658)
        val spanTextSize = ResourceUtils.dimenPx(context, 2131168662)
        val secondaryTextColor = ResourceUtils.colorAttr(context, 2130970445)
        val secondaryTextSize = ResourceUtils.dimenPx(context, 2131168661)
        val backgroundColor = ResourceUtils.colorAttr(context, 2130970446)
        val horizontalPadding = ResourceUtils.dimenPx(context, 2131168716)
        val verticalPadding = ResourceUtils.dimenPx(context, 2131168659)
        val textColor = ResourceUtils.colorAttr(context, 2130970404)
        val cornerRadius = ResourceUtils.dimenPx(context, 2131168660)
        val spannableStringBuilder2: SpannableStringBuilder = spannableStringBuilder ?: SpannableStringBuilder()
        val hintSpan = HintSpan().apply {
            text = str
            this.textSize = textSize
            this.horizontalPadding = horizontalPadding
            this.verticalPadding = verticalPadding
            this.cornerRadius = cornerRadius
            this.backgroundColor = backgroundColor
            this.textColor = textColor
            secondaryText = str2
            this.secondaryTextSize = secondaryTextSize
            this.secondaryTextColor = secondaryTextColor
        }
        Logger6.onAllocated()
        StringSanitizer.applySpans(spannableStringBuilder2, str, *arrayOf<Any>(hintSpan, HintTemplate((this.target as RendererHolder).renderer(), 1), AbsoluteSizeSpan(spanTextSize)))
        return spannableStringBuilder2
    }

    /**
     * Returns the same string id as `positiveTextRes`.
     */
    override fun titleTextRes(): Int {
        return 2132087386
    }

    // Reads up to count bytes; fails only when nothing could be read before the end of the stream.
    @Throws(IOException::class)
    override fun read(count: Int, buffer: ByteArray): Int {
        // With `count` 10 and a stream that yields 4 bytes and then -1, the loop exits with offset
        // 4 and returns 4. With `count` 0 or less the loop never runs and 0 is returned without
        // any read.
        var read = 0;
        var offset = 0;
        while (offset < count) {
            read = (this.target as InputStream).read(buffer, offset, count - offset)
            if (read == -1) {
                break
            }
            offset += read
        }
        if (offset == 0 && read == -1) {
            throw EndOfStreamException();
        }
        return offset;
    }

    /**
     * Returns the second icon when `z` is true or the ConfigHolder target is highlighted, and the
     * first only when both are false. `textColorRes` and `backgroundColorRes` use the same rule.
     */
    override fun iconRes(z: Boolean): Int {
        if (!z && !(this.target as ConfigHolder).highlighted) {
            return 2131237991
        }
        return 2131237992;
    }

    override fun textColorRes(z: Boolean): Int {
        if (!z && !(this.target as ConfigHolder).highlighted) {
            return 2131103397
        }
        return 2131103396;
    }

    /**
     * Runs the delete lambda for this uuid through the database helper. A suspension marker is
     * passed back unchanged so the caller's coroutine can resume later; any finished result is
     * collapsed to Unit.
     */
    override fun removeSession(
        sessionDatabase: SessionDatabase,
        uuid: UUID,
        continuation: RemoveSessionContinuation
    ): Any {
        val sessionDao = sessionDatabase.sessionDao();
        var result = DatabaseCalls.run(continuation, sessionDao.database, SessionLambda(sessionDao, uuid, null, 8))
        if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit
        }
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun backgroundColorRes(z: Boolean): Int {
        if (!z && !(this.target as ConfigHolder).highlighted) {
            return 2131103338
        }
        return 2131103337;
    }

    /**
     * Returns the same string id as `negativeTextRes`.
     */
    override fun messageTextRes(): Int {
        return 2132087385
    }

    /**
     * A null payload yields the shared EMPTY result. Otherwise the payload is shrunk to at most
     * 500000 under PayloadLimits' measure and its three parts are copied into new SnapshotData.
     * The status is UNCHANGED when `shrink` returned the same instance, DROPPED when the shrunk
     * payload's total size is 0, and SHRUNK otherwise.
     */
    override fun prepareSnapshot(uuid: UUID, payload: SessionPayload?): SnapshotResult {
        if (payload != null) {
            val shrunk = PayloadLimits.shrink(payload, 500000L)
            val empty = SnapshotResult.EMPTY;
            val primary = shrunk.primary;
            val secondary = shrunk.secondary;
            val extra = shrunk.extra;
            val snapshotData = SnapshotData(0, 0)
            snapshotData.primary = primary
            snapshotData.secondary = secondary
            snapshotData.extra = extra
            Logger6.onAllocated()
            val status = if (shrunk === payload) ShrinkStatus.UNCHANGED else if (PayloadSizes.totalSize(shrunk) == 0) ShrinkStatus.DROPPED else ShrinkStatus.SHRUNK
            return SnapshotResult(snapshotData, null, status)
        }
        return SnapshotResult.EMPTY;
    }

    /**
     * With a target of 100L, an argument of 150L or 100L matches and 99L does not. Both values
     * must be Long, or the casts throw.
     */
    override fun matches(obj: Any?): Boolean {
        return (obj as Long) >= this.target as Long;
    }

    /**
     * Kotlin evaluates the left operand first, so the first byte read is the high byte: bytes 0x12
     * then 0x34 give 0x1234, which is 4660. End of stream on either byte throws.
     */
    @Throws(IOException::class)
    override fun readUInt16(): Int {
        return readUInt8().toInt() shl 8 or readUInt8().toInt();
    }

    /**
     * Returns Unit without touching the database.
     */
    override fun onSnapshotSaved(
        sessionDatabase: SessionDatabase,
        snapshot: SnapshotResult,
        continuation: SaveSnapshotContinuation
    ): Any {
        return Unit;
    }

    /**
     * Delegates to the SessionHolder target and returns its result as is.
     */
    override fun loadSessions(sessionDatabase: SessionDatabase, continuation: LoadSessionsContinuation): Serializable {
        return (this.target as SessionHolder).readAll(sessionDatabase, continuation);
    }

    override fun positiveTextRes(): Int {
        return 2132087386;
    }

    override fun hintTextRes(): Int {
        return 2132087921
    }

    override fun layoutRes(): Int {
        return 2131626205;
    }

    /**
     * Only acts while the fragment's view is attached: it shows the mapped error, hides loading
     * and shows the empty state.
     */
    override fun onError(error: Throwable) {
        val locationSearchFragment = this.target as LocationSearchFragment;
        if (locationSearchFragment.isViewAttached()) {
            (locationSearchFragment.attachedView() as SearchView).showError(locationSearchFragment.errorMapper.map(error))
            (locationSearchFragment.attachedView() as SearchView).hideLoading();
            (locationSearchFragment.attachedView() as SearchView).showEmptyState();
        }
    }

    /**
     * Only acts while the view is attached. The adapter receives the whole list, loading and error
     * are hidden, and either the empty state or the results view is shown. The list is then passed
     * to the differ, if one exists.
     */
    override fun onResult(obj: Any) {
        val list = obj as List<SearchItem>;
        val locationSearchFragment = this.target as LocationSearchFragment;
        if (locationSearchFragment.isViewAttached()) {
            val adapter = (locationSearchFragment.attachedView() as SearchView).adapter;
            if (adapter != null) {
                adapter.items = list;
            }
            (locationSearchFragment.attachedView() as SearchView).hideLoading();
            (locationSearchFragment.attachedView() as SearchView).hideError();
            if (list.isEmpty()) {
                (locationSearchFragment.attachedView() as SearchView).showEmptyState();
            } else {
                (locationSearchFragment.attachedView() as SearchView).resultsView.setVisibility(0)
            }
            // The calls header is shown only when no call is among the results.
            val iterator = list.iterator();
            // For the list [SearchItem, CallItem], the loop reaches the CallItem and breaks
            // without touching the header. A list with no CallItem, including an empty one, makes
            // the header VISIBLE. This method never hides the header.
            while (true) {
                if (!iterator.hasNext()) {
                    (locationSearchFragment.attachedView() as SearchView).callsHeader.setVisibility(0)
                    break
                }
                if (iterator.next() is CallItem) {
                    break
                }
            }
            val differ = (locationSearchFragment.attachedView() as SearchView).differ
            if (differ == null) {
                return
            }
            (differ.dispatcher as DiffDispatcher).submit(list, null);
        }
    }

    /**
     * Kind 9 treats `obj` as a GooglePayToken; every other kind treats it as a bind result and
     * only updates the result handler.
     */
    override fun onSuccess(obj: Any) {
        when (this.kind.toInt()) {

            // The event id is the session prefix followed by the shared counter after it has been
            // advanced by 1. The same counter is used in `onFailure`, so success and failure
            // events draw ids from one sequence. The activity then receives the event, then the
            // token, and then P is called.
            9 -> {
                val token = obj as GooglePayToken
                val activity = this.target as BindGooglePayActivity
                PaymentLog.log(activity.Q().b())
                val linkedHashMap = LinkedHashMap<String, TextValue>()
                val integer = ValueType.integer
                val eventBuilder = Sequencer.newEvent("Получен GooglePay токен", linkedHashMap,
                    "description", linkedHashMap)
                val counter = TokenHolder.counter;
                counter.value = Sequencer.advance(1, counter.value);
                eventBuilder.putValue(SessionIds.prefix() + counter.value, "eventus_id")
                eventBuilder.setName("google_pay_token_received")
                activity.Z(TokenEvent("google_pay_token_received", eventBuilder))
                activity.c0(token)
                activity.P()
            }
            else -> {
                val result = obj as BindResult
                val resultHandler = this.target as PaymentResultHandler
                resultHandler.hideProgress()
                resultHandler.showSuccess(2132091864)
            };

        };
    }

    /**
     * `InputStream.read` returns -1 at the end of the stream and 0 to 255 otherwise, so -1 becomes
     * EndOfStreamException and every other value fits the Short.
     */
    @Throws(IOException::class)
    override fun readUInt8(): Short {
        val read = (this.target as InputStream).read();
        if (read == -1) {
            throw EndOfStreamException();
        }
        return read.toShort();
    }

    override fun negativeTextRes(): Int {
        return 2132087385;
    }

    /**
     * `InputStream.skip` may return 0 before the end, so one byte is read to tell a real end (-1,
     * stop) from a pause (count 1 and continue). With `j` 5 and skips of 3, then 0 with a byte
     * read, then 1, the result is 5. A negative `j` returns 0 without touching the stream.
     */
    @Throws(IOException::class)
    override fun skip(j: Long): Long {
        val inputStream = this.target as InputStream;
        if (j < 0) {
            return 0;
        }

        var j2 = j;
        while (j2 > 0) {
            var skip = inputStream.skip(j2)
            if (skip <= 0) {
                val read = inputStream.read();
                if (read == -1) {
                    break
                }
                skip = 1;
            }
            j2 -= skip;
        }
        return j - j2;
    }

    /**
     * Both branches expect a PaymentKitError. Kind 9 records the error text both as the reason and
     * inside the description, logs a google_pay_token_failed event with an id from the shared
     * counter, and hands the error to the activity. Other kinds hide progress and show the error
     * on the result handler.
     */
    override fun onFailure(obj: Any?) {
        when (this.kind.toInt()) {

            9 -> {
                val e = obj as PaymentKitError
                val activity = this.target as BindGooglePayActivity
                PaymentLog.log(activity.Q().b())
                val str = e.toString()
                val str2 = "Не удалось получить GooglePay токен, ошибка: " + str
                val linkedHashMap = LinkedHashMap<String, TextValue>()
                val integer = ValueType.integer
                linkedHashMap.put("reason", TextValue(str))
                linkedHashMap.put("description", TextValue(str2))
                val eventBuilder = EventBuilder(linkedHashMap)
                val counter = TokenHolder.counter
                counter.value = Sequencer.advance(1, counter.value)
                eventBuilder.putValue(SessionIds.prefix() + counter.value, "eventus_id")
                eventBuilder.setName("google_pay_token_failed")
                activity.Z(TokenEvent("google_pay_token_failed", eventBuilder))
                activity.b0(e)
                activity.P()
            }
            else -> {
                val e = obj as PaymentKitError
                val resultHandler = this.target as PaymentResultHandler
                resultHandler.hideProgress()
                resultHandler.showError(e)
            };

        }
    }

    /**
     * Delegates to the DataSource2 target with a null second argument and returns its answer
     * unchanged.
     */
    override fun lookup(str: String): Any? {
        return (this.target as DataSource2).lookup(str, null);
    }

    // With mode 0 all codewords are corrected together; otherwise only every other codeword, starting at mode - 1.
    @Throws(ChecksumError::class)
    fun correctErrors(bytes: ByteArray, start: Int, dataCount: Int, ecCount: Int, mode: Int): Int {
        // With dataCount 10, ecCount 6 and mode 2, total is 16 and divisor is 2, so eight
        // codewords are taken from the odd indices 1 to 15. The decoder gets 3 error-correction
        // codewords, and the odd data indices 1 to 9 are written back from codewords 0 to 4.
        // Masking with 0xff turns signed bytes into 0 to 255.
        val total = dataCount + ecCount
        val divisor = if (mode == 0) 1 else 2
        val codewords = IntArray(total / divisor)
        for (index in 0 until total) {
            if (mode == 0 || index % 2 == mode - 1) {
                codewords[index / divisor] = bytes[index + start].toInt() and 0xff
            }
        }
        val corrected: Int
        // Any DecodingError is turned into the shared ChecksumError, and in that case the byte
        // array is left unchanged.
        try {
            corrected = (this.target as ErrorCorrector).decode(ecCount / divisor, codewords)
        } catch (error: DecodingError) {
            throw ChecksumError.instance()
        }
        for (index in 0 until dataCount) {
            if (mode == 0 || index % 2 == mode - 1) {
                bytes[index + start] = codewords[index / divisor].toByte()
            }
        }
        return corrected
    }

    /**
     * Same suspension handling as `removeSession`, but runs the update lambda with the snapshot
     * for this uuid.
     */
    override fun saveSession(sessionDatabase: SessionDatabase, uuid: UUID, snapshot: SnapshotResult, continuation: Continuation3): Any {
        val sessionDao = sessionDatabase.sessionDao();
        var result = DatabaseCalls.run(continuation, sessionDao.database, SessionUpdateLambda(sessionDao, uuid, snapshot, null, 4))
        if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit
        }
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * A PlayEvent resolves a new wave playback with StartMode and offline disabled. A ProlongEvent
     * needs an active WaveSession. A ReconnectEvent appends the user's tracks locally, and a
     * FailEvent is logged and yields null. Every returned playback must have a current queue
     * element.
     */
    fun prolongSession(
        event: ButtonPanelController,
        queue: PlaybackQueue,
        source: PlaybackSource,
        entity: WaveEntity
    ): ReadyPlayback? {
        val controller = this.target as WavePlaybackController;
        val playback: ReadyPlayback?
        if (event is PlayEvent) {
            playback = resolveWavePlayback(this, controller, queue, source, event.session, event.request, StartMode.INSTANCE, OfflinePolicy.Disabled)
        } else {
            var mode: PlaybackMode = ContinueMode.INSTANCE
            if (event is ProlongEvent) {
                val activeSession = entity as? WaveSession
                if (activeSession == null) {
                    DevLog.error("Session should be active, otherwise it cannot be prolonged. This is an internal error. Current entity: $entity", "DefaultWavePlayback")
                    return null
                }
                var session: WaveSession = activeSession
                // On refresh, a SessionState is copied with recommendation settings holding only
                // the reset marker. An EmptySessionState passes through unchanged, and any other
                // session type is reported and gives null.
                if (event.refresh) {
                    if (session is SessionState) {
                        session = SessionState.copyWith(session, null, RecommendationSettings(Collections.singletonList(ResetMarker.INSTANCE)), 31)
                    } else if (session !is EmptySessionState) {
                        ErrorReporter3.reportUnexpected()
                        return null
                    }
                }
                val policy = event.offlinePolicy
                // Only ForceEnabled switches to OfflineMode; other policies keep ContinueMode but
                // are still passed on to resolve the connection mode.
                if (policy == OfflinePolicy.ForceEnabled) {
                    mode = OfflineMode.INSTANCE
                }
                playback = resolveWavePlayback(this, controller, queue, source, session, event.request, mode, policy)
            } else {
                if (event !is ReconnectEvent) {
                    if (event is FailEvent) {
                        Logs.log(6, "DefaultWavePlayback", event.error(), "prolongation failed")
                        return null
                    }
                    ErrorReporter3.reportUnexpected()
                    return null
                }
                val localEntity: LocalEntity?
                if (entity is LocalQueueEntity) {
                    localEntity = entity as LocalEntity
                } else if (entity is LocalTrackEntity) {
                    localEntity = entity as LocalEntity
                } else {
                    if (entity !is StartedEntity) {
                        ErrorReporter3.reportUnexpected()
                        return null
                    }
                    DevLog.error("Session is already started so couldn't be prolonged locally. This is an internal error. Current entity: $entity", "DefaultWavePlayback")
                    localEntity = null
                }
                if (localEntity == null) {
                    return null
                }
                val trackOrigin = event.source
                val userQueueOrigin = UserQueueOrigin(event.queueId)
                // Each track gets a unique id of the form "user-queue-" plus the track id plus the
                // current time in milliseconds, so track "42" at 1000 ms becomes
                // "user-queue-42-1000".
                val items = event.tracks.map { track: Track ->
                    QueueItem(track, trackOrigin, null, "user-queue-" + track.trackId().value() + "-" + Date(System.currentTimeMillis()).getTime(), null, false, userQueueOrigin, false)
                }
                // Start and end are both the current queue size, so the new items go after the
                // last track. Recommendation type ordinal 0 passes true, ordinal 1 passes false
                // and any other ordinal is reported.
                val size = queue.content.tracks.list().size
                val fromStart = when (ComposingUtils.recommendationType(entity).ordinal) {
                    0 -> true
                    1 -> false
                    else -> {
                        ErrorReporter3.reportUnexpected()
                        return null
                    }
                }
                playback = controller.buildPlayback(CollectionHelper.insertItems(queue, items, size, size, fromStart), source, localEntity, false, mode)
            }
        }
        // A null playback at this point throws NullPointerException through `!!`. A playback
        // without a current element fails the assertion and returns null.
        if (playback!!.setup.queue.hasCurrent()) {
            return playback
        }
        Assertions.fail("Pointer should have current element after new recommended tracks are loaded")
        return null
    }

    /**
     * The mutex is held for the whole step and released in `finally`, so thrown
     * UnmatchedBranchError or cancellation cannot leave it locked. In the idle state or in a
     * pending state, any event that is not Play, Prolong, Reconnect or Fail throws. A Fail event
     * while idle only publishes a reset.
     */
    suspend fun advanceLoop(event: ButtonPanelController) {
        val controller = this.target as WavePlaybackController
        val mutex = controller.mutex as AsyncLockImpl
        mutex.lock()
        try {
            val value = (controller.state as StateHolder).value as PlaybackState
            val isIdle = value == IdleState.INSTANCE
            val resetSignal = ResetSignal.INSTANCE
            if (isIdle) {
                if (event !is PlayEvent && event !is ProlongEvent && event !is ReconnectEvent) {
                    if (event !is FailEvent) {
                        throw UnmatchedBranchError(0)
                    }
                    controller.publish(resetSignal)
                    return
                }
            } else if (value !is PendingPlayback) {
                if (value !is ReadyPlayback && value !is FinishedPlayback) {
                    throw UnmatchedBranchError(0)
                }
            } else if (event !is PlayEvent && event !is ProlongEvent && event !is ReconnectEvent) {
                if (event !is FailEvent) {
                    throw UnmatchedBranchError(0)
                }
                if (value.setup.queue.content.count == 0) {
                    controller.publish(resetSignal)
                    return
                }
                val ordinal = ComposingUtils.recommendationType(value.session).ordinal
                if (ordinal == 0) {
                    controller.publish(resetSignal)
                    return
                }
                if (ordinal != 1) {
                    throw UnmatchedBranchError(0)
                }
            }
            if (value !is PreparedPlayback) {
                return
            }
            // The tracker is notified before the next state is computed, but the session start is
            // reported only once a next playback exists; a null result leaves the state unchanged.
            onPlaybackEvent(event)
            val next = applyPlaybackAction(value, event) ?: return
            reportSessionStart(event)
            val forceOffline = event is ProlongEvent && event.offlinePolicy == OfflinePolicy.ForceEnabled
            // The controller is told about the switch only when leaving a pending playback or when
            // offline was forced. NATURAL_OFFLINE is used for the forced case and NATURAL_OTHER
            // otherwise. The new state is stored afterwards, and a ProlongEvent's completion
            // callback runs last.
            if (value is PendingPlayback || forceOffline) {
                val reason = if (forceOffline) TransitionReason.NATURAL_OFFLINE else TransitionReason.NATURAL_OTHER
                controller.switchPlayback(value, next, reason)
            }
            (controller.state as StateHolder).update(next)
            if (event is ProlongEvent) {
                event.onApplied?.onComplete()
            }
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {
        /**
         * Shared adapter instance created with kind 1.
         */
        @JvmField
        val valueAdapter = ValueAdapter2(1.toByte())

        /**
         * On API 33 and above, when the camera reports dynamic range profiles, they are wrapped in
         * a new dispatcher of kind 23. Otherwise, or on older devices, the shared defaults
         * instance is returned.
         */
        @JvmStatic
        fun fromCameraCharacteristics(cameraCharacteristicsHolder: CameraCharacteristicsHolder): ActionDispatcher16 {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 33) {
                val dynamicRangeProfiles = cameraCharacteristicsHolder.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (dynamicRangeProfiles != null) {
                    StateChecks.check("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdkInt >= 33);
                    return ActionDispatcher16(23, DynamicRangeWrapper(dynamicRangeProfiles));
                }
            }
            return DynamicRangeDefaults.INSTANCE;
        }

        /**
         * Policy ordinal 0 maps to an online connection, and ordinals 1 and 2 map to offline.
         * Recommendations are mapped with the session's track origin and enabled flag, then
         * appended to the queue, marked as fixed when the session's type is
         * WithFixedRecommendations. An EmptySessionState throws NullPointerException, and any
         * other non-SessionState is reported and gives null.
         */
        @JvmStatic
        fun resolveWavePlayback(
            dispatcher: ActionDispatcher16,
            controller: WavePlaybackController,
            queue: PlaybackQueue,
            source: PlaybackSource,
            session: WaveSession,
            request: RecommendationRequest,
            mode: PlaybackMode,
            policy: OfflinePolicy
        ): ReadyPlayback? {
            if (session is SessionState) {
                val trackOrigin = session.info.trackOrigin
                val enabled = session.info.enabled
                val connectionMode = when (policy.ordinal) {
                    0 -> ConnectionMode.Online
                    1 -> ConnectionMode.Offline
                    2 -> ConnectionMode.Offline
                    else -> {
                        ErrorReporter3.reportUnexpected()
                        return null
                    }
                }
                val items = RecommendationMapper.mapItems(request, trackOrigin, WaveContext(session, connectionMode), enabled)
                var updatedQueue = queue
                // For ForceEnabled, the queue is cut at 0 and its range is set to (size, size) of
                // the remaining tracks. For example, with 3 tracks left the range becomes (3, 3),
                // so the appended recommendations start right after them.
                if (policy == OfflinePolicy.ForceEnabled) {
                    val cutQueue = QueueOps.cutAt(queue, 0)
                    val size = cutQueue.content.tracks.list().size
                    updatedQueue = PlaybackQueue.copyWith(cutQueue, null, QueueRange(size, size), 1)
                }
                return controller.buildPlayback(QueueOps.appendItems(updatedQueue, items, ComposingUtils.recommendationType(session) == RecommendationType.WithFixedRecommendations), source, session, false, mode)
            } else if (session !is EmptySessionState) {
                ErrorReporter3.reportUnexpected()
                return null
            } else {
                throw NullPointerException()
            }
        }
    }
}
