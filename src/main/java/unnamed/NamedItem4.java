package unnamed;

/**
 * A named entry with an optional body, the shape NamedBody implements (which names it NamedItem;
 * the NamedItem.java left out of the build is a BaseItem subclass of another shape).
 */
public interface NamedItem4 {
    boolean isEmpty();

    String getBody();

    String getName();
}
