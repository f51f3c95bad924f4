/*
 * Renders a bottom bar with a main button, an agreement text with clickable license links, and a
 * plus points panel in one of two forms. bindState turns the agreement into a spannable string:
 * either custom Annotation spans or HTML anchor spans are wrapped in LicenseSpan, which reports to
 * onLicenseClick. It then applies the enabled state and button variant, and picks which plus panel
 * is visible and sized. Panel heights come from dimension resources and are read once per view
 * instance. The callbacks are nullable properties read at click time, so a click is ignored while
 * its callback is unset.
 */
package com.yandex.pay.base.presentation.views.buttons

import android.content.Context
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button

import androidx.core.text.HtmlCompat

import com.yandex.pay.base.R
import com.yandex.pay.core.widgets.view.ShadowFrameLayout

import unnamed.AgreementState
import unnamed.CurrencyCode
import unnamed.HtmlAgreement
import unnamed.LicenseSpan
import unnamed.MainButtonState
import unnamed.MainButtonVariant
import unnamed.TextAgreement
import unnamed.ThrottleClickListener
import unnamed.ViewButtonBottomBarWithAgreementBinding
import unnamed.height
import unnamed.setAccessibilityClassName
import unnamed.show

class ButtonBottomBarWithAgreementView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ShadowFrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true, so the bar's children become children of this layout.
     */
    private val binding = ViewButtonBottomBarWithAgreementBinding.inflate(LayoutInflater.from(context), this, true)

    var onLicenseClick: ((String) -> Unit)? = null

    var onMainButtonClick: (() -> Unit)? = null

    var onPlusPointsViewClick: ((CurrencyCode) -> Unit)? = null

    var onPlusTrialStatusChange: ((Boolean) -> Unit)? = null

    /**
     * LazyThreadSafetyMode.NONE assumes main-thread access; the value is resolved the first time
     * bindState shows that panel.
     */
    private val plusViewHeightLazy = lazy(LazyThreadSafetyMode.NONE) {
        context.getPlusViewHeight()
    }

    private val plusTrialViewHeightLazy = lazy(LazyThreadSafetyMode.NONE) {
        context.getPlusTrialViewHeight()
    }

    private val plusTrialViewHeight
        get() = plusTrialViewHeightLazy.value

    private val plusViewHeight
        get() = plusViewHeightLazy.value

    init {
        // Clicks pass through ThrottleClickListener, configured with 800L, before invoking
        // onMainButtonClick.
        binding.mainButton.setOnClickListener(ThrottleClickListener(800L) { onMainButtonClick?.invoke() })
        binding.mainButton.setAccessibilityClassName(Button::class.java)
    }

    fun bindState(
        state: AgreementState,
    ) = with(binding) {
        val plusViewState = state.plusViewState
        val origText = state.agreement
        // Without LinkMovementMethod, clickable spans in licenseView would not receive taps.
        licenseView.movementMethod = LinkMovementMethod.getInstance()

        val text = when (origText) {
            is TextAgreement -> {
                // Для спанов которые мы определяем самостоятельно
                val modifiedSpan = SpannedString(origText.text)
                // The text is read as a SpannedString to find Annotation spans, and a
                // SpannableString copy receives click spans at the same offsets. For example, an
                // annotation covering 10..25 gets a LicenseSpan over 10..25 while the annotation
                // itself stays in place.
                val spannableString = SpannableString(modifiedSpan)
                modifiedSpan.getSpans(
                    /* start = */
                    0,
                    /* end = */
                    modifiedSpan.length,
                    /* type = */
                    Annotation::class.java,
                )
                    .forEach { span ->
                        val start = modifiedSpan.getSpanStart(span)
                        val end = modifiedSpan.getSpanEnd(span)
                        val clickableSpan = LicenseSpan.AnnotationLicenseSpan(
                            annotation = span,
                            listener = {
                                onLicenseClick?.invoke(it)
                            },
                        )
                        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                spannableString
            }
            // Для спанов как в HTML с тегом <a href="">
            is HtmlAgreement -> {
                // The flags make each block element end with a single line break instead of a
                // blank line.
                val textToSpannedWithFlags =
                    HtmlCompat.fromHtml(
                        origText.text.toString(),
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV,
                    )

                // Built from plain text, so the parsed spans, including any styling, are dropped.
                // Offsets still match because the characters are identical, and only the new
                // LicenseSpan wrappers make links clickable.
                val spannableString = SpannableString(textToSpannedWithFlags.toString())
                textToSpannedWithFlags.getSpans(
                    0,
                    textToSpannedWithFlags.length,
                    URLSpan::class.java,
                ).forEach { span ->
                    val start = textToSpannedWithFlags.getSpanStart(span)
                    val end = textToSpannedWithFlags.getSpanEnd(span)
                    val clickableSpan = LicenseSpan.UrlSpanLicence(
                        uriSpan = span,
                        listener = {
                            onLicenseClick?.invoke(it)
                        },
                    )
                    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                spannableString
            }
        }
        licenseView.text = text

        // Both plus panels share this handler, which always reports CurrencyCode.RUB.
        val onPlusClick = {
            onPlusPointsViewClick?.invoke(CurrencyCode.RUB)
        }

        plusView.setOnClickListener {
            onPlusClick()
        }

        plusTrialView.setOnClickListener {
            onPlusClick()
        }

        // Any variant other than DISABLED enables the license text and both plus panels.
        val enabled = state.buttonVariant != MainButtonVariant.DISABLED
        licenseView.isEnabled = enabled
        plusView.isEnabled = enabled
        plusTrialView.isEnabled = enabled

        // Copying keeps the rest of the button state and replaces only the variant.
        mainButton.state = mainButton.state.copy(
            variant = state.buttonVariant,
        )

        // Points must be strictly positive. For example, with the trial flag set but 0 points, the
        // next branch is chosen.
        val plusTrialPointsAndPlusTrialView = state.showPlusTrialPlusHeaderView &&
            plusViewState.points > 0

        // The trial panel wins when both flags are set. In the last branch visibility is left
        // unchanged and only the heights drop to 0.
        when {
            plusTrialPointsAndPlusTrialView -> {
                plusView.show(show = false)
                plusView.height(newHeight = 0)
                plusTrialView.show(show = true)
                plusTrialView.height(plusTrialViewHeight)
                plusTrialView.setPoints(points = plusViewState.points)
                plusTrialView.setTrialEditable(enable = true)
            }
            state.showOnlyPlusPointsView -> {
                plusTrialView.show(show = false)
                plusTrialView.height(0)
                plusView.show(show = true)
                plusView.height(plusViewHeight)
                plusView.setState(plusViewState)
                plusTrialView.setTrialEditable(enable = false)
            }
            else -> {
                plusView.height(0)
                plusTrialView.height(0)
                plusTrialView.setTrialEditable(enable = false)
            }
        }
    }

    /**
     * bindState also rewrites the variant inside this state, so whichever write happens last wins.
     */
    var mainButtonState: MainButtonState
        get() = binding.mainButton.state
        set(value) {
            binding.mainButton.state = value
        }
}

/**
 * getDimension returns pixels as a float, and toInt truncates it; for example, 56.7 becomes 56.
 */
private fun Context.getPlusViewHeight(): Int = resources.getDimension(R.dimen.view_plus_height).toInt()

private fun Context.getPlusTrialViewHeight(): Int = resources.getDimension(R.dimen.view_plus_trial_height).toInt()
