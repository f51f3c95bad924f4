/*
 * Provides an item whose title and tags come from a separate ItemInfo rather than from the
 * constructor's values, so info must be set before getTitle or getTags is called.
 */
package unnamed;

public final class NamedItem extends BaseItem {

    public ItemInfo info;

    @Override
    public final String getTitle() {
        return info.title;
    }

    @Override
    public final String[] getTags() {
        return info.tags;
    }

    public NamedItem(long id, long ts, String title, String subtitle, String imageUrl, String previewUrl, String uri, String text, boolean downloaded) {
        super(id, ts, title, subtitle, imageUrl, previewUrl, uri, text, downloaded);
    }
}
