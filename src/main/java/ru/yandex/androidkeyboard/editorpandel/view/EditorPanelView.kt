/*
 * Builds the editor panel: it inflates the layout, binds ten buttons by resource ID and wires each
 * one to an editing action. Four of them are RepeatingImageButton instances that move the cursor.
 * Each of those gets the same lambda as both its click and its repeat action, so one step happens
 * on press and more follow while the button is held. applyStyle sets only the panel background,
 * because each button styles itself through its own applyStyle. destroy stops the repeating
 * buttons and drops their actions.
 */
package ru.yandex.androidkeyboard.editorpandel.view

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import unnamed.Assertions
import unnamed.R
import unnamed.Destroyable
import unnamed.EditorActions
import unnamed.EditorPanelCallback
import unnamed.KeyboardBindable
import unnamed.KeyboardState
import unnamed.ViewBindingUtils

class EditorPanelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), KeyboardBindable, Destroyable {
    /**
     * All ten buttons in the order of the numbered fields; used only to make each one visible
     * during construction.
     */
    private val editorButtons: List<EditorPanelImageButton>
    private val toolbarButton0: EditorPanelImageButton
    private val toolbarButton1: EditorPanelImageButton
    private val repeatButton2: RepeatingImageButton
    private val repeatButton3: RepeatingImageButton
    private val toolbarButton4: EditorPanelImageButton
    private val repeatButton5: RepeatingImageButton
    private val repeatButton6: RepeatingImageButton
    private val toolbarButton7: EditorPanelImageButton
    private val toolbarButton8: EditorPanelImageButton
    private val toolbarButton9: EditorPanelImageButton
    private var callback: EditorPanelCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_panel_view, this)

        // Field numbers do not follow the ID names. Per setUpClickListeners, button_key_cut_4 is
        // repeatButton6 (down), button_key_cut_5 is repeatButton3 (right), button_key_cut_3 is
        // repeatButton5 (up) and button_key_cut_2 is repeatButton2 (left). Any ID missing from the
        // layout ends construction through missingViewError.
        repeatButton6 = ViewBindingUtils.findChildViewById<RepeatingImageButton>(R.id.button_key_cut_4, this)
                ?: missingViewError(R.id.button_key_cut_4)
        repeatButton3 = ViewBindingUtils.findChildViewById<RepeatingImageButton>(R.id.button_key_cut_5, this)
                ?: missingViewError(R.id.button_key_cut_5)
        repeatButton5 = ViewBindingUtils.findChildViewById<RepeatingImageButton>(R.id.button_key_cut_3, this)
                ?: missingViewError(R.id.button_key_cut_3)
        repeatButton2 = ViewBindingUtils.findChildViewById<RepeatingImageButton>(R.id.button_key_cut_2, this)
                ?: missingViewError(R.id.button_key_cut_2)
        toolbarButton8 = ViewBindingUtils.findChildViewById<EditorPanelImageButton>(R.id.button_copy, this)
                ?: missingViewError(R.id.button_copy)
        toolbarButton7 = ViewBindingUtils.findChildViewById<EditorPanelImageButton>(R.id.button_cancel, this)
                ?: missingViewError(R.id.button_cancel)
        toolbarButton4 = ViewBindingUtils.findChildViewById<EditorPanelImageButton>(R.id.button_accept, this)
                ?: missingViewError(R.id.button_accept)
        toolbarButton1 = ViewBindingUtils.findChildViewById<EditorPanelImageButton>(R.id.button_cut_1, this)
                ?: missingViewError(R.id.button_cut_1)
        toolbarButton9 = ViewBindingUtils.findChildViewById<EditorPanelImageButton>(R.id.button_copy_all, this)
                ?: missingViewError(R.id.button_copy_all)
        toolbarButton0 = ViewBindingUtils.findChildViewById<EditorPanelImageButton>(R.id.button_paste, this)
                ?: missingViewError(R.id.button_paste)

        editorButtons = listOf(
                toolbarButton0,
                toolbarButton1,
                repeatButton2,
                repeatButton3,
                toolbarButton4,
                repeatButton5,
                repeatButton6,
                toolbarButton7,
                toolbarButton8,
                toolbarButton9
        )
        // Visibility from the layout is overridden so every button shows, whatever the XML says.
        editorButtons.forEach {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Declared as returning Nothing, so Assertions.fail has to throw. The message carries the full
     * resource name in package:type/entry form.
     */
    private fun View.missingViewError(id: Int): Nothing {
        val name = resources.getResourceName(id)
        Assertions.fail("Missing required view with ID: $name")
    }

    override fun applyStyle(style: KeyboardState) {
        setBackgroundColor(style.editorPanel.background.toArgb())
    }

    override fun clearStyle(style: KeyboardState) {
    }

    /**
     * The panel reports true, while each of its buttons reports false.
     */
    override fun isInteractive(): Boolean {
        return true
    }

    /**
     * Only the repeating buttons own a scheduled repeater, so only they are destroyed here.
     */
    override fun destroy() {
        repeatButton2.destroy()
        repeatButton3.destroy()
        repeatButton5.destroy()
        repeatButton6.destroy()
        callback = null
    }

    private fun EditorPanelImageButton.bindClickAction(action: () -> Unit) {
        setOnClickListener { action() }
    }

    fun setUpClickListeners(actions: EditorActions) {
        toolbarButton0.bindClickAction { actions.onPaste() }
        // Inside these lambdas, this is the EditorPanelView and not the button, because the lambda
        // type has no receiver; onCut and onAccept therefore receive the panel.
        toolbarButton1.bindClickAction { actions.onCut(this) }
        val moveLeft: () -> Unit = { actions.moveCursorLeft() }
        // The click fires on ACTION_DOWN in EditorPanelImageButton, giving one move at once; the
        // repeat action adds further moves while the button is held.
        repeatButton2.bindClickAction(moveLeft)
        repeatButton2.setRepeatAction(moveLeft)
        val moveRight: () -> Unit = { actions.moveCursorRight() }
        repeatButton3.bindClickAction(moveRight)
        repeatButton3.setRepeatAction(moveRight)
        toolbarButton4.bindClickAction { actions.onAccept(this) }
        val moveUp: () -> Unit = { actions.moveCursorUp() }
        repeatButton5.bindClickAction(moveUp)
        repeatButton5.setRepeatAction(moveUp)
        val moveDown: () -> Unit = { actions.moveCursorDown() }
        repeatButton6.bindClickAction(moveDown)
        repeatButton6.setRepeatAction(moveDown)
        toolbarButton7.bindClickAction { actions.onCancel() }
        toolbarButton8.bindClickAction { actions.onCopy() }
        toolbarButton9.bindClickAction { actions.onCopyAll() }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
