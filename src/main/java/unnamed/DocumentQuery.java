package unnamed;

/**
 * The type that FailedResult and CancelledQuery hold. It has no member, as none is called so far.
 */
public class DocumentQuery {
}
