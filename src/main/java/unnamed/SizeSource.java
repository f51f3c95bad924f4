package unnamed;

/** Gives the size of the item at an index. */
public interface SizeSource {
    int get(int index);
}
