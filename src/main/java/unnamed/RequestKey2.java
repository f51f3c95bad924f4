package unnamed;

/**
 * The type that Converter names: Converter holds one. It has no member, as none is called so far.
 */
public class RequestKey2 {
}
