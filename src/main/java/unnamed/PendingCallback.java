/*
 * Mutable holder pairing an int retryCount with a no-argument Function0, onCancel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PendingCallback {
    public int retryCount;
    public Function0 onCancel;
}
