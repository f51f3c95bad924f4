/*
 * Looks up the package for a calling UID and pairs it with the key from getApplicationSignature in
 * an AppInfo, throwing IllegalStateException if either is null or blank.
 */
package com.vk.push.core.utils.package_info

import android.annotation.SuppressLint
import android.content.Context

import com.vk.push.common.AppInfo
import com.vk.push.core.utils.getApplicationSignature

internal class PackageInfoProviderImpl(val context: Context) : PackageInfoProvider {

    @SuppressLint("WrongConstant")
    @Throws(IllegalStateException::class)
    override fun getPackageInfo(callingUid: Int): AppInfo = context.run {
        val packageName = packageManager.getNameForUid(callingUid)

        // getNameForUid returns null for an unknown UID, so a null or blank name stops here before
        // any signature lookup.
        if (packageName.isNullOrBlank()) {
            throw IllegalStateException("Could not retrieve caller package name")
        }

        val publicKey = getApplicationSignature(packageName)

        if (publicKey.isNullOrBlank()) {
            throw IllegalStateException("Could not retrieve caller pub key")
        }

        AppInfo(packageName, publicKey)
    }
}
