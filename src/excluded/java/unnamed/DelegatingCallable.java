/*
 * A Callable whose behaviour is fixed by the variant byte: variant 0 returns the owner's logger
 * query for input, and any other value returns the owner's pushSettings read of input. Set owner
 * and input before call runs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
    public final byte variant;
    public String input;
    public PushTopicFilter owner;

    public DelegatingCallable(byte b) {
        this.variant = b;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return this.owner.logger.query(this.input);
            default:
                return this.owner.pushSettings.read(this.input);
        }
    }
}
