/*
 * Starts stylus handwriting for the wrapped view through the input method manager.
 */
package unnamed;

import android.view.View;

public final class StylusHandwritingAction extends EditorActionHandler {
    @Override
    public final void startHandwriting() {
        getInputMethodManager().startStylusHandwriting((View) view);
    }

    public StylusHandwritingAction(View view) {
        super(view);
    }
}
