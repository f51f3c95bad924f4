package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * An editor action on one view: startHandwriting runs it through the view's input method manager.
 */
public abstract class EditorActionHandler {
    public final Object view;

    public EditorActionHandler(View view) {
        this.view = view;
    }

    public final InputMethodManager getInputMethodManager() {
        return ((View) this.view).getContext().getSystemService(InputMethodManager.class);
    }

    public abstract void startHandwriting();
}
