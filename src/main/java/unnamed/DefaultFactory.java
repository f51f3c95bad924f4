/*
 * Factory that returns a new HdrSupportFilter on each create call, never a shared instance.
 */
package unnamed;

public final class DefaultFactory implements PipelineProvider {

    @Override
    public final PipelineFactory2 create() {
        return new HdrSupportFilter();
    }
}
