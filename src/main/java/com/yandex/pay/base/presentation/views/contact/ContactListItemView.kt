/*
 * Shows a clickable contact card row whose children are found once, during construction, and kept
 * in a binding. The only public behaviour is sending taps on the edit button to a callback given
 * through setOnEditClick. The error and secondary text colors are resolved from the context's
 * theme at construction.
 */
package com.yandex.pay.base.presentation.views.contact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.R
import unnamed.PlusCardBinding
import unnamed.ViewBindingUtils

public class ContactListItemView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
    defStyleRes: Int = DEFAULT_FLAGS,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared first, so the layout is attached before the color initializers and the init block
     * run.
     */
    private val binding = inflateBinding(context)

    /**
     * Both colors are resolved once with the theme present at construction.
     */
    private val errorColor: Int = resources.getColor(R.color.input_label_error, context.theme)
    private val defaultColor: Int = resources.getColor(R.color.card_secondary_text, context.theme)

    init {
        // Makes the whole row clickable and focusable, separate from the edit button's own click
        // listener.
        isClickable = true
        isFocusable = true
    }

    // Inflates the layout into this view and binds its views; throws if a required view is missing.
    private fun inflateBinding(context: Context): PlusCardBinding {
        // Attaches the inflated layout directly to this view, so the lookups below search its
        // children.
        LayoutInflater.from(context).inflate(2131626680, this)
        // missingId is advanced before each lookup, so the exception names the first absent view.
        var missingId = 2131434305
        // Both Flow helpers are checked for presence only and are left out of the binding.
        if (ViewBindingUtils.findChildViewById<View>(2131434305, this) as Flow? != null) {
            missingId = 2131435402
            val leadingIcon = ViewBindingUtils.findChildViewById<View>(2131435402, this) as ImageView?
            if (leadingIcon != null) {
                missingId = 2131435403
                if (ViewBindingUtils.findChildViewById<View>(2131435403, this) as Flow? != null) {
                    missingId = 2131435487
                    val contactIcon = ViewBindingUtils.findChildViewById<View>(2131435487, this) as ImageView?
                    if (contactIcon != null) {
                        missingId = 2131435489
                        val contactText = ViewBindingUtils.findChildViewById<View>(2131435489, this) as TextView?
                        if (contactText != null) {
                            missingId = 2131435515
                            val editButton = ViewBindingUtils.findChildViewById<View>(2131435515, this)
                            if (editButton != null) {
                                missingId = 2131435523
                                val trailingIcon = ViewBindingUtils.findChildViewById<View>(2131435523, this) as ImageView?
                                if (trailingIcon != null) {
                                    missingId = 2131435527
                                    val titleText = ViewBindingUtils.findChildViewById<View>(2131435527, this) as TextView?
                                    if (titleText != null) {
                                        missingId = 2131435587
                                        val subtitleText = ViewBindingUtils.findChildViewById<View>(2131435587, this) as TextView?
                                        if (subtitleText != null) {
                                            // Built only after all nine lookups succeed, with this
                                            // view as the binding root.
                                            return PlusCardBinding(
                                                this,
                                                leadingIcon,
                                                contactIcon,
                                                contactText,
                                                editButton,
                                                trailingIcon,
                                                titleText,
                                                subtitleText,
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
        // getResourceName turns the failing ID into a readable name and throws
        // Resources.NotFoundException if the ID is unknown.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Each call replaces the edit button's previous listener, since a view holds a single click
     * listener; the clicked view is not passed on to onClick.
     */
    public fun setOnEditClick(onClick: () -> Unit) {
        binding.editButton.setOnClickListener { onClick() }
    }

    public companion object {
        /**
         * Default for both style constructor arguments; 0 means no default style.
         */
        public const val DEFAULT_FLAGS: Int = 0
    }
}
