package unnamed;

/**
 * Base of the options that a launch is made with.
 */
public abstract class LaunchOption {
}
