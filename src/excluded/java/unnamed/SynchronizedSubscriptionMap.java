/*
 * Subscribes through the delegate once it is set; until then, each subscriber is stored in pending
 * with a PendingSubscription placeholder, and that placeholder is returned. pending must be
 * non-null. Subscribing the same object twice replaces its earlier placeholder.
 */
package unnamed;

import com.yandex.quark.utils.Disposable;

import java.util.LinkedHashMap;

public final class SynchronizedSubscriptionMap implements Subscribable {
    public Subscribable delegate;
    public LinkedHashMap pending;

    public final synchronized Disposable subscribe(StateHolder19 pa) {
        Disposable subscribe;
        if (this.delegate != null) {
            subscribe = this.delegate.subscribe(pa);
        } else {
            PendingSubscription subscribableForJS = new PendingSubscription();

            this.pending.put(pa, subscribableForJS);
            subscribe = subscribableForJS;
        }
        return subscribe;
    }
}
