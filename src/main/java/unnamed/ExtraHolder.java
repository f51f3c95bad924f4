/*
 * Mutable holder for one LazyValue, which stays null until assigned.
 */
package unnamed;

public final class ExtraHolder {
    public LazyValue value;
}
