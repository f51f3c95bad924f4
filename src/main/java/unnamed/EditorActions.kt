package unnamed

import android.view.View

/** What the text editing panel's buttons do to the text being edited. */
interface EditorActions {
    fun onPaste()

    fun onCut(view: View)

    fun moveCursorLeft()

    fun moveCursorRight()

    fun moveCursorUp()

    fun moveCursorDown()

    fun onAccept(view: View)

    fun onCancel()

    fun onCopy()

    fun onCopyAll()
}
