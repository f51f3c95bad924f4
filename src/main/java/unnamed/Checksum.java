package unnamed;

/**
 * The type that RevisionInfo names: RevisionInfo holds one. It has no member, as none is called so far.
 */
public class Checksum {
}
