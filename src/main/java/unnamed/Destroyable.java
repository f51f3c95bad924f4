package unnamed;

/** Something that frees what it holds when its owner is done with it. */
public interface Destroyable {
    void destroy();
}
