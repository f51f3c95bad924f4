package unnamed;

/**
 * The screen state part of a component's dependencies (LauncherDependencies gathers it); it
 * declares nothing.
 */
public interface ScreenStateProvider {
}
