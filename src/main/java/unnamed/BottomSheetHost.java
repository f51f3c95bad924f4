package unnamed;

import android.view.View;

/**
 * The omnibox card sheet that ViewResolver reads: its content view, whose layout params carry the
 * sheet behavior, and the views inside it by id.
 */
public interface BottomSheetHost {
    View getContentView();

    View findView(int id);
}
