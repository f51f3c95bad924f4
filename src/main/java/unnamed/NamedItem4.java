package unnamed;

/**
 * A named entry with an optional body, the shape NamedBody implements (the first commit's
 * NamedItem here; the waiting NamedItem.java is a BaseItem subclass of another shape).
 */
public interface NamedItem4 {
    boolean isEmpty();

    String getBody();

    String getName();
}
