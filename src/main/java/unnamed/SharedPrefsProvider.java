package unnamed;

/**
 * The type of the preferences provider that AppDependencies2 holds; its callers call no member of it.
 */
public final class SharedPrefsProvider {
}
