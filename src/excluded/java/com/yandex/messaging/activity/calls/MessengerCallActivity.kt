/*
 * Hosts the call screen. On creation it shows the inflated layout, starts a presenter block in the
 * activity's lifecycle scope, and lets the screen appear over the lock screen. Later callbacks are
 * passed to an optional callController and to an observer taken from the presenter's component.
 * dataSubscription is opened in onStart and closed in onStop and onDestroy, while disposable is
 * closed only in onDestroy. Permission results go to permissionDelegate.
 */
package com.yandex.messaging.activity.calls

import android.app.KeyguardManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import com.yandex.messaging.activity.MessengerActivityBase

import unnamed.ActivityLaunchBlock
import unnamed.BindingInflater
import unnamed.CallActivityComponent
import unnamed.CallActivityObserver
import unnamed.CallController
import unnamed.CallPresenter
import unnamed.Cancelable
import unnamed.CoroutineLaunchers
import unnamed.Lazy2
import unnamed.LazyFactory
import unnamed.LifecycleScopes
import unnamed.MessengerStartup
import unnamed.PermissionDelegate
import unnamed.StatusCallback
import unnamed.SubscriptionBase
import unnamed.ViewModuleCallBinding

class MessengerCallActivity : MessengerActivityBase() {

    val presenter = CallPresenter(this, this)
    val binding: Lazy2 = LazyFactory.create(BindingInflater(this, 11))
    val permissionDelegate = PermissionDelegate(this)

    /**
     * Stays null unless assigned elsewhere. Every use goes through ?., so when it is missing the
     * callbacks that use it do nothing beyond the super call.
     */
    var callController: CallController? = null
    var dataSubscription: Cancelable? = null
    var disposable: SubscriptionBase? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so startup is ensured before the base class does its own
        // creation work.
        MessengerStartup.ensureInitialized()
        super.onCreate(savedInstanceState)
        setContentView((binding.value as ViewModuleCallBinding).root)
        CoroutineLaunchers.launch(
            3,
            LifecycleScopes.scopeOf(presenter.activity as MessengerCallActivity),
            null,
            ActivityLaunchBlock(presenter, null, this, 19)
        )
        // Shows the activity over the lock screen and turns the display on. The keyguard dismissal
        // request that follows passes no callback, so its outcome is not observed.
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        (getSystemService("keyguard") as KeyguardManager).requestDismissKeyguard(this, null)
    }

    public override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Skipped while finishing, so closing the screen is not reported to the controller as the
        // user leaving.
        if (!isFinishing) {
            callController?.onUserLeaving()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        dataSubscription?.close()
        dataSubscription = null
        disposable?.close()
        disposable = null
    }

    public override fun onStart() {
        super.onStart()
        // If the component is not ready, no subscription is made and dataSubscription keeps its
        // current value.
        val component = presenter.component as CallActivityComponent?
        if (component != null) {
            // Closes any earlier subscription before replacing it, so a repeated onStart never
            // leaves an old one open.
            dataSubscription?.close()
            val statusSource = component.messengerComponent.callStatusSource()
            val lazy = StatusCallback(24)
            dataSubscription = Cancelable(statusSource, lazy)
        }
    }

    public override fun onStop() {
        super.onStop()
        dataSubscription?.close()
        dataSubscription = null
    }

    public override fun onPause() {
        super.onPause()
        if (!isFinishing) {
            // Turns off the transition animation for a pause, but not when the activity is
            // finishing.
            overridePendingTransition(0, 0)
        }
    }

    public override fun onResume() {
        super.onResume()
        val component = presenter.component as CallActivityComponent?
        if (component != null) {
            // The provider may yield null, and then the resume is not reported.
            val callActivityObserver =
                component.messengerComponent.callActivityObserverProvider.get() as CallActivityObserver?
            if (callActivityObserver != null) {
                callActivityObserver.onActivityResumed()
            }
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is set on the controller's host activity. Without a controller, it is not
        // stored anywhere.
        callController?.let { it.hostActivity.setIntent(intent) }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Only entering picture-in-picture is forwarded; leaving it is not reported.
        if (isInPictureInPictureMode) {
            callController?.onPictureInPictureEntered()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
