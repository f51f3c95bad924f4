/*
 * An image button that acts as either undo or redo and hides itself when neither applies. setState
 * drives two animators. The alpha animator fades the button, and the rotation animator turns the
 * same icon between 0 and 180 degrees to tell undo from redo. A click calls the listener's undo or
 * redo, according to the stored state.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.animation.FloatEvaluator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Icon
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton

import unnamed.FractionAnimator
import unnamed.KeyboardBindable
import unnamed.KeyboardState
import unnamed.UndoRedoListener
import unnamed.UndoRedoState
import androidx.compose.ui.graphics.toArgb

class LlmUndoRedoButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageButton(context, attrs, defStyleAttr), KeyboardBindable {

    /**
     * Each frame writes the animated value straight to the view's rotation.
     */
    private val rotationAnimation: FractionAnimator<Float> by lazy(LazyThreadSafetyMode.NONE) {
        FractionAnimator(FloatEvaluator(), 0f, 180f,
            {
                rotation = requireNotNull(it)
            },
            null,
        )
    }

    private val alphaAnimation: FractionAnimator<Float> by lazy(LazyThreadSafetyMode.NONE) {
        FractionAnimator(FloatEvaluator(), 1f, 0f,
            {
                // The button goes GONE once alpha reaches exactly 0, so a hidden button takes no
                // layout space.
                if (it == 0f) {
                    visibility = View.GONE
                }

                alpha = requireNotNull(it)
            },
            null,
        )
    }

    private var listener: UndoRedoListener? = null
    private var state: UndoRedoState = UndoRedoState.NONE

    init {
        setImageIcon(
            Icon.createWithResource(context, R.drawable.ic_backview)
        )

        // A click does nothing while no listener is set or the state is NONE. Any state other than
        // UNDO and NONE calls redo.
        setOnClickListener {
            listener?.run {
                when (state) {
                    UndoRedoState.UNDO -> {
                        undo()
                    }

                    UndoRedoState.NONE -> Unit

                    else -> {
                        redo()
                    }
                }
            }
        }
    }

    fun setState(newState: UndoRedoState) {
        // Setting the current state again does nothing.
        if (state != newState) {
            if (newState == UndoRedoState.NONE) {
                alphaAnimation.reverse()
            } else if (state == UndoRedoState.NONE) {
                visibility = View.VISIBLE
                alphaAnimation.start()

                if (newState == UndoRedoState.UNDO) {
                    rotationAnimation.run {
                        if (hasReverseAnimation) {
                            animator.setCurrentFraction(0f)
                        } else {
                            animator.setCurrentFraction(1f)
                        }
                    }
                } else {
                    rotationAnimation.run {
                        if (hasReverseAnimation) {
                            animator.setCurrentFraction(1f)
                        } else {
                            animator.setCurrentFraction(0f)
                        }
                    }
                }
            } else if (newState == UndoRedoState.UNDO) {
                rotationAnimation.reverse()
            } else {
                rotationAnimation.start()
            }

            // The state is stored only after the animators are updated, and the click listener
            // reads it.
            state = newState

            // The description changes only for visible states, so after NONE it keeps the last
            // label.
            if (newState != UndoRedoState.NONE) {
                contentDescription = context.getString(
                    if (newState == UndoRedoState.UNDO) {
                        R.string.HAP_Screen_AI_Dictation_Undo_button_title
                    } else {
                        R.string.HAP_Screen_AI_Dictation_Redo_button_title
                    }
                )
            }
        }
    }

    override fun bind(state: KeyboardState) {
        // Tints the icon with the palette's foreground colour.
        imageTintList = ColorStateList.valueOf(
            state.palette.foreground.color.toArgb()
        )
    }

    override fun isAnimating(): Boolean = false

    override fun reset(state: KeyboardState) = Unit

    fun setListener(listener: UndoRedoListener) {
        this.listener = listener
    }
}
