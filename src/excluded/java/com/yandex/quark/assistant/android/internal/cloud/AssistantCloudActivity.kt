/*
 * Hosts the assistant cloud screen for whichever session the session holder currently holds.
 * Construction wires onboarding dialogs through a fragment attach listener and defers injection
 * until a context exists. handleIntent then attaches the activity to the session and consumes
 * one-shot extras for initial launch, activation and onboarding. onDestroy detaches the activity
 * and may end the session.
 */
package com.yandex.quark.assistant.android.internal.cloud

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ActivityHooks
import unnamed.AssistantAnalytics
import unnamed.AssistantCloudInjector
import unnamed.BrowserBridge
import unnamed.CloudActivity
import unnamed.CloudCallbacks
import unnamed.CloudClient
import unnamed.CloudFlow
import unnamed.CloudHost
import unnamed.CloudLauncher
import unnamed.CloudPresenter
import unnamed.CloudSessionHolder
import unnamed.CloudSettings
import unnamed.CloudStateStore
import unnamed.CloudTracker
import unnamed.CloudUiState
import unnamed.ComponentContext
import unnamed.FragmentManagerRef
import unnamed.InputHandler
import unnamed.IntentReceiver
import unnamed.InvocationType
import unnamed.LifecycleBinder
import unnamed.OnboardingDialog
import unnamed.PropertyDelegate
import unnamed.SessionEndReason
import unnamed.SessionHandle
import unnamed.TaskRunner
import unnamed.TypefaceLoader
import unnamed.VoiceRecognizer
import unnamed.launchNamed

/**
 * Hosts the assistant cloud UI and binds itself to the current cloud session.
 */
class AssistantCloudActivity : CloudActivity(), IntentReceiver {

    lateinit var sessionHolder: CloudSessionHolder
    lateinit var inputHandler: InputHandler
    lateinit var cloudClient: CloudClient
    lateinit var cloudLauncher: CloudLauncher
    lateinit var voiceRecognizer: VoiceRecognizer
    lateinit var cloudPresenter: CloudPresenter
    lateinit var cloudSettings: CloudSettings
    lateinit var typefaceLoader: TypefaceLoader
    lateinit var cloudFlow: CloudFlow
    lateinit var browserBridge: BrowserBridge
    lateinit var analytics: AssistantAnalytics
    lateinit var cloudTracker: CloudTracker
    lateinit var stateStore: CloudStateStore
    lateinit var cloudHost: CloudHost
    lateinit var cloudCallbacks: CloudCallbacks
    lateinit var uiState: CloudUiState
    lateinit var componentContext: ComponentContext
    lateinit var taskRunner: TaskRunner
    lateinit var lifecycleBinder: LifecycleBinder

    init {
        val fragmentManager = supportFragmentManager
        // Passing property references instead of current values means nothing is read here while
        // the activity is still being constructed.
        val onboardingAvailabilityProvider = PropertyDelegate(::onboardingAvailability)
        val eventSenderProvider = PropertyDelegate(::eventSender)
        val managerRef = FragmentManagerRef()
        managerRef.value = fragmentManager
        // The listener is registered in init, before any fragment can attach, so an
        // OnboardingDialog restored by the fragment manager is wired the same way as one shown
        // from handleIntent.
        fragmentManager.q.add(FragmentOnAttachListener { _, fragment ->
            if (fragment is OnboardingDialog) {
                fragment.onboardingAvailability = onboardingAvailabilityProvider
                fragment.eventSender = eventSenderProvider
            }
        })
        fragmentManagerRef = managerRef
        delegate.m(2)
        addOnContextAvailableListener { AssistantCloudInjector.inject(this) }
    }

    override fun handleIntent(intent: Intent) {
        // Attach to the active session, or close when there is none.
        val session = sessionHolder.session
        if (session != null) {
            session.activity = this
        } else {
            finish()
        }
        // finish only marks the activity as finishing, so this check is what skips the extras when
        // no session was found.
        if (!isFinishing) {
            // Each flag is removed once handled, so a later call with the same Intent object does
            // not repeat the action.
            if (intent.getBooleanExtra("is_initial_launch", false)) {
                intent.removeExtra("is_initial_launch")
                lifecycleScope.launch { cloudLauncher.onInitialLaunch(this@AssistantCloudActivity) }
            }
            if (intent.getBooleanExtra("activate", false)) {
                val invocationName = intent.getStringExtra("invocation")
                // An absent or unknown name matches no entry; for example, a missing extra gives
                // null here and InvocationType.Default below.
                val invocation = InvocationType.entries.firstOrNull { it.name == invocationName }
                intent.removeExtra("activate")
                intent.removeExtra("invocation")
                val invocationType = invocation ?: InvocationType.Default
                lifecycleScope.launch { cloudLauncher.activate(this@AssistantCloudActivity, invocationType) }
            }
            if (intent.getBooleanExtra("show_onboarding", false)) {
                intent.removeExtra("show_onboarding")
                val managerRef = fragmentManagerRef
                // The dialog is shown only when none tagged assistant_onboarding exists, and
                // showNow adds it synchronously, so repeated requests do not stack dialogs.
                if ((managerRef.value as FragmentManager).findFragmentByTag("assistant_onboarding") as OnboardingDialog? == null) {
                    OnboardingDialog().showNow(managerRef.value as FragmentManager, "assistant_onboarding")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHooks.onPreCreate()
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        lifecycleScope.launchNamed("AssistantCloudActivity-observe-scrim-background") {
            cloudPresenter.observeScrimBackground(this@AssistantCloudActivity)
        }
        val runner = taskRunner
        // onFinished runs whenever the coroutine completes, whether run returned, threw, or was
        // cancelled along with the lifecycle scope.
        lifecycleScope.launch { runner.run() }.invokeOnCompletion { runner.onFinished() }
        lifecycleBinder.bind(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        val session = sessionHolder.session
        // Only the attached activity clears the link, so a newer activity that already took over
        // the session is left alone.
        if (session != null && session.activity === this) {
            session.activity = null
            // A configuration change keeps the session for the recreated activity; otherwise the
            // session is ended with reason Ended, but only when its state is null.
            if (!isChangingConfigurations && session.state == null) {
                val handle = session.handle as SessionHandle?
                if (handle != null) {
                    handle.end(SessionEndReason.Ended)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
