/*
 * One class whose three untyped fields take a different role for each constructor. The roles
 * include a background loader, a wake-lock and listener setup, a builder for a backend context, a
 * cached boolean preference, a voice-button controller, a payment result callback and a combiner
 * of two map transforms. Each method casts the fields to the types its role expects. A method
 * called on an instance built by a constructor for another role fails with a ClassCastException.
 * In the loader role, the suffix constructor creates the executor. startLoading then runs one task
 * at a time, cancelLoading or release stop it, and maybe ThrowError reports failures.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.widget.ImageView
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.speech.alice.BroAliceActivity
import com.yandex.payment.sdk.core.data.PaymentKitError
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.Unit
import kotlin.jvm.functions.Function0

class MenuModel : ValueProvider, ErrorSource, MapTransform, ResultCallback
{
    // Holds the loader executor, context, activity, image view, backend name, preferences or
    // payment state, depending on the constructor.
    @JvmField
    var executorHolder: Any? = null
    // In the loader role this is the task in progress, or null when idle; other roles keep a wake
    // lock, launcher, handler, default value or payment data here.
    @JvmField
    var loadTask: Any? = null
    // In the loader role this is the last fatal IOException. Other roles keep a listener, flow,
    // timer, cached value, priority, combiner or callback here.
    @JvmField
    var fatalError: Any? = null

    // The listener is given this instance as its target before being added to the component's
    // registry. The partial wake lock is not reference counted, so a single release frees it
    // however many acquires came before.
    constructor(context: Context, component: Component)
    {
        executorHolder = component
        val listener = RegistryListener(2.toByte())
        listener.target = this
        Allocations.mark()
        fatalError = listener
        val pm = context.getSystemService("power") as PowerManager
        loadTask = pm.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            MenuModel::class.java.name
        ).apply {
            setReferenceCounted(false)
        }
        (((component as ComponentImpl).services.holder as ValueHolder).value as ListenerRegistry)
            .addListener(listener)
    }
    constructor(first: Any?, second: Any?, third: Any?)
    {
        executorHolder = first
        loadTask = second
        fatalError = third
    }
    // The voice entry task is launched in the given scope only when the feature gate is active.
    constructor(activity: YandexBrowserMainActivity, launcher: VoiceLauncher, scope: TaskScope)
    {
        executorHolder = activity
        loadTask = launcher
        fatalError = FlowFactory.create(0, 1, null, 5)
        if(FeatureGate.instance.isActive())
        {
            TaskLauncher.launch(scope, null, null, VoiceEntryTask(this, null, 11.toByte()), 3)
        }
    }
    // Each argument passes through Require.nonNull before it is stored.
    constructor(primary: PrimarySource, secondary: SecondarySource, collection: Collection<*>)
    {
        executorHolder = Require.nonNull(primary)
        loadTask = Require.nonNull(secondary)
        fatalError = Require.nonNull(collection)
    }
    // Only the application context, the class and the dispatcher are stored. The scheduler, config
    // and holder are not kept.
    constructor(
        context: Context,
        type: Class<*>,
        scheduler: WorkScheduler,
        config: JobConfig,
        holder: ValueHolder,
        dispatcher: TaskDispatcher,
    )
    {
        val applicationContext = context.applicationContext
        executorHolder = applicationContext
        loadTask = type
        applicationContext.applicationContext
        fatalError = dispatcher
    }
    // Delegates to the three-argument constructor with an empty string as the third value.
    constructor(origin: Origin, name: String) : this(origin, name, "")

    // Creates the single-thread executor that runs loader tasks. Its thread name is a fixed loader
    // prefix followed by the given suffix.
    constructor(threadNameSuffix: String) {
        val finalThreadName = "ExoPlayer:Loader:$threadNameSuffix"
        val sdkInt = DeviceInfo.sdkInt
        val threadFactory = NamedThreadFactory(3.toByte())
        threadFactory.threadName = finalThreadName
        Allocations.mark()
        val threadPoolExecutor: ExecutorService =
            Executors.newSingleThreadExecutor(threadFactory)

        val shutdownAction = ShutdownAction(22.toByte())
        val loaderExecutor = LoaderExecutor()
        loaderExecutor.executor = threadPoolExecutor
        loaderExecutor.shutdownAction = shutdownAction
        Allocations.mark()
        executorHolder = loaderExecutor
    }

    companion object
    {
        // Error actions with an unset retry delay.
        @JvmField
        val RETRY = LoadErrorAction(0, -9223372036854775807L)
        @JvmField
        val DONT_RETRY = LoadErrorAction(2, -9223372036854775807L)
        @JvmField
        val FATAL = LoadErrorAction(3, -9223372036854775807L)
    }

    // The button is wired only when the device and feature check passes: a state observer is added
    // to the controller, and clicks go through an adapter to an action that points back at this
    // instance.
    constructor(
        image: ImageView,
        deviceProfile: DeviceProfile,
        featureHolder: FeatureHolder,
        controller: ButtonController,
        tracker: ViewTracker,
        style: ButtonStyle,
        hostConfig: HostConfig,
    )
    {
        executorHolder = image
        loadTask = controller
        fatalError = tracker

        // The button is only shown on matching devices with the feature enabled.
        if((deviceProfile.isCompact() || deviceProfile.isNarrow()) && (featureHolder.features as FeatureSet).isEnabled(Features.voiceButton))
        {
            image.setImageResource(2131231529)

            val observer = StateObserver(1.toByte())
            observer.owner = this
            Allocations.mark()
            (controller.observers as ObserverList).add(observer)

            val clickAction = ClickAction(1.toByte())
            clickAction.owner = this
            Allocations.mark()
            val actionAdapter = ActionAdapter(19.toByte())
            actionAdapter.action = clickAction
            Allocations.mark()
            image.setOnClickListener(ClickListeners.wrap(actionAdapter))

            // Tracking happens only when visibility equals 0, which Android defines as VISIBLE, so
            // a hidden button is not reported.
            if(image.visibility == 0)
            {
                tracker.track(TrackedElements.voiceButton, image, null)
            }

            // The return skips the visibility change below, which runs only when the device or
            // feature check fails.
            return
        }

        image.visibility = 8
    }

    constructor()

    // Required fields are collected into one message. For example, if both are null, the message
    // is "Missing required properties: backendName priority" and null is returned after
    // StateFailures.fail. Extras are optional and may be null.
    fun build(): BackendContext?
    {
        var str = ""
        if(executorHolder == null)
        {
            str = " backendName"
        }
        if(fatalError == null)
        {
            str += " priority"
        }
        if (!(str.isEmpty()))
        {
            StateFailures.fail(
                "Missing required properties:$str"
            )
            return null
        }
        val context = BackendContext()
        context.backendName = executorHolder as String
        context.extras = loadTask as ByteArray?
        context.priority = fatalError as SendPriority
        Allocations.mark()
        return context
    }

    // Requires a load in progress, because checkNotNull rejects a null task. cancel(false) is
    // passed to the task as-is.
    fun cancelLoading()
    {
        val task = loadTask as LoadTask?
        androidx.media3.common.util.Assertions.checkNotNull(task)
        task!!.cancel(false)
    }

    // A stored fatal error is thrown first. Otherwise the task's current error is thrown only once
    // errorCount exceeds minRetryCount. For example, with minRetryCount 3, errors one to three are
    // not thrown and the fourth is.
    @Throws(IOException::class)
    override fun maybeThrowError()
    {
        val error = fatalError as IOException?
        if(error != null)
        {
            throw error
        }
        val task = loadTask as LoadTask?
        if(task != null)
        {
            val minRetryCount = task.minRetryCount
            val currentError = task.currentError
            if(currentError != null && task.errorCount > minRetryCount)
            {
                throw currentError
            }
        }
    }

    // The preference is read once, with the property name as key and loadTask as the default. The
    // non-null result is then cached in fatalError, so later reads skip the preferences.
    override fun getValue(thisRef: Any?, property: PropertyRef): Any?
    {
        var value = (fatalError)
        if(value == null)
        {
            value = (executorHolder as SharedPreferences).getBoolean(
                property.getName(),
                loadTask as Boolean,
            )
            fatalError = value
        }
        return value
    }

    fun openVoiceAssistant(url: String)
    {
        val uri = Uri.parse(url)
        val sessionUri = if(uri.getQueryParameter("session_type") == null)
        {
            uri.buildUpon()
                .appendQueryParameter("session_type", "VOICE")
                .build()
        }
        else
        {
            uri
        }

        val launcher = (loadTask as VoiceLauncher)
        val activity = executorHolder as Activity

        val params = LaunchParamsParser.parse(sessionUri).apply {
            source = "superapp_bottom_bar"
        }

        val intent = Intent(
            activity,
            BroAliceActivity::class.java
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            action = "com.yandex.alicenger.Alice.OPEN"
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            // replaceExtras drops any extras already on the intent, leaving only the parsed launch
            // parameters.
            replaceExtras(params.toBundle())
        }
        ActivityStarter.start(activity, intent)
    }

    fun hasFatalError(): Boolean
    {
        return (fatalError as IOException?) != null
    }

    // Reports a load as in progress while a task is stored.
    fun isLoading(): Boolean
    {
        return (loadTask as LoadTask?) != null
    }

    // The timer is read from fatalError before suspending. The field becomes the finished state
    // only after await returns normally.
    suspend fun awaitTimer(time: Long)
    {
        val timer = this.fatalError as PendingTimer
        timer.await(time)
        this.fatalError = TimerStates.finished
    }

    suspend fun awaitTimerWithMode(
        time: Long,
        mode: TimerMode,
    )
    {
        val timer = this.fatalError as PendingTimer
        timer.awaitWith(time, mode)
        this.fatalError = TimerStates.finished
    }

    // Both transforms receive the same map, the executorHolder one first, and the combiner in
    // fatalError merges their results in that order.
    override fun transform(map: Map<*, *>): TransformResult
    {
        val first = (this.executorHolder as MapTransform).transform(
            map
        )
        val second = (this.loadTask as MapTransform).transform(
            map
        )
        return (this.fatalError as ResultCombiner).combine(
            first,
            second,
        )
    }

    // The current task is cancelled with true, then the callback is queued before shutdown.
    // shutdown lets already-queued work run but refuses new tasks, so the callback still executes.
    fun release(callback: ReleaseCallback?)
    {
        val loaderExecutor = executorHolder as LoaderExecutor
        val task = loadTask as LoadTask?
        task?.cancel(true)

        if (callback != null) {
            val releaseTask = ReleaseTask(13.toByte())
            releaseTask.callback = callback
            Allocations.mark()
            loaderExecutor.execute(releaseTask)
        }

        val shutdownAction = loaderExecutor.shutdownAction
        val workerExecutor = loaderExecutor.executor as ExecutorService

        workerExecutor.shutdown()
    }

    // On the main thread the action runs at once; otherwise it is posted through the handler, so
    // it may not have run when this method returns.
    fun runOnMainThread(action: Function0<Unit>)
    {
        if(Looper.myLooper() == Looper.getMainLooper())
        {
            action()
            return
        }

        val handler = loadTask as Handler
        val runnable = MainThreadRunnable(10.toByte())
        runnable.action = action
        Allocations.mark()
        handler.post(runnable)
    }

    // A null name triggers Throwers.nullPointer and leaves the stored name unchanged.
    fun setBackendName(name: String?)
    {
        if(name != null)
        {
            executorHolder = name
        }
        else
        {
            Throwers.nullPointer("Null backendName")
        }
    }

    // Must be called on a thread with a Looper and with no task stored. The task is built before
    // checkState runs, so a second call throws only after constructing an extra task. Clearing
    // fatalError first keeps an older fatal error from being reported for the new load.
    fun startLoading(loadable: Loadable?, callback: LoaderCallback, defaultMinRetryCount: Int)
    {
        val looper = Looper.myLooper()
        androidx.media3.common.util.Assertions.checkNotNull(looper)
        fatalError = null

        val startTimeMs = SystemClock.elapsedRealtime()
        val task = LoadTask(
            this,
            looper,
            loadable,
            callback,
            defaultMinRetryCount,
            startTimeMs,
            0.toByte(),
        )

        androidx.media3.common.util.Assertions.checkState(loadTask == null)
        loadTask = task
        task.start()
    }

    // The pending data is stored on the payment state before the snapshot is forwarded; onFailure
    // clears it before forwarding the error.
    override fun onSuccess(value: Any?)
    {
        val unit = value as Unit
        val state = executorHolder as PaymentState
        val data = loadTask as PaymentData
        state.pending = data

        (fatalError as ResultCallback).onSuccess(data.snapshot())
    }

    override fun onFailure(value: Any?)
    {
        val error = value as PaymentKitError
        (executorHolder as PaymentState).pending = null
        (fatalError as ResultCallback).onFailure(error)
    }
}
