package unnamed;

/** Holds a char sequence. */
public abstract class CharSequenceHolder {
    public final CharSequence value;

    public CharSequenceHolder(CharSequence value) {
        this.value = value;
    }
}
