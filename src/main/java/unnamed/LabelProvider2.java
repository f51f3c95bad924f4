/*
 * Exposes a label, a count, an index and a clear operation.
 */
package unnamed;

public interface LabelProvider2 {
    String getLabel();

    int getCount();

    void clear();

    int getIndex();
}
