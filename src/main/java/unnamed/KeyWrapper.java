package unnamed;

/** A wrapped key; subclasses say what makes two keys the same. */
public abstract class KeyWrapper {
}
