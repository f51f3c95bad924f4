package unnamed;

/**
 * The state of a home-screen widget that the widget updater draws; no member of it is called in
 * the build yet.
 */
public class WidgetState {
}
