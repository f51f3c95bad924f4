/*
 * A set of suspend helpers, each bridging one component into coroutines. Some run a single
 * blocking or callback-based operation and hand its outcome to a channel, callback, Ref cell or
 * state flow. Others collect a flow for as long as the caller's scope or lifecycle keeps them
 * alive. The class holds no state of its own; shared state lives in the passed objects, such as
 * the holder mutex, the preload map, the per-user initialization counters and Ref cells written by
 * several calls. Where order matters it is kept inside one method, such as clearing session fields
 * before releasing them.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.database.SQLException
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.yandex.auth.browser.api.PassportEnvironmentProvider
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.music.databases.main.MainDatabase
import com.yandex.music.databases.user.UserDatabase
import com.yandex.quark.utils.Disposable
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.chromium.base.JniOnceCallback
import ru.yandex.music.data.audio.Track
import ru.yandex.video.m3.player.impl.tracking.data.PlayerState
import ru.yandex.video.m3.player.utils.network.NetworkType

class ResumableTask {

    /**
     * Records the play through the history reached via the source's component dependencies,
     * stamped with the current wall-clock time in milliseconds.
     */
    suspend fun runTrackSync(
        source: TrackEventSource,
        track: Track,
        disclaimer: DisclaimerType,
    ) {
        val history = ((source.component as TrackComponent).dependencies as TrackDependencies).playHistory()
        (history as PlayHistoryImpl).recordPlay(track, disclaimer, System.currentTimeMillis())
    }

    // Falls back to an unknown network type on timeout or failure.
    suspend fun probeNetworkType(provider: NetworkTypeProvider, context: Context): NetworkType {
        // The query gets 50 ms; a timeout yields null, which becomes unknown, while a thrown
        // exception is captured by runCatching instead of propagating.
        val result = runCatching {
            withTimeoutOrNull(50L) { provider.queryNetworkType(context) } ?: NetworkType.NETWORK_TYPE_UNKNOWN
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.d("YP:NetworkTypeProvider", error.stackTraceToString())
        }
        // Whichever path was taken, the type is cached on the provider, so a timed-out or failed
        // probe replaces any earlier value with unknown.
        val type = result.getOrDefault(NetworkType.NETWORK_TYPE_UNKNOWN)
        provider.networkType = type
        return type
    }

    /**
     * Loads a local model on a background dispatcher and publishes it to the corrector only if the
     * job in activeJob is still active afterwards; any Exception is reported, not thrown.
     */
    suspend fun refreshAdjacent(corrector: NeuroCorrector, activeJob: Ref.ObjectRef<Job?>) {
        val files = corrector.modelFiles
        val metrics = corrector.metrics
        try {
            val config = (corrector.settings.config.value as AtomicReference<*>).get() as ModelConfig
            // Without the shared model entry the files are marked unavailable and nothing is
            // loaded.
            val path = files.storage.find(files.modelDirectory(), "shared", false)?.path
            if (path == null) {
                files.setAvailable(false)
                return
            }
            val model = LocalModel()
            // Elapsed time is recorded under one counter id before loading and another after, so
            // their difference spans the load; the clock value is narrowed to Int.
            metrics.counters.record(825, metrics.clock.elapsedMillis().toInt())
            // Settings are copied into locals before switching dispatcher, so the load uses the
            // values as they were at this point.
            val contextSize = corrector.contextSize
            val enabled = !corrector.disabled
            val threshold = config.threshold
            val minLength = corrector.minLength
            val maxLength = corrector.maxLength
            withContext(ModelDispatchers.background) {
                model.load(path, contextSize, enabled, threshold, minLength, maxLength)
            }
            metrics.counters.record(826, metrics.clock.elapsedMillis().toInt())
            // The job is read only after the load finishes, so a job cancelled or replaced during
            // loading keeps the model from being published.
            val job = activeJob.element
            // Only publish the model if the owning job is still running.
            if (job != null && job.isActive) {
                corrector.localModel = model
            }
        } catch (e: Exception) {
            val errors = metrics.errors
            errors.report(false, "neurocorrect", "local_model", errors.sessionId(), e)
        }
    }

    /**
     * Each value is passed with the handler's previous return value; the first call gets null. For
     * values a then b: onChange(scope, a, null) returns r1, then onChange(scope, b, r1).
     */
    suspend fun CoroutineScope.collectFlow(source: ChangeSource, handler: ChangeHandler) {
        val scope = this
        var previous: Any? = null
        FlowUtils.collectEach(source) { value ->
            previous = handler.onChange(scope, value, previous)
        }
    }

    /**
     * Waits for the holder, opens the database and, when an initializer exists, counts opens per
     * user and starts two background jobs without waiting for them.
     */
    suspend fun loadDatabases(holder: DatabaseHolder, userId: String, scope: CoroutineScope): AppDatabase {
        holder.awaitReady()
        val database = holder.openDatabase(userId) as AppDatabase
        database.helper().open()
        val initializer = holder.initializer
        if (initializer != null) {
            val mainDatabase = database as MainDatabase
            val counts = MainDatabaseInitializer.initCounts
            // The count map is shared across calls, hence the lock. The first open for a user
            // stores 1 silently; the third logs "(3) time" and stores 3.
            synchronized(counts) {
                val count = counts[userId]
                if (count == null) {
                    counts[userId] = 1
                } else {
                    AppLog.log(7, "MainDatabaseInitializer", null,
                        "Initialize db for (" + (count + 1) + ") time for user " + userId)
                    counts[userId] = count + 1
                }
            }
            val userDatabase = (initializer.userDatabases.value as UserDatabaseProvider).get(userId) as UserDatabase
            // Both jobs are launched in the caller's scope and run independently, so copying and
            // prefilling have no guaranteed order and may still be running when the database is
            // returned.
            scope.launch { initializer.copyUserData(userDatabase, mainDatabase, userId) }
            scope.launch { initializer.prefill(mainDatabase) }
        }
        return database
    }

    /**
     * Waits at most 30 s for a location; any error is swallowed, so the in-progress flag is reset
     * whether the request finished, timed out or threw.
     */
    suspend fun initLocationProbe(context: Context, manager: LocationManager) {
        runCatching {
            withTimeoutOrNull(30000L) { LocationWarmup.requestLocation(context, manager) }
        }
        LocationWarmup.inProgress.set(false)
    }

    /**
     * Each snapshot's value for the key is sent with trySend, which drops rather than suspends
     * when the channel cannot accept it; awaitClose keeps the subscription until the channel
     * closes, then disposes it.
     */
    suspend fun ProducerScope<Any?>.emitSubscription(store: ObservableStore, key: StoreKey) {
        val producer = this
        val sender: (Any?) -> Unit = { value -> producer.trySend(value) }
        val subscription: Disposable = store.observe(Collections.singleton(key)) { snapshot: StoreSnapshot ->
            sender(snapshot[key])
        }
        awaitClose(subscription::dispose)
    }

    suspend fun Transaction.insertTracks(store: TrackStore, items: Iterable<*>) {
        store.dao.insert(this, items)
    }

    /**
     * Sends empty title and subtitle, a false flag and "none" mode. A non-null status is mapped
     * onto PublicStatus by enum name, so the names must match or valueOf throws
     * IllegalArgumentException; null becomes DoneResult.
     */
    suspend fun sendSimpleRequest(handler: SimpleRequestHandler, request: SimpleRequest, channel: ResultChannel) {
        val status = handler.requester.request(
            handler.requestContext, "", "", false, "none", request.productId, request.price
        )
        if (status != null) {
            channel.send(StatusResult(PublicStatus.valueOf(status.name)))
        } else {
            channel.send(DoneResult(Unit))
        }
    }

    suspend fun launchWithFlag(launcher: ScreenLauncher, request: ScreenRequest, options: LaunchOptions): Any? =
        FlowLauncher.launch(launcher, request.target as ScreenTarget, options.flag)

    /**
     * Same arguments and result mapping as the simple request; only the handler and request types
     * differ.
     */
    suspend fun sendTaggedRequest(handler: TaggedRequestHandler, request: TaggedRequest, channel: ResultChannel) {
        val status = handler.requester.request(
            handler.requestContext, "", "", false, "none", request.productId, request.price
        )
        if (status != null) {
            channel.send(StatusResult(PublicStatus.valueOf(status.name)))
        } else {
            channel.send(DoneResult(Unit))
        }
    }

    /**
     * Forwards every request field to the requester, then maps the status the same way as the
     * other two senders.
     */
    suspend fun sendFullRequest(handler: FullRequestHandler, request: FullRequest, channel: ResultChannel) {
        val status = handler.requester.request(
            handler.requestContext,
            request.title,
            request.subtitle,
            request.flag,
            request.mode,
            request.productId,
            request.price,
        )
        if (status != null) {
            channel.send(StatusResult(PublicStatus.valueOf(status.name)))
        } else {
            channel.send(DoneResult(Unit))
        }
    }

    /**
     * The ordinal of the resolved mode picks the path: 0 runs the primary flow in its scope, 1 the
     * lazy secondary flow in its session, 2 submits to the lazy tertiary flow. Reordering the mode
     * enum changes routing, and each lazy is initialized only when its branch is taken.
     */
    fun routeFlow(router: FlowRouter, request: FlowRequest, force: Boolean, listener: FlowListener) {
        when (router.resolveMode(router.config as FlowConfig, true).ordinal) {
            0 -> {
                val primary = router.primaryFlow as PrimaryFlow
                primary.start(primary.scope as CoroutineScope) { primary.run(request, force, listener) }
            }
            1 -> {
                val secondary = (router.secondaryFlow as Lazy<*>).value as SecondaryFlow
                secondary.start(secondary.session) { secondary.run(request, force, listener) }
            }
            2 -> {
                val tertiary = (router.tertiaryFlow as Lazy<*>).value as TertiaryFlow
                // The listener receives the router, request and force flag alongside the result.
                val callback = { result: Any? -> listener.onResult(result, router, request, force) }
                val amount = AmountHolder()
                amount.value = request.amount
                // Confirmation, title, amount and note come from the request; the remaining
                // parameters are fixed at 0 and null.
                tertiary.submit(
                    TertiaryParams(request.confirmed, request.title, 0, null, null, amount, request.note),
                    callback
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Re-emits every value of the shared flow downstream; since collecting a SharedFlow never
     * completes, this only ends by cancellation or an exception.
     */
    suspend fun FlowCollector<Any?>.collectFlowOnce(source: SharedFlow<Any?>): Nothing {
        val collector = this
        var previous: Any? = null
        var latest: Any? = null
        source.collect { value ->
            previous = latest
            latest = value
            collector.emit(value)
        }
    }

    suspend fun releaseSessions(holder: PlayerHolder) {
        // Both fields are nulled while the mutex is held and before release, so any other holder
        // of the mutex never sees a session that is being released.
        holder.mutex.withLock {
            val primary = holder.primary
            val secondary = holder.secondary
            val primarySession = primary.value
            val secondarySession = secondary.value
            holder.primary.value = null
            secondary.value = null
            primarySession?.release(ReleaseReason.CLEARED)
            secondarySession?.release(ReleaseReason.CLEARED)
        }
    }

    suspend fun collectPlayerState(
        reporter: PlaybackReporter,
        tracks: List<*>,
    ) {
        val tracker = reporter.stateTracker
        // The state is read on the reporter's dispatcher, then reported with the session tag back
        // on the caller's context.
        val state = withContext(reporter.dispatcher) { reporter.readState() }
        tracker.report(state as PlayerState, tracks, reporter.options.playback.sessionTag)
    }

    suspend fun awaitPreload(cache: PreloadCache, item: PreloadItem, position: Int?) {
        // getOrPut gives one deferred per item id, so concurrent callers for the same id wait on
        // the same result. Completion happens elsewhere; until then this suspends, and the entry
        // is not removed here.
        val pending = cache.pending.getOrPut(item.id) { CompletableDeferred() }
        val result = pending.await() as PreloadResult
        cache.onLoaded(item, position, result)
    }

    /**
     * The load result goes into a Ref cell so the caller can read it after this coroutine
     * finishes.
     */
    suspend fun loadPrimary(target: Ref.ObjectRef<Any?>, loader: PrimaryLoader) {
        target.element = loader.load()
    }

    suspend fun loadSecondary(target: Ref.ObjectRef<Any?>, loader: SecondaryLoader) {
        target.element = loader.load()
    }

    // Attaches the failure to an earlier error if there is one, otherwise rethrows it.
    suspend fun runMigration(migrator: Migrator, options: MigrationOptions, failure: Ref.ObjectRef<Throwable?>) {
        try {
            migrator.run(options.force)
        } catch (e: SQLException) {
            val previous = failure.element ?: throw e
            previous.addSuppressed(e)
        }
    }

    /**
     * The continuation is stored on the launcher before launching, so the result handler can
     * resume it; this suspends until that happens or the coroutine is cancelled.
     */
    suspend fun runLaunch(launcher: ActivityLauncher, context: Context, request: LaunchRequest): Any? =
        suspendCancellableCoroutine { continuation ->
            launcher.pendingResult = continuation
            launcher.resultLauncher.launch(context, request)
        }

    /**
     * Requests the empty URI with JSON encoding; a failed result reaches the callback as null.
     */
    suspend fun provideConfig(callback: (Any?) -> Unit, source: ConfigSource) {
        val result = source.client.request(Uri.EMPTY, RequestEncoding.Json)
        callback(result.getOrNull())
    }

    /**
     * Maps the launch outcome to a boolean for the native callback: success gives true, failure or
     * dismissal gives false.
     */
    suspend fun launchForCallback(host: LaunchHost, url: String, callback: JniOnceCallback<Boolean>) {
        val launcher = host.launcher as ActivityLauncher
        val application = host.application as Application
        when (launcher.start(application, LaunchRequest(url))) {
            is LaunchSucceeded -> callback.onResult(true)
            is LaunchFailed, is LaunchDismissed -> callback.onResult(false)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Either callback may be null, in which case that outcome is ignored.
     */
    suspend fun runAuth(host: AuthHost, request: PendingAuthRequest, callbacks: AuthCallbacks) {
        val manager = host.authManager.get() as AuthManager
        when (AuthManager.authorize(manager, request)) {
            is AuthSuccess -> callbacks.onSuccess?.invoke()
            is AuthCancelled -> callbacks.onCancel?.invoke()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Success is matched by equality with the object, cancellation by type.
     */
    suspend fun runSearchAuth(host: SearchAuthHost, onSuccess: PendingAction, onCancel: (() -> Unit)?) {
        val manager = host.authManager.get() as AuthManager
        val result = AuthManager.authorize(manager, AuthActionRequest("searchapp flex auth action"))
        when {
            result == AuthSuccess -> onSuccess.invoke()
            result is AuthCancelled -> onCancel?.invoke()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Suspends until the SyncCallback resumes the continuation. The task is enqueued in AUTO mode
     * with the normalized login and the environment subdomain, and its result is discarded.
     */
    suspend fun resolveAccountInfo(account: AccountUid, info: AccountInfo, component: AccountComponent) {
        suspendCancellableCoroutine<Any?> { continuation ->
            val callback = SyncCallback()
            callback.continuation = continuation
            val mode = SyncMode.AUTO
            val login = info.login
            val client = component.passportClient.get() as PassportClient
            val token = client.normalizeLogin(login)
            val environmentSubdomain = client.config.environmentProvider.environmentSubdomain
            client.enqueue(AccountSyncTask(client, mode, account, token, environmentSubdomain, callback, false))
        }
    }

    suspend fun loadAvatar(host: AvatarHost, avatarUrl: String?, account: AccountUid) {
        // Suspends until the target delivers a drawable or null; cancelling the coroutine cancels
        // the target.
        val drawable = suspendCancellableCoroutine<Drawable?> { continuation ->
            val target = AvatarTarget({ result: Drawable? -> continuation.resume(result) }, null)
            continuation.invokeOnCancellation { target.cancel() }
            val loader = host.imageLoader as AvatarImageLoader
            val size = (host.application as Application).resources.getDimensionPixelSize(2131166316)
            if (avatarUrl != null) {
                loader.load(avatarUrl, size, target)
            } else {
                // Falls back to the default placeholder avatar of the current environment.
                val environmentSubdomain = (loader.environmentProvider as PassportEnvironmentProvider).environmentSubdomain
                // The test environment subdomain selects a different storage host for the
                // placeholder address.
                val storageHost = if (environmentSubdomain == "passport-test") "mdst" else "mds"
                loader.load(
                    String.format(Locale.US, "https://avatars.%s.example/get-pic/%s/islands-300", storageHost, "0/0-0"),
                    size,
                    target
                )
            }
        }
        // The result is applied only if the state still names the same account and URL, so a late
        // load for an old avatar cannot overwrite a newer one. The last field records whether a
        // drawable arrived.
        host.state.update { current ->
            if (current.account == account && current.url == avatarUrl) {
                val decorated = (host.drawableFactory as AvatarDrawableFactory).create(current.rounded, false, drawable)
                AvatarState(account, avatarUrl, current.rounded, decorated, drawable != null)
            } else {
                current
            }
        }
        // Cleared after the state update, marking that no avatar load is pending.
        host.pendingJob = null
    }

    /**
     * Renders each account update into the sink; collecting never completes, so this returns only
     * by cancellation or an exception.
     */
    suspend fun collectAccountUpdates(host: AccountHost, renderer: ProfileRenderer, sink: ProfileSink): Nothing {
        val updates = (host.repository.get() as AccountRepository).updates
        updates.flow.collect { value -> renderer.render(value, sink) }
    }

    suspend fun handleWebAuthRedirect(host: ProfileLoginHost, uri: String, extras: Bundle?) {
        val handler = host.uriHandler.get() as UriHandler
        // Uses -1 when extras are null or the key is absent.
        val from = extras?.getInt("EXTRA_URI_HANDLER_FROM", -1) ?: -1
        val result = (handler as UriHandlerImpl).handle(uri, from)
        val error = result.exceptionOrNull()
        // Failures are logged with the error supplied lazily and are not rethrown.
        if (error != null) {
            host.errorLogger.report(
                "profile_login",
                "profile_login_deeplink_error",
                "Web auth redirect failed",
                null
            ) { error }
        }
    }

    suspend fun awaitLifecycle(owner: LifecycleOwner, source: StateSource, onEach: (Any?) -> Unit) {
        // Collection runs while the owner is at least STARTED, is cancelled when it drops below
        // and restarts on the next start; the call returns once the lifecycle is destroyed.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            source.collectInto(onEach)
        }
    }
}
