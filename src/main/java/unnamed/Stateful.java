package unnamed;

/**
 * Something that carries a state value.
 */
public interface Stateful {
}
