package unnamed;

/**
 * getText returns the stored text, which is null until assigned.
 */
public final class TextHeaderState extends TextStateBase {
    public int position;
    public String text;

    @Override
    public final String getText() {
        return this.text;
    }
}
