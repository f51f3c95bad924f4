package unnamed;

/**
 * Creates the processor for one fetched frame, or returns null when it does not handle the source.
 */
public interface PipelineFactory2 {
    Transformer2 create(FrameContext frame, Parameters input, Logger5 logger) throws java.io.IOException;
}
