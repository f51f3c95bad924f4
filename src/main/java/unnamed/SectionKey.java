package unnamed;

/**
 * The type that SectionSnapshot names: SectionSnapshot holds one. It has no member, as none is called so far.
 */
public class SectionKey {
}
