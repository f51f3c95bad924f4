/*
 * StateHolderBase subclass wrapping one StateModel, fixed at construction and exposed through
 * getModel.
 */
package unnamed;

public final class StateHolder3 extends StateHolderBase {
    public final StateModel model;

    public StateHolder3(StateModel stateModel) {
        this.model = stateModel;
    }

    public final StateModel getModel() {
        return this.model;
    }
}
