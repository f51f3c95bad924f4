/*
 * Immutable wrapper holding the Application passed to its constructor.
 */
package unnamed;

import android.app.Application;

public final class AppHolder {
    public final Application application;

    public AppHolder(Application application) {
        this.application = application;
    }
}
