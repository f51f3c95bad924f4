package unnamed;

/** A runtime permission that a feature needs, by its Android name. */
public interface ValueProvider7 {
    String getPermission();
}
