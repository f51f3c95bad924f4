/*
 * Shows a single main button whose title is read and written through its state, and forwards its
 * clicks to onMainButtonClick.
 */
package com.yandex.pay.base.presentation.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout

import unnamed.ViewButtonBottomBarBinding
import unnamed.setAccessibilityClassName

class ButtonBottomBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    var onMainButtonClick: (() -> Unit)? = null

    var mainButtonTitle: String
        get() = binding.mainButton.state.text
        set(value) {
            // Copies the current button state and changes only its text.
            binding.mainButton.state = binding.mainButton.state.copy(
                text = value,
            )
        }

    /**
     * Initialized before the init block runs, because property initializers and init blocks
     * execute in declaration order.
     */
    private val binding = ViewButtonBottomBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // onMainButtonClick is read on each click, so it can be assigned after construction.
        binding.mainButton.setOnClickListener { onMainButtonClick?.invoke() }
        binding.mainButton.setAccessibilityClassName(Button::class.java)
    }
}
