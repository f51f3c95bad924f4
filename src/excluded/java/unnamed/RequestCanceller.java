/*
 * A Cancelable whose kind selects which subscription to end; owner and request must hold the types
 * that kind casts them to. Kind 0 reports a cancel event, then posts a SwitchRunnable carrying the
 * auth client and token to TaskDispatcher, so the unsubscribe runs later. Kind 1 removes a key
 * from a ChatRegistry's pending requests. Any other kind detaches a PaymentSdkController from a
 * RequestTable. Kind 1 and the default kind both assert that they run on the main thread.
 */
package unnamed;

import com.yandex.messenger.websdk.api.Cancelable;
import com.yandex.messenger.websdk.api.ChatRequest;

import java.util.LinkedHashMap;
import java.util.Set;

public final class RequestCanceller
        implements Cancelable {
    public final byte kind;
    public Object owner;
    public Object request;

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0: {
                AuthClient owner = (AuthClient)this.owner;
                AuthToken authToken = (AuthToken)this.request;
                owner.reporter.reportEvent("wm_auth_cancel_token_subscription");
                SwitchRunnable runnable = new SwitchRunnable((byte) 22);
                runnable.firstArg = owner;
                runnable.secondArg = authToken;
                CallbackTracker.onCallbackCreated();
                TaskDispatcher.post(runnable);

                break;
            }
            default: {
                PaymentSdkController eventEmitter = (PaymentSdkController) owner;
                RequestTable requestTable = (RequestTable) request;

                UiThreadUtils.assertMainThread();

                eventEmitter.state = null;

                requestTable.activeControllers.remove(eventEmitter);

                // For every chat request in the table, removes the controller's entry for it and
                // unobserves only those entries that had an observer id.
                Set<ChatRequest> requests = requestTable.requests.keySet();

                for (ChatRequest subscription : requests) {
                    String observerId = (String) ((LinkedHashMap) eventEmitter.host).remove(subscription);

                    if (observerId != null) {
                        eventEmitter.unobserveChat(observerId);
                    }
                }
                break;
            }
            case 1: {
                ChatRegistry registry = (ChatRegistry) owner;

                String key = (String) request;

                UiThreadUtils.assertMainThread();

                registry.pendingRequests.remove(key);
                break;
            }
        }
    }

    public RequestCanceller(byte b) {
        this.kind = b;
    }
}
