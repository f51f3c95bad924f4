package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Gives a fresh payment session from its factory, for the session id it holds.
 */
public final class PaymentProvider {
    public Function0<?> factory;
    public String sessionId;
}
