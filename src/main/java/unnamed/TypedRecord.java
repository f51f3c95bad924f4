package unnamed;

/**
 * A record that names its kind by a four-character tag packed into an int.
 */
public interface TypedRecord {
    int getType();
}
