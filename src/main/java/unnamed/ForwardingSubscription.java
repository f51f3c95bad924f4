/*
 * Final subscription type that passes its protobuf message straight to ConfigBase and adds
 * nothing.
 */
package unnamed;

public final class ForwardingSubscription extends ConfigBase implements SubscriptionApi {
    public ForwardingSubscription(com.google.protobuf.GeneratedMessageLite contextHolder) {
        super(contextHolder);
    }
}
