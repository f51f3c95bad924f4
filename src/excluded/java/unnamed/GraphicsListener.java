/*
 * Keeps the owner's variableObserver attached only to shown variables: showing subscribes it,
 * hiding unsubscribes it, and either way the owner is then notified about that variable. owner
 * must be set before either callback.
 */
package unnamed;

public final class GraphicsListener implements ShowHideListener {
    public VariableBindingController owner;

    @Override
    public final void onShow(ObservableVariable observable) {
        VariableBindingController controller = this.owner;
        observable.addObserver(controller.variableObserver);
        controller.notifyVariableChanged(observable);
    }

    @Override
    public final void onHide(ObservableVariable observable) {
        VariableBindingController controller = this.owner;
        observable.removeObserver(controller.variableObserver);
        controller.notifyVariableChanged(observable);
    }
}
