/*
 * Shows a speech-bubble hint: a rounded bubble with an optional title and subtitle, plus a
 * triangular tail on one side. The init block does all the setup once. It inflates the layout,
 * looks up the child views, reads the XML attributes and rewires the tail's constraints for the
 * chosen placement. Each later bind call recolours the text, the tail and the bubble fill from the
 * keyboard state, so the tail and the bubble always share the accent colour.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.BOTTOM
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.END
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.START
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.TOP
import androidx.core.view.isVisible

import unnamed.Direction
import unnamed.Failures
import unnamed.KeyboardBindable
import unnamed.KeyboardState
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.ViewBindingUtils
import androidx.compose.ui.graphics.toArgb

class LlmSuggestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), KeyboardBindable {

    val subtitleView: TextView
    val titleView: TextView
    val bubbleView: View
    val tailView: LlmSuggestTriangleView

    init {
        inflate(context, R.layout.llm_suggest_custom_layout, this)
        // Every lookup goes through requireChildView, so a missing child stops construction
        // instead of leaving a null field.
        bubbleView = requireChildView(R.id.bubble_view)
        titleView = requireChildView(R.id.title_text_view) as TextView
        // The body layout is not kept, but the lookup still fails construction if the layout lacks
        // it.
        requireChildView(R.id.body_linear_layout) as LinearLayout
        subtitleView = requireChildView(R.id.subtitle_text_view) as TextView
        tailView = requireChildView(R.id.triangle_view) as LlmSuggestTriangleView
        context
            .obtainStyledAttributes(attrs, R.styleable.LlmSuggestView, 0, 0)
            .apply {
                // Attributes are read by index within R.styleable.LlmSuggestView, and an unset
                // placement reads as 0.
                val title = getText(0)
                val subtitle = getText(2)
                val placement = getInt(3, 0)
                val limitSubtitle = getBoolean(1, false)

                subtitleView.setText(subtitle)
                // A view whose text attribute is absent is hidden rather than shown empty.
                subtitleView.isVisible = subtitle != null
                if (limitSubtitle) {
                    subtitleView.maxLines = 1
                }

                titleView.setText(title)
                titleView.isVisible = title != null

                // Attach the triangle below the bubble or beside it, as the placement attribute says.
                val constraintSet =
                    ConstraintSet().apply {
                        // Cloning first copies the inflated layout's constraints, so the connect
                        // calls below only add or replace the ones they name.
                        clone(this@LlmSuggestView)

                        when (placement) {
                            0, 1, 2 -> {
                                connect(R.id.bubble_view, BOTTOM, R.id.triangle_view, TOP)
                                connect(R.id.triangle_view, BOTTOM, PARENT_ID, BOTTOM)
                                connect(R.id.triangle_view, START, R.id.bubble_view, START)
                                connect(R.id.triangle_view, END, R.id.bubble_view, END)
                                tailView.setDirection(Direction.BOTTOM)
                                // Placement 0 adds a 36 dp margin on the tail's END side, 1 adds
                                // it on the START side, and 2 adds none. The dp value is cut to
                                // whole pixels, so at density 2.0 it is 72 px.
                                if (placement != 2) {
                                    val triangleMargin =
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            36f,
                                            resources.displayMetrics,
                                        ).toInt()
                                    setMargin(
                                        R.id.triangle_view,
                                        if (placement != 0) START else END,
                                        triangleMargin,
                                    )
                                }
                            }

                            // Placement 3 puts the tail against the parent's start, aligned
                            // vertically with the bubble and pointing toward start, with the
                            // bubble after it. Every value above 3 mirrors this on the end side.
                            3 -> {
                                connect(R.id.triangle_view, TOP, R.id.bubble_view, TOP)
                                connect(R.id.triangle_view, BOTTOM, R.id.bubble_view, BOTTOM)
                                connect(R.id.bubble_view, START, R.id.triangle_view, END)
                                connect(R.id.triangle_view, START, PARENT_ID, START)
                                tailView.setDirection(Direction.START)
                            }
                            else -> {
                                connect(R.id.triangle_view, TOP, R.id.bubble_view, TOP)
                                connect(R.id.triangle_view, BOTTOM, R.id.bubble_view, BOTTOM)
                                connect(R.id.bubble_view, END, R.id.triangle_view, START)
                                connect(R.id.triangle_view, END, PARENT_ID, END)
                                tailView.setDirection(Direction.END)
                            }
                        }
                    }
                // Constraints are applied only once all connections are set. The typed array is
                // recycled only after every attribute has been read, because it must not be used
                // once recycled.
                constraintSet.applyTo(this@LlmSuggestView)
                recycle()
            }
    }

    override fun bind(state: KeyboardState) {
        val strokeColor = state.palette.accent.color.toArgb()
        val textColor = state.textColors.primary.toArgb()

        subtitleView.setTextColor(textColor)
        titleView.setTextColor(textColor)
        tailView.setColor(strokeColor)

        // An existing GradientDrawable background is reused and changed in place, and any other
        // background is replaced with a new one. The 20 dp radius is first cut to whole pixels, so
        // at density 2.625 it is 52.5 and becomes 52 px.
        bubbleView.background = (bubbleView.background as? GradientDrawable
            ?: GradientDrawable()).apply {
            cornerRadius =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    resources.displayMetrics,
                ).toInt().toFloat()
            setColor(strokeColor)
        }
    }

    /**
     * Nothing here resets or animates; only bind changes the look.
     */
    override fun reset(state: KeyboardState) {}

    override fun isAnimating(): Boolean = false

    private fun requireChildView(id: Int): View =
        ViewBindingUtils.find(id, this) ?: run {
            // Failures.fail reports the missing ID by its resource name. The throw after it means
            // the function never returns without a view, even if that call returns normally.
            Failures.fail("Missing required view with ID: " + resources.getResourceName(id))
            throw NullPointerException()
        }
}
