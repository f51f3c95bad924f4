/*
 * Publishes into a state flow whether a sliding sheet is above or below its peek height.
 */
package unnamed;

import android.view.View;

public final class BottomSheetSlideListener extends SheetSlideCallback {
    public kotlinx.coroutines.flow.MutableStateFlow sheet;
    public int peekHeight;

    @Override
    public final void onSlide(View view, float slideOffset) {
        // This is the peek height as a fraction of the view height. With 300 of 1200 the threshold
        // is 0.25, so an offset of 0.3 gives Above, and 0.25 or less gives Below.
        float peekHeightPercent = (float) this.peekHeight / (float) view.getHeight();
        kotlinx.coroutines.flow.MutableStateFlow errorNotifier = this.sheet;
        SlidePosition state = slideOffset > peekHeightPercent ? SlidePosition.Above : SlidePosition.Below;
        errorNotifier.setValue(state);
    }
}
