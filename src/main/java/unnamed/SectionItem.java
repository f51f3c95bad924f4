package unnamed;

/**
 * The type that Section names: Section holds a list of them. It has no member, as none is called so far.
 */
public class SectionItem {
}
