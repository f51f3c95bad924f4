package unnamed;

/**
 * The view model of a screen, as its service provider hands it on.
 */
public final class ScreenViewModel {
}
