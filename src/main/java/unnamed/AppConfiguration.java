package unnamed;

/**
 * The app's configuration that AppDependencies and LazyProperties hold; its callers call no member of it.
 */
public class AppConfiguration {
}
