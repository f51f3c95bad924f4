// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): finding an app's service and reading an app's signature.
package com.vk.push.core.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.security.MessageDigest

/** The service of the given package that handles the action, or null. */
fun Context.findServiceByAction(packageName: String, action: String): ComponentName? {
    val intent = Intent(action).setPackage(packageName)
    val info = packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo ?: return null
    return ComponentName(info.packageName, info.name)
}

/** The SHA-256 of the package's first signing certificate, in upper-case hex, or null. */
fun Context.getApplicationSignature(packageName: String): String? {
    val signatures = try {
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        info.signingInfo?.apkContentsSigners
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    val cert = signatures?.firstOrNull()?.toByteArray() ?: return null
    return MessageDigest.getInstance("SHA-256").digest(cert).joinToString("") { "%02X".format(it) }
}
