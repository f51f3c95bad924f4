package unnamed;

/**
 * The type that CallableMember names: CallableMember is one. It has no member, as none is called
 * so far.
 */
public interface AnnotatedMember {
}
