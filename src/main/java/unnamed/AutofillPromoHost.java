package unnamed;

/**
 * The shape of PaymentSdkController that AutofillPromoHandler reads as its promo host: cancellable
 * holds the promo views (an ItemHolder2 whose primary is the promo view and whose secondary is the
 * host of the message label) until they are changed once, host is the Fragment that shows the
 * result message, and secondaryLabel wraps the Fragment that holds the message label.
 */
public final class AutofillPromoHost {
    public Object cancellable;
    public Object host;
    public Object secondaryLabel;
}
