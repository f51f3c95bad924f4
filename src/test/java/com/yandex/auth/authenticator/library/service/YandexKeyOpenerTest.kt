/*
 * Checks how the opener starts the external key app under Robolectric. The first test registers a
 * launcher activity for the package through the shadow package manager. It then expects
 * openExternal to return true and the next started intent to target that package and carry the
 * login under the params extra key. The second test registers nothing and expects false, with no
 * activity started.
 */
package com.yandex.auth.authenticator.library.service

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.yandex.auth.authenticator.models.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YandexKeyOpenerTest {

    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun opensTheKeyAppWithTheLogin() {
        val launcher = ComponentName("ru.yandex.key", "ru.yandex.key.MainActivity")
        val packageManager = shadowOf(application.packageManager)
        // Both the activity and a MAIN/LAUNCHER intent filter are registered so that the shadow
        // package manager can resolve a launcher entry for the package.
        packageManager.addActivityIfNotPresent(launcher)
        packageManager.addIntentFilterForActivity(
            launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
        )

        assertTrue(YandexKeyOpener(application).openExternal(Login("user-login")))

        val started = shadowOf(application).nextStartedActivity
        assertEquals("ru.yandex.key", started.component?.packageName)
        assertEquals("user-login", started.getStringExtra("com.yandex.auth.authenticator.params.mrl"))
    }

    @Test
    fun reportsFalseWhenTheKeyAppIsMissing() {
        // With no app registered and a null login, the call returns false and no intent is
        // recorded as started.
        assertFalse(YandexKeyOpener(application).openExternal(null))
        assertNull(shadowOf(application).nextStartedActivity)
    }
}
