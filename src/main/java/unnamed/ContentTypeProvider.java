package unnamed;

/**
 * Tells the type of a content; camera events carry one.
 */
public interface ContentTypeProvider {
}
