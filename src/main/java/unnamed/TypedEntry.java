package unnamed;

/** An entry that carries a type. */
public interface TypedEntry {
}
