package unnamed;

/**
 * A screen that navigation can show, with its route and arguments (AcquisitionGiftsScreen has
 * neither). Its subclasses give their own equality and name.
 */
public abstract class NavigationScreen {
    public final Object route;
    public final Object arguments;

    protected NavigationScreen(Object route, Object arguments) {
        this.route = route;
        this.arguments = arguments;
    }
}
