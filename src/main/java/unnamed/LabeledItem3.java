/*
 * A BaseItem whose label comes from a mutable field that is null until assigned.
 */
package unnamed;

public final class LabeledItem3 extends BaseItem {
    public String label;

    public LabeledItem3(byte kind, int optionsFlags) {
        super(kind, optionsFlags);
    }

    @Override
    public String getLabel() {
        return label;
    }
}
