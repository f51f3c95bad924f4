/*
 * Adds one mutable state field to BaseWrapperState.
 */
package unnamed;

public final class WrapperState extends BaseWrapperState {
    public StateValue state;
}
