/*
 * Has no UI of its own: it forwards the intent that launched it to the messenger environment's
 * dispatcher and finishes straight away.
 */
package com.yandex.messaging.activity

import android.os.Bundle

import unnamed.BaseActivity
import unnamed.IntentAction
import unnamed.LazyFactory
import unnamed.LazyHolder
import unnamed.LazyProviders
import unnamed.MessagingInitializer
import unnamed.MessengerEnvironment

class MessengerNotificationActivity : BaseActivity() {
    @JvmField val pushHandler: LazyHolder = LazyFactory.create(LazyProviders(this, 16))

    public override fun onCreate(savedInstanceState: Bundle?) {
        MessagingInitializer.ensureInitialized()
        // A null intent dispatches nothing, but the activity still finishes.
        intent?.let { intent ->
            (this.pushHandler.getValue() as MessengerEnvironment).dispatcher().dispatch(IntentAction(1, intent))
        }
        // Calling finish before super.onCreate closes the activity without showing any content.
        finish()
        super.onCreate(savedInstanceState)
    }
}
