/*
 * Hosts the call confirmation screen. It inflates the layout, launches a presenter block in the
 * activity's lifecycle scope, and registers a result launcher that is kept in resultLauncher.
 * disposable is closed and cleared in onDestroy.
 */
package com.yandex.messaging.activity.calls

import android.os.Bundle

import com.yandex.messaging.activity.MessengerActivityBase

import unnamed.ActivityLaunchBlock
import unnamed.BindingInflater
import unnamed.CallConfirmPresenter
import unnamed.ConfirmController
import unnamed.CoroutineLaunchers
import unnamed.Lazy2
import unnamed.LazyFactory
import unnamed.LifecycleScopes
import unnamed.MessengerStartup
import unnamed.ResultCallback
import unnamed.ResultContract
import unnamed.ResultLauncher
import unnamed.SubscriptionBase
import unnamed.ViewModuleCallConfirmBinding

class MessengerCallConfirmActivity : MessengerActivityBase() {

    val presenter = CallConfirmPresenter(this, this)
    val binding: Lazy2 = LazyFactory.create(BindingInflater(this, 12))

    var disposable: SubscriptionBase? = null
    var confirmController: ConfirmController? = null
    var resultLauncher: ResultLauncher? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        MessengerStartup.ensureInitialized()
        super.onCreate(savedInstanceState)
        setContentView((binding.value as ViewModuleCallConfirmBinding).root)
        CoroutineLaunchers.launch(
            3,
            LifecycleScopes.scopeOf(presenter.activity as MessengerCallConfirmActivity),
            null,
            ActivityLaunchBlock(presenter, null, this, 20)
        )
        // Registered during onCreate, because AndroidX result launchers must be registered before
        // the activity reaches STARTED. Registering later throws.
        resultLauncher = registerForActivityResult(
            ResultContract(13),
            ResultCallback(this, 5)
        ) as ResultLauncher
    }

    public override fun onDestroy() {
        super.onDestroy()
        disposable?.close()
        disposable = null
    }
}
