/*
 * Hosts the messaging screen and drives its startup and lifecycle. onCreate sets up startup
 * timing, a first-draw listener on the decor view, an optional sign-in launcher and a fragment
 * factory before calling the base onCreate. It then hands the saved state, intent and a shared
 * deferred to a lifecycle-scoped StartupBlock. Intents from onNewIntent are parked in
 * pendingIntent while isIntentReady is false and handled in a lifecycle-scoped block otherwise.
 * Lifecycle callbacks are forwarded to a lazily held listener. Root touch input is turned off in
 * onCreate and onPause and turned back on in onResume.
 */
package com.yandex.messaging.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewTreeObserver

import com.yandex.passport.internal.autologin.ui.AutologinContract
import com.yandex.passport.internal.impl.PassportImplHolder

import kotlin.coroutines.EmptyCoroutineContext

import unnamed.ActivityDispatcher
import unnamed.ActivityLifecycleListener
import unnamed.ActivityResultCallbacks
import unnamed.AuthLauncher
import unnamed.AuthResultHandler
import unnamed.AwaitBlock
import unnamed.ConfigurationApplier
import unnamed.CoroutineHelpers
import unnamed.DeferredReleaser
import unnamed.DeferredValue
import unnamed.Deferreds
import unnamed.DrawTrackerHolder
import unnamed.FirstDrawTracker
import unnamed.FlowCollectors
import unnamed.IntentHandlingBlock
import unnamed.LauncherHelper
import unnamed.LazyFactory
import unnamed.LazyHolder
import unnamed.LifecycleScopes
import unnamed.MessagingInitializer
import unnamed.MessengerActions
import unnamed.MessengerActivityProviders
import unnamed.MessengerActivityUi
import unnamed.MessengerEnvironment
import unnamed.MessengerFragmentFactory
import unnamed.PassportIntegration
import unnamed.RestartBlock
import unnamed.ResultCallbackAdapter
import unnamed.ResultHandler
import unnamed.ResumeSubscriptionTask
import unnamed.ResumeSubscriptions
import unnamed.RootViewCallback
import unnamed.ScreenComponent
import unnamed.StartupBlock
import unnamed.StartupChecks
import unnamed.StartupConfig
import unnamed.StartupHook
import unnamed.StartupTimestamps
import unnamed.StateSaver
import unnamed.TouchControlledLayout
import unnamed.ValueRef
import unnamed.ViewHooks

class MessengerActivity : MessengerActivityBase() {
    /**
     * The four holders built from MessengerActivityProviders differ only in the integer passed
     * alongside this activity.
     */
    @JvmField val startupTracker: LazyHolder = LazyFactory.create(MessengerActivityProviders(this, 0))
    @JvmField val lifecycleHelper: LazyHolder = LazyFactory.create(MessengerActivityProviders(this, 1))
    @JvmField val decorViewTracker: LazyHolder = LazyFactory.create(MessengerActivityProviders(this, 2))
    /**
     * Holds the latest intent received while isIntentReady is false; a newer intent overwrites an
     * older one that has not been handled yet.
     */
    @JvmField var pendingIntent: Intent? = null
    @JvmField val dispatcher: ActivityDispatcher = ActivityDispatcher(this)
    @JvmField val subscriptions: ResumeSubscriptions = ResumeSubscriptions(this)
    /**
     * While this is null, onActivityResult forwards nothing; otherwise handlers are looked up by
     * request code.
     */
    @JvmField var resultCallbacks: ActivityResultCallbacks? = null
    /**
     * Assigned in onCreate; onSaveInstanceState reads it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var launcherHelper: LauncherHelper

    @JvmField val binding: LazyHolder = LazyFactory.create(MessengerActivityProviders(this, 3))
    @JvmField var isIntentReady: Boolean = false

    /**
     * The base class sees the result first. A request code with no registered handler, or a null
     * resultCallbacks, drops the result silently.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val callbacks = resultCallbacks
        if (callbacks != null) {
            val handler = callbacks.handlers.get(requestCode) as ResultHandler?
            handler?.onResult(resultCode, intent)
        }
    }

    /**
     * The cast throws ClassCastException if the holder yields anything other than
     * MessengerActivityUi.
     */
    fun getBinding(): MessengerActivityUi {
        return binding.getValue() as MessengerActivityUi
    }

    /**
     * Reapplies the same configuration step that onCreate runs after setContentView, so the screen
     * follows runtime changes without being recreated.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (this.activityComponent().configurationApplier.get() as ConfigurationApplier).applyTo(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Initialization, the startup check and the theme all come before super.onCreate and
        // setContentView, so the inflated views already use this theme.
        MessagingInitializer.ensureInitialized()
        StartupHook.notifyCreate()
        this.startupTracker.getValue()
        // This timestamp is passed to StartupBlock. It is taken after startupTracker has been
        // read.
        val currentTimeMillis = SystemClock.elapsedRealtime()
        StartupChecks.verify(activityComponent().dependencies.startupConfig as StartupConfig)
        setTheme(2132149300)
        prepareComponent()
        val drawTracker = (this.decorViewTracker.getValue() as DrawTrackerHolder).provider.get() as FirstDrawTracker
        val observer = drawTracker.activity.getWindow().getDecorView().getViewTreeObserver()
        // A ViewTreeObserver that is no longer alive throws when a listener is added, so the draw
        // listener is attached only to a live observer.
        val viewTreeObserver: ViewTreeObserver? = if (observer.isAlive()) observer else null
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnDrawListener(drawTracker.drawListener)
        }
        // 0x500 = SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or 0x500
        // Shared-element transitions are drawn within the view hierarchy instead of in the window
        // overlay.
        window.setSharedElementsUseOverlay(false)
        // Stays null when no sign-in integration is configured, and LauncherHelper then receives
        // null.
        var authLauncher: AuthLauncher? = null
        val passportIntegration = this.activityComponent().dependencies.passportIntegration as PassportIntegration?
        if (passportIntegration != null) {
            val resultHandler = AuthResultHandler(this, 0)
            val api = (passportIntegration.passport.implLazy.getValue() as PassportImplHolder).api
            // Registration happens in onCreate because registerForActivityResult must be called
            // before the activity reaches STARTED.
            val launcher = registerForActivityResult(AutologinContract(api, 11), ResultCallbackAdapter(resultHandler, 8))
            authLauncher = AuthLauncher(launcher)
        }
        this.launcherHelper = LauncherHelper(this, authLauncher)
        getLifecycleHelper().onCreate()
        val componentDeferred = Deferreds.create()
        // The factory and StartupBlock receive the same componentDeferred, which links fragment
        // creation to the startup work.
        supportFragmentManager.B = MessengerFragmentFactory(0, this, componentDeferred)
        super.onCreate(savedInstanceState)

        // The saved state and the intent are wrapped in ValueRef holders so that StartupBlock
        // receives them by reference.
        val savedStateRef = ValueRef(0)
        savedStateRef.value = savedInstanceState
        val intentRef = ValueRef(0)
        intentRef.value = getIntent()
        (getBinding().getRoot() as TouchControlledLayout).setTouchEnabled(false)
        setContentView(getBinding().getRoot())
        (this.activityComponent().configurationApplier.get() as ConfigurationApplier).applyTo(this)
        LifecycleScopes.of(lifecycle).launchOnLifecycle(StartupBlock(this, savedStateRef, componentDeferred, intentRef, currentTimeMillis, null))
        val root = getBinding().getRoot()
        // The posted callback runs on the main thread from the root view's message queue after
        // onCreate has returned.
        ViewHooks.post(root, RootViewCallback(12, root, this))
    }

    public override fun onDestroy() {
        val releaser = activityComponent().releaser.get() as DeferredReleaser
        // The released flag keeps the release from running twice. Pending handler work is cleared
        // with a null token, which removes every callback and message, before the target is
        // released.
        if (!releaser.released) {
            releaser.released = true
            releaser.handler.removeCallbacksAndMessages(null)
            releaser.target.release()
        }
        getLifecycleHelper().onDestroy()
        super.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.startupTracker.getValue()
        val currentTimeMillis = SystemClock.elapsedRealtime()
        // Until startup marks the activity ready, only the most recent intent is kept.
        if (!this.isIntentReady) {
            this.pendingIntent = intent
        } else {
            LifecycleScopes.of(lifecycle).launchOnLifecycle(
                IntentHandlingBlock(
                    this,
                    intent,
                    currentTimeMillis,
                    null,
                    7
                )
            )
        }
    }

    public override fun onPause() {
        getLifecycleHelper().onPause()
        super.onPause()
        // Clears the three slots that onResume's subscription task can fill, so nothing from this
        // resume outlives the pause.
        val subs = this.subscriptions
        subs.firstSlot.set(null)
        subs.secondSlot.set(null)
        subs.thirdSlot.set(null)
        (getBinding().getRoot() as TouchControlledLayout).setTouchEnabled(false)
    }

    public override fun onRestart() {
        super.onRestart()
        // Records the restart time in shared static state before the restart coroutine is
        // launched.
        StartupTimestamps.restartTime = SystemClock.elapsedRealtime()
        CoroutineHelpers.launch(3, LifecycleScopes.of(lifecycle), null, RestartBlock(this, null, 23))
    }

    public override fun onResume() {
        getLifecycleHelper().onResume()
        super.onResume()
        val subs = this.subscriptions
        // The update collection is bound to the activity's lifecycle scope. ACTIVITY_RESUMED is
        // dispatched only after touch input has been re-enabled.
        FlowCollectors.collectIn(
            (subs.environmentLazy.getValue() as MessengerEnvironment).dispatcher().updates(),
            LifecycleScopes.of(subs.activity.getLifecycle()),
            ResumeSubscriptionTask(subs, null, 5)
        )
        (getBinding().getRoot() as TouchControlledLayout).setTouchEnabled(true)
        activityComponent().dispatcher().dispatch(MessengerActions.ACTIVITY_RESUMED)
    }

    public override fun onSaveInstanceState(bundle: Bundle) {
        var component: ScreenComponent? = null
        val deferred = this.launcherHelper.deferred as DeferredValue
        // The component is read only once the deferred reports ready. runBlocking then awaits it
        // on the main thread.
        val readyDeferred: DeferredValue? = if (deferred.isReady()) deferred else null
        if (readyDeferred != null) {
            component = CoroutineHelpers.runBlocking(EmptyCoroutineContext, AwaitBlock(readyDeferred, null, 1)) as ScreenComponent
        }
        if (component != null) {
            // A component without a state saver adds nothing. Its state is written before
            // super.onSaveInstanceState stores the base state.
            val stateSaver = component.stateSaverProvider.get() as StateSaver?
            stateSaver?.saveState(bundle)
        }
        getLifecycleHelper().onSaveInstanceState()
        super.onSaveInstanceState(bundle)
    }

    public override fun onStart() {
        getLifecycleHelper().onStart()
        super.onStart()
    }

    public override fun onStop() {
        getLifecycleHelper().onStop()
        super.onStop()
    }

    fun getLifecycleHelper(): ActivityLifecycleListener {
        return lifecycleHelper.getValue() as ActivityLifecycleListener
    }

    companion object {
        @JvmField val INITIAL_STATE: Int = 0
    }
}
