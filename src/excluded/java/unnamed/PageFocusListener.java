/*
 * When the view gains focus, posts a FocusTask of kind 6 targeting this listener to editText, so
 * it runs on a later pass of the UI thread; losing focus does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class PageFocusListener implements View.OnFocusChangeListener {
    public EditText editText;
    public BarHostDelegate listener;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            FocusTask task = new FocusTask((byte) 6);
            task.target = this;
            Logger6.log();
            editText.post(task);
        }
    }
}
