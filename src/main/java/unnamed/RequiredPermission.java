package unnamed;

/** A runtime permission that a feature needs, by its Android name. */
public interface RequiredPermission {
    String getPermission();
}
