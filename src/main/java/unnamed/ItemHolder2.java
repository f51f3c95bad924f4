package unnamed;

/** Holds an item's primary and secondary values, which ActionDispatcher9 hands on. */
public final class ItemHolder2 {
    public Object primary;
    public Object secondary;
}
