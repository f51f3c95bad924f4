/*
 * Wraps a payment SDK bound card so that it can be used where a CardBase is expected.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.BoundCard;

public final class BoundCardWrapper extends CardBase {
    public final BoundCard card;

    public BoundCardWrapper(BoundCard boundCard) {
        this.card = boundCard;
    }
}
