package unnamed;

/**
 * The app's storage that AppDependencies and LazyProperties hold; its callers call no member of it.
 */
public class AppStorage {
}
