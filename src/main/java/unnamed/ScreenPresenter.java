package unnamed;

/**
 * The presenter of a screen, as its service provider hands it on.
 */
public final class ScreenPresenter {
}
