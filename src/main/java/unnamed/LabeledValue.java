/*
 * Pairs a label with a nested LabelBase and prints them as the label, a space, then the value's
 * own string.
 */
package unnamed;

public final class LabeledValue extends LabelBase {
    public final String label;
    public final LabelBase value;

    public LabeledValue(String str, LabelBase labelBase) {
        this.label = str;
        this.value = labelBase;
    }

    @Override
    public final String toString() {
        return this.label + " " + this.value;
    }
}
