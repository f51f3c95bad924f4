package unnamed;

/**
 * The action that starts polling an order's payment status: the payment page, the transaction to
 * poll and, when there is one, the quickpay id. StartOrderStatusPollingActionSerializer reads and
 * writes it.
 */
public final class StartOrderStatusPollingAction {
    public String paymentUrl;
    public String transactionId;
    public String quickpayId;
}
