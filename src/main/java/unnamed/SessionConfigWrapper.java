/*
 * Wraps a camera2 SessionConfiguration so that equals and hashCode delegate to it; two wrappers
 * are equal when their configurations are equal.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

public final class SessionConfigWrapper {
    public SessionConfiguration sessionConfiguration;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionConfigWrapper)) {
            return false;
        }
        return this.sessionConfiguration.equals(((SessionConfigWrapper) obj).sessionConfiguration);
    }

    @Override
    public final int hashCode() {
        return this.sessionConfiguration.hashCode();
    }
}
