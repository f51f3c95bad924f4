/*
 * Supplies pixel sizes for a BlacklistView on demand. The mode, fixed at construction, picks a
 * density-independent size, and invoke converts it to whole pixels using the view's current
 * display metrics. The view field must therefore be set before invoke runs.
 */
package unnamed;

import android.util.TypedValue;

import kotlin.jvm.functions.Function0;

import ru.yandex.androidkeyboard.blacklist.view.BlacklistView;

public final class BlacklistDimensionProvider implements Function0 {
    public final byte mode;
    public BlacklistView view;

    public BlacklistDimensionProvider(byte mode) {
        this.mode = mode;
    }
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                int[] attrs = BlacklistView.ATTRS;
                int marker = DimensionUtils.marker;
                // The cast truncates, e.g. 12dp at density 2.625 is 31.5, which becomes 31 px.
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f,
                        view.getResources().getDisplayMetrics());
            }
            case 1: {
                int[] attrs = BlacklistView.ATTRS;
                int marker = DimensionUtils.marker;
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f,
                        view.getResources().getDisplayMetrics());
            }
            case 2: {
                int[] attrs = BlacklistView.ATTRS;
                int marker = DimensionUtils.marker;
                // At density 2.0 this 20dp case yields exactly 40 px; at 2.625 it yields 52.5,
                // which is truncated to 52.
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f,
                        view.getResources().getDisplayMetrics());
            }
            // Any mode other than 0, 1 or 2 falls back to the same 8dp as mode 1.
            default: {
                int[] attrs = BlacklistView.ATTRS;
                int marker = DimensionUtils.marker;
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f,
                        view.getResources().getDisplayMetrics());
            }
        }
    }
}
