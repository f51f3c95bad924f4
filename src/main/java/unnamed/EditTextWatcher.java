/*
 * Runs EmojiCompat over text typed into editText. onTextChanged records where the latest change
 * starts and how many characters it inserted, and afterTextChanged processes only that range once
 * EmojiCompat is loaded. restoreSelection reprocesses the whole text while keeping the cursor or
 * selection.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EditTextWatcher implements TextWatcher {
    public EditText editText;
    public int changeCount;
    public int changeStart;
    public ShowKeyboardTask inputHelper;
    public boolean watching;

    /**
     * Acts only for selectionMode 1 on an attached view, and the parameter is then reused to hold
     * the selection start. Both ends are read before processing and put back afterwards: as a
     * range if both are non-negative, otherwise as whichever end is valid.
     */
    public static void restoreSelection(EditText editText, int selectionMode) {
        if(selectionMode == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            selectionMode = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            EmojiCompat imeUtils = EmojiCompat.get();
            int textLength = editable == null ? 0 : editable.length();
            imeUtils.process(editable, 0, textLength, Integer.MAX_VALUE, 0);
            if(selectionMode >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionMode, selectionEnd);
                return;
            }

            if(selectionMode >= 0) {
                Selection.setSelection(editable, selectionMode);
                return;
            }

            if(selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(!this.editText.isInEditMode() && this.watching && EmojiCompat.isConfigured()) {
            int changeStart = this.changeStart;
            int changeCount = this.changeCount;
            // Deletions report a count of 0 and are skipped. Example: inserting two characters at
            // offset 3 processes the range 3 to 5.
            if(changeCount > 0) {
                switch(EmojiCompat.get().getLoadState()) {
                    // Load states 0 and 3 (still loading, or not yet started) fall through to
                    // registering inputHelper as an init callback. State 1 processes at once, and
                    // any other state, such as a failed load, does nothing.
                    case 0:
                    case 3: {
                        break;
                    }
                    case 1: {
                        EmojiCompat.get().process(editable, changeStart, changeStart + changeCount, Integer.MAX_VALUE, 0);
                        return;
                    }
                    default: {
                        return;
                    }
                }

                EmojiCompat imeHelper = EmojiCompat.get();
                // inputHelper is created once and reused, so every later registration passes the
                // same callback object.
                if(this.inputHelper == null) {
                    this.inputHelper = new ShowKeyboardTask(this.editText);
                }

                imeHelper.registerInitCallback(this.inputHelper);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.changeStart = start;
        this.changeCount = count;
    }
}
