/*
 * Holds a volatile listener, a URI handler and a lazily computed module; getResult reads the lazy
 * value, computing it on first use, and returns it as a ResolvedModule.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class UrlSchemeHandler implements UrlHandlerModule, ListenerAware {
    /**
     * Most prefixes include "://", but tel is matched by "tel:" alone.
     */
    public static final List ALLOWED_SCHEMES = kotlin.collections.CollectionsKt.listOf(new String[]{"intent://", "http://", "https://", "tel:", "contacts://", "dialog-action://"});
    public volatile HandlerListener listener;
    public UriHandler2 uriHandler;
    public Lazy lazyResult;

    @Override
    public final void setListener(HandlerListener handlerListener) {
        this.listener = handlerListener;
    }

    @Override
    public final ModuleInterface getResult() {
        return (ResolvedModule) this.lazyResult.getValue();
    }
}
