package unnamed;

/**
 * A provider of the app that AppDependencies holds (twice); its callers call no member of it.
 */
public class AppProvider {
}
