/*
 * Drives a screen for entering a two-factor code. render compares each new state with the last one
 * it drew and only redraws the parts that changed: the code input, the resend row, the hint text
 * and the progress overlay. Taps and text edits go to the screen's own view model. A navigate
 * effect either goes back through the activity or asks a view model scoped to the parent fragment
 * to resend the code. The cached state is reset when the view is created, so a new view always
 * gets a full draw rather than a diff against old data.
 */
package com.yandex.pay.presentation.features.paymentflow.tfacodechallenge

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.yandex.pay.bolt.R
import com.yandex.pay.bolt.databinding.YpayFragmentTfaCodeChallengeBinding
import unnamed.BaseViewBindingFragment
import unnamed.ClearCodeEffect
import unnamed.NavigateEffect
import unnamed.PaymentViewModel
import unnamed.ResendAvailable
import unnamed.ResendCountdown
import unnamed.ResendError
import unnamed.ResendHidden
import unnamed.ResendLoading
import unnamed.ResendState
import unnamed.ResendUnavailable
import unnamed.SharedUtils
import unnamed.TfaCodeEffect
import unnamed.TfaCodeState
import unnamed.TfaCodeViewModel
import unnamed.UnreachableError
import unnamed.qk50
import unnamed.r7
import unnamed.rk50
import unnamed.setVisible
import unnamed.viewBinding

internal class TfaCodeChallengeFragment :
    BaseViewBindingFragment<TfaCodeState, TfaCodeEffect>(R.layout.tfa_code) {

    private val binding by viewBinding(YpayFragmentTfaCodeChallengeBinding::bind)

    override val viewModel by viewModels<TfaCodeViewModel> { viewModelFactory }

    /**
     * Resolved against the parent fragment, so this instance lives as long as the parent and is
     * the one anything else resolving it there also gets.
     */
    private val resendViewModel by viewModels<PaymentViewModel>(
        ownerProducer = { requireParentFragment() }
    ) { viewModelFactory }

    /**
     * Last state drawn onto the current view; null means the next render must draw every section.
     */
    private var state: TfaCodeState? = null

    override fun render(state: TfaCodeState) {
        val old = this.state
        // First render on this view: every section is applied whatever its value.
        if (old == null) {
            updateCodeState(state.codeState)
            updateResendState(state.resendState)
            updateDestination(state.destination)
            updateProgressVisibility(state.progressState)
        } else {
            // Each section is redrawn only when it is unequal to the previous one, so a state that
            // differs only in resendState touches just the resend row.
            if (state.codeState != old.codeState) {
                updateCodeState(state.codeState)
            }
            if (state.resendState != old.resendState) {
                updateResendState(state.resendState)
            }
            if (state.destination != old.destination) {
                updateDestination(state.destination)
            }
            if (state.progressState != old.progressState) {
                updateProgressVisibility(state.progressState)
            }
        }
        // Saved after drawing so the next call diffs against what is actually on screen.
        this.state = state
    }

    override fun handleEffect(effect: TfaCodeEffect) {
        when (effect) {
            is NavigateEffect -> {
                // Going through the activity's back dispatcher lets any registered back callbacks
                // handle it first; a false flag is taken as a request to resend on the
                // parent-scoped model.
                if (effect.navigateBack) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    resendViewModel.resendCode()
                }
            }
            is ClearCodeEffect -> {
                // Clearing the editable in place triggers the text watcher set in onViewCreated,
                // so the view model is told the code is now empty.
                binding.codeInput.text.clear()
            }
            else -> throw UnreachableError(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset before anything else, so the first render on a recreated view draws all sections
        // instead of comparing against the state of the destroyed view.
        state = null
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            submitButton.setOnClickListener {
                viewModel.onVerify()
            }

            resendContainer.setOnClickListener {
                viewModel.onResend()
            }

            resendShimmer.b(createShimmerAnimation())

            codeShimmer.b(createShimmerAnimation())

            // Fires on every change, including programmatic ones, and always sends the full
            // current text.
            codeInput.addTextChangedListener {
                viewModel.onChangeCode(it.toString())
            }

            // An empty listener makes the overlay clickable, so it consumes taps and the controls
            // beneath it can't be pressed while it is visible.
            progressView.setOnClickListener { }
        }
    }

    /**
     * Builds a new instance on every call, so the resend and code shimmers each get their own; its
     * only inputs from this fragment are the sky and white colors resolved through getColorCompat.
     */
    private fun createShimmerAnimation(): rk50 {
        val builder: r7 = qk50()
        (builder.c as rk50).m = 0f
        val colorBuilder = builder.b1(1000L) as qk50
        colorBuilder.k1(getColorCompat(R.color.ypay_color_portal_sky))
        val alphaBuilder: r7 = (colorBuilder.Z0(0f) as qk50).a1(1f) as qk50
        val color = getColorCompat(R.color.ypay_color_static_white)
        (alphaBuilder.c as rk50).d = color
        return alphaBuilder.o0()
    }

    // The state is an enum value, switched on by its ordinal
    private fun updateCodeState(state: Int) {
        val codeShimmer = binding.codeShimmer
        val codeInput = binding.codeInput
        when (SharedUtils.ordinal(state)) {
            // Ordinal 0 locks the field, dims its text and shakes it.
            0 -> {
                codeShimmer.isVisible = false
                codeShimmer.c()
                val inputMethodManager = codeInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden while the field still has its window token and focus,
                // before focus is cleared and the field made unfocusable.
                inputMethodManager.hideSoftInputFromWindow(codeInput.windowToken, 0)
                codeInput.clearFocus()
                codeInput.isCursorVisible = false
                // Stays unfocusable until ordinal 3 restores it, so the user can't type into a
                // locked field.
                codeInput.isFocusable = false
                // Moves up to 10 px along x; CycleInterpolator(3f) gives three full back-and-forth
                // swings within the 300 ms, about one every 100 ms.
                val animate = TranslateAnimation(
                    0f,
                    10f,
                    0f,
                    0f
                ).apply {
                    duration = 300L
                    interpolator = CycleInterpolator(3f)
                }
                codeInput.setTextColor(getColorCompat(R.color.ypay_color_static_black_50))
                codeInput.startAnimation(animate)
                // The listener must be set after startAnimation, because the view's animation is
                // only non-null once one has been started; ending it clears the finished animation
                // from the view.
                codeInput.animation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) = Unit
                        override fun onAnimationRepeat(animation: Animation?) = Unit
                        override fun onAnimationEnd(animation: Animation?) {
                            binding.codeInput.clearAnimation()
                        }
                    }
                )
            }
            // Ordinal 1 locks the field like ordinal 0 but colors the text green and does not
            // shake.
            1 -> {
                codeShimmer.isVisible = false
                codeShimmer.c()
                val inputMethodManager = codeInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(codeInput.windowToken, 0)
                codeInput.clearFocus()
                codeInput.isCursorVisible = false
                codeInput.isFocusable = false
                codeInput.setTextColor(getColorCompat(R.color.ypay_color_portal_green_50))
            }
            // Ordinal 2 locks the field and shows the code shimmer in its place.
            2 -> {
                val inputMethodManager = codeInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(codeInput.windowToken, 0)
                codeInput.clearFocus()
                codeInput.isCursorVisible = false
                codeInput.isFocusable = false
                val drawable = codeShimmer.c
                val animator = drawable.e
                // Started only when present, not already started and the drawable has a callback,
                // so rendering this state again does not restart it.
                if (animator != null && !animator.isStarted && drawable.callback != null) {
                    drawable.e.start()
                }
                codeShimmer.setVisible(true)
            }
            // Ordinal 3 makes the field editable again and puts the cursor at its end.
            3 -> {
                codeShimmer.isVisible = false
                codeShimmer.c()
                // Turning focusable off also turns off focusable-in-touch-mode on Android, so both
                // must be set back for taps to focus the field.
                codeInput.isFocusable = true
                codeInput.isFocusableInTouchMode = true
                codeInput.isCursorVisible = true
                codeInput.requestFocus()
                // Deferred to a later main-thread pass, so the cursor lands after whatever text is
                // in the field by then.
                codeInput.post {
                    codeInput.setSelection(codeInput.length())
                }
                codeInput.setTextColor(getColorCompat(R.color.ypay_color_static_black_100))
            }
            else -> throw UnreachableError(0)
        }
    }

    // The state is an enum value, switched on by its ordinal
    private fun updateProgressVisibility(state: Int) {
        val progressView = binding.progressView
        when (SharedUtils.ordinal(state)) {
            // Ordinal 0 hides the blocking overlay and ordinal 1 shows it.
            0 -> progressView.isVisible = false
            1 -> progressView.isVisible = true
            else -> throw UnreachableError(0)
        }
    }

    private fun updateResendState(state: ResendState) {
        val resendContainer = binding.resendContainer
        val resendIcon = binding.resendIcon
        val resendShimmer = binding.resendShimmer
        val resendText = binding.resendText
        // The container is made clickable only in the available case, so onResend can only be
        // reached from a tap while a resend is allowed.
        when (state) {
            is ResendCountdown -> {
                resendShimmer.isVisible = false
                resendShimmer.c()
                // The seconds value both chooses the plural form and fills the format, so 30
                // seconds picks the form for 30 and prints 30.
                resendText.text = resources.getQuantityString(
                    /* id = */ R.plurals.ypay_tfa_code_screen_resend_message_countdown_format_short,
                    /* quantity = */ state.seconds,
                    /* ...formatArgs = */ state.seconds
                )
                resendText.setTextColor(getColorCompat(R.color.ypay_color_static_black_10))
                resendContainer.isClickable = false
                resendText.setVisible(true)
                resendIcon.isVisible = false
            }
            is ResendLoading -> {
                // Loading leaves the text and icon visibility as the previous resend state set
                // them, and only shows the shimmer on top.
                resendContainer.isClickable = false
                val drawable = resendShimmer.c
                val animator = drawable.e
                if (animator != null && !animator.isStarted && drawable.callback != null) {
                    drawable.e.start()
                }
                resendShimmer.setVisible(true)
            }
            is ResendAvailable -> {
                resendShimmer.isVisible = false
                resendShimmer.c()
                resendText.text = getString(R.string.ypay_tfa_code_screen_resend_message_available)
                resendText.setTextColor(getColorCompat(R.color.ypay_color_static_black_100))
                resendContainer.isClickable = true
                resendText.setVisible(true)
                resendIcon.setVisible(true)
            }
            is ResendUnavailable -> {
                resendShimmer.isVisible = false
                resendShimmer.c()
                resendText.text = getString(R.string.ypay_tfa_code_screen_resend_message_unavailable)
                resendText.setTextColor(getColorCompat(R.color.ypay_color_static_black_50))
                resendContainer.isClickable = false
                resendText.setVisible(true)
                resendIcon.isVisible = false
            }
            is ResendHidden -> {
                resendShimmer.isVisible = false
                resendShimmer.c()
                resendText.isVisible = false
                resendIcon.isVisible = false
            }
            is ResendError -> {
                resendShimmer.isVisible = false
                resendShimmer.c()
                resendText.text = getString(R.string.ypay_tfa_code_screen_resend_message_error)
                resendText.setTextColor(getColorCompat(R.color.ypay_color_static_black_100))
                resendContainer.isClickable = false
                resendText.setVisible(true)
                resendIcon.isVisible = false
            }
            else -> throw UnreachableError(0)
        }
    }

    private fun updateDestination(destination: String?) {
        val hintText = binding.hintText
        // Null, empty or whitespace-only destinations all get the generic message; any other value
        // is formatted into the message.
        hintText.text = if (destination.isNullOrBlank()) {
            getString(R.string.ypay_tfa_code_screen_code_message_empty)
        } else {
            getString(R.string.ypay_tfa_code_screen_code_message_format, destination)
        }
    }

    @ColorInt
    private fun getColorCompat(@ColorRes res: Int): Int {
        // resources throws before this line if the fragment is detached, so the theme here in
        // practice comes from the attached context and resolves theme-dependent colors.
        return resources.getColor(res, context?.theme)
    }
}
