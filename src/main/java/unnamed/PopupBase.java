package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup window holding one content view of a fixed size.
 */
public class PopupBase extends PopupWindow {
    public PopupBase(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
