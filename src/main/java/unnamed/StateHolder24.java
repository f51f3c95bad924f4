/*
 * StateHolderBase subclass that adds one public stateStore field, assigned from outside.
 */
package unnamed;

public final class StateHolder24 extends StateHolderBase {
    public StateStore stateStore;
}
