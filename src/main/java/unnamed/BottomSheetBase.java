package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;

/**
 * A bottom sheet: its close button, its content and its root container (made when first asked
 * for), which AccessibilityRunnable focuses.
 */
public abstract class BottomSheetBase {
    public final Lazy<ViewGroup> rootContainer;

    protected BottomSheetBase(Lazy<ViewGroup> rootContainer) {
        this.rootContainer = rootContainer;
    }

    public abstract View closeButton();

    public abstract View contentView();
}
