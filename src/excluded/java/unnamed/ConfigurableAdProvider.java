/*
 * Supplies ad responses for a request through one of two paths chosen by the constructor. Kind 0
 * builds a pipeline of helper, loader, dispatcher and adapter objects around a network source,
 * wraps it in a signal adapter and loads through that adapter. Kind 1 expects delegate to hold a
 * source switch. The switch either defers to a provider of kind 0 or encodes a config built from
 * the request and decodes it into a response.
 */
package unnamed;

import android.content.Context;

import kotlin.text.StringsKt;

public final class ConfigurableAdProvider implements AdResponseSource {

    public final byte kind;
    public Object delegate;

    /**
     * Kind 1 leaves delegate null, so a ResponseSourceSwitch must be assigned before load is
     * called.
     */
    public ConfigurableAdProvider() {
        this.kind = (byte) 1;
    }

    public ConfigurableAdProvider(Context context, NetworkSource networkSource) {
        this.kind = (byte) 0;
        new SdkBootstrap();
        NativeAdHelper nativeAdHelper = new NativeAdHelper(context, networkSource);
        ComponentHolder9 componentHolder9 = new ComponentHolder9(context, networkSource, nativeAdHelper, 8);
        NetworkAdLoader networkAdLoader = new NetworkAdLoader(networkSource);
        TabStripActionDispatcher tabStripActionDispatcher = new TabStripActionDispatcher((byte) 18);
        NativeAdAdapter nativeAdAdapter = new NativeAdAdapter();
        nativeAdAdapter.target = networkSource;
        Logger6.log();
        // The same nativeAdHelper instance goes both into componentHolder9 above and into the
        // pipeline, so both share it.
        AdPipeline adPipeline = new AdPipeline((byte) 2);
        adPipeline.nativeAdHelper = nativeAdHelper;
        adPipeline.componentHolder = componentHolder9;
        adPipeline.adLoader = networkAdLoader;
        adPipeline.actionDispatcher = tabStripActionDispatcher;
        adPipeline.adAdapter = nativeAdAdapter;
        Logger6.log();
        SignalAdapter signalAdapter = new SignalAdapter(0);
        signalAdapter.target = adPipeline;
        Logger6.log();
        this.delegate = signalAdapter;
    }

    @Override
    public final Object load(AdRequest request) {
        switch (this.kind) {
            case 0:
                return ((SignalAdapter) this.delegate).fetchAdResponse(request);
            default:
                ResponseSourceSwitch sourceSwitch = (ResponseSourceSwitch) this.delegate;
                Object target = sourceSwitch.target;
                Object result = null;
                switch (sourceSwitch.kind) {
                    case 0:
                        // The target is cast to a provider and its delegate to a SignalAdapter, so
                        // that provider must itself be of kind 0 or the cast fails.
                        return (AdResponse) ((SignalAdapter) ((ConfigurableAdProvider) target).delegate).fetchAdResponse(request);
                    default:
                        String encoded = ConfigEncoder.encode(SdkUtils3.createConfig(request));
                        // When encode returns null or StringsKt.a0 reports true for the string,
                        // nothing is decoded and load returns null.
                        if (encoded != null && !StringsKt.a0(encoded)) {
                            JsonDecoder decoder = (JsonDecoder) target;
                            result = (AdResponse) decoder.decode(encoded, AdResponseSerializer.INSTANCE);
                        }
                        return (AdResponse) result;
                }
        }
    }
}
