package unnamed;

/**
 * The state of the payment method list that PaymentSheetState holds; no member of it is called in the build yet.
 */
public final class PaymentMethodState {
}
