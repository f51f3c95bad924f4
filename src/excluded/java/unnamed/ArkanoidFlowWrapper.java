package unnamed;

import androidx.annotation.NonNull;

/**
 * Adds no behaviour; everything comes from ConfigBase.
 */
public final class ArkanoidFlowWrapper extends ConfigBase implements SelectionOrBuilder {
    public ArkanoidFlowWrapper(@NonNull final ContextHolder10 holder) {
        super(holder);
    }
}
