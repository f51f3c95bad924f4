package unnamed;

/**
 * An event that the text of an input changed.
 */
public interface TextChange {
}
