/*
 * Hosts the call feedback screen. It inflates the layout and runs a presenter block in the
 * activity's lifecycle scope. On resume it reports to a call activity observer taken from the
 * presenter's component, and it passes permission results to permissionDelegate. A new intent
 * rebuilds the whole activity instead of being applied in place.
 */
package com.yandex.messaging.activity.calls

import android.content.Intent
import android.os.Bundle

import com.yandex.messaging.activity.MessengerActivityBase

import unnamed.ActivityLaunchBlock
import unnamed.BindingInflater
import unnamed.CallActivityObserver
import unnamed.CallFeedbackComponent
import unnamed.CallFeedbackPresenter
import unnamed.CoroutineLaunchers
import unnamed.Lazy2
import unnamed.LazyFactory
import unnamed.LifecycleScopes
import unnamed.MessengerStartup
import unnamed.PermissionDelegate
import unnamed.SubscriptionBase
import unnamed.ViewModuleCallFeedbackBinding

class MessengerCallFeedbackActivity : MessengerActivityBase() {

    val presenter = CallFeedbackPresenter(this, this)
    val binding: Lazy2 = LazyFactory.create(BindingInflater(this, 13))
    val permissionDelegate = PermissionDelegate(this)

    var disposable: SubscriptionBase? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        MessengerStartup.ensureInitialized()
        super.onCreate(savedInstanceState)
        setContentView((binding.value as ViewModuleCallFeedbackBinding).root)
        CoroutineLaunchers.launch(
            3,
            LifecycleScopes.scopeOf(presenter.activity as MessengerCallFeedbackActivity),
            null,
            ActivityLaunchBlock(presenter, null, this, 21)
        )
    }

    public override fun onDestroy() {
        super.onDestroy()
        disposable?.close()
        disposable = null
    }

    public override fun onResume() {
        super.onResume()
        // If the component is not ready yet, or the provider returns null, the resume is not
        // reported.
        val component = presenter.component as CallFeedbackComponent?
        if (component != null) {
            val callActivityObserver =
                component.messengerComponent.callActivityObserverProvider.get() as CallActivityObserver?
            if (callActivityObserver != null) {
                callActivityObserver.onActivityResumed()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Called after super, so the activity's own handling runs before the delegate sees the
        // result.
        permissionDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored before recreate(). The rebuilt activity then reads the new
        // arguments from getIntent, not the ones it was first launched with.
        setIntent(intent)
        recreate()
    }
}
