// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): reads the push SDK's settings from the app's manifest meta-data.
package com.vk.push.core.data.repository

import android.content.Context
import android.content.pm.PackageManager

class MetadataRepositoryImpl(private val context: Context) {
    fun getString(key: String): String? = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(key)
}
