package com.yandex.browser.debugpanel.data

import android.os.Parcel
import unnamed.DebugPanelParameterType

/**
 * A debug panel parameter stored under a preference key. Each kind names its type and writes its
 * own fields after what this base writes (nothing).
 */
abstract class PreferenceDebugPanelParameter(
    @JvmField val name: String,
    @JvmField val key: String,
) {
    abstract val type: DebugPanelParameterType

    open fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
