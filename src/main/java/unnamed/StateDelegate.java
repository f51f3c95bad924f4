/*
 * A CardItem2 carrying one fixed StateHolder reference.
 */
package unnamed;

public final class StateDelegate extends CardItem2 {

    public final StateHolder stateHolder;

    public StateDelegate(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
