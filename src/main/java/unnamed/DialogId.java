package unnamed;

/**
 * The type that TextRequestOptions names: TextRequestOptions holds one. It has no member, as none is called so far.
 */
public class DialogId {
}
