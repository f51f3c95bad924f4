package unnamed;

/**
 * The type that CompanionHolder keeps as its Companion. It has no member, as none is called so far.
 */
public class CompanionSerializer {
}
