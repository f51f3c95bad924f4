package unnamed;

/**
 * The type that ContentHolder7 extends. It has no member, as none is called so far.
 */
public class ContentNode {
}
