/*
 * Three independent mutable boolean flags, each false until set.
 */
package unnamed;

public final class FlagSet {
    public boolean flagOne;
    public boolean flagThree;
    public boolean flagTwo;
}
