package unnamed;

/**
 * The options of a share request.
 */
public class ShareAction {
}
