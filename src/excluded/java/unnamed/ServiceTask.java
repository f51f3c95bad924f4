/*
 * Adds nothing to WidgetUpdateBase; it only forwards an executor and a service name to it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceTask extends WidgetUpdateBase {
    public ServiceTask(final ExecutorService flightExecutor, final String serviceName) {
        super(flightExecutor, serviceName);
    }
}
