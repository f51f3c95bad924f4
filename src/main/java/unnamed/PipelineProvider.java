package unnamed;

/**
 * A listed provider that hands out a new pipeline factory on each call.
 */
public interface PipelineProvider extends ProviderBase {
    PipelineFactory2 create();
}
