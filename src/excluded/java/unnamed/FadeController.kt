/*
 * Serves three separate roles through the same untyped fields, and each method casts those fields
 * to what it needs, so a method only works on an instance whose fields were filled for its role.
 * The five-argument constructor feeds the card-action path, where onAction and onImpression route
 * log and action URLs to reportCardEvent, the tracker and the pinger. The no-argument constructor
 * feeds buildRequest and buildUrl. show and hide drive a fade state machine over the target view,
 * with state 0 hidden, 1 fading in, 2 shown and 3 fading out, and need target, listeners, body and
 * url assigned from outside.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import java.util.Collections

class FadeController : CardBehavior {
    /**
     * Holds the EventTracker2, the query-parameter map or the faded view, depending on the role
     * the instance serves.
     */
    @JvmField
    var target: Any? = null

    /**
     * Holds the CardLogDeps, the request header map or the ListenerProvider whose list holds
     * CardListener objects.
     */
    @JvmField
    var listeners: Any? = null

    /**
     * Holds the CardGroups, the request body bytes or the listener installed on fade-out
     * animations.
     */
    @JvmField
    var body: Any? = null

    /**
     * Fade state 0 to 3 for show and hide; buildRequest copies it as the request method and
     * onImpression passes it to the tracker.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Holds the ActionDependencies, the base request URL string or the listener installed on
     * fade-in animations.
     */
    @JvmField
    var url: Any? = null

    constructor(tracker: EventTracker2, state: Int, reporter: CardLogDeps, dependencies: ActionDependencies, groups: CardGroups) {
        this.target = tracker
        // Only the low 8 bits are kept, so values outside -128..127 read back changed through
        // toInt, e.g. 200 reads back as -56.
        this.state = state.toByte()
        this.listeners = reporter
        this.url = dependencies
        this.body = groups
    }

    constructor() {
        this.target = LinkedHashMap<Any?, Any?>()
        this.listeners = HashMap<Any?, Any?>()
        // The body starts as zero bytes and url stays null, so buildRequest returns null until a
        // caller assigns a URL string to url.
        this.body = ByteArray(0)
    }

    /**
     * Leaves every field null and state 0, so any role needs its fields assigned before its
     * methods are called.
     */
    constructor(variant: Int)

    override fun onAction(world: EventInfo, smf: DivActionData) {
        val dependencies = this.url as ActionDependencies
        val event = smf.referer

        when (smf.source) {
            // A visibility event is reported only when logUrl is null or passes
            // UrlUtils.isHttpUrl, and pinged only in the second case; a null logUrl is reported
            // but not pinged, and a non-http one is neither.
            DivActionSource.VISIBILITY -> {
                val uri = smf.logUrl
                if (uri == null || UrlUtils.isHttpUrl(uri)) {
                    this.reportCardEvent(world, smf)
                }

                if (uri != null && UrlUtils.isHttpUrl(uri)) {
                    // A present referer is sent as the Referer header; without one the ping
                    // carries no headers.
                    val headers: Map<String, String> = if (event != null) com.appsflyer.internal.k.j("Referer", event.toString()) else emptyMap()
                    (dependencies.pinger.get() as UrlPinger).send(uri, headers, null)
                }
            }
            else -> {
                // Every other source is reported first, then actionUrl is pinged only if it passes
                // the http check; a null or non-http actionUrl stops after reporting.
                this.reportCardEvent(world, smf)
                val link = smf.actionUrl
                val pattern = if (link != null && UrlUtils.isHttpUrl(link)) link else null

                if (pattern == null) {
                    return
                }

                val headers: Map<String, String> = if (event != null) com.appsflyer.internal.k.j("Referer", event.toString()) else emptyMap()
                (dependencies.pinger.get() as UrlPinger).send(pattern, headers, null)
            }
        }
    }

    /**
     * State 3 is set on both paths, but with false hideImmediately overwrites it with 0 at once.
     * View.animate() returns the same ViewPropertyAnimator on both calls, so the listener set
     * first observes the fade started on the next line.
     */
    fun animateOut(target: Boolean) {
        val view: View = this.target as ViewGroup
        this.state = 3

        if (!target) {
            hideImmediately()
            return
        }
        view.animate().setListener(this.body as FadeAnimatorListener)
        view.animate().alpha(0f).start()
    }

    /**
     * Mirror of animateOut: state 1 marks a fade-in in progress, false jumps to state 2 through
     * showImmediately, and the fade-in uses url as its listener.
     */
    fun animateIn(target: Boolean) {
        val view: View = this.target as ViewGroup
        this.state = 1

        if (!target) {
            showImmediately()
            return
        }
        view.animate().setListener(this.url as FadeAnimatorListener)
        view.animate().alpha(1f).start()
    }

    /**
     * Returns null after logging when buildUrl yields null or empty; otherwise fills a request
     * with the fixed settings below plus this instance's headers, method and body.
     */
    fun buildRequest(): HttpRequest? {
        val request = HttpRequest()
        val requestUrl = buildUrl()

        if (!TextUtils.isEmpty(requestUrl)) {
            request.url = requestUrl
            // Headers are copied into a new HashMap, so changes to the request's map do not reach
            // listeners.
            request.headers = HashMap(Collections.unmodifiableMap(listeners as HashMap<String, String>))
            request.retryCount = 0
            request.useCache = false
            request.timeout = -1
            request.method = state
            request.compress = false
            request.contentType = "application/octet-stream"
            request.body = body as ByteArray
            InitHooks.onInitialized()
            return request
        }

        DebugLog.error("Request url can not be empty or null")
        return null
    }

    fun buildUrl(): String? {
        if (TextUtils.isEmpty(this.url as String?)) {
            return null
        }

        val builder = Uri.parse(this.url as String).buildUpon()

        for (entry in (this.target as LinkedHashMap<*, *>).entries) {
            val value = entry.value as String?
            if (value != null) {
                builder.appendQueryParameter(entry.key as String, value)
            }
        }

        return builder.build().toString()
    }

    /**
     * Does nothing without a logId, and only source ordinals 12 and 16 produce output, through
     * reportEvent and reportShow; other sources are dropped. The group comes from groupByCard, and
     * a card missing there gets no prefix, so cardId c1 with logId tap ends in card_c1/tap for
     * ordinal 12.
     */
    fun reportCardEvent(world: EventInfo, smf: DivActionData) {
        val location = smf.logId ?: return
        val deps = this.listeners as CardLogDeps
        val t = smf.source
        val cardId = world.cardId
        val groupId = (this.body as CardGroups).groupByCard[cardId]
        val observer = deps.reporter
        val ordinal = t.ordinal

        // Only cards of the "stack_shortcut" group are logged under the "stories/" prefix
        if (ordinal == 12) {
            val prefix = if ("stack_shortcut" == groupId) "stories/" else null
            observer.reportEvent("MORDA/${prefix ?: ""}morda_div2_card_$cardId/$location", null)
            return
        }
        if (ordinal == 16) {
            val prefix = if ("stack_shortcut" == groupId) "stories/" else null
            observer.reportShow("morda_card/div2/${prefix ?: ""}$cardId/$location", "SHOW", "MORDA")
        }
    }

    /**
     * Returns true when it starts or restarts a fade-in. From 0 it notifies onShowStart and
     * animates in; from 3 it cancels the fade-out and animates in without notifying; from 2 it
     * returns false.
     */
    fun show(target: Boolean): Boolean {
        when (this.state.toInt()) {
            0 -> {
                for (listener in (this.listeners as ListenerProvider).get() as List<*>) {
                    (listener as CardListener).onShowStart()
                }
                this.animateIn(target)
                return true
            }
            1 -> {
                // A non-animated call cuts a running fade-in short; an animated one keeps it
                // running, and both return false.
                if (!target) {
                    cancelAnimation()
                    showImmediately()
                }
            }
            2 -> return false
            3 -> {
                this.cancelAnimation()
                this.animateIn(target)
                return true
            }
            else -> return true
        }

        return false
    }

    /**
     * Clearing the listener before cancel keeps the aborted animation's callbacks from reaching
     * the fade listener.
     */
    fun cancelAnimation() {
        (this.target as ViewGroup).animate().setListener(null).cancel()
    }

    /**
     * Mirror of show: true means a fade-out was started. From 2 it notifies onHideStart first,
     * from 1 it reverses the fade-in, from 3 a non-animated call finishes at once while an
     * animated one keeps the running fade, and from 0 it returns false.
     */
    fun hide(view: Boolean): Boolean {
        when (this.state.toInt()) {
            0 -> return false
            1 -> {
                this.cancelAnimation()
                animateOut(view)
                return true
            }
            2 -> {
                for (listener in (this.listeners as ListenerProvider).get() as List<*>) {
                    (listener as CardListener).onHideStart()
                }
                this.animateOut(view)
                return true
            }
            3 -> {
                if (!view) {
                    cancelAnimation()
                    this.hideImmediately()
                    return false
                }
            }
            else -> return true
        }

        return false
    }

    /**
     * Skips a null or empty logUrl and visibility events with http URLs, which onAction pings
     * instead; anything else goes to the tracker with the state value and the event's log context.
     */
    override fun onImpression(world: EventInfo, smf: DivActionData) {
        val url = smf.logUrl

        if (url == null || UriUtils.isEmpty(url)) {
            return
        }

        if (smf.source !== DivActionSource.VISIBILITY || !UrlUtils.isHttpUrl(url)) {
            (this.target as EventTracker2).track(url, this.state.toInt(), world.logContext)
        }
    }

    fun stopAnimation() {
        cancelAnimation()
    }

    /**
     * Listeners get onShown before alpha is forced to 1, and show also calls this to end a fade-in
     * early.
     */
    fun showImmediately() {
        this.state = 2
        for (listener in (this.listeners as ListenerProvider).get() as List<*>) {
            (listener as CardListener).onShown()
        }
        (this.target as ViewGroup).alpha = 1f
    }

    /**
     * Counterpart of showImmediately: state 0, then onHidden for each listener, then alpha 0.
     */
    fun hideImmediately() {
        this.state = 0
        for (listener in (this.listeners as ListenerProvider).get() as List<*>) {
            (listener as CardListener).onHidden()
        }
        (this.target as ViewGroup).alpha = 0f
    }
}
