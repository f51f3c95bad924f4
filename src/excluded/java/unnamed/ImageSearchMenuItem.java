/*
 * Menu item for image search. It is always visible, and a click logs a "menu" event to the
 * analytics sink.
 */
package unnamed;

public final class ImageSearchMenuItem extends BaseMenuItem {

    public final AnalyticsSink analytics;

    public ImageSearchMenuItem(MenuBuilder menuBuilder, ResourceIdResolver resourceResolver, AnalyticsSink analytics) {
        super(menuBuilder.createItem(R.id.browser_menu_item_image_search, resourceResolver.getDrawableRes(39), resourceResolver.getStringRes(84), resourceResolver.getStringRes(85)));
        this.analytics = analytics;
    }

    @Override
    public final String getTitle() {
        return "image search";
    }

    @Override
    public final boolean isVisible() {
        // getClass only forces a null check, so a null analytics sink throws here before true is
        // returned.
        analytics.getClass();
        return true;
    }

    @Override
    public final void onClick() {
        analytics.logEvent("menu");
    }
}
