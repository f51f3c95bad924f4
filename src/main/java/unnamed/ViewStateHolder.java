/*
 * ViewStateBase subclass adding one mutable ViewState field for callers to set.
 */
package unnamed;

public final class ViewStateHolder extends ViewStateBase {

    public ViewState viewState;
}
