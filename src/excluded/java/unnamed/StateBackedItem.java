/*
 * An observable item whose value is read through a replaceable handle that holds a key and a
 * script bridge. The handle is subscribed only while listeners are attached: adding the first
 * listener subscribes it, and removing the last one disposes it. replaceHandle disposes the old
 * handle and subscribes the new one when listeners exist. Each method that touches the handle's
 * members locks on this object, and the field is volatile so getHandle can read it without the
 * lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateBackedItem extends Observable3 {
    public final String id;
    public final StateSource source;
    public volatile PaymentSdkController handle;

    public StateBackedItem(String id, StateSource source, PaymentSdkController handle) {
        this.id = id;
        this.source = source;
        this.handle = handle;
    }

    public final PaymentSdkController getHandle() {
        return this.handle;
    }

    public final ValueExtractor getKey() {
        ValueExtractor key;
        synchronized (this) {
            key = (ValueExtractor) this.handle.key;
        }
        return key;
    }

    public final Object fetchValue() {
        Object evaluate;
        synchronized (this) {
            PaymentSdkController paymentSdkController = this.handle;
            evaluate = ((ScriptBridge) paymentSdkController.bridge).evaluate((ValueExtractor) paymentSdkController.key);
        }
        return evaluate;
    }

    public final StateSource getSource() {
        return this.source;
    }

    public final void replaceHandle(PaymentSdkController handle) {
        synchronized (this) {
            this.handle.dispose();
            this.handle = handle;
            // Re-subscribe the new handle while listeners are attached
            if (listeners.count != 0) {
                PaymentSdkController handle2 = this.handle;
                ActionInvoker3 actionInvoker3 = new ActionInvoker3((byte) 1);
                actionInvoker3.first = this;
                Logger6.trace();
                handle2.cancellable = ((ScriptBridge) handle2.bridge).runSafely((ValueExtractor) handle2.key, actionInvoker3);
            }
        }
    }

    @Override
    public final void addListener(Function1 listener) {
        synchronized (this) {
            // Subscribe to the handle before the first listener is added
            if (listeners.count == 0) {
                PaymentSdkController paymentSdkController = this.handle;
                ActionInvoker3 actionInvoker3 = new ActionInvoker3((byte) 0);
                actionInvoker3.first = this;
                Logger6.trace();
                paymentSdkController.cancellable = ((ScriptBridge) paymentSdkController.bridge).runSafely((ValueExtractor) paymentSdkController.key, actionInvoker3);
            }
            super.addListener(listener);
        }
    }

    @Override
    public final void removeListener(Function1 listener) {
        synchronized (this) {
            super.removeListener(listener);
            // Release the handle once the last listener is gone
            if (listeners.count == 0) {
                this.handle.dispose();
            }
        }
    }

    @Override
    public final String getId() {
        return this.id;
    }

    public final void submitValue(Object value) {
        synchronized (this) {
            // Writes go through the current handle while holding the lock, so replaceHandle cannot
            // swap the handle in the middle of a write.
            this.handle.setVariableValue(value);
        }
    }
}
