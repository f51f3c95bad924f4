package unnamed;

/**
 * The type that ReactionDto names. It has no member, as none is called so far.
 */
public interface JsonModel {
}
