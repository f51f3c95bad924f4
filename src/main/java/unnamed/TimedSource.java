package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Holds a source and the timestamp that j() returns.
 * (lh60 is OkHttp's ResponseBody and euu its MediaType: j() is contentLength, m() contentType. This
 * is Retrofit's body without content; the shrinker dropped its source(), which Retrofit has throw.)
 */
public final class TimedSource extends ResponseBody {
    public MediaType source;
    public long timestamp;

    @Override
    public final long contentLength() {
        return timestamp;
    }

    @Override
    public final MediaType contentType() {
        return source;
    }

    @Override
    public final BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
