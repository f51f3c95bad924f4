/*
 * Takes one of several validator or callback roles depending on the kind byte given at
 * construction. isNonNegative checks a boxed number against a range chosen by kind, and hasItems
 * requires a non-empty list. The remaining interface methods ignore kind: createExtractors returns
 * one DefaultFormatExtractor, onInitializationCompleted does nothing, invoke only casts its
 * argument, and onApplyWindowInsets turns insets into view padding.
 */
package unnamed;

import android.view.View;

import java.util.List;

import androidx.annotation.NonNull;

public final class RangeValidator implements CollectionValidator, ValueValidator, InitializationListener, WindowInsetsListener, FormatExtractorFactory, ValueGuard {
    public final byte kind;

    public RangeValidator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isNonNegative(@NonNull Object value) {
        // Most kinds, including every kind not listed, accept a Long of zero or more. The value
        // must be boxed as the type the kind reads, otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return (((Long) value).longValue() >= 0);
            case 1:
                return (((Long) value).longValue() >= 0);
            case 2:
                return (((Long) value).longValue() >= 0);
            case 4:
            case 13:
            case 20:
                // Kinds 4, 13 and 20 take a Double in the closed range 0 to 1: 0.0 and 1.0 pass,
                // 1.01 fails, and NaN fails both comparisons.
                double d = ((Double) value).doubleValue();
                if (d >= 0.0d && d <= 1.0d) {
                    return true;
                }
                return false;
            case 5:
                return (((Long) value).longValue() >= 0);
            case 6:
                return (((Long) value).longValue() >= 0);
            case 7:
                // Kind 7 is strictly positive, so 0 is rejected here, while most other kinds
                // accept it.
                return (((Long) value).longValue() > 0);
            case 8:
                // Kind 8 takes a Double with no upper bound, and NaN returns false.
                return (((Double) value).doubleValue() >= 0.0d);
            case 9:
                return (((Long) value).longValue() >= 0);
            case 10:
                return (((Long) value).longValue() >= 0);
            case 14:
                return (((Long) value).longValue() >= 0);
            case 15:
                return (((Long) value).longValue() >= 0);
            case 18:
                return (((Long) value).longValue() >= 0);
            case 21:
                return (((Long) value).longValue() >= 0);
            case 22:
                return (((Long) value).longValue() >= 0);
            case 23:
                return (((Long) value).longValue() >= 0);
            case 24:
                return (((Long) value).longValue() >= 0);
            case 25:
                long j = ((Long) value).longValue();
                // Kind 25 accepts 1 through 100 inclusive, so 0 and 101 both fail.
                if (j > 0 && j <= 100) {
                    return true;
                }
                return false;
            case 28:
                return (((Long) value).longValue() >= 0);
            default:
                return (((Long) value).longValue() >= 0);
        }
    }

    @Override
    public boolean hasItems(List list) {
        switch (this.kind) {
            case 3:
                // Every kind returns the same result: true for one or more elements and false for
                // an empty list.
                return (list.size() >= 1);
            case 16:
                return (list.size() >= 1);
            case 19:
                return (list.size() >= 1);
            default:
                return (list.size() >= 1);
        }
    }

    @Override
    public FormatExtractor[] createExtractors() {
        return new FormatExtractor[]{new DefaultFormatExtractor()};
    }

    @Override
    public void onInitializationCompleted() {
    }

    @Override
    public void invoke(@NonNull Object value) {
        ((InvokeArgument) value).getClass();
    }

    @NonNull
    @Override
    public ViewInsets onApplyWindowInsets(View view, @NonNull ViewInsets windowInsets) {
        // Insets are read for 647 from the wrapped implementation and replace any padding the view
        // already had.
        InsetValues insets = windowInsets.impl.getInsets(647);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // The shared CONSUMED value is returned instead of windowInsets.
        return ViewInsets.CONSUMED;
    }
}
