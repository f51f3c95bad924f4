package com.yandex.browser.debugpanel.data

import android.os.Parcel
import unnamed.DebugPanelParameterCategoryType

/**
 * A named group of debug panel pages. Each kind names its type and writes its own fields after
 * what this base writes (nothing).
 */
abstract class DebugPanelParameterCategory(
    @JvmField val name: String,
    @JvmField val pages: Sequence<DebugPanelParameterCategoryPage>,
) {
    abstract val type: DebugPanelParameterCategoryType

    open fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
