/*
 * Wraps a protobuf message by passing it to ConfigBase and adds no behavior of its own.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ArkanoidFlowWrapper extends ConfigBase implements SelectionOrBuilder {
    public ArkanoidFlowWrapper(@NonNull final com.google.protobuf.GeneratedMessageLite holder) {
        super(holder);
    }
}
