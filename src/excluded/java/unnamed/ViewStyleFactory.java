/*
 * Builds view style parameters and fills in one dimension chosen by the left observer's mode in
 * the settings. Mode 0 maps to -1, and any other mode is mapped through SizeModeMappings.
 * Strategies 1 and 2 take the dimension for the spec's gap, strategy 3 takes the default
 * dimension, and anything else yields 0.
 */
package unnamed;

public final class ViewStyleFactory {
    public final ConfigRef settingsHolder;
    public final StyleParamsProvider layoutParamsProvider;
    public final ViewStyleResolver styleResolver;

    public ViewStyleFactory(StyleParamsProvider layoutParamsProvider, ViewStyleResolver styleResolver, ConfigRef settingsHolder) {
        this.layoutParamsProvider = layoutParamsProvider;
        this.styleResolver = styleResolver;
        this.settingsHolder = settingsHolder;
    }

    public final ViewStyleParams create() {
        ViewStyleParams params = layoutParamsProvider.provide(DpiDetector.networkHandler);
        
        // settingsHolder.get() is called again in the branches below, so each read sees the
        // settings current at that moment.
        int networkSizer = ((TabBatchUpdater)settingsHolder.get()).leftObserver.mode;
        int sizeStrategy;
        
        if (networkSizer == 0) {
            sizeStrategy = -1;
        } else {
            sizeStrategy = SizeModeMappings.modes[ModeUtils.ordinalOf(networkSizer)];
        }
        
        int dimension;
        if (sizeStrategy != 1 && sizeStrategy != 2) {
            if (sizeStrategy != 3) {
                dimension = 0;
            } else {
                dimension = ((TabBatchUpdater)settingsHolder.get()).leftObserver.defaultDimension();
            }
        } else {
            LayoutSpec spec = ((TabBatchUpdater)settingsHolder.get()).leftObserver;
            dimension = spec.dimensionFor(spec.gap);
        }
        
        params.dimension = dimension;
        // Both flags are set even when the dimension falls back to 0.
        params.dimensionSet = true;
        params.applyDimension = true;
        return params;
    }
}
