package unnamed;

/**
 * The app's scheduler that AppDependencies holds; its callers call no member of it.
 */
public class AppScheduler {
}
