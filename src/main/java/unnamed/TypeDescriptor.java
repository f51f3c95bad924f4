package unnamed;

/**
 * The type that CallableMember names: CallableMember holds one. It has no member, as none is
 * called so far.
 */
public class TypeDescriptor {
}
