/*
 * Accepts a payment card only when the owning controller has a card store and that store, used as
 * a DefaultCardStore, contains the card's a value. A null store rejects every card.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.PaymentMethod;

public final class CardSelectionFilter implements CardFilter {
    public PaymentMethodsController owner;

    @Override
    public final boolean accepts(PaymentMethod.Card card) {
        CardStore cardStore = this.owner.cardStore;
        if (cardStore != null) {
            if (((DefaultCardStore) cardStore).contains(card.a)) {
                return true;
            }
        }
        return false;
    }
}
