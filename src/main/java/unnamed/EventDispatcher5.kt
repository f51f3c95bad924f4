package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputContentInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * Wraps an input connection; [kind] selects how committed content, a committed newline
 * or an Enter key press is handed to [target] before falling back to the wrapped connection.
 */
class EventDispatcher5 : InputConnectionWrapper {

    /**
     * The type of target depends on kind: 0 needs an EditorTextView, 1 a Function0 that returns a
     * Boolean, 2 an OnCommitContentListener and 3 an EditorView. Any other type fails at the cast in the handler.
     */
    var target: Any? = null
    val kind: Byte

    /**
     * This constructor leaves target null, so it must be set to a Boolean Function0 before a newline or
     * an Enter press arrives.
     */
    constructor(inputConnectionA: InputConnection, mutable: Boolean) : super(inputConnectionA, mutable)  {
        kind = 1
    }

    /**
     * The byte must be a kind whose cast accepts the edit text. A 2 would cast it to
     * OnCommitContentListener.
     */
    constructor(inputConnection: InputConnection, edittext: AppCompatEditText, byte : Byte) : super(inputConnection, true) {
        this.kind = byte
        this.target = edittext
    }

    constructor(inputConnection: InputConnection, listenerA: InputConnectionCompat.OnCommitContentListener) : super(inputConnection, false) {
        this.kind = 2
        this.target = listenerA
    }


    override fun commitContent(inputContentInfo: InputContentInfo, i: Int, bundle: Bundle?): Boolean {
        return when (this.kind) {
            2.toByte() -> {
                val listener = target as InputConnectionCompat.OnCommitContentListener
                // The info is wrapped twice before it is handed over.
                val payload: InputContentInfoCompat = InputContentInfoCompat.wrap(inputContentInfo)!!
                Logger8.log()

                // When the listener declines the content, it still goes on to the wrapped
                // connection.
                if (listener.onCommitContent(payload, i, bundle)) {
                    true
                } else super.commitContent(inputContentInfo, i, bundle)
            }
            else -> super.commitContent(inputContentInfo, i, bundle)
        }

    }

    // A committed newline is treated like the editor action of the target.
    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        return when (this.kind) {
            0.toByte() -> {
                val editor = target as EditorTextView
                if (text != null && text == "\n") {
                    val code = editor.getImeOptions() and EditorInfo.IME_MASK_ACTION
                    val k = editor.editorActionListener
                    // The newline is consumed only when a listener handles it. Otherwise it is
                    // committed as plain text.
                    if (k != null && k.onEditorAction(editor, code, null)) {
                        return true
                    }
                }
                super.commitText(text, newCursorPosition)
            }
            1.toByte() -> {
                val peparator = target as Function0<*>
                // A null text never equals the newline, so it always reaches the wrapped
                // connection.
                if (text == "\n" && peparator.invoke() as Boolean) {
                    return true
                }
                super.commitText(text, newCursorPosition)
            }
            3.toByte() -> {
                val creatorA = target as EditorView
                if (text != null && text == "\n") {
                    val code = creatorA.imeOptions and EditorInfo.IME_MASK_ACTION
                    val k = creatorA.editorActionListener
                    if (k != null) {
                        // Unlike kind 0, the listener's result is returned as is. A false result
                        // drops the newline instead of committing it.
                        return k.onEditorAction(creatorA, code, null)
                    }
                }
                super.commitText(text, newCursorPosition)
            }
            else -> super.commitText(text, newCursorPosition)
        }
    }

    // A pressed Enter key or numpad Enter key is treated like the editor action of the target.
    override fun sendKeyEvent(event: KeyEvent?): Boolean {
        when (this.kind) {

            0.toByte() -> {
                val editor = target as EditorTextView
                // A null event throws here. Only the key-down action triggers the editor
                // action, so the key-up goes on to the wrapped connection.
                if (((event!!.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) && event.action == KeyEvent.ACTION_DOWN) ) {
                    val code = editor.imeOptions and EditorInfo.IME_MASK_ACTION
                    val k = editor.editorActionListener
                    if (k != null && k.onEditorAction(editor, code, event)) {
                        return true
                    }
                }
                return super.sendKeyEvent(event)
            }
            1.toByte() -> {
                val creatorA = target as Function0<*>
                if((event!!.action == KeyEvent.ACTION_DOWN && (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) && creatorA.invoke() as Boolean){
                    return true
                }
                return super.sendKeyEvent(event)

            }
            3.toByte() -> {

                val factory = target as EditorView
                if (((event!!.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) && event.action == KeyEvent.ACTION_DOWN)) {
                    val code = factory.imeOptions and EditorInfo.IME_MASK_ACTION
                    val k = factory.editorActionListener
                    if (k != null) {
                        // As in commitText, the listener's result is returned directly and the key
                        // is never forwarded.
                        return k.onEditorAction(factory, code, event)
                    }
                }
                return super.sendKeyEvent(event)
            }

            else -> {
                return super.sendKeyEvent(event)
            }
        }
    }



}
