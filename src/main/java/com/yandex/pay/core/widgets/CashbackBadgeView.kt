/*
 * A badge that inflates its layout and checks it by hand the way generated view binding does. It
 * exposes a text property that writes through to the label. Construction throws
 * NullPointerException if either required child is missing. It then gives the badge elevation, a
 * fixed shadow color and a custom outline provider that shapes the shadow.
 */
package com.yandex.pay.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.UiThread
import com.yandex.pay.R
import unnamed.CashbackBadgeBinding
import unnamed.CustomOutlineProvider
import unnamed.ViewBindingUtils

public class CashbackBadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: CashbackBadgeBinding

    @get:Suppress("MemberVisibilityCanBePrivate")
    public var text: String = ""
        @UiThread
        set(value) {
            (binding.label as TextView).text = value
            // The field is stored only after the label is updated, so the getter returns the text
            // last shown.
            field = value
        }

    init {

        // attachToRoot is false, so inflate returns the layout root itself. The root is then added
        // by hand and cast to LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.pay_cashback_badge_view, this, false)

        addView(view)
        // The inflated layout must contain both the icon and the label
        if (ViewBindingUtils.findChildViewById<View>(2131435432, view) as ImageView? == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131435432)
            )
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        val layout = view as LinearLayout
        val label = ViewBindingUtils.findChildViewById<View>(2131435434, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131435434)
            )
        binding = CashbackBadgeBinding(layout, label, 17)

        // The elevation is in pixels and casts a shadow along the outline set by outlineProvider
        // below.
        elevation = 10f

        // Spot and ambient shadows share one color resource, read with no theme.
        outlineSpotShadowColor = resources.getColor(R.color.pay_cashbackBadgeShadow, null)
        outlineAmbientShadowColor = resources.getColor(R.color.pay_cashbackBadgeShadow, null)

        outlineProvider = CustomOutlineProvider(1)
    }
}
