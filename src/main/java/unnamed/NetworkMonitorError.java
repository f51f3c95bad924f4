/*
 * Value object pairing a monitor field with a description of what is wrong with it, equal when
 * both parts match.
 */
package unnamed;

/**
 * Ошибка в конфигурации сетевого монитора
 */
public final class NetworkMonitorError {

    public MonitorField field;

    public String description;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NetworkMonitorError) {
                NetworkMonitorError configError = (NetworkMonitorError) o;
                // field is compared by identity and description by equals, so description must be
                // non-null.
                if (field == configError.field && description.equals(configError.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is 31 times the field hash plus the description hash, so equal errors give
        // equal hashes.
        int result = field.hashCode();
        return description.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        MonitorField field = this.field;
        String description = this.description;
        return "NetworkMonitorConfigError(field=" + field + ", description=" + description + ")";
    }
}
