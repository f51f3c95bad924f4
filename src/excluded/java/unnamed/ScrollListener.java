package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.slider.Slider;

import kotlin.Lazy;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final byte kind;
    public Object target;

    /**
     * target is not set here. It must be assigned before the first scroll callback, or the casts
     * below get null.
     */
    public ScrollListener(byte b) {
        this.kind = b;
    }

    @Override
    public final void onScrollChanged() {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ((Slider) target).E();
                return;
            }

            default: {
                SheetScrollController controller = (SheetScrollController) target;
                InputKeyboardController inputKeyboardController = controller.keyboardController;
                Lazy lazy0 = (Lazy) inputKeyboardController.sharedCache;
                NestedScrollView nestedScrollView = (NestedScrollView) lazy0.getValue();
                // canScrollVertically(-1) is true when the content can still scroll up, which
                // means it is not at the top.
                boolean canScrollUp = nestedScrollView.canScrollVertically(-1);
                // The indicator shows only when scrolled away from the top. INVISIBLE, unlike
                // GONE, keeps its layout space.
                int visibility = !canScrollUp ? View.INVISIBLE : View.VISIBLE;
                Lazy lazy1 = (Lazy) inputKeyboardController.context;
                View dragIndicatorView = (View) lazy1.getValue();
                dragIndicatorView.setVisibility(visibility);
            }
        }
    }
}
