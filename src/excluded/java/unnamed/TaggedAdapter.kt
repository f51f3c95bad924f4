/*
 * Bundles many unrelated callback and helper roles behind one class whose two untyped slots, first
 * and second, hold whatever collaborators a given role needs, while kind chooses behaviour only in
 * toString and onSuccess. One group forms a per-key read/write lock registry that shares a
 * ReentrantLock in first and a HashMap in second. Another group reacts to stream events of a
 * retrying call, covering commit, transparent retry, hedging and backoff. The rest covers data
 * loading, recorder frame gating, and UI, metrics, payment and navigation glue. Every method casts
 * the slots to its own expected types, so an instance serves only the methods that match how it
 * was built.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.personaldatamanager.PersonalInfoActivityImpl
import com.yandex.payment.sdk.core.data.PaymentKitError
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.suspendCancellableCoroutine
import org.chromium.url.GURL

class TaggedAdapter : ContentSource, CallObserver, SessionListener2, ResultListener, TrackSource, LoadCallback, Toggleable, Callback3, Handler3, Startable {
    /**
     * Used by toString (12) and onSuccess (15) to choose a branch; the constructors taking an
     * Application or an activity fix it at 26 or 27.
     */
    @JvmField
    val kind: Byte

    /**
     * Untyped collaborator slot; each method casts it to the type it needs, and a mismatch throws
     * ClassCastException at the cast.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second untyped slot, cast per method like first; setVolumeListener and the scheduling paths
     * also reassign it or read it back.
     */
    @JvmField
    var second: Any? = null

    /**
     * The Boolean parameter is ignored; both slots start null.
     */
    constructor(kind: Byte, z: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Sets up the role used by setVolumeListener, which needs an Application in first and keeps
     * its current receiver in second.
     */
    constructor(b: Application) {
        this.kind = 26
        this.first = b
    }

    /**
     * The inflater comes from the activity's context, and the binder goes in first.
     */
    constructor(activity: YandexBrowserMainActivity, b: ViewBinder) {
        this.kind = 27
        this.first = b
        this.second = LayoutInflater.from(activity)
    }

    /**
     * Same as the three-argument constructor apart from parameter order; the Boolean is ignored.
     */
    constructor(kind: Byte, second: Any?, first: Any?, z: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Kind 22 prepares getItems and getState with a fixed list and an ActionItem2 with two empty
     * strings. Any other kind gets an empty HashSet and a Handler bound to the main looper.
     */
    constructor(kind: Byte) {
        this.kind = kind
        val kind2: Int = kind.toInt()
        if (kind2 == 22) {
            this.first = dhj.a
            this.second = ActionItem2("", "")
        } else {
            this.first = HashSet<Any>()
            this.second = Handler(Looper.getMainLooper())
        }
    }

    /**
     * Keeps at most one volume receiver registered: a non-null listener replaces any previous
     * receiver, and null unregisters and clears it. Calling with null when none is registered does
     * nothing.
     */
    fun setVolumeListener(listener: TaggedAction?) {
        val b1: Context = this.first as Application
        if (listener != null) {
            (this.second as TaskBroadcastReceiver?)?.let { b1.unregisterReceiver(it) }
            val kr = TaskBroadcastReceiver(9)
            kr.target = listener
            Logger8.trace()
            this.second = kr
            val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
            b1.registerReceiver(this.second as TaskBroadcastReceiver, filter)
            return
        }
        // Listener is null from here on, so this is the unregister path.
        val c: TaskBroadcastReceiver? = this.second as TaskBroadcastReceiver?
        if (c != null) {
            b1.unregisterReceiver(c)
            this.second = null
        }
    }

    override fun onPresence(wp: PresenceEvent) {
    }

    override fun onCommand(u2m: CommandPayload) {
        (this.first as Callback23).onResult(u2m)
    }

    /**
     * Needs a QueueController in second; the task is posted to the controller's own handler rather
     * than run on the calling thread.
     */
    override fun flushQueue() {
        val c: QueueController = this.second as QueueController
        val b = c.handler
        val q = QueueTask(0)
        q.owner = c
        Logger8.trace()
        b.post(q)
    }

    /**
     * Non-blocking write lock for key o. A new entry from acquireKey(o, false) is already
     * write-locked, so it succeeds at once. For an existing entry the count is checked under the
     * semaphore's lock and set to -1 only when it is 0. On failure the reference taken by
     * acquireKey is dropped again. Example: two readers hold the key (count 2), so this returns
     * false and the reference count goes back to its earlier value.
     */
    fun tryAcquireKey(o: Any?): Boolean {
        val pair: Pair<Any?, Boolean> = acquireKey(o, false)
        val a: PermitSemaphore = pair.first as PermitSemaphore
        var z: Boolean = true
        // Only an entry that already existed needs the check; a fresh one was created holding the
        // write lock.
        if (!pair.second) {
            val b: CountState = a.count
            val a1: ReentrantLock = a.lock
            a1.lock()
            try {
                if ((b.value as Number).toInt() == 0) {
                    b.update(null, -1)
                } else {
                    z = false
                }
            } finally {
                a1.unlock()
            }
        }
        return if (z) {
            true
        } else {
            releaseKey(o)
            false
        }
    }

    /**
     * Both size arguments are ignored; the same backend from first is returned for any size.
     */
    override fun getBackend(i: Int, i2: Int): Backend {
        return this.first as DefaultBackend
    }

    override fun getState(): ActionItem2 {
        return this.second as ActionItem2
    }

    /**
     * Undoes one read hold: the count must be positive and drops by one (for example 3 becomes 2),
     * and then the key reference is released. The count is changed before releaseKey so the entry
     * cannot be removed while its count is still stale.
     */
    fun releaseReadKey(o: Any?) {
        val k: PermitSemaphore = getMutex(o)
        val b: CountState = k.count
        val a: ReentrantLock = k.lock
        a.lock()
        try {
            if ((b.value as Number).toInt() <= 0) {
                throw IllegalStateException("Mutex not locked for read")
            }
            b.update(null, (b.value as Number).toInt() - 1)
        } finally {
            a.unlock()
        }
        releaseKey(o)
    }

    /**
     * Undoes a write hold: a negative count means write-locked, and it is reset to 0 (free) before
     * the key reference is released.
     */
    fun releaseWriteKey(o: Any?) {
        val k: PermitSemaphore = getMutex(o)
        val b: CountState = k.count
        val a: ReentrantLock = k.lock
        a.lock()
        try {
            if ((b.value as Number).toInt() >= 0) {
                throw IllegalStateException("Mutex not locked for write")
            }
            b.update(null, 0)
        } finally {
            a.unlock()
        }
        releaseKey(o)
    }

    /**
     * Ignores results from any entry that is no longer the loader's active one (checked by
     * identity). Non-null data whose source the cache policy accepts is stored as pendingData, and
     * the decode task is rescheduled with run reason 2. Everything else, including null data, goes
     * straight to onDataReady with the origin key.
     */
    override fun deliverResult(e: Any?) {
        val c: SourceLoader = this.second as SourceLoader
        val b: LoadEntry = this.first as LoadEntry
        val f = c.activeEntry
        if (f != null && f === b) {
            val c2: SourceLoader = this.second as SourceLoader
            val b2: LoadEntry = this.first as LoadEntry
            val p = c2.config.cachePolicy
            // Cacheable data is kept and the decode task is rescheduled on the source executor.
            if (e != null && p.isCacheable(b2.fetcher.dataSource())) {
                c2.pendingData = e
                val b3 = c2.decodeTask
                b3.runReason = 2
                val p2 = b3.dispatcher
                (if (p2.useUnlimitedPool) p2.unlimitedExecutor else p2.sourceExecutor).execute(b3)
                return
            }
            val b3 = c2.decodeTask
            val fetcher = b2.fetcher
            b3.onDataReady(b2.key, e, fetcher, fetcher.dataSource(), c2.originKey)
        }
    }

    override fun onEvent(event: UiEvent) {
    }

    /**
     * Does nothing until the call reports ready. Otherwise it queues ListenerTask(1) on the
     * serializer and drains it, so listener work runs in the serializer's order.
     */
    override fun onDisconnect() {
        val c: RetryingCall = this.second as RetryingCall
        if (!c.isReady()) {
            return
        }
        val c2 = c.serializer
        val cp = ListenerTask(1)
        cp.owner = this
        Logger8.trace()
        c2.enqueue(cp)
        c2.drain()
    }

    /**
     * Reports the time since the summary was opened, in seconds, as elapsedRealtime minus openedAt
     * divided by 1000, so openedAt has to be on the elapsedRealtime millisecond clock. Example:
     * opened at 10000 and now 12500 gives 2.5f. With no open info or no timestamp the duration is
     * reported as null.
     */
    override fun reportElapsedTime() {
        val b: SummaryController = this.first as SummaryController
        val h = (b.session.store.current() as SummaryState).openInfo
        val c2 = h?.openedAt
        val f: Float? = if (h != null && c2 != null) {
            (SystemClock.elapsedRealtime() - c2.toLong()) / 1000.0f
        } else {
            null
        }
        b.metrics.reportClose(ContentFormat.ARTICLE, f, b.tab.pageId, h?.entryPoint, this.second as GURL)
    }

    /**
     * Takes a reference on the lock entry for key o while holding the registry lock. An existing
     * entry gets its reference count incremented and is returned with false, and the caller must
     * then wait for or test the semaphore itself. A missing entry is created already held (read if
     * z, write if not) with reference count 1 and is returned with true. Each call must be matched
     * by exactly one releaseKey.
     */
    fun acquireKey(o: Any?, z: Boolean): Pair<Any?, Boolean> {
        val c: HashMap<Any?, Any?> = this.second as HashMap<Any?, Any?>
        val b: ReentrantLock = this.first as ReentrantLock
        b.lock()
        try {
            val pair = c.get(o) as Pair<*, *>?
            if (pair != null) {
                (pair.second as AtomicInteger).incrementAndGet()
                val a = pair.first
                return Pair(a, false)
            }
            // A new entry starts read-locked once (1) or write-locked (-1).
            val k: PermitSemaphore = if (z) PermitSemaphore(1) else PermitSemaphore(-1)
            val counter = AtomicInteger(1)
            c.put(o, Pair(k, counter))
            return Pair(k, true)
        } finally {
            b.unlock()
        }
    }

    override fun clearSelection() {
        (this.first as Callback23).onCleared(null)
    }

    /**
     * Decides what happens after an attempt's stream closes. First the closed attempt and its
     * status code are recorded under the call lock, and the in-flight count is decremented. An
     * attempt already marked closed, or a miscarried one past 1000 transparent retries, is
     * committed directly. When no winner exists yet, the method may start a transparent retry,
     * freeze hedging, or run the hedging or retry policy before committing. Whenever a new attempt
     * is started or a hedge is still outstanding it returns early, leaving the commit for later.
     */
    override fun handleStreamClose(mkc: CallStatus, wk: StreamProgress, u6v: CallHeaders) {
        // Starts at -1. A pushback header that fails to parse keeps this value, which both the
        // throttle check and the retry policy below treat as a negative pushback. An absent header
        // sets it to null.
        var pushback: Int? = -1
        synchronized((this.second as RetryingCall).lock) {
            val c2: RetryingCall = this.second as RetryingCall
            c2.state = c2.state.withClosed(this.first as CallAttempt)
            val trace = (this.second as RetryingCall).trace
            trace.codes.add(mkc.code.toString())
        }
        val remaining: Int = (this.second as RetryingCall).inFlightCount.decrementAndGet()
        var i = 0
        // Hitting Int.MIN_VALUE after the decrement leads only to queuing ListenerTask(0) on the
        // serializer; no commit or retry decision is made.
        if (remaining == Int.MIN_VALUE) {
            val c = (this.second as RetryingCall).serializer
            val cp = ListenerTask(0)
            cp.owner = this
            Logger8.trace()
            c.enqueue(cp)
            c.drain()
            return
        }
        val dp: CallAttempt = this.first as CallAttempt
        // An attempt already marked closed is committed at once, and the listener is closed only
        // if this attempt became the winner.
        if (dp.closed) {
            val c3: RetryingCall = this.second as RetryingCall
            val n = c3.commit(dp)
            if (n != null) {
                c3.callExecutor.execute(n)
            }
            if ((this.second as RetryingCall).state.winner === this.first as CallAttempt) {
                (this.second as RetryingCall).closeListener(mkc, wk, u6v)
                return
            }
        } else {
            // Caps transparent retries of miscarried streams: the 1001st closes the call with an
            // ERROR status that keeps the original cause.
            if (wk == StreamProgress.MISCARRIED && (this.second as RetryingCall).transparentRetryCount.incrementAndGet() > 1000) {
                val c4: RetryingCall = this.second as RetryingCall
                val n2 = c4.commit(this.first as CallAttempt)
                if (n2 != null) {
                    c4.callExecutor.execute(n2)
                }
                if ((this.second as RetryingCall).state.winner === this.first as CallAttempt) {
                    val status = CallStatus.ERROR.withDescription("Too many transparent retries. Might be a bug in gRPC").withCause(mkc.cause())
                    (this.second as RetryingCall).closeListener(status, wk, u6v)
                    return
                }
            } else {
                if ((this.second as RetryingCall).state.winner == null) {
                    // A miscarried stream is retried transparently each time. A refused stream
                    // gets one transparent retry per call, because compareAndSet flips the flag
                    // from false to true only once. The new attempt keeps the same index.
                    if (wk == StreamProgress.MISCARRIED || (wk == StreamProgress.REFUSED && (this.second as RetryingCall).transparentRetryDisabled.compareAndSet(false, true))) {
                        // If no attempt can be created, the method returns without committing.
                        val dp3: CallAttempt = (this.second as RetryingCall).createAttempt((this.first as CallAttempt).index, true) ?: return
                        val c5: RetryingCall = this.second as RetryingCall
                        // Under hedging the replacement takes the old attempt's place in the call
                        // state, so the set of hedges keeps its size.
                        if (c5.hedging) {
                            synchronized(c5.lock) {
                                val c6: RetryingCall = this.second as RetryingCall
                                c6.state = c6.state.withReplaced(this.first as CallAttempt, dp3)
                            }
                        }
                        val executor = (this.second as RetryingCall).callExecutor
                        val bp = AttemptTask(1)
                        bp.owner = this
                        bp.attempt = dp3
                        Logger8.trace()
                        executor.execute(bp)
                        return
                    }
                    val c: RetryingCall = this.second as RetryingCall
                    // A dropped stream only freezes hedging, when hedging is on, and then falls
                    // through to commit this attempt.
                    if (wk == StreamProgress.DROPPED) {
                        if (c.hedging) {
                            c.freezeHedging()
                        }
                    } else {
                        // Any failure that reaches the retry policy turns off further
                        // refused-stream transparent retries.
                        c.transparentRetryDisabled.set(true)
                        val c7: RetryingCall = this.second as RetryingCall
                        if (c7.hedging) {
                            val str: String? = u6v.get(RetryingCall.PUSHBACK_HEADER) as String?
                            if (str != null) {
                                try {
                                    pushback = str.toInt()
                                } catch (unused: NumberFormatException) {
                                }
                            } else {
                                pushback = null
                            }
                            val c8: RetryingCall = this.second as RetryingCall
                            val contains: Boolean = c8.hedgingConfig.nonFatalCodes.contains(mkc.code)
                            // True means the throttle refused this failure, which blocks any
                            // hedge. It is only consulted when the code is non-fatal or the
                            // pushback is negative.
                            val z: Boolean = if (c8.throttle != null && (contains || (pushback != null && pushback < 0))) {
                                !c8.throttle.onQualifiedFailure()
                            } else {
                                false
                            }
                            if (contains && !z && !mkc.isOk() && pushback != null && pushback > 0) {
                                pushback = 0
                            }
                            // A non-fatal code that the throttle did not block makes i 1, which
                            // applies the pushback and may keep the call waiting on other hedges.
                            if (contains && !z) {
                                i = 1
                            }
                            if (i != 0) {
                                (this.second as RetryingCall).applyPushback(pushback)
                            }
                            // The attempt is removed from the state under the lock. If i is set
                            // and hedges are still pending or attempts are still active, the
                            // method returns without committing so that another hedge can win.
                            synchronized((this.second as RetryingCall).lock) {
                                val c9: RetryingCall = this.second as RetryingCall
                                c9.state = c9.state.withRemoved(this.first as CallAttempt)
                                if (i != 0) {
                                    val c10: RetryingCall = this.second as RetryingCall
                                    if (c10.hasPendingHedges(c10.state) || !(this.second as RetryingCall).state.activeAttempts.isEmpty()) {
                                        return
                                    }
                                }
                            }
                        } else {
                            val config = c7.retryConfig
                            var delay = 0L
                            val decision: RetryDecision
                            // Without a retry config the decision is never to retry.
                            if (config == null) {
                                decision = RetryDecision(false, 0L)
                            } else {
                                val contains2: Boolean = config.retryableCodes.contains(mkc.code)
                                val str2: String? = u6v.get(RetryingCall.PUSHBACK_HEADER) as String?
                                if (str2 != null) {
                                    try {
                                        pushback = str2.toInt()
                                    } catch (unused2: NumberFormatException) {
                                    }
                                } else {
                                    pushback = null
                                }
                                val z: Boolean = if (c7.throttle != null && (contains2 || (pushback != null && pushback < 0))) {
                                    !c7.throttle.onQualifiedFailure()
                                } else {
                                    false
                                }
                                val retry: Boolean
                                // A retry needs another attempt allowed by maxAttempts (index + 1
                                // must be below it) and no throttle refusal. Example: maxAttempts
                                // 3 with index 1 allows a retry, and with index 2 it does not.
                                if (c7.retryConfig.maxAttempts > (this.first as CallAttempt).index + 1 && !z) {
                                    if (pushback == null) {
                                        if (!contains2) {
                                            retry = false
                                        } else {
                                            // Randomized backoff, then grow the next interval up to the maximum.
                                            val d: Double = c7.nextBackoffNanos.toDouble()
                                            delay = (RetryingCall.RANDOM.nextDouble() * d).toLong()
                                            val d1: Double = c7.nextBackoffNanos.toDouble()
                                            val config2 = c7.retryConfig
                                            c7.nextBackoffNanos = Math.min((d1 * config2.backoffMultiplier).toLong(), config2.maxBackoffNanos)
                                            retry = true
                                        }
                                    } else if (pushback < 0) {
                                        retry = false
                                    } else {
                                        // A pushback of 0 or more is taken as milliseconds and
                                        // converted: "200" gives 200000000 ns. It also resets the
                                        // backoff to its initial value.
                                        delay = TimeUnit.MILLISECONDS.toNanos(pushback.toLong())
                                        c7.nextBackoffNanos = c7.retryConfig.initialBackoffNanos
                                        retry = true
                                    }
                                } else {
                                    retry = false
                                }
                                decision = RetryDecision(retry, delay)
                            }
                            if (decision.shouldRetry) {
                                // The retry uses the next attempt index. If no attempt can be
                                // created the method returns without committing.
                                val dp5: CallAttempt = (this.second as RetryingCall).createAttempt((this.first as CallAttempt).index + 1, false) ?: return
                                val c15: RetryingCall = this.second as RetryingCall
                                // The holder is registered as the call's scheduledRetry under the
                                // lock before the task is scheduled, and the future is attached to
                                // it afterwards.
                                val holder: FutureHolder = synchronized(c15.lock) {
                                    val created = FutureHolder(c15.lock)
                                    c15.scheduledRetry = created
                                    created
                                }
                                val scheduler = c15.scheduler
                                val bp2 = AttemptTask(0)
                                bp2.owner = this
                                bp2.attempt = dp5
                                Logger8.trace()
                                holder.setFuture(scheduler.schedule(bp2, decision.delayNanos, TimeUnit.NANOSECONDS))
                                return
                            }
                        }
                    }
                }
                // Fallback for every path that neither retried nor returned: commit this attempt,
                // run any runnable the commit returns, and close the listener if this attempt won.
                val c16: RetryingCall = this.second as RetryingCall
                val n3 = c16.commit(this.first as CallAttempt)
                if (n3 != null) {
                    c16.callExecutor.execute(n3)
                }
                if ((this.second as RetryingCall).state.winner === this.first as CallAttempt) {
                    (this.second as RetryingCall).closeListener(mkc, wk, u6v)
                }
            }
        }
    }

    override fun getItems(): List<Any?> {
        return this.first as dhj
    }

    /**
     * Logs one analytics event with the session id, article format, URL parameter and a source
     * label. A null or unlisted source is reported as "other".
     */
    override fun openBottomSheet() {
        val b: SummaryController = this.first as SummaryController
        val c: SummaryMetrics = b.metrics
        val h = (b.session.store.current() as SummaryState).openInfo
        val c3: SummarySource? = h?.source
        val c4: GURL = this.second as GURL
        val c3u = DiagnosticsMap()
        c3u.put("session_id", c.sessionId())
        c3u.put("format_article", c.articleFormat())
        c3u.put("url", c.urlParam(c4))
        val source: String = when (c3) {
            SummarySource.NEURO_QUESTION -> "neuro_question"
            SummarySource.MENU -> "menu"
            SummarySource.OMNIBOX -> "omnibox"
            SummarySource.PROMO_POPUP -> "promo_popup"
            else -> "other"
        }
        c3u.put("source", source)
        EventReporter.report("summarization open bottom sheet", c3u.build())
    }

    /**
     * Like deliverResult, this ignores stale entries and reports the failure to the decode task
     * together with the origin key and the fetcher's data source.
     */
    override fun onError(e: Exception) {
        val c: SourceLoader = this.second as SourceLoader
        val b: LoadEntry = this.first as LoadEntry
        val f = c.activeEntry
        if (f != null && f === b) {
            val c2: SourceLoader = this.second as SourceLoader
            val b2: LoadEntry = this.first as LoadEntry
            val b3 = c2.decodeTask
            val fetcher = b2.fetcher
            b3.onLoadFailed(c2.originKey, e, fetcher, fetcher.dataSource())
        }
    }

    /**
     * Requires a winner to be chosen before messages arrive, and the check fails otherwise.
     * Messages for a losing attempt are pulled until next() returns null, and each stream is
     * closed without being delivered. The winner's producer is passed on through the serializer as
     * DispatchTask2(28).
     */
    override fun onMessage(b: MessageProducer) {
        val state = (this.second as RetryingCall).state
        LoadWorkerChecks.check("Headers should be received prior to messages.", state.winner != null)
        if (state.winner !== this.first as CallAttempt) {
            // Messages of an attempt that did not win are drained and discarded.
            while (true) {
                val stream = b.next() ?: return
                StreamUtils.closeQuietly(stream)
            }
        }
        val c = (this.second as RetryingCall).serializer
        val onq = DispatchTask2(28)
        onq.owner = this
        onq.payload = b
        Logger8.trace()
        c.enqueue(onq)
        c.drain()
    }

    /**
     * For retries (index above 0) the attempt-count header is replaced by the index, for example
     * index 2 sends "2". The attempt is then committed. Only the winner refills the throttle and
     * forwards the headers as DispatchTask2(27).
     */
    override fun onBinding(b: CallHeaders) {
        if ((this.first as CallAttempt).index > 0) {
            val key = RetryingCall.ATTEMPT_COUNT_HEADER
            b.removeAll(key)
            b.put(key, (this.first as CallAttempt).index.toString())
        }
        val c2: RetryingCall = this.second as RetryingCall
        val b2 = c2.commit(this.first as CallAttempt)
        if (b2 != null) {
            c2.callExecutor.execute(b2)
        }
        if ((this.second as RetryingCall).state.winner === this.first as CallAttempt) {
            val throttle = (this.second as RetryingCall).throttle
            if (throttle != null) {
                // A successful response refills the throttle tokens up to the maximum.
                val tokens: AtomicInteger = throttle.tokens
                var current: Int
                var max: Int
                // A compare-and-set loop adds tokenRatio and caps the result at maxTokens,
                // retrying if another thread changed the count. It stops at once when the tokens
                // are already at the maximum. Example: 8 tokens, ratio 1 and max 10 become 9.
                do {
                    current = tokens.get()
                    max = throttle.maxTokens
                } while (current != max && !tokens.compareAndSet(current, Math.min(throttle.tokenRatio + current, max)))
            }
            val c = (this.second as RetryingCall).serializer
            val onq = DispatchTask2(27)
            onq.owner = this
            onq.payload = b
            Logger8.trace()
            c.enqueue(onq)
            c.drain()
        }
    }

    suspend fun collectOnce(): Any? {
        return Coroutines.runIn(IoDispatcher.dispatcher, ByteArrayBlock(null, this))
    }

    /**
     * Does nothing when the watcher has no host. Otherwise it posts a SuspendOwner(29) carrying
     * the host and the current Uri (which may be null) to the host's action queue.
     */
    override fun onUriChanged(bfi: UriChange) {
        val b: UriWatcher = this.first as UriWatcher
        val uri: Uri? = this.second as Uri?
        val host = b.host ?: return
        val pqx = SuspendOwner(29)
        pqx.host = host
        pqx.uri = uri
        Logger8.trace()
        (host.component.dispatcherProvider.get() as ActionQueue).post(pqx)
    }

    override fun onCapabilities(capabilities: CapabilitySet, flags: CapabilityFlags) {
    }

    fun getCachedValue(): CachedData {
        return (this.second as LazyHolder).value as CachedData
    }

    /**
     * Builds the text-selection menu: first the actions found by the scoped block for the selected
     * text, then copy and select-all appended last. The platform's copy and selectAll strings are
     * used as labels.
     */
    suspend fun buildSelectionActions(selection: SelectionInfo): ArrayList<Any?> {
        val actions = ArrayList<Any?>()
        val text: CharSequence = selection.text
        val found = Scopes.runScoped(TaggedBlock(this, text, null, 17))
        actions.addAll(found as Iterable<Any?>)
        val b1: Context = this.first as Context
        val copyId = MenuActionIds.COPY
        val string: String = b1.getString(android.R.string.copy)
        val string1: String = b1.getString(2132087514)
        val s = TaggedAction(24)
        s.subject = b1
        Logger8.trace()
        val copyAction = MenuAction(copyId, string, string1, s)
        val selectAllId = MenuActionIds.SELECT_ALL
        val string2: String = b1.getString(android.R.string.selectAll)
        val string3: String = b1.getString(2132087533)
        val handler = TaggedHandler(5)
        actions.addAll(listOf<MenuEntry>(copyAction, MenuAction(selectAllId, string2, string3, handler)))
        return actions
    }

    /**
     * Looks up the semaphore for key o under the registry lock without changing its reference
     * count, and throws when the key has no entry.
     */
    fun getMutex(o: Any?): PermitSemaphore {
        val b: ReentrantLock = this.first as ReentrantLock
        b.lock()
        try {
            val pair = (this.second as HashMap<*, *>).get(o) as Pair<*, *>?
            if (pair != null) {
                val k: PermitSemaphore? = pair.first as PermitSemaphore?
                if (k != null) {
                    return k
                }
            }
            throw IllegalStateException("No mutex for key $o")
        } finally {
            b.unlock()
        }
    }

    /**
     * Ordinals 10, 11 and 15 each get their own resource id, and every other ordinal shares a
     * default one. The title comes from second, keyed by the lowercased key, and is null when the
     * map or the entry is absent.
     */
    fun resolveLabel(kind: SettingKind): LabelInfo {
        val ordinal = kind.ordinal
        val i = when (ordinal) {
            10 -> 2132088182
            11 -> 2132088184
            15 -> 2132088183
            else -> 2132088185
        }
        val s = kind.key.lowercase(Locale.ROOT)
        val c = this.second as LinkedHashMap<*, *>?
        val entry = c?.get(s) as SettingEntry?
        val g: String? = entry?.title
        return LabelInfo(g, i)
    }

    /**
     * Loads the source off the main thread through IoScope, then suspends in Awaiter.await on a
     * SourceCallback that carries the loaded source, this instance and the Uri.
     */
    suspend fun openUri(context: Context, uri: Uri): Any? {
        val loaded = IoScope.execute(UriTask(this, context, uri, null, 11)) as LoadedSource
        val callback = SourceCallback(10)
        callback.source = loaded
        callback.owner = this
        callback.uri = uri
        Logger8.trace()
        return Awaiter.await(callback)
    }

    override fun start() {
        (this.first as PlayerHolder).component().session().start(this.second as StartOptions)
    }

    override fun stop() {
        (this.first as PlayerHolder).component().session().stop()
    }

    /**
     * The error callback runs only while the payment session's flags are active; otherwise the
     * error is dropped.
     */
    override fun deliverError(o: Any?) {
        val e = o as PaymentKitError?
        val d = (this.first as PaymentSession).flags
        val c = this.second as ResultCallback
        val xb = TaggedInvoker(12)
        xb.callback = c
        xb.error = e
        Logger8.trace()
        if (d.active) {
            xb.invoke()
        }
    }

    /**
     * Only kind 12 gets a custom form, showing the request URL from first.
     */
    override fun toString(): String {
        return when (this.kind.toInt()) {
            12 -> "Request{url=" + (this.first as RequestUrl) + "}"
            else -> super.toString()
        }
    }

    /**
     * The coroutine stays suspended until the continuation passed to ImageCallback is resumed. The
     * requested width and height are written into the request options, and bit 4 is added to the
     * flags while the existing flags are kept.
     */
    suspend fun loadImage(uri: Uri, width: Int, height: Int): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        val request = ((this.second as ImageLoaderProvider).get() as ImageLoader).load(uri.toString())
        val options = request.options
        options.width = width
        options.height = height
        options.flags = options.flags or 4
        val ms = ImageCallback(0)
        ms.continuation = continuation
        Logger8.trace()
        request.submit(null, ms)
    }

    /**
     * A new entry is created already read-held, so only an existing entry has to go through
     * awaitRead.
     */
    suspend fun acquireReadKey(o: Any?) {
        val pair: Pair<Any?, Boolean> = acquireKey(o, true)
        val a: PermitSemaphore = pair.first as PermitSemaphore
        if (!pair.second) {
            a.awaitRead()
        }
    }

    /**
     * Opens the main activity on the personal page: the provider's base string with "/personal"
     * appended, sent as a VIEW intent tagged with a source extra.
     */
    fun openPersonalInfo() {
        val b2: PersonalInfoActivityImpl = this.first as PersonalInfoActivityImpl
        val intent = Intent(b2, YandexBrowserMainActivity::class.java)
        intent.putExtra("ybma_intent_source", "PortalTabOpener")
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse("${(this.second as PortalUrlProvider).invoke()}/personal")
        ActivityLauncher.launch(b2, intent, LaunchOptions(false))
    }

    override fun onPlaybackState(uv: PlaybackInfo) {
    }

    /**
     * Controls video frames before the muxer starts. While recording is not stopping, any cached
     * keyframe is closed first. A keyframe is then cached and, if audio is expected (state 4) with
     * no sample queued yet, kept waiting. Otherwise the muxer start is attempted. Non-keyframes
     * are dropped: an encoder task is posted and the frame is closed. When recording is stopping,
     * every frame is closed and dropped.
     */
    override fun writeVideoFrame(u: EncodedFrame) {
        val c2: RecordingEngine = this.second as RecordingEngine
        val q = c2.audioBuffer
        if (!c2.stopping) {
            val cached = c2.cachedKeyframe
            val replaced: Boolean
            if (cached != null) {
                cached.close()
                c2.cachedKeyframe = null
                replaced = true
            } else {
                replaced = false
            }
            // Bit 1 of the buffer flags selects the keyframe path.
            if ((u.bufferInfo.flags and 1) != 0) {
                c2.cachedKeyframe = u
                // With audio state 4 and an empty audio queue, the keyframe stays cached until
                // audio arrives; a later keyframe replaces it through the close above.
                if (c2.audioState == 4 && q.isEmpty()) {
                    if (replaced) {
                        Log.d("Recorder", "Replaced cached video keyframe with newer keyframe.")
                        return
                    }
                    Log.d("Recorder", "Cached video keyframe while we wait for first audio sample before starting muxer.")
                    return
                }
                Log.d("Recorder", "Received video keyframe. Starting muxer...")
                if (c2.audioState == 4 && q.isEmpty()) {
                    Logger3.report("Audio is enabled but no audio sample is ready. Cannot start media muxer.")
                    return
                }
                val vjj2 = c2.cachedKeyframe
                if (vjj2 != null) {
                    try {
                        c2.cachedKeyframe = null
                        val presentationTimeUs = vjj2.bufferInfo.presentationTimeUs
                        val data = ArrayList<EncodedFrame>()
                        // Keep only buffered audio that is not older than the keyframe.
                        while (!q.isEmpty()) {
                            val next = q.dequeue() as EncodedFrame
                            if (next.bufferInfo.presentationTimeUs >= presentationTimeUs) {
                                data.add(next)
                            }
                        }
                        vjj2.size()
                        for (next2 in data) {
                            next2.size()
                        }
                        var failed = false
                        try {
                            if ((RecordingEngine.requireState(c2.muxerState) as MuxerState).videoTrackIndex == -1) {
                                val output = c2.pendingOutput
                                val trackIndex = RecordingEngine.PENDING_STATE.videoTrackIndex
                                if (output != null) {
                                    val format = output.format
                                }
                            }
                        } catch (iOException: IOException) {
                            val message = iOException.message
                            // A FileNotFoundException whose message reports no space left maps to
                            // error 3, and any other IOException maps to 5.
                            val error: Int = if (iOException is FileNotFoundException && message != null
                                && message.contains("No space left on device", false)) {
                                3
                            } else {
                                5
                            }
                            c2.handleFailure(error, iOException)
                            failed = true
                        }
                        if (!failed) {
                            throw NullPointerException()
                        }
                    } catch (var15: Throwable) {
                        try {
                            vjj2.close()
                        } catch (var9: Throwable) {
                            var15.addSuppressed(var9)
                        }
                        throw var15
                    }
                    vjj2.close()
                    return
                }
                Logger3.report("Media muxer cannot be started without an encoded video frame.")
                return
            }
            if (replaced) {
                Log.d("Recorder", "Dropped cached keyframe since we have new video data and have not yet received audio data.")
            }
            Log.d("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.")
            val encoder = c2.videoEncoder
            val executor = encoder.executor
            val hkj = EncoderTask(2)
            hkj.session = encoder
            Logger8.trace()
            executor.execute(hkj)
            u.close()
            return
        }
        Log.d("Recorder", "Drop video data since recording is stopping.")
        u.close()
    }

    suspend fun runSync(request: SyncRequest): Any? {
        return Coroutines.runIn(IoDispatcher.dispatcher, TaggedSuspendBlock(null, this, request, 17))
    }

    fun releaseKey(o: Any?) {
        val c: HashMap<Any?, Any?> = this.second as HashMap<Any?, Any?>
        val b: ReentrantLock = this.first as ReentrantLock
        b.lock()
        try {
            val pair = c.get(o) as Pair<*, *>? ?: throw IllegalStateException("No mutex for key $o")
            val atomicInteger = pair.second as AtomicInteger
            if (atomicInteger.get() == 0) {
                throw IllegalStateException("Could not release with count $atomicInteger")
            }
            if (atomicInteger.decrementAndGet() == 0) {
                c.remove(o)
            }
        } finally {
            b.unlock()
        }
    }

    /**
     * A cancellation when the targets value is 2 is only logged at debug level; any other failure
     * just looks up the target name.
     */
    override fun onFailure(e: Throwable) {
        val f: Int = (this.first as OutputSpec).targets
        if (f == 2 && e is CancellationException) {
            Log.d("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
            return
        }
        TargetNames.nameOf(f)
    }

    /**
     * Kind 15 hands the payment outcome to the callback only while the session is active. Every
     * other kind treats the value as an output surface and passes it to the processor's sink.
     */
    override fun onSuccess(o: Any?) {
        when (this.kind.toInt()) {
            15 -> {
                val outcome = o as PaymentOutcome?
                val d = (this.first as PaymentSession).flags
                val callback = this.second as ResultCallback
                if (d.active) {
                    callback.invoke(SuccessResult(outcome))
                }
            }
            else -> {
                val surface = o as OutputSurface
                ((this.second as ProcessorHolder).processor as OutputSink).accept(surface)
            }
        }
    }

    companion object {
        /** Reads the pending flag and pixel size of a media item; false and null when they can't be read. */
        @JvmStatic
        fun queryImageSize(context: Context, uri: Uri, signal: CancellationSignal?): Pair<Boolean, Size?> {
            try {
                val columns = arrayOf("width", "height")
                // The is_pending column is requested only on API 29 and above. When it is missing,
                // its index is negative and the item counts as not pending.
                val projection = if (Build.VERSION.SDK_INT >= 29) columns + "is_pending" else columns
                val cursor = context.contentResolver.query(uri, projection, null, null, null, signal)
                    ?: return Pair(false, null)
                // use closes the cursor on every path. An empty cursor gives false and null.
                return cursor.use {
                    if (!it.moveToNext()) {
                        Pair(false, null)
                    } else {
                        val pendingIndex = it.getColumnIndex("is_pending")
                        val widthIndex = it.getColumnIndex("width")
                        val heightIndex = it.getColumnIndex("height")
                        val pending = pendingIndex >= 0 && it.getInt(pendingIndex) != 0
                        val width = it.getInt(widthIndex)
                        val height = it.getInt(heightIndex)
                        Pair(pending, Size(width, height))
                    }
                }
            } catch (e: IllegalStateException) {
            } catch (e: SecurityException) {
            }
            return Pair(false, null)
        }
    }
}
