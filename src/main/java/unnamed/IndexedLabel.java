/*
 * Immutable pair of an integer index and its label, implementing LabelProvider3.
 */
package unnamed;

public final class IndexedLabel implements LabelProvider3 {
    public final int index;
    public final String label;

    public IndexedLabel(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
