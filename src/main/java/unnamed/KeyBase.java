package unnamed;

/**
 * The base class that KeyWrapper2 extends. It has no member, as none is called so far.
 */
public abstract class KeyBase {
}
