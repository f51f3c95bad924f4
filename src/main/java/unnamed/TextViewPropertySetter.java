/*
 * Applies one incoming value to an EllipsizingTextView as selectability, string ellipsis, tighten
 * width, spanned ellipsis, text, underline or strike-through. The value's runtime type has to
 * match the kind, whether Boolean, String, Spanned or TriState, or the cast throws
 * ClassCastException. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose kind picks which EllipsizingTextView property invoke sets. target must be set
 * before invoke.
 */
public final class TextViewPropertySetter implements Function1 {
    public final byte kind;
    public EllipsizingTextView target;

    public TextViewPropertySetter(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                EllipsizingTextView textViewHost = this.target;
                boolean zBooleanValue = ((Boolean) value).booleanValue();
                // The movement method is read before setTextIsSelectable, because that call can
                // replace it. It is put back only when it was a SelectableMovement.
                MovementMethod movementMethod = textViewHost.getMovementMethod();
                textViewHost.setTextIsSelectable(zBooleanValue);
                if (movementMethod instanceof SelectableMovement) {
                    textViewHost.setMovementMethod(movementMethod);
                }
                return Unit.INSTANCE;
            case 1:
                EllipsizingTextView textViewHost2 = this.target;
                String ellipsis = (String) value;
                // A null ellipsis falls back to a single "…" character.
                if (ellipsis == null) {
                    ellipsis = "…";
                }
                textViewHost2.setEllipsis(ellipsis);
                return Unit.INSTANCE;
            case 2:
                this.target.setTightenWidth(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            case 3:
                this.target.setEllipsis((Spanned) value);
                return Unit.INSTANCE;
            case 4:
                // The Spanned is set with BufferType.NORMAL.
                this.target.setText((Spanned) value, TextView.BufferType.NORMAL);
                return Unit.INSTANCE;
            case 5:
                EllipsizingTextView textViewHost3 = this.target;
                int ordinal = ((TriState) value).ordinal();
                // Ordinal 0 clears the underline flag, 1 sets it, and any other ordinal leaves the
                // flags unchanged.
                if (ordinal == 0) {
                    textViewHost3.setPaintFlags(textViewHost3.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                } else if (ordinal == 1) {
                    textViewHost3.setPaintFlags(textViewHost3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 5, negative ones included, ends up here as
                // strike-through.
                EllipsizingTextView textViewHost4 = this.target;
                int ordinal2 = ((TriState) value).ordinal();
                // Ordinals behave as for underline.
                if (ordinal2 == 0) {
                    textViewHost4.setPaintFlags(textViewHost4.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                } else if (ordinal2 == 1) {
                    textViewHost4.setPaintFlags(textViewHost4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                return Unit.INSTANCE;
        }
    }
}
