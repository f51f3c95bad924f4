package unnamed;

/**
 * A navigation step, such as NavigationAction's NavigateUp and Reset.
 */
public interface NavigationCommand {
}
