/*
 * PanelBridge implements many listener and provider interfaces and forwards each call to the
 * object its constructor stored in target, casting that object to the type the method needs. The
 * constructor picks the role: a concurrent map or a lazy value, a component host, a shortcut spec
 * filled in through setters and checked by build, or a sync handle for which an HTTP request is
 * sent at once. The search-view transition methods read views and bounds from a
 * SearchViewTransition target and build AnimatorSets whose children all run together, with 300 ms
 * when expanding and 250 ms when collapsing. The speech-recognizer callbacks turn recognizer
 * events into event objects offered to a channel, and the lock and retry helpers wrap suspending
 * blocks.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.yandex.browser.tablist.view.TabListLayoutManager
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import ru.yandex.speechkit.Recognition
import ru.yandex.speechkit.Recognizer
import ru.yandex.speechkit.RecognizerListener
import ru.yandex.speechkit.Track

/**
 * Shared adapter whose behaviour depends on the object held in [target].
 */
class PanelBridge : ActivationListener, ItemListProvider, StateSource, MenuEntry, PriorityItem,
    TransitionDelegate, SessionListener, RecognizerListener, TitleProvider {

    /**
     * Only the no-argument constructor leaves this null. Every method casts it to one fixed type,
     * so a call on an instance built for another role fails with an exception instead of doing
     * nothing.
     */
    @JvmField var target: Any? = null

    constructor(kind: Byte) {
        // Kind 29 stores a ConcurrentHashMap. Every other value stores a lazy with
        // LazyThreadSafetyMode.NONE, which has no synchronization, so its first read must not race
        // across threads.
        when (kind.toInt()) {
            29 -> target = ConcurrentHashMap<Any, Any>()
            else -> {
                val provider = ValueProvider(16.toByte())
                target = lazy(LazyThreadSafetyMode.NONE, provider)
                lazy(ValueProvider(17.toByte()))
                lazy(ValueProvider(18.toByte()))
            }
        }
    }

    /**
     * Wraps a host object as the target; no other work is done here.
     */
    constructor(host: ComponentHost) {
        this.target = host
    }

    /**
     * Starts a shortcut builder. Context and id are set here, labels, icon, intent and person come
     * from the setters below, and build checks the result.
     */
    constructor(context: Context, id: String) {
        val shortcut = ShortcutSpec()
        this.target = shortcut
        shortcut.context = context
        shortcut.id = id
    }

    /**
     * Sends the request from the constructor itself. Storing the handle first means the callback,
     * which gets this bridge as its owner, can already reach the handle when a response arrives.
     */
    constructor(
        client: HttpClient,
        installation: InstallationInfo,
        clientInfo: ClientInfo,
        body: String,
        handle: SyncHandle
    ) {
        this.target = handle
        val charset = StandardCharsets.UTF_8
        val bytes = body.toByteArray(charset)
        installation.installationId()
        clientInfo.clientId()
        // The path ends with the installation id and then the client id, separated by a slash.
        val url = "https://api.example/psuh/v2/tags/" + installation.installationId() + "/" + clientInfo.clientId()
        val headers = HashMap<String, String>()
        // The map is empty; it is copied and wrapped as unmodifiable, so the request cannot change
        // the headers it was given.
        val unmodifiableHeaders = Collections.unmodifiableMap(HashMap(headers))
        // The direct buffer is sized to the encoded byte count. put moves the position to the end
        // and flip sets limit to that count and position to 0, so a 12-byte body is read as
        // positions 0 through 11.
        val buffer = ByteBuffer.allocateDirect(bytes.size)
        buffer.put(bytes)
        buffer.flip()
        val request = HttpRequest()
        request.url = url
        request.method = 1
        request.priority = 0
        request.headers = unmodifiableHeaders
        request.contentType = "application/json"
        request.body = buffer
        request.disableCache = false
        request.disableConnectionMigration = false
        request.allowDirectExecutor = false
        // Among the boolean options, followRedirects is the only one set to true. trafficStatsTag
        // is -1 while both traffic-stats flags stay false.
        request.followRedirects = true
        request.trafficStatsTagSet = false
        request.trafficStatsUidSet = false
        request.trafficStatsTag = -1
        request.idempotent = false
        request.annotation = null
        val callback = RequestCallback(9.toByte())
        callback.owner = this
        client.send(request, callback)
    }

    /**
     * Leaves target null, so every method that casts it fails until target is assigned directly.
     */
    constructor()

    fun setLongLabel(longLabel: String) {
        (target as ShortcutSpec).longLabel = longLabel
    }

    fun setLongLived() {
        (target as ShortcutSpec).longLived = true
    }

    /**
     * Replaces any earlier persons with a one-element array, so calling it twice keeps only the
     * last person.
     */
    fun setPerson(person: Person) {
        val persons = arrayOf(person)
        (target as ShortcutSpec).persons = persons
    }

    fun setShortLabel(shortLabel: String) {
        (target as ShortcutSpec).shortLabel = shortLabel
    }

    /**
     * lock() runs before try, so if acquiring the lock throws, unlock is not called. The finally
     * block releases the lock when block returns, throws or is cancelled.
     */
    suspend fun runLocked(block: suspend () -> Any?): Any? {
        val lock = target as SuspendLock
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock(null)
        }
    }

    override fun onAttached() {}

    override fun onSessionEvent(event: SessionEvent, state: SessionState) {
        // Every event that is not a RemoteSessionEvent is ignored.
        if (event !is RemoteSessionEvent) {
            return
        }
        (target as ScopeProvider).get() as TaskScope
    }

    /**
     * Deactivation and activation only toggle the held controller between inactive and active.
     */
    override fun onDeactivated() {
        ((target as ControllerHolder).controller as VisibilityController).setActive(false)
    }

    override fun onActivated() {
        ((target as ControllerHolder).controller as VisibilityController).setActive(true)
    }

    override fun getId(): String {
        return "newtab"
    }

    /**
     * Checks run in order: label first, then intents. A spec with an empty label fails on the
     * label even if it has intents. On success the same spec object that the setters filled in is
     * returned.
     */
    fun build(): ShortcutSpec {
        val shortcut = target as ShortcutSpec
        if (!TextUtils.isEmpty(shortcut.shortLabel)) {
            val intents = shortcut.intents
            if (intents != null && intents.size != 0) {
                return shortcut
            }
            throw IllegalArgumentException("Shortcut must have an intent")
        }
        throw IllegalArgumentException("Shortcut must have a non-empty label")
    }

    override fun getOrder(): Int {
        return 24
    }

    override fun onClick() {
        val entry = target as NewTabMenuEntry
        // The report carries the entry's own source as its only parameter.
        entry.metrics.report(MetricsEvent.MENU_SENTRY_NEW_TAB, MetricsParams.of(entry.source))
    }

    override fun addObserver(observer: StateObserver) {
        (target as ObservableState).observers.add(observer)
    }

    override fun setDelegate(delegate: StateDelegate) {
        (target as ObservableState).delegate = delegate
    }

    /**
     * Content starts at alpha 0 when expanding and at 1 when collapsing; onEnd sets the opposite
     * value once the animation has run.
     */
    override fun onStart(expanding: Boolean) {
        (target as SearchViewTransition).setContentAlpha(if (expanding) 0.0f else 1.0f)
    }

    /**
     * Builds every part of the search view transition as a child of one AnimatorSet played
     * together. The 0-to-1 animators are reused for both directions, and ReversibleInterpolator.of
     * receives the direction each time.
     */
    override fun createAnimator(expanding: Boolean): AnimatorSet {
        val set = AnimatorSet()
        val helper = target as SearchViewTransition
        val editText: EditText = helper.editText
        val divider: View = helper.divider
        val searchView: SearchView = helper.searchView
        val bounds: TransitionBounds = helper.bounds
        val dummyToolbar: Toolbar = helper.dummyToolbar
        // Toolbar icon motion is added only while no transition is pending.
        if (helper.pendingTransition == null) {
            set.playTogether(createToolbarIconsAnimator(expanding))
        }
        val interpolator: TimeInterpolator = if (expanding) Easings.linear else Easings.standard
        // Scrim fade: 300 ms after a 100 ms delay when expanding, 250 ms without delay when
        // collapsing.
        val scrimAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        scrimAnimator.setDuration(if (expanding) 300L else 250L)
        scrimAnimator.setStartDelay(if (expanding) 100L else 0L)
        scrimAnimator.setInterpolator(ReversibleInterpolator.of(expanding, interpolator))
        scrimAnimator.addUpdateListener(ViewsUpdateListener.alpha(helper.scrim))
        val rootView: ClippableRoundedCornerLayout = helper.rootView
        var endBounds = bounds.endBounds
        var startBounds = bounds.startBounds
        // If no end bounds were stored, the search view's own frame is used. The start bounds fall
        // back to the search bar's position relative to the root view.
        if (endBounds == null) {
            endBounds = Rect(searchView.left, searchView.top, searchView.right, searchView.bottom)
        }
        if (startBounds == null) {
            startBounds = ViewGeometry.boundsRelativeTo(rootView, helper.searchBar)
        }
        // The evaluator and the reveal listener receive this same Rect instance, so the bounds the
        // evaluator writes on each frame are the ones the listener clips to.
        val currentBounds = Rect(startBounds)
        val cornerSize = helper.searchBar.cornerSize
        val cornerRadii = rootView.getCornerRadii()
        val backRadii = bounds.getCornerRadii()
        // Takes the larger radius for each of the eight entries, which are x and y pairs for the
        // four corners. A root radius of 0 against a stored radius of 16 gives 16.
        val targetRadii = floatArrayOf(
            Math.max(cornerRadii[0], backRadii[0]), Math.max(cornerRadii[1], backRadii[1]),
            Math.max(cornerRadii[2], backRadii[2]), Math.max(cornerRadii[3], backRadii[3]),
            Math.max(cornerRadii[4], backRadii[4]), Math.max(cornerRadii[5], backRadii[5]),
            Math.max(cornerRadii[6], backRadii[6]), Math.max(cornerRadii[7], backRadii[7])
        )
        val evaluator = BoundsEvaluator(1.toByte())
        evaluator.bounds = currentBounds
        val boundsAnimator = ValueAnimator.ofObject(evaluator, startBounds, endBounds)
        val revealListener = RevealUpdateListener()
        revealListener.owner = this
        revealListener.startCornerSize = cornerSize
        revealListener.endRadii = targetRadii
        revealListener.clipBounds = currentBounds
        boundsAnimator.addUpdateListener(revealListener)
        boundsAnimator.setDuration(if (expanding) 300L else 250L)
        val standard: StandardEasing = Easings.standard
        boundsAnimator.setInterpolator(ReversibleInterpolator.of(expanding, standard))
        val innerAnimator = helper.createInnerAnimator(expanding)
        val contentSet = AnimatorSet()
        // Content fade: 150 ms after 75 ms when expanding, 83 ms with no delay when collapsing.
        val contentFadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        contentFadeAnimator.setDuration(if (expanding) 150L else 83L)
        contentFadeAnimator.setStartDelay(if (expanding) 75L else 0L)
        val linear: LinearInterpolator = Easings.linear
        contentFadeAnimator.setInterpolator(ReversibleInterpolator.of(expanding, linear))
        val contentContainer: View = helper.contentContainer
        contentFadeAnimator.addUpdateListener(ViewsUpdateListener.alpha(divider, contentContainer))
        // The slide starts at 2.5 percent of the content height. An 800 px container starts about
        // 20 px down and moves to 0, and the listener moves only the divider.
        val contentSlideAnimator = ValueAnimator.ofFloat(contentContainer.height * 0.050000012f / 2.0f, 0.0f)
        contentSlideAnimator.setDuration(if (expanding) 300L else 250L)
        contentSlideAnimator.setInterpolator(ReversibleInterpolator.of(expanding, standard))
        contentSlideAnimator.addUpdateListener(ViewsUpdateListener.translationY(divider))
        // Scales the content container from 0.95 to 1 over the same duration as the bounds
        // animation.
        val contentScaleAnimator = ValueAnimator.ofFloat(0.95f, 1.0f)
        contentScaleAnimator.setDuration(if (expanding) 300L else 250L)
        contentScaleAnimator.setInterpolator(ReversibleInterpolator.of(expanding, standard))
        val scaledViews = arrayOf(contentContainer)
        contentScaleAnimator.addUpdateListener(ViewsUpdateListener(ViewPropertySetter(4.toByte()), scaledViews, 0.toByte()))
        contentSet.playTogether(contentFadeAnimator, contentSlideAnimator, contentScaleAnimator)
        val headerContainer: FrameLayout = helper.headerContainer
        val headerSet = createTranslateAnimatorSet(computeTranslationX(headerContainer), computeTranslationY(), headerContainer, expanding)
        // The toolbar offset is reduced by the difference in end padding. With search bar padding
        // 24 and toolbar padding 8, the offset shrinks by 16.
        val toolbarSet = createTranslateAnimatorSet(
            computeTranslationX(dummyToolbar) - (helper.searchBar.paddingEnd - dummyToolbar.paddingEnd),
            computeTranslationY(),
            dummyToolbar,
            expanding
        )
        val menuAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        menuAnimator.setDuration(if (expanding) 300L else 250L)
        menuAnimator.setInterpolator(ReversibleInterpolator.of(expanding, standard))
        // Menu items are moved only when the search view asks for animated menu items. The
        // two-element array is scratch space for the listener.
        if (searchView.animatedMenuItems) {
            val menuView: ActionMenuView? = ToolbarViews.actionMenuView(dummyToolbar)
            val targetMenuView: ActionMenuView? = ToolbarViews.actionMenuView(helper.toolbar)
            val menuListener = MenuTranslationListener(0.toByte())
            menuListener.from = menuView
            menuListener.to = targetMenuView
            menuListener.location = FloatArray(2)
            menuAnimator.addUpdateListener(menuListener)
        }
        val editTextSet = createTextAnimator(editText, expanding)
        val prefixSet = createTextAnimator(helper.searchPrefix, expanding)
        val textSet = AnimatorSet()
        // The two branches exclude each other. If the texts differ, alpha is animated; if they
        // match, the clip width grows from the search bar text width to the edit text width. With
        // no search bar, textSet stays empty.
        if (helper.searchBar != null && !TextUtils.equals(editText.text, helper.searchBar.text)) {
            val textAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            val alphaListener = TextAlphaListener(12.toByte())
            alphaListener.owner = this
            textAnimator.addUpdateListener(alphaListener)
            textSet.playTogether(textAnimator)
        }
        if (helper.searchBar != null && TextUtils.equals(editText.text, helper.searchBar.text)) {
            val textBounds = Rect(0, 0, editText.width, editText.height)
            val textAnimator = ValueAnimator.ofInt(helper.searchBar.textView.width, editText.width)
            val clipListener = TextClipListener(7.toByte())
            clipListener.owner = this
            clipListener.clipBounds = textBounds
            textAnimator.addUpdateListener(clipListener)
            textSet.playTogether(textAnimator)
        }
        // Duration and interpolator set on the set apply to whichever text animator was added.
        textSet.setDuration(if (expanding) 300L else 250L)
        textSet.setInterpolator(ReversibleInterpolator.of(expanding, linear))
        set.playTogether(
            scrimAnimator, boundsAnimator, innerAnimator, contentSet, headerSet,
            toolbarSet, menuAnimator, editTextSet, prefixSet, textSet
        )
        return set
    }

    /**
     * For the navigation button and the action menu, each view moves from its offset relative to
     * the search bar's matching view to 0. A view the toolbar lacks is skipped, and the set's
     * duration covers both pairs.
     */
    fun createToolbarIconsAnimator(expanding: Boolean): AnimatorSet {
        val set = AnimatorSet()
        val helper = target as SearchViewTransition
        val toolbar: MaterialToolbar = helper.toolbar
        val navigationButton: ImageButton? = ToolbarViews.navigationButton(toolbar)
        if (navigationButton != null) {
            val translationX = ValueAnimator.ofFloat(
                helper.getTranslationXBetween(ToolbarViews.navigationButton(helper.searchBar), navigationButton),
                0.0f
            )
            val views = arrayOf<View>(navigationButton)
            translationX.addUpdateListener(ViewsUpdateListener(ViewPropertySetter(2.toByte()), views, 0.toByte()))
            val translationY = ValueAnimator.ofFloat(computeTranslationY().toFloat(), 0.0f)
            translationY.addUpdateListener(ViewsUpdateListener.translationY(navigationButton))
            set.playTogether(translationX, translationY)
        }
        val menuView: ActionMenuView? = ToolbarViews.actionMenuView(toolbar)
        if (menuView != null) {
            val translationX = ValueAnimator.ofFloat(
                helper.getTranslationXBetween(ToolbarViews.actionMenuView(helper.searchBar), menuView),
                0.0f
            )
            val views = arrayOf<View>(menuView)
            translationX.addUpdateListener(ViewsUpdateListener(ViewPropertySetter(2.toByte()), views, 0.toByte()))
            val translationY = ValueAnimator.ofFloat(computeTranslationY().toFloat(), 0.0f)
            translationY.addUpdateListener(ViewsUpdateListener.translationY(menuView))
            set.playTogether(translationX, translationY)
        }
        set.setDuration(if (expanding) 300L else 250L)
        set.setInterpolator(ReversibleInterpolator.of(expanding, Easings.standard))
        return set
    }

    /**
     * Gives the horizontal offset that puts the view's end edge at the search bar's end edge. In
     * LTR, left 16, width 328, margin 8 and search view width 360 give 16+328+8-360 = -8; in RTL
     * the result is left minus margin, 8. The view's layout params must be MarginLayoutParams.
     */
    fun computeTranslationX(view: View): Int {
        val marginEnd = (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
        val helper = target as SearchViewTransition
        val searchBarLeft = helper.getRelativeLeft(helper.searchBar)
        if (ViewGeometry.isRtl(helper.searchBar)) {
            return searchBarLeft - marginEnd
        }
        return helper.searchBar.width + searchBarLeft + marginEnd - helper.searchView.width
    }

    /**
     * Returns a new empty list on each call, whatever the argument.
     */
    override fun getItems(expanded: Boolean): List<Any?> {
        return ArrayList()
    }

    /**
     * Resets clip, corner radii and text alpha so that no value left by the animators stays on the
     * views after the transition.
     */
    override fun onEnd(expanding: Boolean) {
        val helper = target as SearchViewTransition
        val editText: View = helper.editText
        helper.setContentAlpha(if (expanding) 1.0f else 0.0f)
        editText.alpha = 1.0f
        val searchBar: SearchBar? = helper.searchBar
        if (searchBar != null) {
            searchBar.textView.alpha = 1.0f
        }
        editText.clipBounds = null
        val rootView: ClippableRoundedCornerLayout = helper.rootView
        rootView.path = null
        rootView.cornerRadii = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
        rootView.invalidate()
        // Stored state is cleared only after collapsing, so an expanded view keeps it for the next
        // transition.
        if (!expanding) {
            helper.bounds.pendingState = null
        }
    }

    /**
     * Difference between the vertical centers of the search bar and the toolbar container. Toolbar
     * top 0 and height 64 give 32; search bar top 8 and height 56 give 36; the result is 4.
     */
    fun computeTranslationY(): Int {
        val helper = target as SearchViewTransition
        val toolbarContainer: View = helper.toolbarContainer
        val top = toolbarContainer.top
        val center = toolbarContainer.height / 2 + top
        val searchBarTop = helper.getRelativeTop(helper.searchBar)
        return helper.searchBar.height / 2 + searchBarTop - center
    }

    override fun onMusicResults(recognizer: Recognizer, track: Track) {}

    /**
     * Each partial result is forwarded as its best text only; endOfUtterance is not passed on.
     */
    override fun onPartialResults(recognizer: Recognizer, recognition: Recognition, endOfUtterance: Boolean) {
        val sink = target as RecognitionEventSink
        val bestResultText = recognition.bestResultText
        val event = PartialResultEvent()
        event.text = bestResultText
        (sink as EventChannel).offer(event)
    }

    override fun onPowerUpdated(recognizer: Recognizer, power: Float) {}

    override fun onRecognitionDone(recognizer: Recognizer) {
        val sink = target as RecognitionEventSink
        val event = RecognitionDoneEvent
        (sink as EventChannel).offer(event)
    }

    /**
     * Error codes 7, 8 and 14 are marked retryable and all other codes are not; the message is
     * kept as given.
     */
    override fun onRecognizerError(recognizer: Recognizer, error: ru.yandex.speechkit.Error) {
        val sink = target as RecognitionEventSink
        val message = error.message
        val code = error.code
        val retryable = code == 7 || code == 8 || code == 14
        val recognitionError = RecognitionError(message)
        recognitionError.retryable = retryable
        val event = RecognitionFailedEvent()
        event.error = recognitionError
        (sink as EventChannel).offer(event)
    }

    override fun onRecordingBegin(recognizer: Recognizer) {
        val sink = target as RecognitionEventSink
        val event = RecordingStartedEvent
        (sink as EventChannel).offer(event)
    }

    override fun onRecordingDone(recognizer: Recognizer) {}

    override fun onSpeechDetected(recognizer: Recognizer) {}

    override fun onSpeechEnds(recognizer: Recognizer) {}

    override fun getTitle(): String {
        target as TitleSource
        return ""
    }

    /**
     * Starts the collapse-direction icon animator right away, moving the icons from their search
     * bar offsets back to 0.
     */
    override fun resetToolbarIcons() {
        createToolbarIconsAnimator(false).start()
    }

    /**
     * Clearing first means inflating the search bar's menu does not add its items twice. When no
     * menu should show, the toolbar is hidden with GONE so it takes no space.
     */
    override fun setUpMenu() {
        val helper = target as SearchViewTransition
        val dummyToolbar: Toolbar = helper.dummyToolbar
        val menu: Menu? = dummyToolbar.menu
        if (menu != null) {
            menu.clear()
        }
        if (helper.shouldShowMenu()) {
            dummyToolbar.inflateMenu(helper.searchBar.menuResId)
            SearchViewTransition.prepareMenu(dummyToolbar)
            dummyToolbar.visibility = View.VISIBLE
            return
        }
        dummyToolbar.visibility = View.GONE
    }

    /**
     * The placeholder is the source only while collapsing and while it has text; otherwise the
     * search bar's text view is used. In RTL the offset also lines up the right edges: left offset
     * -16 plus width difference 200-180 gives 4.
     */
    fun createTextAnimator(view: View, expanding: Boolean): AnimatorSet {
        val helper = target as SearchViewTransition
        var textView: TextView = helper.searchBar.placeholderTextView
        if (TextUtils.isEmpty(textView.text) || expanding) {
            textView = helper.searchBar.textView
        }
        val offset = helper.getRelativeLeft(textView) - helper.getRelativeLeft(view)
        return createTranslateAnimatorSet(
            if (ViewGeometry.isRtl(helper.searchBar)) offset + (textView.width - view.width) else offset,
            computeTranslationY(),
            view,
            expanding
        )
    }

    /**
     * Runs [primary] under the lock and falls back to [fallback] when it yields null.
     */
    suspend fun runLockedOrElse(primary: suspend () -> Any?, fallback: suspend () -> Any?): Any? {
        // The fallback runs under the same lock as the primary block, so no other holder can act
        // between the two.
        val lock = target as SuspendLock
        lock.lock()
        try {
            var result = primary()
            if (result == null) {
                result = fallback()
            }
            return result
        } finally {
            lock.unlock(null)
        }
    }

    override fun getPriority(): Int {
        return 45
    }

    /**
     * Maps a drawing position to the recycler view's child index; the mapping is cached on first use.
     */
    fun getChildDrawingOrder(childCount: Int, index: Int): Int {
        // If the count differs from the ordered view list, the index is returned unchanged.
        // Otherwise the indices are computed on the first call and never rebuilt here, so a list
        // of 3 views maps position 0 to the recycler child index of its first view.
        val layoutManager = target as TabListLayoutManager
        val views = layoutManager.orderedViews
        if (childCount != views.size) {
            views.size
            return index
        }
        if (layoutManager.childIndices == null) {
            Checks.checkNotNull(layoutManager.recyclerView, "mRecyclerView is not initialized")
            val size = views.size
            layoutManager.childIndices = IntArray(size)
            for (i in 0 until size) {
                val view = views[i] as View
                layoutManager.childIndices[i] = layoutManager.recyclerView.indexOfChild(view)
            }
        }
        return layoutManager.childIndices[index]
    }

    /**
     * A tags update event is posted only for a successful response with an empty body.
     * pendingRequest is cleared in both cases, so a new request can be made.
     */
    fun onTagsResponse(response: HttpResponse) {
        val sync = (target as SyncHandle).sync as PushTagSync
        val body = String(response.body, StandardCharsets.UTF_8)
        if (response.isSuccessful() && body.isEmpty()) {
            sync.controller.events.post(TagsUpdatedEvent.create())
            sync.pendingRequest = null
        } else {
            sync.pendingRequest = null
        }
    }

    /**
     * Runs [block] up to [attempts] times, calling [onRetry] with the next attempt number after each failure.
     */
    suspend fun runWithRetry(attempts: Int, onRetry: suspend (Int) -> Any?, block: suspend () -> Any?): Any? {
        // CancellationException is rethrown at once so cancellation is never retried. With 3
        // attempts: a failure, onRetry(1), a failure, onRetry(2), then the third failure is
        // thrown. No wait is added between attempts beyond what onRetry does.
        require(attempts > 0)
        for (attempt in 0 until attempts) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (attempt == attempts - 1) {
                    throw e
                }
                onRetry(attempt + 1)
            }
        }
        // Only reached if the loop neither returns nor throws, which the checks above rule out.
        error("Unreachable")
    }

    fun setIcon(icon: IconCompat) {
        (target as ShortcutSpec).icon = icon
    }

    /**
     * Replaces any earlier intents with a one-element array; build needs at least one.
     */
    fun setIntent(intent: Intent) {
        val intents = arrayOf(intent)
        (target as ShortcutSpec).intents = intents
    }

    companion object {
        @JvmStatic
        fun lyricsEnabledKey(item: PlaybackItem?): String {
            return "player_lyrics_enabled_" + item?.id
        }

        @JvmStatic
        fun createTranslateAnimatorSet(translationX: Int, translationY: Int, view: View, expanding: Boolean): AnimatorSet {
            val translationXAnimator = ValueAnimator.ofFloat(translationX.toFloat(), 0.0f)
            val views = arrayOf(view)
            translationXAnimator.addUpdateListener(ViewsUpdateListener(ViewPropertySetter(2.toByte()), views, 0.toByte()))
            val translationYAnimator = ValueAnimator.ofFloat(translationY.toFloat(), 0.0f)
            translationYAnimator.addUpdateListener(ViewsUpdateListener.translationY(view))
            val set = AnimatorSet()
            set.playTogether(translationXAnimator, translationYAnimator)
            set.setDuration(if (expanding) 300L else 250L)
            set.setInterpolator(ReversibleInterpolator.of(expanding, Easings.standard))
            return set
        }
    }
}
