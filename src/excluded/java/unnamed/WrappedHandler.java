package unnamed;

/**
 * Adds no behaviour of its own. It is a ConfigBase that also has the SelectionOrBuilder type.
 */
public final class WrappedHandler extends ConfigBase implements SelectionOrBuilder {
    public WrappedHandler(ContextHolder10 settings) {
        super(settings);
    }
}
