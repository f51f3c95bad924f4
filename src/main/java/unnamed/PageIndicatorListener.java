/*
 * Pushes a page position into the indicator's container view through
 * TypefaceLoader2.setPaddingFlags with flag 1, and ignores negative positions.
 */
package unnamed;

import android.view.ViewGroup;

public final class PageIndicatorListener implements IntValueListener2 {
    public PageIndicatorState state;

    @Override
    public final void onValueChanged(int value) {
        PageIndicatorState pageState = this.state;
        if (value < 0) {
            return;  // Ignore negative positions
        }
        // The container is fetched from pageState.container on every change rather than cached
        // here.
        ViewGroup container1 = (ViewGroup) pageState.container.getValue();
        int currentPos = value < 0 ? 0 : value;

        TypefaceLoader2.setPaddingFlags(container1, currentPos, 1);
    }
}
