package unnamed;

import android.net.NetworkInfo;

import java.io.IOException;

/**
 * A source that the image loader asks for the bytes of a request. The loader adds its fetchers as
 * modules; each says which requests it can handle, how eagerly it is tried, and whether a retry
 * makes sense on the given network.
 */
public abstract class FetcherBase {
    public abstract boolean canHandle(ImageRequestOptions request);

    public abstract int getPriority();

    /** The fetched data, or null when there is none; failures throw. */
    public abstract ServiceLocator fetch(ImageRequestOptions request) throws IOException;

    public abstract boolean isResponseValid(NetworkInfo policy);
}
