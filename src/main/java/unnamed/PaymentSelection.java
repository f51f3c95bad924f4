package unnamed;

/**
 * The base of the payment flow's selection variants; no member of it is called in the build yet.
 */
public abstract class PaymentSelection {
}
