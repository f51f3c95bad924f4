/*
 * Routes each emitted value to one of thirty behaviours picked by the byte clazz, which is fixed
 * at construction: codes 0 to 28 each have their own branch, and any other code falls into the
 * final branch. Every branch casts both the mutable target field and the incoming value to the
 * types it expects. So target must be assigned before the first emit, and a mismatched object
 * throws ClassCastException. Branches share nothing but target. They variously forward values into
 * holders on that object, rebuild or toggle views, report analytics, or suspend through a runner.
 */
package unnamed

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.view.inputmethod.CursorAnchorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.yandex.div.core.view2.Div2View
import com.yandex.payment.divkit.cvv_confirm.CvvConfirmDelegate
import com.yandex.payment.divkit.cvv_confirm.CvvScreenArguments
import com.yandex.quark.cloudy2.internal.response.CloudResponseContainerView

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.text.StringsKt

import ru.yandex.speechkit.SoundBuffer

/** Collector whose behaviour is picked by [clazz]; it acts on [target]. */
public class DispatchLambda(@JvmField val clazz: Byte)
    : q2m {

    /** The object the selected branch acts on. */
    @JvmField
    var target: Any? = null

    public override suspend fun emit(value: Any?)
    {
        when (clazz.toInt()) {
            0 -> {
                val buffer = value as SoundBuffer
                val chunks = (target as SoundChunkSource).chunks

                // Each buffer gets its own new SoundChunk before it is emitted into the source's
                // chunks.
                val chunk = SoundChunk()

                chunk.buffer = buffer

                Logger8.mark()

                chunks.emit(chunk)
            }

            1 -> {
                val pair = value as Pair<*, *>
                val newKey = pair.first as String
                val holder = target as KeyedHolder

                val previousKey = holder.key as String?
                val registry = holder.owner as SessionRegistry

                // The previous key's session is released with reason FINALIZER only when its entry
                // exists and that entry's snapshot reports SessionFinished. A null previous key, a
                // missing entry or a null snapshot leaves lifecycle null, so nothing is released.
                if (previousKey != null) {
                    val entry = (registry.sessions.value as Map<String, *>).get(previousKey) as SessionEntry?

                    var lifecycle: Any? = null

                    if (entry != null) {
                        val snapshot = entry.snapshot()

                        if (snapshot != null) {
                            lifecycle = snapshot.lifecycle
                        }
                    }

                    if (lifecycle == SessionFinished) {
                        registry.release(previousKey, ReleaseReason.FINALIZER)
                    }
                }

                // The key is replaced only after the release check, so the lookup above still uses
                // the old key.
                holder.key = newKey

                return
            }

            2 -> {
                val step = value as Int

                val b1 = target as VolumeController

                // Once the controller reaches ReleasedState, it is left untouched.
                if (b1.state.value is ReleasedState) {
                    return
                }

                val level = b1.volume.level()

                // Muted is derived from the level just read: 0.0f passes true and 0.35f passes
                // false. The same level is then applied with USER_REQUEST over the current output
                // route.
                b1.output.muted.l(null, level == 0.0f)

                b1.applyVolume(VolumeChangeReason.USER_REQUEST, level, b1.outputRoute())

                return
            }

            3 -> {
                (target as ActiveStateHolder).setActive(value as Boolean)
                return
            }

            4 -> {
                val state = value as CardState
                val b1 = target as StateRenderer
                StateRenderer.screenKey
                return b1.render(state)
            }

            5 -> {
                val list = value as List<*>
                val model = target as ItemListModel
                val d = model.items
                val iterable = list as Iterable<*>
                // Each ItemRecord is converted through PushTracker.toItem in input order, and the
                // new list goes to items through l. An empty input list still produces and hands
                // over an empty list.
                val capacity = m1a.o(iterable, 10)
                val arrayList = ArrayList<Any?>(capacity)

                for (record in iterable) {
                    arrayList.add(PushTracker.toItem(record as ItemRecord))
                }

                return d.l(null, arrayList)
            }

            6 -> {
                val state = value as DisplayState

                val flow = (target as StateMirror).state as ghc0

                var current: DisplayState
                // flow.value is reread and passed to j with the new state, and this repeats for as
                // long as j returns false.
                do {
                    current = flow.value as DisplayState
                } while (!flow.j(current, state))

                return
            }

            7 -> {
                (target as CloudResponseContainerView).setVoiceButtonMuted(value as Boolean)
                return
            }

            8 -> {
                val visible = value as Boolean
                val binder = target as VisibilityBinder
                val d = binder.view

                // Is visible?
                if (((if ((d.getVisibility() == 0)) true else false)).xor(visible)) {

                    // ViewTask carries the view and the wanted visibility. AnimationTask wraps it
                    // with the callbacks and the interpolator, and View.post runs it later on the
                    // view's UI thread.
                    val change = ViewTask(2.toByte())
                    change.view = d
                    change.visible = visible

                    Logger8.mark()

                    val callbacks = AnimationCallbacks()
                    // The cubic curve starts at (0,0) and ends at (1,1), with control points (0,0)
                    // and (0.58,1).
                    val interpolator = PathInterpolator(0.0f, 0.0f, 0.58f, 1.0f)

                    val task = AnimationTask(25.toByte())
                    task.view = d
                    task.action = change
                    task.listener = callbacks
                    task.interpolator = interpolator

                    Logger8.mark()

                    d.post(task)
                }
                // This runs whether or not a change was posted above.
                krb.l(200L)

                return
            }

            9 -> {
                val state = value as NetworkState

                val watcher = target as ConnectivityWatcher

                // The rules are checked in order. First, any CONNECTED during IdlePhase fires
                // onStateChanged. Otherwise, leaving CAPTIVE_PORTAL fires it on CONNECTED, or only
                // sets awaitingRecovery on NO_NETWORK. Otherwise, CONNECTED fires only if
                // awaitingRecovery is already set. For example, outside IdlePhase the sequence
                // CAPTIVE_PORTAL, NO_NETWORK, CONNECTED fires only on the last step, through the
                // third rule.
                val previousState = watcher.lastState

                val phase = watcher.phase.value

                if ((phase is IdlePhase) && (state == NetworkState.CONNECTED)) {
                    watcher.onStateChanged(previousState, state)
                } else if (previousState == NetworkState.CAPTIVE_PORTAL) {
                    if (state == NetworkState.CONNECTED) {
                        watcher.onStateChanged(previousState, state)
                    } else if (state == NetworkState.NO_NETWORK) {
                        watcher.awaitingRecovery = true
                    }
                } else if ((state == NetworkState.CONNECTED) && watcher.awaitingRecovery) {
                    watcher.onStateChanged(previousState, state)
                }

                // lastState is updated on every emission, including ones that fire nothing, so the
                // next call compares against this one.
                watcher.lastState = state

                return
            }

            10 -> {
                val json = value as String?
                val b1 = target as SettingsRepository
                val d = b1.state

                // A null string, a decode that throws (runCatching with getOrNull turns it into
                // null) or a decode yielding null all fall through to a default Settings(). Either
                // result passes through normalize before reaching state through l.
                if (json != null) {
                    val parsed = runCatching {
                        val parser = b1.parser
                        Settings.serializer()
                        parser.decode(json, SettingsSerializer) as Settings
                    }.getOrNull()

                    if (parsed != null) {
                        d.l(null, b1.normalize(parsed))
                        return
                    }
                }

                return d.l(null, b1.normalize(Settings()))
            }

            11 -> {
                val settings = value as Settings

                val uiState = (target as ContactsSyncContext).uiState

                var current: Any?
                do {
                    current = uiState.value
                } while (!uiState.j(current, ContactsUiState.copyWith(current as ContactsUiState, null, null, settings, null, false, 55)))

                return
            }

            12 -> {
                val pair = value as Pair<*, *>
                val previous = pair.first as LinkState
                val current = pair.second as LinkState

                // Going from a stable link to a LinkProblem disables the trigger. Otherwise, an
                // enabled trigger performs its action only when a NoConnect problem becomes a
                // problem of another kind. NoConnect followed by a non-NoConnect LinkProblem
                // performs it, while NoConnect followed by a stable state does not.
                if (previous.isStable() && current is LinkProblem) {
                    (target as ReconnectTrigger).enabled = false
                } else if ((target as ReconnectTrigger).enabled) {
                    val trigger = target as ReconnectTrigger
                    if (previous is LinkProblem) {
                        val kind = previous.kind
                        val noConnect = ProblemKind.NoConnect
                        if (kind == noConnect && (current is LinkProblem && current.kind != noConnect)) {
                            trigger.action.perform(null)
                            return
                        }
                    }
                }
                return
            }

            13 -> {
                val info = value as CursorAnchorInfo

                val host = (target as CursorUpdater).host as ImeHost

                // The host's InputMethodManager receives the new cursor anchor info for the host's
                // view.
                return host.inputMethodManager().updateCursorAnchorInfo(host.view as View, info)
            }

            14 -> {
                val uri = value as Uri

                // URIs that fail StringsKt.R with "apply_cvv" are ignored.
                if (StringsKt.R(uri.toString(), "apply_cvv", false)) {

                    val b2 = target as CvvConfirmDelegate

                    // The status becomes PROCESSING before the argument type picks the next step.
                    // Challenge hands the payment API to the cvv view and starts the challenge.
                    // ForceCvv binds the card with result and error callbacks owned by the
                    // delegate. NoPaymentChallenge makes the delegate the view's CVN provider. A
                    // null cvvView skips its calls, but the status stays PROCESSING.
                    b2.screenState.setState(CvvScreenStatus.PROCESSING)

                    val paymentScreenArguments = b2.arguments

                    when (paymentScreenArguments) {
                        is CvvScreenArguments.Challenge -> {
                            b2.cvvView?.setPaymentApi(b2.paymentApi)
                            b2.cvvView?.startChallenge()
                        }
                        is CvvScreenArguments.ForceCvv -> {
                            val card = paymentScreenArguments.card
                            val binder = b2.cardBinder
                            val onResult = CvvResultCallback(6.toByte())
                            onResult.owner = b2
                            Logger8.mark()
                            val onError = CvvErrorCallback()
                            onError.owner = b2
                            Logger8.mark()
                            binder.bind(card, onResult, null, onError)
                        }
                        is CvvScreenArguments.NoPaymentChallenge -> {
                            b2.cvvView?.setCvnProvider(b2)
                        }
                        else -> {
                            WhenErrors.noBranch()
                            return
                        }
                    }

                }

            }

            15 -> {
                val p8g1 = value as DivScreenData
                val b1 = target as PaymentDivScreen

                val divView = b1.divView

                // attached is true only when the existing divView's parent is the binding's
                // container.
                var attached = false

                if (divView != null) {
                    val parent = divView.getParent()

                    val binding = b1.binding

                    if (binding == null) {
                        // If a divView exists but the binding is null, the branch ends here before
                        // any view is created.
                        Failures.fail("Required value was null.")
                        return
                    }

                    attached = parent == binding.container
                }

                // A missing or detached view is replaced by a new Div2View that matches its parent
                // in both directions (-1 is MATCH_PARENT) and gets a freshly generated id.
                if (!attached) {

                    val frameLayout = Div2View(b1.divContext.value as bif)

                    frameLayout.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                    frameLayout.setId(View.generateViewId())

                    b1.divView = frameLayout
                }

                val card2 = b1.binding

                if (card2 != null) {
                    // The view is added only to an empty container, so a reused attached view is
                    // not added twice. A container that already holds a child keeps it.
                    if (card2.container.getChildCount() == 0) {

                        val card3 = b1.binding

                        if (card3 == null) {
                            Failures.fail("Required value was null.")
                            return
                        }

                        card3.container.addView(b1.divView)
                    }

                    val divView2 = b1.divView

                    if (divView2 != null) {
                        val divData = p8g1.divData
                        divView2.S(divData, k8g(divData.b))
                    }

                    val divView3 = b1.divView

                    if (divView3 != null) {
                        // Follow-up work for this data and screen is posted, so it runs after the
                        // current call on the view's UI thread.
                        val task = DivPostTask(13.toByte())
                        task.data = p8g1
                        task.screen = b1
                        Logger8.mark()
                        divView3.post(task)
                    }

                    return
                }

                // Reached when the binding is null at this point, which can happen after a new
                // view has already been created.
                Failures.fail("Required value was null.")
                return
            }

            16 -> {
                val p8g1 = value as DivScreenData
                val b1 = target as BnplDivScreen

                val divView = b1.divView

                // Follows the payment screen flow, but requireBinding supplies the binding and a
                // new view wraps its content in height (-2).
                if (divView == null || (divView.getParent() != b1.requireBinding().container)) {

                    val frameLayout = Div2View(b1.divContext.value as bif)

                    frameLayout.setLayoutParams(ViewGroup.LayoutParams(-1, -2))
                    frameLayout.setId(View.generateViewId())

                    b1.divView = frameLayout
                }

                if (b1.requireBinding().container.getChildCount() == 0) {
                    b1.requireBinding().container.addView(b1.divView)
                }

                val divView2 = b1.divView

                if (divView2 != null) {
                    val divData = p8g1.divData
                    divView2.S(divData, k8g(divData.b))
                }

                val divView3 = b1.divView

                if (divView3 != null) {
                    val task = DivPostTask(15.toByte())
                    task.data = p8g1
                    task.screen = b1
                    Logger8.mark()
                    divView3.post(task)
                }

                return
            }

            17 -> {
                val p8g1 = value as DivScreenData
                val b1 = target as ResultDivScreen

                // Mirrors the payment screen branch step for step, for ResultDivScreen.
                val divView = b1.divView

                var attached = false

                if (divView != null) {
                    val parent = divView.getParent()

                    val binding = b1.binding

                    if (binding == null) {
                        Failures.fail("Required value was null.")
                        return
                    }

                    attached = parent == binding.container
                }

                if (!attached) {

                    val frameLayout = Div2View(b1.divContext.value as bif)

                    frameLayout.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                    frameLayout.setId(View.generateViewId())

                    b1.divView = frameLayout
                }

                val card2 = b1.binding

                if (card2 != null) {
                    if (card2.container.getChildCount() == 0) {

                        val card3 = b1.binding

                        if (card3 == null) {
                            Failures.fail("Required value was null.")
                            return
                        }

                        card3.container.addView(b1.divView)
                    }

                    val divView2 = b1.divView

                    if (divView2 != null) {
                        val divData = p8g1.divData
                        divView2.S(divData, k8g(divData.b))
                    }

                    val divView3 = b1.divView

                    if (divView3 != null) {
                        val task = DivPostTask(18.toByte())
                        task.data = p8g1
                        task.screen = b1
                        Logger8.mark()
                        divView3.post(task)
                    }

                    return
                }

                Failures.fail("Required value was null.")
                return
            }

            18 -> {
                val uri = value as Uri

                // Only payment-sdk URIs are handled. The host picks the action, and a null or
                // unknown host does nothing.
                val validUri = if (uri.getScheme() == "payment-sdk") uri else null

                if (validUri != null) {
                    val b1 = target as PaymentDivFragment
                    val b2 = b1.hostModel

                    val host = validUri.getHost()

                    if (host != null) {
                        when (host) {
                            "back" -> {
                                val activity = b1.requireActivity()
                                activity.onBackPressed()
                            }
                            "show_legal" -> {
                                // The legal-agreement screen is reported as opened before the
                                // router navigates to it.
                                val hostModel = b2.value as PaymentHostViewModel

                                val analytics = hostModel.analytics()
                                val event = PaymentEvents.screenOpened(PaymentScreen.LEGAL_AGREEMENT)
                                (analytics as DefaultAnalyticsReporter).report(event)
                                hostModel.router.navigate(HostRoutes.LEGAL)
                            }
                            "select_bank" -> {
                                // Without a scheme query parameter nothing happens. Otherwise the
                                // id is stored, and the first BnplScheme with that id decides
                                // which approval event is reported. selectScheme runs even when no
                                // scheme matches and no event is sent.
                                val queryParameter = validUri.getQueryParameter("scheme")
                                if (queryParameter != null) {
                                    val model = b1.schemeModel()

                                    val h = model.analytics
                                    model.selectedScheme = queryParameter

                                    val selectedScheme = (model.schemes as Iterable<*>).find { (it as BnplScheme).id == queryParameter } as BnplScheme?

                                    val preapproved: Boolean? = selectedScheme?.preapproved

                                    if (preapproved == true) {
                                        val data2 =
                                                PaymentEvents.schemeApproved(queryParameter)
                                        (h as DefaultAnalyticsReporter).report(data2)
                                    } else if (preapproved == false) {
                                        val data2 =
                                                PaymentEvents.schemeNotApproved(queryParameter)
                                        (h as DefaultAnalyticsReporter).report(data2)
                                    } else if (preapproved != null) {
                                        WhenErrors.noBranch()
                                        return
                                    }

                                    model.selectScheme(queryParameter)
                                }
                            }
                            "close" -> {
                                val hostModel = b2.value as PaymentHostViewModel
                                hostModel.close()
                            }
                        }
                    }

                }

            }

            19 -> {
                value as Unit

                val b1 = target as RefreshController

                // Emissions that arrive while a refresh is RefreshRunning are dropped; otherwise a
                // refresh starts with true.
                if (b1.status.current() !is RefreshRunning) {
                    b1.refresh(true)
                }

                return
            }

            20 -> {
                val state = value as AudioFocusState

                (target as DefaultAliceAudioSession).logger.info("DefaultAliceAudioSession", "state = " + state)

                // Ordinal 0 restarts the session, ordinals 1 and 2 release it, and any other
                // ordinal reaches WhenErrors.noBranch.
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        WhenErrors.noBranch()
                        return
                    }
                    (target as DefaultAliceAudioSession).release()
                } else {
                    val session = target as DefaultAliceAudioSession

                    // Under the session's monitor, a restart happens only when holdCount is
                    // nonzero but no active session exists.
                    synchronized(session) {
                        if (session.holdCount != 0 && session.activeSession == null) {

                            session.logger.info("DefaultAliceAudioSession", "Restarting audio session after pause")

                            val result = session.start()

                            // A StartFailure with a null error is not logged.
                            if (result is StartFailure) {
                                val error = result.error
                                if (error != null) {
                                    val sessionError = error as AudioSessionError
                                    session.logger.error("DefaultAliceAudioSession", "Failed to restart audio session after pause: " + sessionError.reason)
                                }
                            }

                        }

                    }
                }
                return
            }

            21 -> {
                val state = value as BannerState
                val b1 = target as ViewPair

                val view: View = b1.root as ConstraintLayout

                // HiddenBanner sets the root to GONE (8). ShownBanner sets the label text first
                // and then makes the root VISIBLE (0).
                if (state == HiddenBanner) {
                    view.setVisibility(8)
                } else {
                    if (state !is ShownBanner) {
                        WhenErrors.noBranch()
                        return
                    }
                    (b1.label as TextView).setText(state.text)
                    view.setVisibility(0)
                }
                return
            }

            22 -> {
                val event = value as RadioStreamEvent

                val b1 = target as DefaultSharedRadioStreamPlaybackQueue

                val messageQueue = b1.queueState

                // StreamLoaded builds a QueueSnapshot and publishes QueueReady. StreamFailed logs
                // the cause when an error is present, publishes QueueFailed and then calls py.j
                // with the scope. StreamIdle does nothing.
                if (event is StreamLoaded) {

                    val player = b1.player
                    val station = event.station
                    val source = event.source

                    val requestData = StreamRequest()
                    requestData.uri = source.uri
                    requestData.title = source.title
                    requestData.extras = null
                    Logger8.mark()

                    val metadata = event.metadata
                    val ads = event.ads
                    val tracking = event.tracking
                    val position = station.position

                    val snapshot = QueueSnapshot()
                    snapshot.player = player
                    snapshot.request = requestData
                    snapshot.metadata = metadata
                    snapshot.station = station
                    snapshot.ads = ads
                    snapshot.tracking = tracking
                    snapshot.position = position

                    val tracks = station.playlist.tracks
                    snapshot.tracks = tracks

                    val items = ArrayList<Any?>(m1a.o(tracks, 10))
                    val size = tracks.size
                    var i = 0
                    // One QueueItem is built per track, each taking the request extras, which were
                    // set to null above. The track itself is only cast.
                    while (i < size) {
                        val track = tracks.get(i)
                        i++
                        track as TrackEntry
                        val extras = snapshot.request.extras
                        val item = QueueItem()
                        item.extras = extras
                        Logger8.mark()
                        items.add(item)
                    }

                    snapshot.items = items
                    // With a station count of 5, position 0 gives hasNext true and hasPrevious
                    // false, while position 4 gives hasNext false because 4 < 4 fails.
                    snapshot.hasNext = position < station.count - 1
                    snapshot.hasPrevious = position > 0
                    Logger8.mark()

                    messageQueue.l(null, QueueReady(snapshot))

                } else if (event is StreamFailed) {

                    val error = event.error
                    if (error != null) {
                        Logging.log(6, "DefaultSharedRadioStreamPlaybackQueue", error.cause(), "Radio stream playback error")
                    }

                    messageQueue.l(null, QueueFailed(b1))
                    py.j(b1.scope, null)

                } else if (event !is StreamIdle) {
                    WhenErrors.noBranch()
                    return
                }

                return
            }

            23 -> {
                val finished = value as PlaybackFinished

                val local = finished.isLocal

                val b1 = target as PlaybackReporter

                // Only finishes whose isLocal matches the config are posted. Completed maps to
                // NATURAL_COMPLETED and anything else to NATURAL_ERROR.
                if (local == b1.config.isLocal) {
                    val events = b1.events
                    val completedResult = finished.completed

                    events.post(PlaybackEndEvent(if (completedResult) FinishReason.NATURAL_COMPLETED else FinishReason.NATURAL_ERROR,
                            local), EmptyMetadata)
                }

                return
            }

            24 -> {
                val record = value as ItemRecord?
                if (record != null) {
                    return ((target as ItemConsumer).accept(PushTracker.toItem(record)))
                }

                return
            }

            25 -> {
                val input = value as String?

                val b1 = target as TextSyncState

                val last = b1.lastInput
                val textState = b1.textState

                // Reformatting happens only for a new input while the text still equals
                // lastFormatted, so text that differs from the last formatted value is left alone.
                if (input != last && textState.value == b1.lastFormatted) {
                    b1.lastInput = input

                    val formatter = b1.config.formatter

                    // With no formatter the raw input is used: "abc" becomes the text "abc".
                    val formatted = formatter?.format(input) ?: input

                    b1.lastFormatted = formatted

                    b1.userEdited = false

                    textState.value = formatted

                    // The comparison runs after the write, so onTextReplaced fires only when
                    // textState.value reads back different from what was assigned.
                    if (textState.value != formatted) {
                        b1.onTextReplaced(textState.value as String?, b1.config)
                    }

                }

                val formatter2 = b1.config.formatter

                val hintState = b1.hintState

                // The hint is recomputed on every call, but only when both the hint state and a
                // formatter exist, and it is written only if it differs.
                if (hintState != null && formatter2 != null) {
                    val hint = formatter2.hint(input)

                    if (hintState.value != hint) {
                        hintState.value = hint
                    }

                }

                return
            }

            26 -> {
                val set = value as Set<*>

                val selection = ((target as SelectionHolder).selection as ghc0)

                return selection.k(set)
            }

            27 -> {
                val state = target as TimestampState
                // Any Number is accepted and narrowed with toLong, so 3.9 is stored as 3.
                val longValue = (value as Number).toLong()

                state.value = longValue
                return
            }

            28 -> {
                val trigger = target as SyncTrigger
                // The sync runner receives the default context. If runIn returns a value instead
                // of suspending, emit finishes at once.
                val context = AsyncHelpers.defaultContext()

                // runIn takes this call's continuation directly and may suspend.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> trigger.runner.runIn(continuation, context) }
            }

            else -> {
                // Every clazz outside 0 to 28 lands here, so such a code paired with a target that
                // is not an UploadTrigger fails at this cast.
                val trigger = target as UploadTrigger
                val context = AsyncHelpers.defaultContext()

                // runIn takes this call's continuation directly and may suspend.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> trigger.runner.runIn(continuation, context) }
            }
        }
    }

}
