/*
 * Returns the state field as it was set from outside, or null until something assigns it.
 */
package unnamed;

public final class StateHolder6 extends BaseStateHolder {
    public StateValue state;

    @Override
    public final StateValue getState() {
        return this.state;
    }
}
