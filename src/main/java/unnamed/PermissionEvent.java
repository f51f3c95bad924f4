package unnamed;

/** An event of the permission flow. */
public interface PermissionEvent {
}
