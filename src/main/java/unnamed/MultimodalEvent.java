package unnamed;

/**
 * An event of the multimodal input.
 */
public interface MultimodalEvent {
}
