/*
 * Waits for EmojiCompat to finish initializing, then posts itself to the EditText's handler; run
 * calls EditTextWatcher.restoreSelection with the EditText and 1.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardTask extends androidx.emoji2.text.EmojiCompat.InitCallback implements Runnable {
    /**
     * The reference is weak, so a pending callback does not keep the EditText alive, and run may
     * then pass null.
     */
    public final WeakReference editTextRef;

    public ShowKeyboardTask(final EditText editText) {
        editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void onInitialized() {
        View editText = (EditText) editTextRef.get();
        if (editText != null) {
            Handler handler = editText.getHandler();
            // With no handler, nothing is posted and this callback never leads to run.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        EditTextWatcher.restoreSelection((EditText) editTextRef.get(), 1);
    }
}
