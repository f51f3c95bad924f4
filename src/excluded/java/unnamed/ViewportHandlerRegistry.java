package unnamed;

import androidx.collection.ArrayMap;

import ru.yandex.searchplugin.viewport.ViewportController;

public final class ViewportHandlerRegistry {
    /**
     * Maps a handled class to its handler. Both handlers share the resolver and differ only by
     * kind.
     */
    public final ArrayMap handlers = new ArrayMap(2);

    public ViewportHandlerRegistry(ViewportResolver resolver) {
        HandlerFunction handler1 = new HandlerFunction((byte) 0);
        handler1.resolver = resolver;
        // The resolver is set and fenced before the handler is placed in the map.
        UnsafeAccess.fence();
        handlers.put(ViewportAction.class, handler1);

        HandlerFunction handler2 = new HandlerFunction((byte) 1);
        handler2.resolver = resolver;
        UnsafeAccess.fence();
        handlers.put(ViewportController.class, handler2);
    }
}
