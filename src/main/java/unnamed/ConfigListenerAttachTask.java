package unnamed;

import android.util.Pair;

/**
 * The StartupTask shape that ServerConfigRegistry hands to the startup controller: once the
 * browser has started it attaches the listeners that were queued before, in the order they came.
 */
public final class ConfigListenerAttachTask implements Runnable {
    public final byte taskId;
    public ServerConfigRegistry target;

    public ConfigListenerAttachTask(byte taskId) {
        this.taskId = taskId;
    }

    @Override
    public void run() {
        ServerConfigRegistry registry = this.target;
        for (Object item : registry.pendingRegistrations) {
            Pair pair = (Pair) item;
            registry.attachConfigListener((String) pair.first, (ServerConfigListener) pair.second);
        }
        registry.pendingRegistrations.clear();
    }
}
