/*
 * Supplies the style, metrics and layout objects of a screen component from three collaborators.
 * The kind byte chooses a branch in each getter, but every branch, default included, runs the same
 * code, so kind does not change the result. source, provider and resolver are never set by the
 * constructor. They must be assigned before any getter runs, or that getter fails with
 * NullPointerException.
 */
package unnamed;

public final class KindDispatchProvider implements ScreenComponentProvider {
    public final byte kind;
    public ScreenContext source;
    public AppComponent2 provider;
    public SettingsComponent resolver;

    public KindDispatchProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final ProfileHolder3 getStyle() {
        switch (kind) {
            case 0:
                // Returns the resolver's overlay presenter on each call; nothing is cached here.
                return resolver.getOverlayPresenter();
            case 1:
                return resolver.getOverlayPresenter();
            default:
                return resolver.getOverlayPresenter();
        }
    }

    @Override
    public final ViewModelFactory3 getMetrics() {
        switch (kind) {
            case 0:
                AppComponent2 appComponent2 = this.provider;
                // A new ViewModelFactory3 is built on every call from route and service maps
                // freshly created by provider.
                return new ViewModelFactory3(appComponent2.createRouteMap(), appComponent2.createServiceMap());
            case 1:
                AppComponent2 appComponent22 = this.provider;
                return new ViewModelFactory3(appComponent22.createRouteMap(), appComponent22.createServiceMap());
            default:
                AppComponent2 appComponent23 = this.provider;
                return new ViewModelFactory3(appComponent23.createRouteMap(), appComponent23.createServiceMap());
        }
    }

    @Override
    public final ScreenDependencies getLayout() {
        switch (kind) {
            case 0:
                ScreenContext screenContext = this.source;
                SettingsRouter settingsRouter = resolver.getAuthFlow();
                // Each call creates a new ObjectAdapter and PipelineHolder over the same screen
                // context and pairs them with the resolver's auth flow.
                ObjectAdapter objectAdapter = new ObjectAdapter(screenContext);
                PipelineHolder pipelineHolder = new PipelineHolder(screenContext);
                return new ScreenDependencies(settingsRouter, objectAdapter, pipelineHolder);
            case 1:
                ScreenContext screenContext2 = this.source;
                SettingsRouter settingsRouter2 = resolver.getAuthFlow();
                ObjectAdapter objectAdapter2 = new ObjectAdapter(screenContext2);
                PipelineHolder pipelineHolder2 = new PipelineHolder(screenContext2);
                return new ScreenDependencies(settingsRouter2, objectAdapter2, pipelineHolder2);
            default:
                ScreenContext screenContext3 = this.source;
                SettingsRouter settingsRouter3 = resolver.getAuthFlow();
                ObjectAdapter objectAdapter3 = new ObjectAdapter(screenContext3);
                PipelineHolder pipelineHolder3 = new PipelineHolder(screenContext3);
                return new ScreenDependencies(settingsRouter3, objectAdapter3, pipelineHolder3);
        }
    }
}
