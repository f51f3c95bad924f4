/*
 * Binds one property of an editor text view to an expression, chosen by kind. On each invoke the
 * expression is evaluated against the resolver, and the incoming argument is ignored. Kind 0 sets
 * the highlight color, 1 a maximum length filter, 2 the maximum line count, and any other kind the
 * input hint.
 */
package unnamed;

import android.text.InputFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextViewBinder2 implements Function1 {

    public final byte kind;
    public final EditorTextView textView;
    public final ValueExtractor expression;
    public final ImageKeys resolver;

    public TextViewBinder2(EditorTextView textView, ValueExtractor expression, ImageKeys resolver, byte kind) {
        this.kind = kind;
        this.textView = textView;
        this.expression = expression;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        ImageKeys resolver = this.resolver;
        ValueExtractor expression = this.expression;
        EditorTextView textView = this.textView;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    textView.setInputHint((String) expression.evaluate(resolver));
                } else {
                    long lines = ((Number) expression.evaluate(resolver)).longValue();
                    // Saturate the long value to the int range.
                    int maxLines = Integer.MIN_VALUE;
                    // lines >> 31 is 0 or -1 exactly when the value fits an int. For example,
                    // 5_000_000_000 becomes Integer.MAX_VALUE and -5_000_000_000 keeps
                    // Integer.MIN_VALUE.
                    long high = lines >> 31;
                    if (high != 0L && high != -1L) {
                        if (lines > 0L) {
                            maxLines = Integer.MAX_VALUE;
                        }
                    } else {
                        maxLines = (int) lines;
                    }
                    textView.setMaxLines(maxLines);
                }
            } else {
                long length = ((Number) expression.evaluate(resolver)).longValue();
                // Saturate the long value to the int range.
                int maxLength = Integer.MIN_VALUE;
                long high = length >> 31;
                if (high != 0L && high != -1L) {
                    if (length > 0L) {
                        maxLength = Integer.MAX_VALUE;
                    }
                } else {
                    maxLength = (int) length;
                }
                // The new array replaces any filters the view had, leaving just this length limit.
                textView.setFilters(new InputFilter.LengthFilter[] { new InputFilter.LengthFilter(maxLength) });
            }
        } else {
            // Number.intValue narrows the result here, with no saturation, unlike the two branches
            // below.
            textView.setHighlightColor(((Number) expression.evaluate(resolver)).intValue());
        }

        return Unit.INSTANCE;
    }
}
