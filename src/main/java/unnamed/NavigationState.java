package unnamed;

/**
 * The state of navigation: the screen it shows.
 */
public final class NavigationState {
    public NavigationScreen screen;
}
