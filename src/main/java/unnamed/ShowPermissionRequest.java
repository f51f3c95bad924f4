/*
 * Permission event that carries a permission list and a timestamp. Equality and hashing use both
 * fields, and toString labels the timestamp "ts".
 */
package unnamed;

import java.util.List;

public final class ShowPermissionRequest implements PermissionEvent {
    public List permissions;
    public long timestamp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowPermissionRequest)) return false;
        ShowPermissionRequest that = (ShowPermissionRequest) obj;
        // permissions must be non-null for equals and hashCode. List equality compares elements in
        // order, so the same permissions in a different order are not equal.
        return permissions.equals(that.permissions) && timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        int result = permissions.hashCode();
        result = 31 * result + Long.hashCode(timestamp);
        return result;
    }

    @Override
    public String toString() {
        return "ShowPermissionRequest(permissions=" + this.permissions + ", ts=" + this.timestamp + ")";
    }
}
