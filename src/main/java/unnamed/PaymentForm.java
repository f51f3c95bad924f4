package unnamed;

/**
 * A form of the payment flow, such as PaymentFormModel.
 */
public interface PaymentForm {
}
