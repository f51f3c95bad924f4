package unnamed;

/** A source of the current payment's data; PaymentDataHolder holds it as a field. */
public interface PaymentDataSource {
}
