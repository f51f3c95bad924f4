package unnamed;

import ru.yandex.searchplugin.viewport.ImageBlock;

/** A viewport card that links somewhere, with one image. count() reports its id. */
public final class ViewportLinkCard extends WidgetCard {
    public int id;
    public ImageBlock image;

    @Override
    public int count() {
        return id;
    }
}
