/*
 * Loads the URI configured for a named mode through a network request and keeps at most one
 * request pending. Each load first cancels the previous request and then looks up the mode. A
 * missing or empty URI goes to onError without starting anything. Otherwise it builds a request
 * that carries the mode and the joined list of every configured URI, attaches success and error
 * adapters, starts it and stores the handle for cancel. saveState keeps only the mode-to-URI map.
 */
package unnamed;

import android.os.Parcelable;

import com.yandex.smartcamera.docscanner.dewarper.impl.YandexOnlineProviderDescriptor;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ModeUriProvider implements UriLoader {
    public final Resolver3 httpClient;

    public RequestHandle pendingRequest;

    public final LinkedHashMap modeUris;
    /**
     * Computed once from the map's values in the constructor. Entries added to the map later do
     * not change it.
     */
    public final String joinedUris;

    public ModeUriProvider(Resolver3 httpClient, LinkedHashMap modeUris) {
        this.httpClient = httpClient;
        this.modeUris = modeUris;
        this.joinedUris = CollectionsKt.Z((Iterable) modeUris.values(), null, null, null, null, 63);
    }

    @Override
    public final void load(String activeProvider, Function1 onError, Function1 onSuccess) {
        // Cancelling comes first, so even a load that fails validation stops the earlier request.
        cancel();
        final String originalUri;
        try {
            originalUri = (String) this.modeUris.get(activeProvider);
            // A mode that is absent from the map, or that maps to an empty string, becomes an
            // IllegalStateException, which the catch below passes to onError.
            if (originalUri == null || originalUri.length() == 0) {
                StringBuilder append = new StringBuilder("Invalid uri for mode [").append(activeProvider);
                append.append("]!");
                throw new IllegalStateException(append.toString());
            }
        } catch (Exception e) {
            onError.invoke(e);
            return;
        }
        final RequestConfig requestConfig = new RequestConfig(originalUri, 20000, this.httpClient, (byte) 0);
        requestConfig.allowedUris = this.joinedUris;
        requestConfig.mode = activeProvider;
        Logger8.log();
        RequestHandle requestHandle = RequestHandle.create(requestConfig);
        CallbackAdapter responseContext = new CallbackAdapter(onSuccess, (byte) 1);

        // Success and failure each reach the caller's functions through their own CallbackAdapter.
        requestHandle.setSuccessListener(responseContext);

        final CallbackAdapter onComplete = new CallbackAdapter(onError, (byte) 1);
        requestHandle.setErrorListener(onComplete);
        requestHandle.start();

        // The handle is stored only after a successful start, so the next load or cancel call can
        // stop this request.
        this.pendingRequest = requestHandle;
    }

    @Override
    public final Parcelable saveState() {
        // Only the mode map is saved. A pending request is not part of the saved state.
        return new YandexOnlineProviderDescriptor(modeUris);
    }

    @Override
    public final void cancel() {
        // pendingRequest is cleared after cancelling, so a second call does nothing.
        RequestHandle request = this.pendingRequest;
        if (request != null) {
            request.cancel();
            this.pendingRequest = null;
        }
    }
}
