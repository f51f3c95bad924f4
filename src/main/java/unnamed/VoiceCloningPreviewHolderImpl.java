package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the requester in a slot that any thread may set and read.
 */
public final class VoiceCloningPreviewHolderImpl implements VoiceCloningPreviewHolder {
    public final AtomicReference requesterSlot = new AtomicReference();

    @Override
    public final void setVoiceCloningPreviewRequester(VoiceCloningPreviewRequester requester) {
        this.requesterSlot.set(requester);
    }
}
