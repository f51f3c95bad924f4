/*
 * Forwards a launch to ApplicationRouteActivity and then closes itself. It copies the incoming
 * source section and "referrer" extra onto the new intent and marks the screen source as
 * "launcher". The new intent uses a new task and clears activities above any existing
 * ApplicationRouteActivity instance.
 */
package ru.yandex.androidkeyboard.inputmethod.setup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.getSourceSection
import unnamed.setReferrer
import unnamed.setSourceSection
import unnamed.startActivityWithFallback

/**
 * Класс-прокси, перенаправляющий запуск в [ApplicationRouteActivity]
 */
abstract class SetupKeyboardLaunchingProxyActivity : Activity() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sourceSection = intent.getSourceSection()
        val appRouteIntent = Intent(this, ApplicationRouteActivity::class.java).apply {
            setSourceSection(sourceSection)
            putExtra("settings_screen_source", "launcher")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            setReferrer(getIntent().extras?.getString("referrer"))
        }

        startActivityWithFallback(applicationContext, appRouteIntent)
        // The proxy only finishes if it is not already finishing, so it leaves no screen of its
        // own behind after the launch.
        if (!isFinishing) {
            finish()
        }
    }
}
