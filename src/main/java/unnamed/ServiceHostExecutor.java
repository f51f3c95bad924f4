/*
 * Runs each task by posting it to the host, whatever the selector byte; host must be assigned
 * before the first execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceHostExecutor implements Executor {
    public ServiceHost host;
    public final byte classId;

    public ServiceHostExecutor(byte b) {
        this.classId = b;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte b = this.classId;
        this.host.post(runnable);
    }
}
