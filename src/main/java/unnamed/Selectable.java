package unnamed;

/**
 * Something that holds two lists of entries which a selector picks from by index.
 */
public interface Selectable {
    Object primaryAt(int index);

    Object secondaryAt(int index);
}
