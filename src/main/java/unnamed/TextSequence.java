/*
 * SequenceHolder over a CharSequence that hands the sequence to the superclass constructor.
 */
package unnamed;

public final class TextSequence extends SequenceHolder {
    public TextSequence(CharSequence sequence) {
        super(sequence);
    }
}
