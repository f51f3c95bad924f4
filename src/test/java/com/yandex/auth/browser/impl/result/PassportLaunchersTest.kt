/*
 * Checks the delete-account launcher built on a result launcher that registers an activity-result
 * contract with a ComponentActivity. A local contract writes the uid's fields into an intent, and
 * turns RESULT_OK into a result object and any other code into null. The first test launches for a
 * testing uid, reads the started intent through the shadow and feeds back an OK result, which must
 * reach the callback once. The second unregisters before launching and expects
 * IllegalStateException.
 */
package com.yandex.auth.browser.impl.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.impl.account.InternalAccountUid
import com.yandex.passport.api.PassportDeleteAccountResult
import com.yandex.passport.api.PassportEnvironment
import com.yandex.passport.api.PassportUid
import com.yandex.passport.api.PassportUidImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassportLaunchersTest {

    private object DeleteAccountContract : ActivityResultContract<PassportUid, PassportDeleteAccountResult?>() {
        override fun createIntent(context: Context, input: PassportUid): Intent {
            // The cast means any PassportUid other than PassportUidImpl throws ClassCastException
            // here; the extras take c and b's b, which the assertions below read back.
            val uid = input as PassportUidImpl
            return Intent("passport.DELETE").putExtra("uid", uid.c).putExtra("environment", uid.b.b)
        }

        /**
         * Only RESULT_OK produces a result object; any other code yields null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): PassportDeleteAccountResult? =
            if (resultCode == Activity.RESULT_OK) object : PassportDeleteAccountResult {} else null
    }

    @Test
    fun deleteAccountOpensPassportForTheAccountAndDeliversItsResult() {
        // Building the launcher between create and start matters, because ComponentActivity only
        // accepts result registrations before it reaches STARTED.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = controller.get()
        val results = mutableListOf<PassportDeleteAccountResult?>()
        val launcher = DeleteAccountLauncher(
            PassportResultLauncherImpl(DeleteAccountContract, ActivityResultCallback<PassportDeleteAccountResult?> { results += it }, activity)
        )
        controller.start().resume()

        launcher.launch(InternalAccountUid(5L, AccountEnvironment.TESTING))

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(5L, started.intent.getLongExtra("uid", 0))
        // The environment extra must equal TESTING's b value, which ties the internal testing
        // environment to the passport one.
        assertEquals(PassportEnvironment.TESTING.b, started.intent.getIntExtra("environment", 0))
        // Feeding an OK result for the started intent runs the contract's parseResult and then the
        // callback.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertEquals(1, results.size)
        assertNotNull(results[0])
    }

    @Test(expected = IllegalStateException::class)
    fun anUnregisteredLauncherCannotLaunch() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val launcher = DeleteAccountLauncher(
            PassportResultLauncherImpl(DeleteAccountContract, ActivityResultCallback<PassportDeleteAccountResult?> { }, controller.get())
        )
        controller.start().resume()

        // Unregistering first leaves the launch with no live registration, so it must throw.
        launcher.unregister()
        launcher.launch(InternalAccountUid(5L, AccountEnvironment.PRODUCTION))
    }
}
