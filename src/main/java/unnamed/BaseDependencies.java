package unnamed;

/**
 * The base dependencies of a launcher component (LauncherDependencies gathers it); it declares
 * nothing.
 */
public interface BaseDependencies {
}
