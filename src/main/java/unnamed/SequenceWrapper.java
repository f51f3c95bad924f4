/*
 * Passes a CharSequence straight to CharSequenceHolder and adds nothing else.
 */
package unnamed;

public final class SequenceWrapper extends CharSequenceHolder {
    public SequenceWrapper(CharSequence value) {
        super(value);
    }
}
