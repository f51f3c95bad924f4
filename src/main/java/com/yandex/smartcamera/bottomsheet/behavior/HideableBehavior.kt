/*
 * A bottom sheet behavior that always returns to the collapsed state after its saved state is
 * restored.
 */
package com.yandex.smartcamera.bottomsheet.behavior

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class HideableBehavior : BottomSheetBehavior<View> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: View, state: Parcelable) {
        super.onRestoreInstanceState(parent, child, state)
        // Runs after the parent's restore, so the restored state is replaced by collapsed whatever
        // was saved.
        setState(BottomSheetBehavior.STATE_COLLAPSED)
    }
}
