/*
 * A mutable pair of a text label and a nullable boxed count.
 */
package unnamed;

public final class LabelCount {
    public String label;

    public Integer count;
}
