/*
 * Function reference object for setVoiceCloningPreviewRequester, exposed as the INSTANCE singleton
 * with arity 2. invoke takes the holder and the requester and writes the requester straight into
 * requesterSlot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoiceCloningPreviewSetter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public static final VoiceCloningPreviewSetter INSTANCE = new VoiceCloningPreviewSetter(2, VoiceCloningPreviewHolder.class, "setVoiceCloningPreviewRequester", "setVoiceCloningPreviewRequester(Lcom/yandex/quark/contracts/internal/alice/voice/VoiceCloningPreviewRequester;)V", 0);

    public VoiceCloningPreviewSetter(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final VoiceCloningPreviewHolder holder = (VoiceCloningPreviewHolder)o;
        final VoiceCloningPreviewRequester requester = (VoiceCloningPreviewRequester)o2;
        // The holder must be a VoiceCloningPreviewHolderImpl, or the cast throws
        // ClassCastException.
        final VoiceCloningPreviewHolderImpl holderImpl = (VoiceCloningPreviewHolderImpl)holder;
        holderImpl.requesterSlot.set(requester);
        return Unit.INSTANCE;
    }
}
