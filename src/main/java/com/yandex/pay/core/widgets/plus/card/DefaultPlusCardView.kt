/*
 * Renders a Plus card whose look depends on the status inside a PlusCardState. Construction
 * inflates the layout, binds the required children, then renders PlusCardState.INITIAL so that
 * state is set once the constructor finishes. render picks background drawables, texts, colors and
 * visibilities by status, and stores the new state only after the views are updated. setLocked
 * passes the root layout and a flag to ResourceHelper.setLockedState without touching state or
 * calling render.
 */
package com.yandex.pay.core.widgets.plus.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.yandex.pay.core.widgets.CashbackBadgeView
import unnamed.CardCountStatus
import unnamed.CashbackStatus
import unnamed.ExpiredStatus
import unnamed.ImageLoader
import unnamed.LockedStatus
import unnamed.PlusCardBinding
import unnamed.PlusCardState
import unnamed.PlusStatus
import unnamed.ResourceHelper
import unnamed.ViewBindingUtils

class DefaultPlusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * lateinit, but the init block's render call assigns it, so it is always set once construction
     * finishes.
     */
    lateinit var state: PlusCardState

    /**
     * Must be declared above the init block: initializers and init blocks run in declaration
     * order, and render reads binding.
     */
    val binding: PlusCardBinding = inflateBinding(context)

    init {
        render(PlusCardState.INITIAL)
    }

    // Inflates the layout and binds its required views; throws if one is missing.
    private fun inflateBinding(context: Context): PlusCardBinding {
        val view = LayoutInflater.from(context).inflate(2131626687, this, false)
        addView(view)
        // Holds the ID of the lookup in progress, so a null result leaves the exception naming
        // that view; for example, if the title is found but the icon is not, the message names the
        // icon's resource.
        var missingId = 2131435454
        val title = ViewBindingUtils.findChildViewById<TextView>(2131435454, view)
        if (title != null) {
            missingId = 2131435455
            val icon = ViewBindingUtils.findChildViewById<ImageView>(2131435455, view)
            if (icon != null) {
                missingId = 2131435456
                // This lookup and the LinearLayout one below only check presence; neither result
                // is passed into the binding.
                if (ViewBindingUtils.findChildViewById<TextView>(2131435456, view) != null) {
                    missingId = 2131435473
                    val cashbackBadge = ViewBindingUtils.findChildViewById<CashbackBadgeView>(2131435473, view)
                    if (cashbackBadge != null) {
                        missingId = 2131435569
                        val overlay = ViewBindingUtils.findChildViewById<FrameLayout>(2131435569, view)
                        if (overlay != null) {
                            missingId = 2131435570
                            if (ViewBindingUtils.findChildViewById<LinearLayout>(2131435570, view) != null) {
                                missingId = 2131435571
                                val background = ViewBindingUtils.findChildViewById<ImageView>(2131435571, view)
                                if (background != null) {
                                    missingId = 2131435572
                                    val subtitle = ViewBindingUtils.findChildViewById<TextView>(2131435572, view)
                                    if (subtitle != null) {
                                        missingId = 2131435591
                                        val shimmer = ViewBindingUtils.findChildViewById<ShimmerFrameLayout>(2131435591, view)
                                        if (shimmer != null) {
                                            // The root is cast to ConstraintLayout only here, so a
                                            // root of another type throws ClassCastException after
                                            // every lookup has passed.
                                            return PlusCardBinding(
                                                view as ConstraintLayout, title, icon, cashbackBadge, overlay,
                                                background, subtitle, shimmer
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun render(newState: PlusCardState) {
        val icon = binding.icon as ImageView
        val title = binding.title as TextView
        val shimmer = binding.shimmer as ShimmerFrameLayout
        val overlay = binding.overlay as FrameLayout
        val subtitle = binding.subtitle
        val cashbackBadge = binding.cashbackBadge as CashbackBadgeView
        val background = binding.background as ImageView
        val content = newState.content
        val cashback = content.cashback
        // Loaded before the status branch, so every status shows the content icon.
        ImageLoader.load(icon, content.icon, 2131238328)

        // Every branch sets the visibility of background, icon, overlay, badge, subtitle and
        // shimmer, but only the card-count and Plus branches set the title text, so other statuses
        // keep whichever title was shown before. CardCountStatus and LockedStatus are matched by
        // equality, the other three by type, and anything else throws
        // NoWhenBranchMatchedException.
        when (content.status) {
            is CashbackStatus -> {
                // Only the cashback branch reads isActive, choosing between two background
                // drawables.
                when {
                    newState.isActive -> {
                        background.setImageDrawable(ResourceHelper.getDrawable(context, 2131238274))
                    }
                    else -> {
                        background.setImageDrawable(ResourceHelper.getDrawable(context, 2131238277))
                    }
                }
                background.isVisible = true
                icon.isVisible = true
                overlay.isVisible = false
                // A null cashback hides the badge; otherwise the badge text is the amount's
                // toString.
                when (cashback) {
                    null -> cashbackBadge.isVisible = false
                    else -> {
                        cashbackBadge.text = cashback.amount.toString()
                        cashbackBadge.isVisible = true
                    }
                }
                subtitle.isVisible = false
                shimmer.isVisible = false
            }
            CardCountStatus -> {
                background.isVisible = false
                icon.isVisible = true
                title.text = resources.getString(2132096899)
                overlay.isVisible = true
                cashbackBadge.isVisible = false
                // With no cashback the subtitle is hidden; otherwise cashback.amount is both the
                // plural quantity and the format argument, so an amount of 3 picks the plural form
                // for 3 and formats 3 into it.
                when (cashback) {
                    null -> subtitle.isVisible = false
                    else -> {
                        subtitle.setTextColor(context.getColor(2131105043))
                        subtitle.text = resources.getQuantityString(
                            /* id = */ 2131951724,
                            /* quantity = */ cashback.amount,
                            /* ...formatArgs = */ cashback.amount
                        )
                        subtitle.isVisible = true
                    }
                }
                shimmer.isVisible = false
            }
            is PlusStatus -> {
                // The drawable is set here even though the next line hides the background.
                background.setImageDrawable(ResourceHelper.getDrawable(context, 2131238277))
                background.isVisible = false
                icon.isVisible = true
                title.text = context.getString(2132096977)
                overlay.isVisible = true
                cashbackBadge.isVisible = false
                subtitle.setTextColor(context.getColor(2131105053))
                subtitle.text = context.getString(2132096993)
                subtitle.isVisible = true
                shimmer.isVisible = false
            }
            is ExpiredStatus -> {
                background.setImageDrawable(ResourceHelper.getDrawable(context, 2131238276))
                background.isVisible = true
                icon.isVisible = true
                overlay.isVisible = false
                cashbackBadge.isVisible = false
                subtitle.setTextColor(context.getColor(2131105002))
                subtitle.text = context.getString(2132096759)
                subtitle.isVisible = true
                shimmer.isVisible = false
            }
            // Locked is the only status that shows the shimmer; every other branch hides it.
            LockedStatus -> {
                background.setImageDrawable(ResourceHelper.getDrawable(context, 2131238275))
                background.isVisible = true
                icon.isVisible = true
                overlay.isVisible = false
                cashbackBadge.isVisible = false
                subtitle.isVisible = false
                shimmer.isVisible = true
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Stored only after the views are updated, so if the when throws, the previous state stays
        // in place.
        this@DefaultPlusCardView.state = newState
    }

    /**
     * Independent of render and state; it only forwards the root layout and the flag.
     */
    fun setLocked(isLocked: Boolean) {
        ResourceHelper.setLockedState(binding.root as ConstraintLayout, isLocked)
    }
}
