/*
 * BaseLabel subtype that adds a single mutable text label field.
 */
package unnamed;

public final class LabeledItem extends BaseLabel {
    public String label;
}
