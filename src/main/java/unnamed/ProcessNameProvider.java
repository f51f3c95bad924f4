/*
 * A single shared instance that returns Application.getProcessName() for the current process.
 */
package unnamed;

import android.app.Application;

public final class ProcessNameProvider {

    public static final ProcessNameProvider INSTANCE = new ProcessNameProvider();

    public final String getProcessName() {
        return Application.getProcessName();
    }
}
