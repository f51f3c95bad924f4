package unnamed;

/**
 * The app's reporter that AppDependencies holds; its callers call no member of it.
 */
public class AppReporter {
}
