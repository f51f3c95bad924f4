/*
 * Handles a promo click: marks the item as clicked, reports the holder's click value, and, when a
 * click action exists, raises the stored click count by one.
 */
package unnamed;

public final class PromoClickCountHandler implements PromoClickListener {
    public PromoBanner host;

    @Override
    public final void onPromoClick() {
        PromoClickBinding listener = this.host.clickListener;
        // Without a bound click listener, the click has no effect at all.
        if (listener == null) {
            return;
        }
        PromoItem item = (PromoItem) listener.item;
        PromoViewHolder holder = (PromoViewHolder) listener.holder;
        item.onClicked();
        Strings.report(holder.clickHandler.value);
        PromoClickAction clickAction = (PromoClickAction) holder.actionRef.value;
        if (clickAction == null) {
            return;
        }
        PromoClickCounter handler = clickAction.counter;
        handler.prefs.getClass();
        // Reads the stored count and then writes it back plus one; an absent key counts as 0, so
        // the first click stores 1 and a stored 4 becomes 5.
        int clickCount = ApplicationUtils.getIntPref("neuromenu_promo_click_count", 0) + 1;
        handler.prefs.getClass();
        ApplicationUtils.putIntPref(clickCount, "neuromenu_promo_click_count");
        ApplicationUtils.getIntPref("neuromenu_promo_click_count", 0);
    }
}
