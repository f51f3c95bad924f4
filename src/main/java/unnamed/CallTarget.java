package unnamed;

/**
 * The type that CallSpec names: CallSpec holds one. It has no member, as none is called so far.
 */
public class CallTarget {
}
