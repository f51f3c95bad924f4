/*
 * Mutable public fields grouping the application and shared services.
 */
package unnamed;

import android.app.Application;

public final class AppComponents {
    public Application application;
    public AdsFacade adsFacade;
    public ComponentLambdaFactory configStore;
    public SessionTracker sessionTracker;
}
