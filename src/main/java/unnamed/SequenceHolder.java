package unnamed;

/**
 * Holds one character sequence (TextSequence).
 */
public abstract class SequenceHolder {
    public final CharSequence sequence;

    public SequenceHolder(CharSequence sequence) {
        this.sequence = sequence;
    }
}
