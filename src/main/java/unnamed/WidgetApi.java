package unnamed;

/**
 * The side of a home-screen widget that the app talks to.
 */
public interface WidgetApi {}
