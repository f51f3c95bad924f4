/*
 * Adapts one untyped target object to many unrelated callback interfaces. Each override casts
 * target to the type it needs and forwards the call, so an instance only serves the methods that
 * match the object it was built with. The targets include a fling calculator, a layout manager, an
 * activity manager, a network notifier, a serializer registry and a session controller. The fling
 * methods convert nanosecond times to milliseconds before asking the calculator. Session callbacks
 * reach their view through the controller's state and its view provider, and restoreSession
 * recurses through stronger repair stages until a restore succeeds or the error is rethrown.
 */
package unnamed

import J.N
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.DeadSystemException
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yandex.browser.YandexBrowserMainActivity
import java.util.Objects
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.serialization.KSerializer
import org.chromium.content_public.browser.WebContents
import org.chromium.net.NetworkChangeNotifier

/**
 * target is public and mutable, so every override acts on whatever object it holds at call time; a
 * call whose cast doesn't match that object throws ClassCastException.
 */
open class FlingAnimationBridge(
    @JvmField var target: Any?
) : DecaySpec,
    ProcessMemoryProvider,
    NetworkObserver,
    ChildBoundsCallback,
    ValueResolver,
    SerializerCollector,
    ResultCallback3,
    SnapshotProvider,
    ListPairCallback,
    SessionListener {

    constructor() : this(TokenCache())

    /**
     * Builds a fling calculator from the source's density, so the fling methods work with an
     * instance made this way.
     */
    constructor(density: SyncSource) : this(createFlingModel(density))

    // Leaves the target unset.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(null)

    /**
     * Like the other observe methods here, this passes true as the registry's final argument.
     */
    override fun observeFallback(type: TypeRef<*>, function: Function1<*, *>) {
        (target as SerializerRegistry).registerFallback(type, function, true)
    }

    override fun onMessage(message: SessionMessage) {
        val controller = target as SessionController
        val state = controller.state
        // The retry action wraps the controller, and the integer is passed through unchanged.
        val action = MessageAction(RetryCallback(controller), 2132095890)
        (state.viewProvider.get() as SessionView).showMessage(message, action)
    }

    override fun getItemTop(view: View): Int {
        // Params that aren't RecyclerItemParams fail the cast; subtracting the margin moves the
        // top outward, e.g. decorated top 100 with margin 8 gives 92.
        val layoutParams: ViewGroup.MarginLayoutParams = view.getLayoutParams() as RecyclerItemParams
        return (target as RecyclerView.LayoutManager).getDecoratedTop(view) - layoutParams.topMargin
    }

    /**
     * Sums the total memory of every running app process the reader can describe, with -1 meaning
     * the process list couldn't be read.
     */
    override fun totalProcessMemory(reader: ProcessMemoryReader): Long {
        // A null process list gives -1, kept distinct from a real sum of 0.
        val runningAppProcesses = try {
            (target as ActivityManager).getRunningAppProcesses() ?: return -1L
        } catch (e: RuntimeException) {
            // Only a RuntimeException caused by DeadSystemException turns into -1; any other
            // exception propagates.
            if (e.cause !is DeadSystemException) {
                throw e
            }
            return -1L
        }
        var total = 0L
        for (info in runningAppProcesses) {
            // Processes the reader returns null for are skipped, so the sum can undercount rather
            // than fail.
            val memory = reader.forPid(info.pid) ?: continue
            total += memory.total()
        }
        return total
    }

    override fun release() {}

    override fun getFlingDistance(f: Float, j: Long): Float {
        // Integer division truncates, e.g. 16,999,999 ns becomes 16 ms.
        val millis = j / 1000000L
        return (target as FlingCalculator).flingInfo(f).distanceAt(millis)
    }

    override fun launchSync(request: SyncRequest) {
        val controller = target as SessionController
        val state = controller.state
        val callback = SyncCallback(7, controller)
        // Hands a SyncTask holding the state, request and callback to launchDefault on the state's
        // scope, cast to AppScope.
        CoroutineLaunch.launchDefault(
            state.scope as AppScope, null, null,
            SyncTask(state, request, callback, null, 5), 3
        )
    }

    override fun getFlingOffset(f1: Float, f2: Float, j: Long): Float {
        val millis = j / 1000000L
        // f2 selects the fling info and f1 is a start offset added afterwards, e.g. f1 = 50 with
        // offsetAt = 120 gives 170.
        return (target as FlingCalculator).flingInfo(f2).offsetAt(millis) + f1
    }

    /**
     * Calls the native method once per entry of the notifier's field a, passing each entry as a
     * Long; a non-Long entry throws ClassCastException.
     */
    override fun dispatchIntLong(i: Int, l: Long) {
        val snapshot = (target as NetworkChangeNotifier).a
        val size = snapshot.size
        var index = 0
        while (index < size) {
            val pointer = snapshot[index]
            index++
            N.VIJJ(5, i, pointer as Long, l)
        }
    }

    override fun notifyConnectionType(i: Int) {
        (target as NetworkChangeNotifier).c(i)
    }

    /**
     * The serializer is wrapped in ArglessProvider, while observeWith wraps a function in
     * TypedProvider instead.
     */
    override fun observeSerialized(type: TypeRef<*>, serializer: KSerializer<*>) {
        (target as SerializerRegistry).registerContextual(type, ArglessProvider(serializer), true)
    }

    override fun notifyStateChanged(i: Int) = (target as NetworkChangeNotifier).b(i)

    override fun observeWith(type: TypeRef<*>, function: Function1<*, *>) {
        (target as SerializerRegistry).registerContextual(type, TypedProvider(function), true)
    }

    override fun dispatchLongArray(ls: LongArray) {
        val snapshot = (target as NetworkChangeNotifier).a
        val size = snapshot.size
        var index = 0
        while (index < size) {
            val pointer = snapshot[index]
            index++
            N.VJO(242, pointer as Long, ls)
        }
    }

    override fun getItemBottom(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.getLayoutParams() as RecyclerItemParams
        // Mirrors getItemTop by adding the margin, e.g. decorated bottom 300 with margin 8 gives
        // 308.
        return (target as RecyclerView.LayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    override fun notifyDataChanged(i: Int) = (target as NetworkChangeNotifier).d(i)

    override fun buildSnapshot(): AccountSnapshot {
        val holder = target as AccountHolder
        // holder.get() is read separately for each field; a null display name becomes an empty
        // string, while the id is kept as returned.
        val id = (holder.get() as AccountState).profile.profileId()
        val name = (holder.get() as AccountState).profile.displayName()
        return AccountSnapshot(id, name ?: "")
    }

    /**
     * Returns 0 whatever the flush did.
     */
    fun flushPending(): Int {
        (target as PendingQueue).flush()
        return 0
    }

    /**
     * Steps run in a fixed order: reset the tracker, bind the info, clear the store, then refresh
     * the view, with the banner shown last only when the info has one.
     */
    override fun attachSession(info: SessionInfo) {
        val controller = target as SessionController
        val state = controller.state
        ((state.trackerRef as LazyValue).get() as SessionTracker).reset()
        (state.viewProvider.get() as SessionView).bind(info)
        (state.store as SessionStore).clear()
        (state.viewProvider.get() as SessionView).refresh()
        val banner = info.banner()
        if (banner != null) {
            val callback = BannerCallback(5, controller)
            (state.viewProvider.get() as SessionView).showBanner(banner, callback)
        }
    }

    /**
     * The list holds one pair, so only the PLAYER channel is created, and the settings paired with
     * it are never read.
     */
    fun createNotificationChannels(context: Context) {
        val notificationManager = Notifications.manager(context)
        val resources = context.getResources()
        val channelType = NotificationChannelType.PLAYER
        val settings = ChannelSettings()
        DebugHooks.mark()
        for ((type, _) in listOf(channelType to settings)) {
            val id = type.id
            val name = resources.getString(2132090815)
            // Importance 2 is NotificationManager.IMPORTANCE_LOW; if the manager is null, no
            // channel is created.
            val channel = NotificationChannel(id, name, 2)
            channel.setShowBadge(false)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    override fun getTopPadding(): Int {
        return (target as RecyclerView.LayoutManager).getPaddingTop()
    }

    fun isInactive(): Boolean {
        return !(target as PendingQueue).active
    }

    /**
     * At runtime the cast only checks for Function1, so a function with another parameter type
     * fails when it is invoked, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun resolve(context: CallContext): Any? {
        return (target as (CallContext) -> Any?).invoke(context)
    }

    /**
     * Reports the event with a two-entry map holding the keys of the permission and the source.
     */
    fun logPermissionEvent(event: String, permission: PermissionType, source: PermissionSource) {
        val map = mapOf(
            "permission" to permission.key,
            "source" to source.key
        )
        (target as EventReporter).reportEvent(event, map)
    }

    override fun observeEvents(type: TypeRef<*>, function: Function1<*, *>) {
        (target as SerializerRegistry).registerDefault(type, function, true)
    }

    /**
     * Builds one PointerChange per incoming pointer, pairing it with the earlier state kept in
     * target, a map keyed by pointer id. The map is then updated so it keeps only pointers that
     * are currently down.
     */
    fun mergeRecords(input: PointerEventInput, calculator: PositionCalculator): PointerEventResult {
        val previous = target as LongObjectMap
        val changes = LongObjectMap(input.pointers().size)
        val list = input.pointers()
        val size = list.size
        for (i in 0 until size) {
            val data = list[i] as PointerData
            val previousData = previous.get(data.id()) as PreviousPointerData?
            val down: Boolean
            val uptime: Long
            val position: Long
            // A pointer not seen before uses its own uptime and position as its previous values
            // and counts as previously up.
            if (previousData == null) {
                uptime = data.uptime()
                position = data.position()
                down = false
            } else {
                uptime = previousData.uptime()
                down = previousData.isDown()
                // The stored screen position is converted to local coordinates with the calculator
                // as it stands at this call.
                position = calculator.screenToLocal(previousData.screenPosition())
            }
            changes.put(
                data.id(),
                PointerChange(
                    data.id(), data.uptime(), data.position(), data.isDown(), data.pressure(),
                    uptime, position, down, data.pointerType(), data.historical(),
                    data.scrollDelta(), data.originalPosition(), data.buttons(), data.flags(), 0
                )
            )
            // Released pointers leave the map, so a later press with the same id starts with no
            // earlier state.
            if (data.isDown()) {
                previous.put(data.id(), PreviousPointerData(data.uptime(), data.screenPosition(), data.isDown()))
            } else {
                previous.remove(data.id())
            }
        }
        return PointerEventResult(changes, input)
    }

    override fun dispatchUpdate(update: SessionUpdate) {
        ((target as SessionController).state.viewProvider.get() as SessionView).update(update, null)
    }

    /**
     * removeViewAt runs even when getChildAt returned null; only a non-null child goes through H
     * and has its animation cleared first.
     */
    fun removeChildAt(i: Int) {
        val recyclerView = target as RecyclerView
        val childAt = recyclerView.getChildAt(i)
        if (childAt != null) {
            recyclerView.H(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(i)
    }

    override fun notifyFrame(notice: SessionNotice) {
        val controller = target as SessionController
        val state = controller.state
        val action = MessageAction(RetryCallback(controller), 2132095890)
        (state.viewProvider.get() as SessionView).showNotice(notice, action, null)
    }

    // Retries the restoration with increasingly destructive repair steps depending on the failure.
    suspend fun restoreSession(stage: RestoreStage, action: (suspend () -> Any?)?): RestoredSession? {
        // A cancelled coroutine gets null, and no restore is attempted.
        if (!coroutineContext.isActive) {
            return null
        }
        val result: RestoredSession? = try {
            // A null action skips straight to the restore; otherwise the repair from the previous
            // stage runs first.
            action?.invoke()
            val initial = stage == RestoreStage.INITIAL
            // Validation is on only when the flag is set and the stage level is at most 1.
            val validate = if (FeatureFlags.getBoolean(SessionRestoreConfig.flags, "validate_database_restoration", false)) {
                stage.level <= 1
            } else {
                false
            }
            val database = target as SessionDatabase
            // On success this return leaves the function directly, so result only receives the
            // values of the recovery calls.
            return database.restore(RestoreOptions(initial, validate))
        } catch (e: Throwable) {
            // LinkageException at INITIAL retries with FIX_LINKAGE, FolderException at level 1 or
            // less retries with FIX_FOLDERS, and SQLiteException at level 2 or less retries with
            // REMOVE_DEFAULT_TABS after a tab cleanup.
            if (e is LinkageException && stage == RestoreStage.INITIAL) {
                restoreSession(RestoreStage.FIX_LINKAGE, RepairTask(this, e, null, 4))
            } else if (e is FolderException && stage.level <= 1) {
                restoreSession(RestoreStage.FIX_FOLDERS, RepairTask(this, e, null, 5))
            } else {
                val isSqlError = e is SQLiteException
                if (isSqlError && stage.level <= 2) {
                    restoreSession(RestoreStage.REMOVE_DEFAULT_TABS, TabCleanupTask(this, null, 0))
                } else if (isSqlError && stage == RestoreStage.REMOVE_DEFAULT_TABS) {
                    restoreSession(RestoreStage.REMOVE_ALL_TABS, TabCleanupTask(this, null, 1))
                } else if (!isSqlError) {
                    throw e
                } else {
                    // A SQLite error past every repair stage is reported as session_db_read_error,
                    // with a fallback message when it has none, and then rethrown.
                    val message = e.message ?: "DB read error"
                    val details = ErrorDetails(7)
                    details.error = e as SQLiteException
                    DebugHooks.mark()
                    ErrorReporter3.report("browser", "session_db_read_error", message, null, details)
                    throw e
                }
            }
        }
        if (!Logging.isSilent()) {
            Objects.toString(stage)
        }
        return result
    }

    override fun observePair(type: TypeRef<*>, type1: TypeRef<*>, serializer: KSerializer<*>) {
        (target as SerializerRegistry).registerPolymorphic(type, type1, serializer, true)
    }

    /**
     * Stores the sizes of the two lists as strings, e.g. 3 allowed and 1 blocked give "3" and "1".
     */
    override fun onItemsChanged(list: ArrayList<*>, list1: ArrayList<*>) {
        val analyticsSettingsGateway = target as AnalyticsSettings
        analyticsSettingsGateway.putParam("web push allowed", list.size.toString())
        analyticsSettingsGateway.putParam("web push blocked", list1.size.toString())
    }

    override fun dispatchEvent(event: SessionEvent) {
        ((target as SessionController).state.viewProvider.get() as SessionView).render(event)
    }

    override fun dispatchLong(l: Long) {
        val snapshot = (target as NetworkChangeNotifier).a
        val size = snapshot.size
        var index = 0
        while (index < size) {
            val pointer = snapshot[index]
            index++
            N.VJJ(19, pointer as Long, l)
        }
    }

    /**
     * Failure and success both launch the same ReloadTask on the main dispatcher, so the outcome
     * is ignored.
     */
    override fun onFailure(th: Throwable) {
        val controller = target as ReloadController
        CoroutineLaunch.launchDefault(controller.scope, AppDispatchers.main, null, ReloadTask(controller, null, 24), 2)
    }

    override fun onSuccess(obj: Any?) {
        val controller = target as ReloadController
        CoroutineLaunch.launchDefault(controller.scope, AppDispatchers.main, null, ReloadTask(controller, null, 24), 2)
    }

    /**
     * Only the bottom padding is subtracted, e.g. height 800 with padding 16 gives 784;
     * getTopPadding supplies the top edge separately.
     */
    override fun getVisibleHeight(): Int {
        val layoutManager = target as RecyclerView.LayoutManager
        return layoutManager.getHeight() - layoutManager.getPaddingBottom()
    }

    override fun notifyRegion(region: SessionRegion) {
        ((target as SessionController).state.viewProvider.get() as SessionView).applyRegion(region)
    }

    override fun getDefaultValue(): Float = 0.0f

    override fun dispatchInput(input: SessionInput) {
        ((target as SessionController).state.viewProvider.get() as SessionView).handleInput(input)
    }

    /**
     * Takes exp(deceleration / (rate - 1)), scales it to milliseconds, truncates, then converts to
     * nanoseconds, so the result is a whole number of milliseconds; e.g. an exp value of 0.5 gives
     * 500,000,000 ns.
     */
    override fun getFlingDurationNanos(f: Float): Long {
        val calculator = target as FlingCalculator
        return (Math.exp(
            FlingSpline.deceleration(f, calculator.friction * calculator.physicalCoefficient) /
                (FlingConstants.decelerationRate - 1.0)
        ) * 1000.0).toLong() * 1000000L
    }

    override fun getFlingDistanceAt(f: Float, f2: Float): Float {
        val calculator = target as FlingCalculator
        val friction = calculator.friction
        val coefficient = calculator.physicalCoefficient
        val deceleration = FlingSpline.deceleration(f2, friction * coefficient)
        val rate = FlingConstants.decelerationRate.toDouble()
        // The magnitude is exp(rate/(rate-1) × deceleration) times the friction product. It takes
        // the velocity's sign and is added to f, e.g. magnitude 200 with negative f2 and f = 50
        // gives -150.
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * (friction * coefficient)).toFloat()
        return Math.signum(f2) * distance + f
    }

    override fun getChildView(i: Int): View? {
        return (target as RecyclerView.LayoutManager).getChildAt(i)
    }

    override fun dispatchTimestamp(j: Long) {
        val snapshot = (target as NetworkChangeNotifier).a
        val size = snapshot.size
        var index = 0
        while (index < size) {
            val pointer = snapshot[index]
            index++
            N.VJJ(18, pointer as Long, j)
        }
    }

    companion object {
        /**
         * The coefficient is linear in screen density, so density 2 gives twice the coefficient of
         * density 1.
         */
        private fun createFlingModel(density: SyncSource): FlingCalculator {
            val friction = FlingDefaults.friction
            val calculator = FlingCalculator()
            calculator.friction = friction
            val screenDensity = density.density
            calculator.physicalCoefficient = screenDensity * 386.0878f * 160.0f * 0.84f
            DebugHooks.mark()
            return calculator
        }

        @JvmStatic
        fun findBrowserGateway(contents: WebContents): BrowserGateway? {
            // Returns null unless the activity reached through the contents is the browser's main
            // activity class; only then is its component asked for the gateway.
            val windowAndroid = contents.N3()
            if (windowAndroid != null) {
                val activity = windowAndroid.m().get() as Activity?
                if (activity is YandexBrowserMainActivity) {
                    return (activity.getComponent() as BrowserComponent).browserGateway()
                }
            }
            return null
        }
    }
}
