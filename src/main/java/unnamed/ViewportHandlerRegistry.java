/*
 * Maps two card model classes to their viewport handlers, kinds 0 and 1, and each handler shares
 * the one resolver.
 */
package unnamed;

import androidx.collection.ArrayMap;

import ru.yandex.searchplugin.viewport.WeatherCardModel;

public final class ViewportHandlerRegistry {
    public final ArrayMap handlers = new ArrayMap(2);

    public ViewportHandlerRegistry(ViewportResolver resolver) {
        ViewportHandler handler1 = new ViewportHandler((byte) 0);
        handler1.resolver = resolver;
        // The handler's resolver field is made visible before the handler is stored in the map.
        UnsafeAccess.fence();
        handlers.put(ViewportLinkCard.class, handler1);

        ViewportHandler handler2 = new ViewportHandler((byte) 1);
        handler2.resolver = resolver;
        UnsafeAccess.fence();
        handlers.put(WeatherCardModel.class, handler2);
    }
}
