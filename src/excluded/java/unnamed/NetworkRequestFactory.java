/*
 * Creates request handlers whose kind is fixed by the type byte at construction. Type 0 builds a
 * RequestInterceptor over a SessionSource2, type 1 builds one over an AppEventHelper, and any
 * other value builds a FallbackInterceptor over an ActionsAdapter. The source field has to hold
 * the type that the chosen branch casts it to, or create throws ClassCastException.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class NetworkRequestFactory implements RequestHandlerFactory {

    public static volatile OkHttpClient client;
    public final byte type;
    public Object source;

    public NetworkRequestFactory(final byte b) {
        this.type = b;
    }

    /**
     * The no-argument form picks type 1 and supplies its AppEventHelper, so it is usable without
     * setting source.
     */
    public NetworkRequestFactory() {
        this.type = 1;
        this.source = new AppEventHelper(0);
    }

    @Override
    public final RequestHandler3 create(final MultiTypeHolder2 multiTypeHolder2) {
        switch (this.type) {
            default: {
                final Object companion = FallbackInterceptor.Companion;
                final ActionsAdapter actionsAdapter = (ActionsAdapter)this.source;
                final FallbackInterceptor fallbackInterceptor = new FallbackInterceptor();
                fallbackInterceptor.adapter = actionsAdapter;
                Logger8.a();
                return fallbackInterceptor;
            }
            case 1: {
                final AppEventHelper appEventHelper = (AppEventHelper)this.source;
                final RequestInterceptor requestInterceptor = new RequestInterceptor((byte)1);
                requestInterceptor.source = appEventHelper;
                Logger8.a();
                return requestInterceptor;
            }
            case 0: {
                // The byte constructor leaves source null, and a null source passes this cast and
                // is stored on the interceptor as is.
                final SessionSource2 sessionSource = (SessionSource2)this.source;
                final RequestInterceptor requestInterceptor2 = new RequestInterceptor((byte)3);
                requestInterceptor2.source = sessionSource;
                Logger8.a();
                return requestInterceptor2;
            }
        }
    }
}
