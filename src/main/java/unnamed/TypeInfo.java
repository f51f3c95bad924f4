package unnamed;

/**
 * The type that HttpResponseContainer names: HttpResponseContainer holds one. It has no member, as none is called so far.
 */
public class TypeInfo {
}
