/*
 * Holds two shared static constants: a request policy plugin and a lifecycle logging key.
 */
package unnamed;

public final class RequestConstants {
    public static final FeaturePlugin requestPolicy = new FeaturePlugin((byte) 7);

    public static final ConfigKey2 lifecycleLogger = new ConfigKey2("RequestLifecycle");
}
