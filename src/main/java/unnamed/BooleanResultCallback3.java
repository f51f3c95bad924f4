/*
 * Adapts a Chromium Callback to a ResultConsumer. Kind 0 forwards the result as a Boolean, and any
 * other kind treats the result as an Exception and passes false.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultCallback3 implements Callback {
    public ResultConsumer consumer;
    public final byte kind;

    public BooleanResultCallback3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        ResultConsumer consumer = this.consumer;
        switch (this.kind) {
            case 0: {
                consumer.accept((Boolean) result);
                return;
            }
            default: {
                // The error is only cast, not inspected; a result that is not an Exception throws
                // ClassCastException here.
                Exception error = (Exception) result;
                consumer.accept(Boolean.FALSE);
            }
        }
    }
}
