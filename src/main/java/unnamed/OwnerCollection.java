package unnamed;

/** The collection whose keys a set view such as NavigableSetWrapper shows; the views only pass it on. */
public class OwnerCollection {
}
