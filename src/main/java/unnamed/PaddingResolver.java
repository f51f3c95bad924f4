package unnamed;

import android.content.Context;

/** Turns a padding into pixels. */
public final class PaddingResolver {
    private PaddingResolver() {
    }

    /** The padding in whole pixels; a percent is taken of available. */
    public static int resolve(PaddingValue padding, Context context, int available) {
        switch (padding.unit) {
            case PaddingValue.UNIT_DP:
                return Math.round(padding.value * context.getResources().getDisplayMetrics().density);
            case PaddingValue.UNIT_PERCENT:
                return Math.round(padding.value * available / 100f);
            default:
                return Math.round(padding.value);
        }
    }
}
