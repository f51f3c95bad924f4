/*
 * Inflates a title bar with a text view, a placeholder and back and close buttons, then wires the
 * text view into a TitleView and the buttons into a BrandingView. setupTouchArea installs a
 * listener that sizes the buttons' touch areas to at least buttonWidth by buttonHeight.
 * BrandingView receives a reference to setupTouchArea so it can install the listener again. The
 * listener and the placeholder flag are kept through NaviTitleViewProperty, and the listener is
 * cleared on detach.
 */
package com.yandex.music.sdk.helper.ui.navigator.views.title

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.yandex.music.sdk.helper.R
import unnamed.BindViewProperty
import unnamed.BrandingView
import unnamed.ClipOutlineProvider
import unnamed.CompositeTouchDelegate
import unnamed.NaviTitleViewProperty
import unnamed.TitleView
import unnamed.TouchAreaDelegates
import unnamed.dpToPx
import unnamed.onLayoutChange

internal class NaviTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {

    val buttonWidth = dpToPx(context, 64)
    val buttonHeight = dpToPx(context, 46)

    private val titleTextView by BindViewProperty { findViewById<TextView>(R.id.title_text) }
    private val titlePlaceholder by BindViewProperty { findViewById<View>(R.id.title_placeholder) }
    private val backButton by BindViewProperty { findViewById<View>(R.id.back_button) }
    private val closeButton by BindViewProperty { findViewById<View>(R.id.close_button) }

    private var layoutChangeListener: OnLayoutChangeListener? by NaviTitleViewProperty(this, 0)

    init {
        inflate(context, R.layout.ymsdk_view_navi_title, this)
    }

    /**
     * Must follow the inflate block, since titleTextView is looked up among the inflated children.
     */
    val titleView = TitleView(
        context = context,
        defaultTitle = R.string.auto_title,
        titleView = titleTextView,
    )

    val brandingView = BrandingView(this, backButton = backButton, closeButton = closeButton, setupTouchArea = ::setupTouchArea)

    init {
        titlePlaceholder.clipToOutline = true
        titlePlaceholder.outlineProvider = ClipOutlineProvider(1)
        // Runs after brandingView exists, so the first listener is installed only once every field
        // declared above is initialized.
        setupTouchArea()
    }

    var placeholders: Boolean by NaviTitleViewProperty(this, 1)

    /** Enlarges the touch areas of the back and close buttons after layout. */
    fun setupTouchArea() {
        // Each call assigns a new listener to layoutChangeListener.
        layoutChangeListener = onLayoutChange(this) { compositeDelegate: CompositeTouchDelegate ->
            compositeDelegate.add(TouchAreaDelegates.ensureSize(backButton, buttonWidth, buttonHeight))
            compositeDelegate.add(TouchAreaDelegates.ensureSize(closeButton, buttonWidth, buttonHeight))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        layoutChangeListener = null
    }
}
