/*
 * Routes one callback result to one of thirteen behaviours, picked by the type byte given at
 * construction. onResult casts the incoming value and the target field to the types the chosen
 * branch expects, then acts on them. target has to be assigned before the first result arrives,
 * and the type byte and target must match, otherwise the branch's cast fails. The behaviours are:
 * toggles and relays, a history count refresh, a push-message queue merge, navigation and fetch
 * outcomes, notification site channels, and delivery of a captured bitmap to observers.
 */
package unnamed

import J.N
import android.app.NotificationChannel
import android.graphics.Bitmap
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import org.chromium.base.Callback
import org.chromium.chrome.browser.notifications.NotificationSettingsBridge
import org.chromium.components.navigation_interception.InterceptNavigationDelegate
import org.chromium.content_public.browser.NavigationHandle

class DispatchingCallback2(val type: Byte) : Callback<Any?> {
    /**
     * The object each branch casts and acts on; it starts null, so setting it is a precondition
     * for onResult.
     */
    var target: Any? = null

    override fun onResult(value: Any?) {
        when (type.toInt()) {
            0 -> {
                // Any positive count means active, so 2 gives true while 0 or a negative count
                // gives false.
                val inFlight = value as Int > 0
                val sink = target as ToggleSink
                sink.setActive(inFlight)
            }
            1 -> {
                val newValue = value as Int?
                val holder = target as ResultHolder
                val enabled = holder.enabled
                // This branch ignores the incoming value and always dispatches the same fixed key
                // through the holder.
                holder.dispatcher.dispatch(ExtrasKey2(12))
            }
            2 -> {
                val relay = target as BooleanRelay
                val enabled = value as Boolean?
                relay.receiver.onValue(enabled)
            }
            3 -> {
                val event = value as ListenerEvent?
                val holder = target as ListenerHolder
                holder.onEvent(event)
            }
            4 -> {
                val count = value as Int
                val loader = target as ListLoader
                val state = loader.store
                val accessId = count.toLong()
                // The count is recorded before the list state is updated and the change is
                // announced, so both steps follow the stored value.
                state.counts[HistoryKey.HISTORY] = accessId
                val mainState = state.deps.listState.get() as ListState
                mainState.update(loader)
                state.notifyChanged()
            }
            5 -> {
                val newState = value as InternetState?
                val fetcher = target as InternetStateTarget
                // Only RestrictedInternet selects DependencyFactory(29); every other state, null
                // included, selects ProviderLambda2(0).
                fetcher.setState(
                    "internet_state" to
                        (if (newState == InternetState.RestrictedInternet) DependencyFactory(29)
                        else ProviderLambda2(0)),
                )
            }
            6 -> {
                val payload = value as Pair<*, *>
                val newEntries = payload.first as List<PushMessage2>?
                val countdown = payload.second as ShowCounter?
                val pushManager = target as PushManager2
                // loaded and showCounter are set even when the payload carries no message list.
                pushManager.loaded = true
                val pendingQueue = pushManager.queue
                pushManager.showCounter = countdown
                if (newEntries != null) {
                    // Emptiness is captured before merging, because later steps key off the
                    // transition from empty to non-empty.
                    val pipelineEmpty = pendingQueue.isEmpty()
                    // The configured size defaults to 0, so space can be zero or negative when the
                    // queue is already full, and then every new entry is dropped.
                    val space = PushPrefs.config.getIntWithDefault("max_push_queue_size", 0) - pendingQueue.size
                    // Drop expired messages and those already queued.
                    val accepted =
                        newEntries
                            .filter { entry: PushMessage2 ->
                                val elapsed = System.currentTimeMillis() - entry.receivedAt()
                                // Age is counted in whole days by truncating division, so a
                                // 36-hour-old message is 1 day old and is kept under a TTL of 2.
                                val elapsedDays = elapsed / 86400000L
                                val outOfDate =
                                    elapsedDays >= PushPrefs.config.getIntWithDefault("push_ttl_days", 0)
                                if (outOfDate) {
                                    PushTracker.trackDropped(entry, PushDropReason.EXPIRED)
                                }

                                // Expired messages are reported to the tracker, while duplicates
                                // of queued IDs are filtered out without a report.
                                !outOfDate &&
                                    !pendingQueue.any { queued: PushMessage2 ->
                                        queued.id() == entry.id()
                                    }
                            }
                    // Keep only the newest entries that still fit into the queue.
                    val trimmed =
                        if (accepted.size > space) {
                            // The first accepted.size - space entries are dropped; with 5 accepted
                            // and space 3, indices 0 and 1 are reported as overflow and indices 2
                            // to 4 are kept.
                            accepted.filterIndexed { index: Int, entry: PushMessage2 ->
                                if (index < accepted.size - space) {
                                    PushTracker.trackDropped(entry, PushDropReason.QUEUE_OVERFLOW)
                                    false
                                } else {
                                    true
                                }
                            }
                        } else {
                            accepted
                        }
                    // Inserting at index 0 from last to first puts the kept entries at the head in
                    // their original order, so [a, b] added to [x] gives [a, b, x].
                    for (index in trimmed.lastIndex downTo 0) {
                        pendingQueue.add(0, trimmed[index])
                    }
                    PushTracker.trackQueue(pendingQueue)
                    val viewed: Result<ActivityHolder> = pushManager.currentHost()
                    val rejection = Throwable()
                    // A failed host lookup passes through unchanged, and a found host survives
                    // only if pushes are enabled, the queue was empty and is now filled, and
                    // canShow agrees; otherwise it is replaced with a failure.
                    val checked: Result<ActivityHolder> =
                        if (
                            viewed.isFailure ||
                                (
                                    pushManager.isEnabled() &&
                                        pipelineEmpty &&
                                        pendingQueue.isNotEmpty() &&
                                        pushManager.canShow()
                                )
                        ) {
                            viewed
                        } else {
                            Result.failure<ActivityHolder>(rejection)
                        }
                    // Every failure, including a failed host lookup, ends in dismiss instead of
                    // show.
                    if (checked.exceptionOrNull() == null) {
                        val host = checked.getOrThrow()
                        pushManager.show(host.activity(), pushManager.currentState(), PushTrigger.ON_START, host.placement())
                    } else {
                        pushManager.dismiss()
                    }
                    // This fires only on the empty-to-filled transition, whether or not a message
                    // was shown.
                    if (pipelineEmpty && pendingQueue.isNotEmpty()) {
                        pushManager.onQueueFilled()
                    }
                }
            }
            7 -> {
                val policyResult = value as Boolean
                val handle = target as NavigationHandle
                // Reading the field initializes the delegate class.
                InterceptNavigationDelegate.a
                N.VOZ(18, handle.w, policyResult)
            }
            8 -> {
                val outcome = value as FetchResult
                val job = target as FileFetcher
                val holder = job.listener
                // Success and cached results both complete the job with their payload; both error
                // kinds clear pending, set status 3 and pass the error to the listener; any other
                // result type throws.
                when (outcome) {
                    is FetchSuccess -> {
                        job.complete(outcome.result)
                    }
                    is FetchCached -> {
                        job.complete(outcome.entry.payload)
                    }
                    is FetchUrlError -> {
                        val blocked = outcome.urlException()
                        job.pending = null
                        job.status = 3
                        holder.onError(blocked)
                    }
                    is FetchIoError -> {
                        val streamFailure = outcome.failure()
                        job.pending = null
                        job.status = 3
                        holder.onError(streamFailure)
                    }
                    else -> throw RuntimeException()
                }
            }
            9 -> {
                val state = value as Boolean?
                val handler = target as ToggleHandler
                handler.refresh()
            }
            10 -> {
                val channels = value as List<NotificationChannel>
                val listener = target as Callback<Array<NotificationSettingsBridge.SiteChannel>>
                val names = ArrayList<NotificationSettingsBridge.SiteChannel>()
                for (channel in channels) {
                    // Only channels whose id passes the filter are parsed; the id after its first
                    // four characters is split on ';', so a remainder "a;42" gives bundle name "a"
                    // and site id 42, and a non-numeric second token throws NumberFormatException.
                    if (ChannelFilter.isSiteChannel(channel.id)) {
                        val idTokens = channel.id.substring(4).split(";")
                        val id = channel.id
                        val appBundleName = idTokens[0]
                        val siteId = idTokens[1].toLong()
                        names.add(
                            NotificationSettingsBridge.SiteChannel(
                                siteId,
                                if (channel.importance == 0) 1 else 0,
                                id,
                                appBundleName,
                            ),
                        )
                    }
                }
                // The listener always receives an array, which is empty when no channel matches.
                listener.onResult(names.toTypedArray())
            }
            11 -> {
                val primaryTry = value as FetchResult
                val job = target as ChainedFetch
                val latch = job.future
                val fallbackTry = job.priorError
                // Successes are delivered as in branch 8, but failures are wrapped in
                // AppSyncGateway and complete the shared latch instead.
                when (primaryTry) {
                    is FetchSuccess -> {
                        job.deliver(primaryTry.result)
                    }
                    is FetchCached -> {
                        job.deliver(primaryTry.entry.payload)
                    }
                    is FetchUrlError -> {
                        val urlError = primaryTry.urlException()
                        // The URL error is combined with the job's earlier error through
                        // ErrorMerger rather than attached as suppressed.
                        val cause = ErrorMerger.merge(urlError, fallbackTry)
                        val failure = AppSyncGateway(null, cause)
                        // Only the first outcome completes the pending fetch.
                        val done = latch.done as AtomicBoolean
                        // The cheap get() skips work once the latch is done, and compareAndSet
                        // lets only one thread write outcome; outcome is written before countDown,
                        // so waiters released by the latch see it.
                        if (!done.get() && done.compareAndSet(false, true)) {
                            latch.outcome = failure
                            (latch.signal as CountDownLatch).countDown()
                        }
                    }
                    is FetchIoError -> {
                        val ioError = primaryTry.failure()
                        val ioThrowable = IOException(ioError)
                        // Here the earlier error is kept as a suppressed exception on the
                        // IOException.
                        if (fallbackTry != null) {
                            ioThrowable.addSuppressed(fallbackTry)
                        }
                        val failure = AppSyncGateway(null, ioThrowable)
                        val done = latch.done as AtomicBoolean
                        if (!done.get() && done.compareAndSet(false, true)) {
                            latch.outcome = failure
                            (latch.signal as CountDownLatch).countDown()
                        }
                    }
                    else -> throw RuntimeException()
                }
            }
            else -> {
                val source = target as BitmapSource
                val bitmap = value as Bitmap?
                val bounds = source.bounds
                val timestamp = N.J(36)
                val captured = CapturedBitmap()
                captured.bitmap = bitmap
                captured.bounds = bounds
                captured.timestamp = timestamp
                ThreadChecks.check()
                val observers = source.observers
                // Every observer receives the same CapturedBitmap instance, whose bitmap may be
                // null.
                val iterator = CommonUtils.iterate(observers, observers)
                while (iterator.hasNext()) {
                    (iterator.next() as Callback<Any?>).onResult(captured)
                }
            }
        }
    }
}
