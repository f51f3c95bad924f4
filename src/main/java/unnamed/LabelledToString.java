/*
 * Holds one string and describes it by appending it through DescribedValue.appendValue into a
 * builder with an initial capacity of 20.
 */
package unnamed;

public final class LabelledToString extends DescribedValue {
    public final String text;

    public LabelledToString(String str) {
        super((byte) 8, 7);
        this.text = str;
    }

    @Override
    public final String describe() {
        StringBuilder sb = new StringBuilder(20);
        DescribedValue.appendValue(sb, this.text);
        return sb.toString();
    }
}
