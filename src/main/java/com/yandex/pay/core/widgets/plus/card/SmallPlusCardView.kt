/*
 * Renders a Plus card on a smaller layout from the same PlusCardState statuses. Construction runs
 * in a fixed order, because each step reads what the one before produced. It inflates the layout
 * and binds the required children, records the title's original text colors, then renders INITIAL.
 * render sets the background drawable, the cashback badge, the container, the title and the
 * shimmer for each status, and only then stores the new state.
 */
package com.yandex.pay.core.widgets.plus.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import unnamed.PlusCardState
import unnamed.PlusStatus
import unnamed.ResourceHelper
import unnamed.SmallPlusCardBinding
import unnamed.ViewBindingUtils

class SmallPlusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var state: PlusCardState

    /**
     * Declared above defaultTitleColors and the init block, both of which read it.
     */
    val binding: SmallPlusCardBinding = inflateBinding(context)

    // Title colors from the layout, captured before any status changes them.
    private val defaultTitleColors = (binding.title as TextView).textColors

    init {
        render(PlusCardState.INITIAL)
    }

    // Inflates the layout and binds its required views; throws if one is missing.
    private fun inflateBinding(context: Context): SmallPlusCardBinding {
        val view = LayoutInflater.from(context).inflate(2131626689, this, false)
        addView(view)
        // Holds the ID being searched, so the exception names the first absent view; for example,
        // with the badge found and the container missing, it names the container's resource.
        var missingId = 2131435330
        val backgroundView = ViewBindingUtils.findChildViewById<View>(2131435330, view)
        if (backgroundView != null) {
            missingId = 2131435331
            val cashbackBadge = ViewBindingUtils.findChildViewById<CashbackBadgeView>(2131435331, view)
            if (cashbackBadge != null) {
                missingId = 2131435332
                val container = ViewBindingUtils.findChildViewById<LinearLayout>(2131435332, view)
                if (container != null) {
                    // The cast happens only after the container is found, so a root that is not a
                    // ConstraintLayout throws ClassCastException here rather than a missing-view
                    // error.
                    val root = view as ConstraintLayout
                    missingId = 2131435334
                    val icon = ViewBindingUtils.findChildViewById<ImageView>(2131435334, view)
                    if (icon != null) {
                        missingId = 2131435335
                        val title = ViewBindingUtils.findChildViewById<TextView>(2131435335, view)
                        if (title != null) {
                            missingId = 2131435336
                            // Checked for presence only; the result is not passed to the binding.
                            if (ViewBindingUtils.findChildViewById<TextView>(2131435336, view) != null) {
                                missingId = 2131435364
                                val shimmer = ViewBindingUtils.findChildViewById<ShimmerFrameLayout>(2131435364, view)
                                if (shimmer != null) {
                                    return SmallPlusCardBinding(
                                        root, backgroundView, cashbackBadge, container, icon, title, shimmer
                                    )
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
        val cashbackBadge = binding.cashbackBadge as CashbackBadgeView
        val shimmer = binding.shimmer as ShimmerFrameLayout
        val container = binding.container as LinearLayout
        val title = binding.title as TextView
        val backgroundView = binding.backgroundView
        val content = newState.content
        val cashback = content.cashback
        // Loaded for every status, before the branch runs.
        ImageLoader.load(icon, content.icon, 2131238328)

        // All five branches set the background drawable, the badge and container visibility, the
        // title's compound drawables and the shimmer visibility. Title text and color are set only
        // for card-count, Plus and expired, and the cashback branch leaves title visibility alone,
        // so a cashback render after a locked one keeps the title hidden. A status outside these
        // five throws NoWhenBranchMatchedException.
        when (content.status) {
            is CashbackStatus -> {
                when {
                    newState.isActive -> {
                        backgroundView.background = ResourceHelper.getDrawable(context, 2131238237)
                    }
                    else -> {
                        // Same drawable ID as the backgrounds for card-count, Plus, expired and
                        // locked; only an active cashback card gets a different one.
                        backgroundView.background = ResourceHelper.getDrawable(context, 2131238234)
                    }
                }
                when (cashback) {
                    null -> cashbackBadge.isVisible = false
                    else -> {
                        cashbackBadge.text = cashback.amount.toString()
                        cashbackBadge.isVisible = true
                    }
                }
                // In the int overload 0 means no drawable, so this clears any end icon left on the
                // title by a card-count or Plus render.
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                container.isVisible = false
                shimmer.isVisible = false
            }
            is CardCountStatus -> {
                backgroundView.background = ResourceHelper.getDrawable(context, 2131238234)
                when (cashback) {
                    null -> cashbackBadge.isVisible = false
                    else -> {
                        cashbackBadge.text = cashback.amount.toString()
                        cashbackBadge.isVisible = true
                    }
                }
                container.isVisible = true
                title.text = context.getString(2132096899)
                title.setTextColor(context.getColor(2131105002))
                title.isVisible = true
                // Only the end slot gets a drawable, passed here as a resource ID.
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131238264, 0)
                shimmer.isVisible = false
            }
            is PlusStatus -> {
                backgroundView.background = ResourceHelper.getDrawable(context, 2131238234)
                cashbackBadge.isVisible = false
                container.isVisible = true
                title.text = context.getString(2132096730)
                title.setTextColor(context.getColor(2131105053))
                title.isVisible = true
                // The Drawable overload is used so the icon can be tinted first; if getDrawable
                // returns null, the ?.apply is skipped and the end slot stays empty.
                title.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourceHelper.getDrawable(context, 2131238333)
                    ?.apply {
                        setTint(context.getColor(2131105053))
                    },
                    null
                )
                shimmer.isVisible = false
            }
            is ExpiredStatus -> {
                backgroundView.background = ResourceHelper.getDrawable(context, 2131238234)
                cashbackBadge.isVisible = false
                container.isVisible = true
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                title.text = context.getString(2132096759)
                // Restores the layout colors captured at construction, undoing the color set by an
                // earlier card-count or Plus render.
                title.setTextColor(defaultTitleColors)
                title.isVisible = true
                shimmer.isVisible = false
            }
            is LockedStatus -> {
                backgroundView.background = ResourceHelper.getDrawable(context, 2131238234)
                container.isVisible = true
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                cashbackBadge.isVisible = false
                // The title is hidden while the shimmer shows, but the container itself stays
                // visible.
                title.isVisible = false
                shimmer.isVisible = true
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Saved after the views change, so a NoWhenBranchMatchedException leaves the old state in
        // place.
        this@SmallPlusCardView.state = newState
    }
}
