/*
 * Acts as a pass-through activity. On create it launches the assistant with the parsed payload
 * from the intent extras when the action is assist or voice command, then finishes either way.
 */
package com.yandex.quark.assistant.android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.ActivityHooks
import unnamed.AssistantGateway
import unnamed.parseLaunchParams

/**
 * Forwards assist and voice command intents to the assistant, then finishes.
 */
class AssistantCloudGatewayActivity : Activity() {
    private val gateway by lazy { AssistantGateway(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHooks.onPreCreate()
        super.onCreate(savedInstanceState)
        val assistantGateway = gateway
        // Any other action skips the launch but still reaches finish below, so this activity never
        // stays open.
        if (intent.action == Intent.ACTION_ASSIST || intent.action == Intent.ACTION_VOICE_COMMAND) {
            val launchParams = parseLaunchParams(intent.extras)
            assistantGateway.launcher.launch(assistantGateway.source, null, launchParams.payload)
        }
        finish()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
