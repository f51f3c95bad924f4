package unnamed;

/** Holds a class that is looked up on first use. */
public final class LazyClassHolder {
    public Lazy2 lazy;
}
