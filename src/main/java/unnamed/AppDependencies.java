/*
 * Mutable holder grouping the application, configuration, scheduler, storage, reporter and two
 * provider references, with no logic.
 */
package unnamed;

import android.app.Application;

public final class AppDependencies {
    public Application application;
    public AppConfiguration configuration;
    public AppScheduler scheduler;
    public AppProvider provider;
    public AppStorage storage;
    public AppReporter reporter;
    public AppProvider secondaryProvider;
}
