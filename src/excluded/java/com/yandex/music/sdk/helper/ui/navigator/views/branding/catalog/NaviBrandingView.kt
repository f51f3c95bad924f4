/*
 * Shows a fixed-height branding bar and hands its inflated layout and its back, close and settings
 * buttons to a BrandingController, which the brandingView property exposes. After each layout, it
 * rebuilds a composite touch delegate that enlarges the three buttons' touch areas. The layout
 * listener is registered in init and cleared when the view is detached.
 */
package com.yandex.music.sdk.helper.ui.navigator.views.branding.catalog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.yandex.music.sdk.helper.R
import unnamed.BrandingController
import unnamed.BrandingViewFinder
import unnamed.DimensionUtils
import unnamed.LayoutChangeListenerProperty
import unnamed.LazyViewDelegate
import unnamed.TouchAreas
import unnamed.TouchDelegateComposite
import unnamed.ViewLayoutUtils

class NaviBrandingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val horizontalTouchExtra = DimensionUtils.dpToPx(context, 64)
    private val verticalTouchExtra = DimensionUtils.dpToPx(context, 16)

    private val backButton: View by LazyViewDelegate(BrandingViewFinder(this, 0))
    private val closeButton: View by LazyViewDelegate(BrandingViewFinder(this, 1))
    private val settingsButton: View by LazyViewDelegate(BrandingViewFinder(this, 2))

    /**
     * Assigning null on detach clears the registered layout listener through this property.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? by LayoutChangeListenerProperty(this, 10)

    val brandingView: BrandingController

    init {
        val nsdkLayoutHeight = resources.getDimensionPixelSize(R.dimen.nsdkNaviHelpsNavigatorBrandingHeight)
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nsdkLayoutHeight)

        brandingView = BrandingController(
            inflate(context, R.layout.nsdk_navi_helps_view_navi_helper_branding, this),
            settingsButton,
            closeButton,
            backButton
        )

        // The touch areas are recalculated after each layout, because they depend on the buttons'
        // current bounds.
        layoutChangeListener = ViewLayoutUtils.addLayoutListener(this) { expandTouchArea() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        layoutChangeListener = null
    }

    private fun expandTouchArea() {
        // A new composite is built on each call and replaces the previous touchDelegate, so
        // delegates do not pile up.
        val composite = TouchDelegateComposite(14, this, null)
        // The back button is widened by 64 dp, with the flag value passed as it stands.
        composite.addDelegate(TouchAreas.expandTouchArea(backButton, horizontalTouchExtra, 8192))
        // The close and settings buttons each grow by 16 dp on all four sides.
        composite.addDelegate(
            TouchAreas.expandTouchAreaBy(
                closeButton, verticalTouchExtra, verticalTouchExtra, verticalTouchExtra, verticalTouchExtra
            )
        )
        composite.addDelegate(
            TouchAreas.expandTouchAreaBy(
                settingsButton, verticalTouchExtra, verticalTouchExtra, verticalTouchExtra, verticalTouchExtra
            )
        )
        touchDelegate = composite
    }
}
