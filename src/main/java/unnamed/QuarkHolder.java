package unnamed;

/** Holds the reference to the current quark, or null before it is set up. */
public final class QuarkHolder {
    public Object quark;
}
