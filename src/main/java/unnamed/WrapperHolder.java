/*
 * A WrapperBase subclass that adds one mutable state field.
 */
package unnamed;

public final class WrapperHolder extends WrapperBase {
    public WrapperState state;
}
