/*
 * A foldable modifier that also exposes its current view state.
 */
package unnamed;

public interface ViewStateProvider extends FoldableModifier {

    ViewState getViewState();
}
