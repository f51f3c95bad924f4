package unnamed;

/**
 * The controller of the main activity's lifecycle, held by MainActivityLifecycle.
 */
public final class LifecycleController {
}
