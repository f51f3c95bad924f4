package unnamed;

/**
 * The type that WebLink names. It has no member, as none is called so far.
 */
public interface ProtoHolder {
}
