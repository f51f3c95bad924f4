package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet callback that follows only the sheet's slide: state changes are ignored.
 */
public abstract class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public void onStateChanged(android.view.View bottomSheet, int newState) {
    }
}
