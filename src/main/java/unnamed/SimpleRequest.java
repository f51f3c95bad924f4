package unnamed;

/**
 * A request that carries no tag of its own: TaggedRequestKey keys it with an empty tag.
 */
public class SimpleRequest extends BaseRequest {
}
