package unnamed;

/**
 * The response to a FlexRequest.
 */
public interface FlexResponse {
}
