/*
 * Decides which welcome popup the main screen shows and launches it. tryShowPopup tries three
 * sources in order: the current candidate from the popup source, then a url read from the welcome
 * flags, then server popups pulled one at a time from Settings. The url step runs only when the
 * candidate was rejected, and the server step only when the url step gave nothing. Each rejection
 * is logged with a reason string, and each chosen popup sends a report event. Launching goes
 * through the tooltip controller, a card presenter taken from remoteSource, or showPopup, which
 * uses the popup queue in presenterHolder when one is present.
 */
package unnamed

import android.net.Uri

import androidx.recyclerview.widget.RecyclerView

import com.yandex.browser.YandexBrowserMainActivity

import org.chromium.base.CommandLine
import org.json.JSONObject

/**
 * The ConfigRef and IslandState parameters are resolved only when used. cardTracker, remoteSource
 * and presenterHolder are cast to concrete types at the moment they are read, so a wrong binding
 * fails at that cast and not at construction.
 */
class PopupManager(
    activity: YandexBrowserMainActivity,
    val intervalChecker: ConfigRef,
    val cardStore: CardStore,
    val popupState: IslandState,
    val cardTracker: ConfigRef,
    val eventLogger: EventLogger,
    scope: HostScope,
    val storiesGate: ConfigRef,
    val presenterHolder: IslandState,
    val visibleViews: VisibleViews,
    val sharedCache: ConfigRef,
    val remoteSource: IslandState,
    val filter: Filter,
    val serverFlag: ConfigRef,
    val tooltipController: TooltipController,
    val settings: Settings,
) {
    val activity: BaseActivity = activity
    val lock = Any()

    fun storeCardShown(popup: TextResult) {
        // A popup without a record is never tracked. The key and record pair stored here is the
        // same pair the card limiter checks before a candidate is allowed to show.
        val record = CardKeys.recordOf(popup) ?: return
        val key = CardKeys.keyOf(popup)
        (cardTracker.get() as ShownCardsTracker).markShown(key, record)
    }

    // ── Main display gate ─────────────────────────────────────────────────────
    // Tries the popup that came with the main screen, then the one from the "url" parameter,
    // then the one from the server config. Returns true if the shown popup stays on screen.
    fun tryShowPopup(): Boolean {
        val settings = this.settings
        val shownFilter = settings.shownFilter
        val intervalGate = settings.intervalGate
        val logger = settings.logger
        // This command-line switch turns off all three sources before any check runs or any reason
        // is logged.
        if (CommandLine.d.d("disable-popups")) {
            return false
        }

        val storiesSource = settings.storiesSource
        // The candidate is read on every call. Only a rejected candidate, one that comes out of
        // the checks as null, leads on to the url-parameter and server steps.
        val candidate = (settings.sourceProvider.get() as PopupSource).current()
        val url = candidate.url
        val flags = WelcomeConfig.flags

        // Step 1: checks of the popup that came with the main screen
        val popup: TextResult? = run check@{
            // Basic url validation
            if (candidate.uiMode == "web") {
                // A blank web url drops the candidate without a log entry. A non-blank relative
                // url such as "/path" has no scheme, so it is not absolute and gets logged as
                // invalid.
                if (url.isBlank()) {
                    return@check null
                }
                if (!Uri.parse(url).isAbsolute) {
                    logger.notShown(candidate, "invalid url")
                    return@check null
                }
            }

            if (settings.isSrmEnabled()) {
                logger.notShown(candidate, "srm enabled")
                return@check null
            }

            // Interval gate
            if (intervalGate.isIntervalActive(candidate)) {
                logger.notShown(candidate, "interval not ended")
                return@check null
            }

            // Already shown as a native popup, for the same request, by url or by div card
            val nativePopups = shownFilter.nativePopups
            // The first rule that applies decides. When a request id exists and the server
            // controls show counts, the url and div-card checks are skipped entirely. In that case
            // an empty request id counts as not shown.
            val shownCheck = run shown@{
                if (nativePopups.isPresent() && (nativePopups.get() as NativePopupTracker).wasShown(candidate)) {
                    return@shown ShowCheckResult(3, "native popup shown", true)
                }
                val requestId = candidate.requestId
                if (requestId != null && flags.isReady() &&
                    ConfigReader.getBoolean(flags, "control_shows_count_from_server", false)
                ) {
                    return@shown ShowCheckResult(
                        3, "same request shown",
                        if (requestId.length == 0) false
                        else requestId == WelcomePrefs.getString("last_shown_welcome_request_id")
                    )
                }
                // The div-card scan runs only when the url itself is unshown. Cards with empty ids
                // are ignored, and one stored id match is enough to count the popup as shown.
                if (!Filter.isUrlShown(candidate.url)) {
                    for (card in candidate.cards) {
                        val id = card.id
                        if (id.length > 0 && Filter.shownIds("last_welcome_div_card_ids").contains(id)) {
                            return@shown ShowCheckResult(3, "div shown", true)
                        }
                    }
                    return@shown ShowCheckResult(3, "", false)
                }
                ShowCheckResult(3, "url shown", true)
            }
            if (shownCheck.isShown()) {
                logger.alreadyShown(candidate, "already shown", shownCheck.reason())
                return@check null
            }

            // Cards already shown as stories
            if (storiesSource.isPresent()) {
                val tracker = storiesSource.get() as StoriesTracker
                val groups = tracker.shownGroups()
                // One card whose non-empty id appears in any shown stories group blocks the whole
                // popup.
                for (card in candidate.cards) {
                    val id = card.id
                    if (id.length != 0 && groups.any { it.contains(id) }) {
                        logger.notShown(candidate, "shown as stories")
                        return@check null
                    }
                }
            }

            // Priority level check
            if (settings.isPriorityLow(candidate.priority)) {
                logger.notShown(candidate, "priority is low")
                return@check null
            }

            // A scrolled feed or the card limiter holds the popup back without a log entry
            val blocked = run blocking@{
                // Only div popups are held back by scrolling: a single observed screen whose list
                // is not at its start blocks them. After that, the card limiter decides only for
                // candidates that have a record, and a candidate without one is never blocked
                // here.
                for (observer in settings.screenObservers) {
                    if (candidate.uiMode == "div") {
                        val view = (observer.host.content as ViewRef).view
                        val recyclerView = view?.findViewById<RecyclerView>(2131430321)
                        if (recyclerView != null && !ScrollChecks.isAtStart(recyclerView)) {
                            return@blocking true
                        }
                    }
                }
                val record = CardKeys.recordOf(candidate)
                if (record == null) {
                    false
                } else {
                    val key = CardKeys.keyOf(candidate)
                    !settings.cardLimiter.check(key, record).allowed
                }
            }
            if (!blocked) candidate else null
        }

        if (popup != null) {
            val shown: Boolean = run show@{
                // Stories and div modes leave the when block empty and fall through to the
                // presenter path below. Tooltips and web return from inside their branches.
                when (popup.uiMode) {
                    "stories" -> {}
                    "tooltips" -> {
                        // A tooltip needs both its own id and a parent id. If either is missing,
                        // nothing is shown.
                        val tooltipId = popup.tooltipId ?: return@show false
                        val parentId = popup.tooltipParentId ?: return@show false
                        val callback = TooltipCallback(this, popup, 18)
                        val priority = popup.priority
                        val controller = tooltipController
                        // The request is built as JSON text. It holds the priority, the parent id
                        // as card_id, the tooltip id, and a div-action url naming that same
                        // tooltip id.
                        val json = JSONObject(
                            StringJoins.join(
                                CodeHelpers.concat(
                                    "\n             {\n              \"priority\": ", priority,
                                    ",\n              \"card_id\": \"", parentId,
                                    "\",\n              \"tooltip_id\": \""
                                ), tooltipId,
                                "\",\n              \"url\" : \"div-action://show_tooltip?id=", tooltipId,
                                "&multiple=true\"\n            }\n        "
                            )
                        )
                        // The pending card is set before the observer is attached and is then read
                        // back. If the resolver finds no presenter for it, the tooltip counts as
                        // not shown.
                        controller.pendingCard = TooltipCard(json)
                        controller.events.observers.add(TooltipObserver(callback, controller))
                        val card = controller.pendingCard
                        if (card != null) {
                            val presenter = controller.resolver.presenterFor(card)
                            if (presenter != null) {
                                return@show presenter.show(card)
                            }
                        }
                        return@show false
                    }
                    "div" -> {}
                    "web" -> {
                        // The deferred action, holding this manager and the popup, becomes the
                        // fallback. defaults is 2, and 2 and 4 is 0, so showPopup keeps this
                        // action. The UI-thread check matters because showPopup can run the task
                        // at once.
                        val action = DeferredAction(3)
                        action.receiver = this
                        action.argument = popup
                        ThreadChecks.assertOnUiThread()
                        return@show showPopup(this, popup, action, 2)
                    }
                    else -> {
                        // An unknown ui mode fails the debug check and counts as not shown.
                        DebugCheck.fail()
                        return@show false
                    }
                }

                // Stories and div cards go to the card presenter
                val remoteSource = this.remoteSource
                // Without a remote source, stories and div popups cannot be presented, so this
                // falls through to the debug failure and returns false.
                if (remoteSource.isPresent()) {
                    val queued = Features.queuedPresenter.isEnabled()
                    val callback = PresentCallback(popup, this, queued)
                    val presenter = (remoteSource.get() as LazyProvider).get() as CardPresenter
                    val presenterHolder = this.presenterHolder
                    // In queued mode the presenter receives the queue's last shown time, or 0 when
                    // there is no queue, along with the queue callbacks. A queue that blocks the
                    // popup's priority skips the present call.
                    if (queued) {
                        val queue = (presenterHolder.value as LazyProvider?)?.get() as PopupQueue?
                        if (queue == null || !queue.isBlocking(popup.priority)) {
                            val lastShown = if (queue != null) queue.lastShownTime() else 0L
                            presenter.present(
                                popup, callback,
                                QueuedShowAction(this, queue, popup, lastShown),
                                QueueCallback(7, queue)
                            )
                        }
                    } else {
                        // Without queued mode, the show task is posted to the popup queue when one
                        // exists, or is run at once otherwise.
                        val task = ShowTask(presenter, popup, callback, this)
                        if (presenterHolder.isPresent()) {
                            (Optionals.get(presenterHolder) as PopupQueue).post(popup, task)
                        } else {
                            task.invoke()
                        }
                    }
                    return@show true
                }
                DebugCheck.fail()
                false
            }

            if (shown) {
                // The report is sent only after a successful show. Card ids are joined with ";",
                // so cards "a" and "b" give "a;b". The url is masked first, and the tooltip fields
                // are added only when present.
                val event = ReportEvent.create(Reporters.forName("main"), "welcome tab from morda shown")
                event.put("url", UrlMasker.mask(popup.url))
                val cards = popup.cards
                if (!cards.isEmpty()) {
                    event.put("card_id", cards.map { it.id }.joinToString(";"))
                }
                event.put("ui_mode", popup.uiMode)
                val tooltipId = popup.tooltipId
                if (tooltipId != null) {
                    event.put("tooltip_id", tooltipId)
                }
                val parentId = popup.tooltipParentId
                if (parentId != null) {
                    event.put("tooltip_parent_id", parentId)
                }
                event.send()
            }
            if (shown) {
                // Tooltips and web popups report true. Stories and div popups report false even
                // after being shown.
                return when (popup.uiMode) {
                    "stories" -> false
                    "tooltips" -> true
                    "div" -> false
                    "web" -> true
                    else -> {
                        DebugCheck.fail()
                        false
                    }
                }
            }
        } else {
            // Step 2: popup from the "url" parameter
            val paramUrl = ConfigReader.getString(flags, "url", "")
            val paramPopup: TextResult?
            if (!paramUrl.isBlank()) {
                // The checks run in this order: absolute url, srm, already shown, interval,
                // priority. The interval gate gets null here because there is no candidate. Every
                // rejection logs the masked url.
                if (!Uri.parse(paramUrl).isAbsolute) {
                    logger.paramNotShown(UrlMasker.mask(paramUrl), "invalid url")
                    paramPopup = null
                } else if (settings.isSrmEnabled()) {
                    logger.paramNotShown(UrlMasker.mask(paramUrl), "srm enabled")
                    paramPopup = null
                } else if (Filter.isUrlShown(paramUrl)) {
                    logger.paramNotShown(UrlMasker.mask(paramUrl), "already shown")
                    paramPopup = null
                } else if (intervalGate.isIntervalActive(null)) {
                    logger.paramNotShown(UrlMasker.mask(paramUrl), "interval not ended")
                    paramPopup = null
                } else {
                    // When the flags are not ready, the priority defaults to 0.
                    val priority = if (flags.isReady()) ConfigReader.getInt(flags, "priority", 0) else 0
                    if (!settings.isPriorityLow(priority)) {
                        val maskedUrl = UrlMasker.mask(paramUrl)
                        // The report is sent as soon as the parameter popup is chosen, before it
                        // reaches showPopup.
                        val event = ReportEvent.create(Reporters.forName("main"), "welcome tab from param shown")
                        event.put("url", maskedUrl)
                        event.send()
                        paramPopup = TextResult(paramUrl, priority)
                    } else {
                        logger.paramNotShown(UrlMasker.mask(paramUrl), "priority is low")
                        paramPopup = null
                    }
                }
            } else {
                paramPopup = null
            }
            if (paramPopup != null) {
                // defaults is 6, and 6 and 4 is 4, so showPopup replaces the null fallback with
                // its own default callback.
                return showPopup(this, paramPopup, null, 6)
            }

            // Step 3: popup from the server config, matched against the active experiments
            val serverPopup: ServerPopup? = run server@{
                // The server step runs only when the flags are ready and url_from_server_config is
                // true.
                if (flags.isReady() && ConfigReader.getBoolean(flags, "url_from_server_config", false)) {
                    if (settings.isSrmEnabled()) {
                        return@server null
                    }
                    var next = Settings.nextServerPopup()
                    // Each shown, unmatched or low-priority entry is logged and skipped for the
                    // next one. An active interval ends the whole loop with null, since the
                    // interval gate gets null and does not depend on the entry.
                    while (next != null) {
                        if (Filter.isUrlShown(next.url())) {
                            logger.serverNotShown(UrlMasker.mask(next.url()), next.experiment(), "already shown")
                            next = Settings.nextServerPopup()
                            continue
                        }
                        // The experiment is expected as "name/group". For example, "exp1/control"
                        // matches only when the active group for exp1 is named control. Any other
                        // number of parts counts as unmatched.
                        val parts = next.experiment().split("/")
                        val matched: Boolean
                        if (parts.size != 2) {
                            if (!DebugCheck.fail()) {
                                parts.size
                            }
                            matched = false
                        } else {
                            val experiment = parts[0]
                            val group = parts[1]
                            val groups = settings.experiments.snapshot().groups as HashMap<String, ExperimentGroup>
                            val current = groups[experiment]
                            matched = (if (current != null) current.name else null) == group
                        }
                        if (!matched) {
                            logger.serverNotShown(UrlMasker.mask(next.url()), next.experiment(), "not matched exp")
                            next = Settings.nextServerPopup()
                            continue
                        }
                        if (intervalGate.isIntervalActive(null)) {
                            logger.serverNotShown(UrlMasker.mask(next.url()), next.experiment(), "interval not ended")
                            break
                        }
                        if (settings.isPriorityLow(next.priority())) {
                            logger.serverNotShown(UrlMasker.mask(next.url()), next.experiment(), "priority is low")
                            next = Settings.nextServerPopup()
                            continue
                        }
                        // The remaining server popups are dropped
                        var other = Settings.nextServerPopup()
                        while (other != null) {
                            logger.serverNotShown(UrlMasker.mask(other.url()), other.experiment(), "other shown")
                            other = Settings.nextServerPopup()
                        }
                        val maskedUrl = UrlMasker.mask(next.url())
                        val expInfo = next.experiment()
                        val event = ReportEvent.create(Reporters.forName("main"), "welcome tab from server shown")
                        event.put("url", maskedUrl)
                        event.put("exp info", expInfo)
                        event.send()
                        return@server next
                    }
                    null
                } else {
                    null
                }
            }
            if (serverPopup != null) {
                settings.shownFromServer = true
                val serverCard = TextResult(serverPopup.url(), serverPopup.priority())
                // The deferred action carries the server popup itself, while the card shown is a
                // new TextResult built from its url and priority. defaults 2 keeps this action as
                // the fallback.
                val action = DeferredAction(4)
                action.receiver = this
                action.argument = serverPopup
                ThreadChecks.assertOnUiThread()
                return showPopup(this, serverCard, action, 2)
            }
        }
        return false
    }

    // ── Popup launcher ───────────────────────────────────────────────────────
    // Runs the show task right away, or hands it to the popup queue when one is present.
    // Bit 4 of defaults replaces the given fallback with the default one.
    companion object {
        @JvmStatic
        fun showPopup(manager: PopupManager, popup: TextResult, fallback: Function0<*>?, defaults: Int): Boolean {
            val callback = PopupCallback(22)
            val onFallback = if ((defaults and 4) != 0) PopupCallback(23) else fallback
            val task = ShowTask(manager, popup, callback, onFallback)
            val presenterHolder = manager.presenterHolder
            if (presenterHolder.isPresent()) {
                return (Optionals.get(presenterHolder) as PopupQueue).enqueue(popup, task)
            }
            task.invoke()
            return true
        }
    }
}
