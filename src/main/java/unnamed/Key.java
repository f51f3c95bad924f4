package unnamed;

/** A key that an EqualityWrapper compares by. */
public interface Key {
}
