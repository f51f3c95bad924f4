/*
 * Checks that the provider maps a calling uid to its package name and signature, read through
 * Robolectric's package manager. Either one missing is refused with an IllegalStateException whose
 * message says which part was missing.
 */
package com.vk.push.core.utils.package_info

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import com.vk.push.common.AppInfo
import com.vk.push.core.utils.getApplicationSignature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackageInfoProviderImplTest {

    @Test
    fun callerIsKnownByPackageAndSignatureElseRefused() {
        val context = RuntimeEnvironment.getApplication()
        val packages = shadowOf(context.packageManager)
        val signing = SigningInfo()
        // Only com.caller gets signing info; com.unsigned has none, which drives the pub-key
        // refusal below.
        shadowOf(signing).setSignatures(arrayOf(Signature(byteArrayOf(1, 2, 3))))
        packages.installPackage(PackageInfo().apply { packageName = "com.caller"; signingInfo = signing })
        packages.installPackage(PackageInfo().apply { packageName = "com.unsigned" })
        // Uids 1001 and 1002 get package names; 1003 gets none.
        packages.setNameForUid(1001, "com.caller")
        packages.setNameForUid(1002, "com.unsigned")
        val provider = PackageInfoProviderImpl(context)

        // The expected signature comes from the same helper, so the test checks the pairing rather
        // than a fixed key.
        val signature = context.getApplicationSignature("com.caller")!!
        assertEquals(AppInfo("com.caller", signature), provider.getPackageInfo(1001))

        // An unknown uid fails on the package name; a package without a signature fails on the key
        // instead.
        val unknown = assertThrows(IllegalStateException::class.java) { provider.getPackageInfo(1003) }
        assertEquals("Could not retrieve caller package name", unknown.message)
        val unsigned = assertThrows(IllegalStateException::class.java) { provider.getPackageInfo(1002) }
        assertEquals("Could not retrieve caller pub key", unsigned.message)
    }
}
