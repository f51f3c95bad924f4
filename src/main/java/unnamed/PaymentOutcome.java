package unnamed;

/**
 * The base of the payment flow's outcome variants; no member of it is called in the build yet.
 */
public abstract class PaymentOutcome {
}
