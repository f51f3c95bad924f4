package unnamed;

/**
 * A subscription (ForwardingSubscription); no member of it is called yet.
 */
public interface SubscriptionApi {
}
