/*
 * Supplies a screen's view model and presenter.
 */
package unnamed;

public interface ServiceProvider {
    ScreenViewModel getViewModel();
    ScreenPresenter getPresenter();
}
