/*
 * Packs several small two-integer actions into one Function1, choosing the action by the kind byte
 * fixed at construction. Callers set firstArg and secondArg before calling invoke, which casts its
 * argument to the type that kind expects, so a mismatched argument fails with ClassCastException.
 * Most kinds return Unit after a side effect; kind 2 returns a Boolean and kind 6 a packed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedInvoker2 implements Function1
{
    public final byte kind;
    public int firstArg;
    public int secondArg;

    public TaggedInvoker2(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0:
                ((Player)o).setRange(firstArg, secondArg);
                return Unit.INSTANCE;

            case 1:
                ((Player)o).setRangeNoNotify(firstArg, secondArg);
                return Unit.INSTANCE;

            case 2:
                // True only when both coordinates lie in closed ranges starting at 0, x up to
                // firstArg and y up to secondArg; with 100 and 50, a point at (20, 60) gives
                // false.
                final float[] bounds = ((BoundsHolder)o).bounds;
                final float packed = firstArg;
                final boolean withinX = bounds[0] >= 0.0f && bounds[0] <= packed;
                boolean inside = false;
                if (withinX) {
                    if (bounds[1] >= 0.0f) {
                        if (bounds[1] <= secondArg) {
                            inside = true;
                        }
                    }
                }
                return inside;

            case 3:
                final int lengthBefore = firstArg;
                final int lengthAfter = secondArg;
                final EditingBuffer editingBuffer = (EditingBuffer)o;
                // Negative lengths are rejected before any text changes.
                if (lengthBefore < 0 || lengthAfter < 0) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ");
                    sb.append(lengthBefore);
                    sb.append(" and ");
                    sb.append(lengthAfter);
                    sb.append(" respectively.");
                    Preconditions5.fail(sb.toString());
                    throw null;
                }
                // Count chars before the cursor, treating a surrogate pair as one code point
                int beforeChars = 0;
                for (int i = 0; i < lengthBefore; i++) {
                    final int nextBefore = beforeChars + 1;
                    final long selection = editingBuffer.selection;
                    final TextBuffer text = editingBuffer.text;
                    // Near the start of the text the count is clamped to the selection start, so
                    // everything before the cursor is removed.
                    if (ValueWrapper2.getStart(selection) <= nextBefore) {
                        beforeChars = ValueWrapper2.getStart(editingBuffer.selection);
                        break;
                    }
                    final char char0 = text.charAt(ValueWrapper2.getStart(editingBuffer.selection) - nextBefore - 1);
                    final char char1 = text.charAt(ValueWrapper2.getStart(editingBuffer.selection) - nextBefore);
                    // With selection start 5 and a high/low surrogate pair at indices 3 and 4, one
                    // step counts 2 chars, so the pair is deleted whole.
                    if (Character.isHighSurrogate(char0) && Character.isLowSurrogate(char1)) {
                        beforeChars += 2;
                    }
                    else {
                        beforeChars = nextBefore;
                    }
                }
                // Count chars after the cursor, treating a surrogate pair as one code point
                int afterChars = 0;
                for (int j = 0; j < lengthAfter; j++) {
                    final int nextAfter = afterChars + 1;
                    final long selection2 = editingBuffer.selection;
                    final TextBuffer text2 = editingBuffer.text;
                    // Likewise clamped so the range never runs past the end of the text.
                    if (ValueWrapper2.getEnd(selection2) + nextAfter >= text2.length()) {
                        afterChars = text2.length() - ValueWrapper2.getEnd(editingBuffer.selection);
                        break;
                    }
                    final char charAt = text2.charAt(ValueWrapper2.getEnd(editingBuffer.selection) + nextAfter - 1);
                    final char charAt2 = text2.charAt(ValueWrapper2.getEnd(editingBuffer.selection) + nextAfter);
                    if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(charAt2)) {
                        afterChars += 2;
                    }
                    else {
                        afterChars = nextAfter;
                    }
                }
                // The range after the selection is removed first; it lies past the selection
                // start, so the before-range offsets still hold when the second delete runs.
                AppUiKt.deleteRange(editingBuffer, ValueWrapper2.getEnd(editingBuffer.selection), ValueWrapper2.getEnd(editingBuffer.selection) + afterChars);
                AppUiKt.deleteRange(editingBuffer, ValueWrapper2.getStart(editingBuffer.selection) - beforeChars, ValueWrapper2.getStart(editingBuffer.selection));
                return Unit.INSTANCE;

            case 4:
                ((BindableStatement)o).bindInt(firstArg, "count");
                ((BindableStatement)o).bindInt(secondArg, "equationCount");
                return Unit.INSTANCE;

            case 5:
                ((BindableStatement)o).bindInt(firstArg, "count");
                ((BindableStatement)o).bindInt(secondArg, "equationCount");
                return Unit.INSTANCE;

            case 6:
                // Halves firstArg into the high 32 bits and masks secondArg into the low 32;
                // firstArg 10 and secondArg 7 give high 5, low 7, and integer division means 11
                // also gives 5.
                return PackedInt.pack(((long)(firstArg / 2) << 32 | ((long)secondArg & 4294967295L)));

            default:
                ((DrawState)o).minSize = Math.min(firstArg, secondArg);
                ((DrawState)o).enabled = true;
                return Unit.INSTANCE;
        }
    }
}
