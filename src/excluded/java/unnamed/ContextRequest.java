/*
 * Base network request that keeps a Context, a response listener and an error converter for
 * subclasses. It turns caching off and sets a fixed retry policy, and it passes each parsed
 * response straight to the listener.
 */
package unnamed;

import android.content.Context;

import com.monetization.ads.network.core.Request;

public abstract class ContextRequest extends Request {
    public final Context context;
    public final ResponseListener listener;
    public final ErrorListener3 errorConverter;

    public ContextRequest(Context context, int i, String str, ResponseListener responseListener, ErrorListener3 errorListener3) {
        super(i, str, responseListener);
        this.context = context;
        this.listener = responseListener;
        this.errorConverter = errorListener3;
        this.setShouldCache(false);
        this.setRetryPolicy(new DefaultRetryPolicy(10000, 1.0f, 0));
    }

    @Override
    public final void deliverResponse(Object obj) {
        listener.onResponse(obj);
    }

    /**
     * The network error is returned unchanged unless a subclass overrides this.
     */
    @Override
    public NetworkError parseNetworkError(NetworkError networkError) {
        return networkError;
    }
}
