package unnamed;

/**
 * The base of the payment flow's failure variants; no member of it is called in the build yet.
 */
public abstract class PaymentFailure {
}
