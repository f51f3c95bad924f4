/*
 * Adds one mutable label string to CoordinatorBase, with no behavior.
 */
package unnamed;

public final class CoordinatorHeaderView extends CoordinatorBase {
    public String label;
}
