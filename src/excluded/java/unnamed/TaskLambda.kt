/*
 * Holds thirty small coroutine bodies in one class: kind picks the body, and payload is the object
 * that body acts on. invoke builds a fresh instance with the same payload and kind and runs
 * invokeSuspend with Unit, so every call starts clean, and nothing but payload and kind is kept
 * between runs. No body suspends, so each call returns its body's value directly. Many bodies call
 * a single method on the payload. Others show a tooltip and record it in preferences, request a
 * bidder token, cancel pending prerenders, attach a native bridge to web contents, or start an
 * event collector.
 */
package unnamed

import J.N
import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.yandex.android.common.logger.Log
import com.yandex.browser.prerender.PrerenderParams
import com.yandex.browser.sovetnik.EcomJsNativeBridge
import com.yandex.mobile.ads.common.BidderTokenLoader
import com.yandex.mobile.ads.common.BidderTokenRequest
import java.util.Objects
import org.chromium.content_public.browser.WebContents

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs
 * and [payload] is the object that body works on.
 */
class TaskLambda(
    @JvmField val payload: Any?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Byte,
) : SuspendLambdaWithArity(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Each kind casts payload to the type its body expects, so a wrong payload fails here with
     * ClassCastException before any body runs. value is ignored, and every kind outside 0 to 28,
     * negative ones included, becomes 29; a kind of 40, for example, builds a kind-29 instance
     * that treats payload as a Bundle.
     */
    final override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (kind.toInt()) {
            0 -> TaskLambda(payload as DeferredStarter, completion, 0)
            1 -> TaskLambda(payload as InstanceSupplier, completion, 1)
            2 -> TaskLambda(payload as FlagChangeHandler, completion, 2)
            3 -> TaskLambda(payload as AliceSolverTooltipController, completion, 3)
            4 -> TaskLambda(payload as ScheduledJob, completion, 4)
            5 -> TaskLambda(payload as BidderTokenFetcher, completion, 5)
            6 -> TaskLambda(payload as TaskCallback, completion, 6)
            7 -> TaskLambda(payload as HintSource, completion, 7)
            8 -> TaskLambda(payload as NoOpTarget, completion, 8)
            9 -> TaskLambda(payload as PrerenderCoordinator, completion, 9)
            10 -> TaskLambda(payload as CallbackOwner, completion, 10)
            11 -> TaskLambda(payload as EcomBridgeOwner, completion, 11)
            12 -> TaskLambda(payload as DependencyHolder, completion, 12)
            13 -> TaskLambda(payload as TokenRefresher, completion, 13)
            14 -> TaskLambda(payload as StateRefresher, completion, 14)
            15 -> TaskLambda(payload as EventCounter, completion, 15)
            16 -> TaskLambda(payload as IdleSource, completion, 16)
            17 -> TaskLambda(payload as PlaybackController, completion, 17)
            18 -> TaskLambda(payload as SubscriptionOwner, completion, 18)
            19 -> TaskLambda(payload as Function0<*>, completion, 19)
            20 -> TaskLambda(payload as AuthInvalidator, completion, 20)
            21 -> TaskLambda(payload as ActionQueueOwner, completion, 21)
            22 -> TaskLambda(payload as ActivityTracker, completion, 22)
            23 -> TaskLambda(payload as AccountViewModel, completion, 23)
            24 -> TaskLambda(payload as String, completion, 24)
            25 -> TaskLambda(payload as AccountViewModel, completion, 25)
            26 -> TaskLambda(payload as Runnable, completion, 26)
            27 -> TaskLambda(payload as PendingCallback, completion, 27)
            28 -> TaskLambda(payload as ValueApplier, completion, 28)
            else -> TaskLambda(payload as Bundle, completion, 29)
        }
    }

    /**
     * Every kind runs on a new instance rather than on this one.
     */
    final override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            1 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            2 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            3 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            4 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            5 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            6 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            7 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            8 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            9 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            10 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            11 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            12 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            13 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            14 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            15 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            16 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            17 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            18 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            19 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            20 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            21 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            22 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            23 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            24 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            25 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            26 -> (create(value, completion as CoroutineContinuation) as TaskLambda).invokeSuspend(Unit)
            // Kinds 27 to 29 construct the instance directly instead of going through create; both
            // routes cast payload to the same type and keep the same kind, so the result is the
            // same.
            27 -> TaskLambda(payload as PendingCallback, completion as CoroutineContinuation, 27).invokeSuspend(Unit)
            28 -> TaskLambda(payload as ValueApplier, completion as CoroutineContinuation, 28).invokeSuspend(Unit)
            else -> TaskLambda(payload as Bundle, completion as CoroutineContinuation, 29).invokeSuspend(Unit)
        }
    }

    /**
     * Every branch first rethrows a failed result and then runs to completion without suspending.
     * Most branches return Unit. Kinds 1, 7, 12, 23 and the final branch return the value their
     * body produces.
     */
    final override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                (payload as DeferredStarter).start()
                Unit
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                (payload as InstanceSupplier).supplier.get()
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                (payload as FlagChangeHandler).handle()
                Unit
            }
            3 -> {
                ResultUtils.throwOnFailure(result)
                // tooltipHost receives the tooltip, while pageInfo and tooltipStats are read after
                // it has been requested.
                val controller = payload as AliceSolverTooltipController
                val navProxy = controller.tooltipHost
                val config = AliceSolverFlags.config
                // Both settings come from the feature config. When a key is absent, the duration
                // falls back to 0 and anchor clicks stay disallowed.
                val duration = ConfigReader.getInt(config, "tooltip_duration_ms", 0)
                val clickable = ConfigReader.getBoolean(config, "tooltip_allow_anchor_click", false)
                // The click handler and the content lambda both hold the controller, so clicks and
                // the tooltip body act on the same controller that showed it.
                val clickHandler = TooltipClickHandler(controller)
                val contentLambda = ControllerLambda(5, controller)
                val content = ComposableContent(869073068, contentLambda, true)
                navProxy.showTooltip(
                    TooltipSpec(
                        TooltipKind.ALICE,
                        duration,
                        clickHandler,
                        clickable,
                        null,
                        TooltipPlacement.TOP,
                        null,
                        null,
                        content,
                    )
                )
                val pageInfo = controller.pageInfo
                val reporter = Reporters.forName("main")
                // The event carries two fields, the fixed event name and the page URL at the
                // moment of showing.
                val eventName = Pair("event", "tooltip_shown")
                val url = Pair("url", pageInfo.currentUrl())
                reporter.reportEvent("study_with_alice", MapHelpers.mapOfPairs(arrayOf(eventName, url)))
                val stats = controller.tooltipStats
                // The session flag lives in memory, while the lifetime count and last time below
                // go to preferences.
                stats.shownThisSession = true
                // Reads the stored count with a default of 0 and writes it back one higher, so the
                // first showing stores 1 and the third stores 3; the show time then goes in as
                // epoch milliseconds.
                val count = AppPrefs.getInt("pref_alice_solver_tooltip_shown_count", 0) + 1
                AppPrefs.putInt(count, "pref_alice_solver_tooltip_shown_count")
                AppPrefs.putLong(System.currentTimeMillis(), "pref_alice_solver_last_shown_time")
                Unit
            }
            4 -> {
                ResultUtils.throwOnFailure(result)
                (payload as ScheduledJob).run()
                Unit
            }
            5 -> {
                ResultUtils.throwOnFailure(result)
                val fetcher = payload as BidderTokenFetcher
                // An absent or empty setting produces an empty parameter map, so the request is
                // sent with no extra parameters.
                val raw = ConfigReader.getString(AdsFlags.config, "request_parameters", "")
                val params: Map<String, String>
                if (raw.length == 0) {
                    params = EmptyMapSingleton.instance
                } else {
                    // "key:value" entries separated by commas; malformed entries are skipped
                    val pairs = ArrayList<Pair<String, String>>()
                    for (entry in raw.split(",")) {
                        // With limit 2, only the first colon splits an entry. For "a:b,c,d:e:f",
                        // "a:b" gives a to b, "c" has one part and is dropped, and "d:e:f" gives d
                        // to "e:f".
                        val parts = entry.split(":", limit = 2)
                        val pair: Pair<String, String>?
                        if (parts.size == 2) {
                            pair = Pair(parts[0], parts[1])
                        } else {
                            pair = null
                        }
                        if (pair != null) {
                            pairs.add(pair)
                        }
                    }
                    params = MapHelpers.toMap(pairs)
                }
                val request = BidderTokenRequest.nativeAd(parameters = params)
                // The listener gets its fetcher reference before the loader starts, and the loader
                // is built from the fetcher's application.
                val listener = BidderTokenListener()
                listener.fetcher = fetcher
                SafePublication.fence()
                val app: Application = fetcher.application
                BidderTokenLoader(app).loadBidderToken(request, listener)
                Unit
            }
            6 -> {
                ResultUtils.throwOnFailure(result)
                (payload as TaskCallback).invoke()
                Unit
            }
            7 -> {
                ResultUtils.throwOnFailure(result)
                val shownHint = (payload as HintSource).state.model.hint
                HintResolvers.defaultResolver.resolve(shownHint) as String
            }
            8 -> {
                ResultUtils.throwOnFailure(result)
                Unit
            }
            9 -> {
                ResultUtils.throwOnFailure(result)
                // The loop walks a snapshot list of the pending values, cancelling each prerender
                // by the URL of its request. Once all are cancelled, the map is cleared, so a
                // second run finds nothing left to cancel.
                val prerender = payload as PrerenderCoordinator
                val pending = prerender.pendingPrerenders
                for (item in pending.values.toList()) {
                    val params = item as PrerenderParams
                    if (Log.isEnabled()) {
                        Objects.toString(Uri.parse(params.request.url()))
                    }
                    prerender.prerenderer.cancel(Uri.parse(params.request.url()))
                }
                pending.clear()
                Unit
            }
            10 -> {
                ResultUtils.throwOnFailure(result)
                // The receiver is registered first. If the helper already has a current value,
                // onAvailable runs at once, so an owner that registers after the value appeared
                // still gets notified.
                val owner = payload as CallbackOwner
                val helper = owner.helper
                val receiver = HelperCallbackLambda(4)
                receiver.target = owner
                SafePublication.fence()
                helper.register(receiver)
                if (helper.current() != null) {
                    owner.onAvailable()
                }
                Unit
            }
            11 -> {
                ResultUtils.throwOnFailure(result)
                val owner = payload as EcomBridgeOwner
                val webContents: WebContents = owner.webContents
                val outcome: Unit
                // Installs at most once per owner: an existing bridgeHost, or web contents that
                // are already destroyed, end the body with no change.
                if (owner.bridgeHost != null) {
                    outcome = Unit
                } else if (webContents.isDestroyed()) {
                    outcome = Unit
                } else {
                    val contextName = owner.contextName
                    val handler = owner.handler
                    // The host takes the owner's context name, web contents and handler, and the
                    // bridge object points at the host. Both are handed to the native call with
                    // the web contents. The host is stored on the owner only after that call,
                    // which is what the check above relies on.
                    val host = EcomBridgeHost(0)
                    host.contextName = contextName
                    host.webContents = webContents
                    host.handler = handler
                    val callback = EcomJsNativeBridge()
                    callback.host = host
                    N.JOO(16, callback, webContents)
                    SafePublication.fence()
                    SafePublication.fence()
                    owner.bridgeHost = host
                    outcome = Unit
                }
                outcome
            }
            12 -> {
                ResultUtils.throwOnFailure(result)
                (payload as DependencyHolder).provider.get()
            }
            13 -> {
                ResultUtils.throwOnFailure(result)
                val refresher = payload as TokenRefresher
                // The cached state is used when present; otherwise a state is loaded from
                // stateSource. Only a ReadyTokenState is applied, and any other state, or null,
                // leaves the refresher untouched.
                var cachedBiddingToken: TokenState? = refresher.cachedState
                if (cachedBiddingToken == null) {
                    cachedBiddingToken = refresher.stateSource.load()
                }
                if (cachedBiddingToken is ReadyTokenState) {
                    refresher.applyToken(cachedBiddingToken, false)
                }
                Unit
            }
            14 -> {
                ResultUtils.throwOnFailure(result)
                (payload as StateRefresher).refresh()
                Unit
            }
            15 -> {
                ResultUtils.throwOnFailure(result)
                (payload as EventCounter).counter.incrementAndGet()
                Unit
            }
            16 -> {
                ResultUtils.throwOnFailure(result)
                Unit
            }
            17 -> {
                ResultUtils.throwOnFailure(result)
                val controller = payload as PlaybackController
                // The session is invalidated only while the controller is in ActiveState; any
                // other state makes this a no-op.
                if (controller.state is ActiveState) {
                    controller.session.invalidate()
                }
                Unit
            }
            18 -> {
                ResultUtils.throwOnFailure(result)
                val owner = payload as SubscriptionOwner
                // A subscription is made only while none exists, so running this body again does
                // not subscribe twice. The worker gets its owner reference before it is passed to
                // subscribe.
                if (owner.subscription == null) {
                    val source = owner.source as SubscriptionSource
                    val worker = SubscriberLambda(1)
                    worker.owner = owner
                    SafePublication.fence()
                    owner.subscription = source.subscribe(worker)
                }
                Unit
            }
            19 -> {
                ResultUtils.throwOnFailure(result)
                (payload as Function0<*>).invoke()
                Unit
            }
            20 -> {
                ResultUtils.throwOnFailure(result)
                val invalidator = payload as AuthInvalidator
                val events = invalidator.accountEvents
                // Wraps a reference to the invalidator's tryInvalidateOnAuth, which takes an
                // account event and a Boolean, so that each collected event can be forwarded to
                // it.
                val invalidateRef = FunctionReferenceLambda(
                    2, invalidator, AuthInvalidator::class.java, "tryInvalidateOnAuth",
                    "tryInvalidateOnAuth(Lcom/yandex/browser/portal/auth/api/PortalAccountEvent;Z)V", 0,
                    5,
                )
                val flow = events.eventsProvider.get() as EventFlow
                // The collector is launched in a scope derived from the events' lifecycle, so its
                // lifetime follows that lifecycle rather than this short-lived body.
                val scope = ScopeFactory.scopeOf(events.lifecycle)
                val handler = EventLambda(3)
                handler.callback = invalidateRef
                SafePublication.fence()
                Coroutines.launch(scope, null, null, CollectLambda(flow, handler, null, 11), 3)
                Unit
            }
            21 -> {
                ResultUtils.throwOnFailure(result)
                val queue = (payload as ActionQueueOwner).pendingActions
                // The size is read once before the loop, so the loop runs only the actions present
                // at the start, in index order. clear then empties the whole queue, including
                // anything added while the loop ran.
                val size = queue.size
                var i = 0
                while (i < size) {
                    val action = queue[i]
                    i++
                    (action as Function0<*>).invoke()
                }
                queue.clear()
                Unit
            }
            22 -> {
                ResultUtils.throwOnFailure(result)
                val tracker = payload as ActivityTracker
                // update is called only while the tracker reports itself active.
                if (tracker.active) {
                    tracker.update()
                }
                Unit
            }
            23 -> {
                ResultUtils.throwOnFailure(result)
                // The composer is fetched through its provider at run time, and the compose result
                // becomes this body's return value.
                val viewModel = payload as AccountViewModel
                ((viewModel.composer as ValueProvider).get() as TextComposer).compose(ComposeLambda(0), TextStyles.plain)
            }
            24 -> {
                ResultUtils.throwOnFailure(result)
                // Sends the payload text as a message to the reporter named "main".
                Reporters.forName("main").reportMessage(payload as String)
                Unit
            }
            25 -> {
                ResultUtils.throwOnFailure(result)
                (payload as AccountViewModel).refreshState()
                Unit
            }
            26 -> {
                ResultUtils.throwOnFailure(result)
                (payload as Runnable).run()
                Unit
            }
            27 -> {
                ResultUtils.throwOnFailure(result)
                (payload as PendingCallback).invoke()
                Unit
            }
            28 -> {
                ResultUtils.throwOnFailure(result)
                val applier = payload as ValueApplier
                // Hands the applier its own current value.
                applier.deliver(applier.value)
                Unit
            }
            else -> {
                // Returns whether the bundle contains the marker key, as a Boolean; the bundle
                // itself is not changed.
                ResultUtils.throwOnFailure(result)
                (payload as Bundle).containsKey("vkpns.click_event_marker")
            }
        }
    }
}
