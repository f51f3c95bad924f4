package unnamed;

/** The context a Handler may be asked within; its callers only hand it on. */
public interface Context {
}
