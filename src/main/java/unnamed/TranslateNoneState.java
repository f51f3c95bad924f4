/*
 * Keeps a window width class as one byte, with three shared instances for the values 0, 1 and 2;
 * equals and hashCode compare only that byte, so any instance made with 1 equals MEDIUM.
 */
package unnamed;

/** A window's width class (the width counterpart of WindowHeightSizeClass); equal by value. */
public final class TranslateNoneState {
    public static final TranslateNoneState COMPACT = new TranslateNoneState(0);
    public static final TranslateNoneState MEDIUM = new TranslateNoneState(1);
    public static final TranslateNoneState EXPANDED = new TranslateNoneState(2);

    public final byte value;

    public TranslateNoneState(int value) {
        // The cast keeps only the low 8 bits, so 256 becomes 0 and equals COMPACT.
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TranslateNoneState && ((TranslateNoneState) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
