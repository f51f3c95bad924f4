package com.yandex.auth.browser.impl.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.impl.account.InternalAccountUid
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.api.i2
import com.yandex.passport.api.k
import com.yandex.passport.api.q0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassportLaunchersTest {

    private object DeleteAccountContract : ActivityResultContract<i2, q0?>() {
        override fun createIntent(context: Context, input: i2): Intent {
            val uid = input as PassportUidImpl
            return Intent("passport.DELETE").putExtra("uid", uid.c).putExtra("environment", uid.b.b)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): q0? =
            if (resultCode == Activity.RESULT_OK) object : q0 {} else null
    }

    @Test
    fun deleteAccountOpensPassportForTheAccountAndDeliversItsResult() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = controller.get()
        val results = mutableListOf<q0?>()
        val launcher = DeleteAccountLauncher(
            PassportResultLauncherImpl(DeleteAccountContract, ActivityResultCallback<q0?> { results += it }, activity)
        )
        controller.start().resume()

        launcher.launch(InternalAccountUid(5L, AccountEnvironment.TESTING))

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(5L, started.intent.getLongExtra("uid", 0))
        assertEquals(k.c.b, started.intent.getIntExtra("environment", 0))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertEquals(1, results.size)
        assertNotNull(results[0])
    }

    @Test(expected = IllegalStateException::class)
    fun anUnregisteredLauncherCannotLaunch() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val launcher = DeleteAccountLauncher(
            PassportResultLauncherImpl(DeleteAccountContract, ActivityResultCallback<q0?> { }, controller.get())
        )
        controller.start().resume()

        launcher.unregister()
        launcher.launch(InternalAccountUid(5L, AccountEnvironment.PRODUCTION))
    }
}
