/*
 * Groups five mutable service references that this class never assigns itself.
 */
package unnamed;

public final class ServiceBundle {

    public LoggerApi logger;

    public AnalyticsApi analytics;

    public SettingsApi settings;

    public StorageApi storage;

    public NetworkCore networkCore;
}
