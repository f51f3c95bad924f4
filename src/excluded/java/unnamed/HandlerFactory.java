/*
 * Produces a value through invoke() chosen by kind: a Handler on the ExoPlayerHolder's looper, or
 * a thread named "YP:ExoThread". builder must be set before invoke() is called.
 */
package unnamed;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class HandlerFactory implements Function0 {
    // Selects which value invoke() produces
    public final byte kind;
    public ClientBuilder builder;

    public HandlerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ClientBuilder clientBuilder = this.builder;
        // Kind 0 returns a new Handler on every call; any other kind builds a thread around the
        // Handler taken from handlerLazy.
        switch (kind) {
            case 0:
                ExoPlayerHolder exoPlayerHolder = (ExoPlayerHolder) clientBuilder.holder;
                return new Handler(exoPlayerHolder.looper);
            default:
                return ThreadUtils.createThread(((Handler) ((LazyValue) clientBuilder.handlerLazy).getValue()), "YP:ExoThread").thread;
        }
    }
}
