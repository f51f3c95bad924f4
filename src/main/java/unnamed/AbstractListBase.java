package unnamed;

/**
 * The base that AbstractRandomAccessList and AbstractNullInitBase extend; it holds nothing.
 */
public abstract class AbstractListBase {
    protected AbstractListBase() {
    }

    protected AbstractListBase(Object ignored) {
    }
}
