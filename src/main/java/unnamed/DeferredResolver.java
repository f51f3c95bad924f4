/*
 * Resolves a result on demand. Kind 0 reads the owner's primary holder; any other kind reads the
 * secondary holder. When the holder's wrapped value is null, the matching provider's get supplies
 * the result instead. owner must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredResolver implements Function0 {
    public DeferredOwner owner;
    public final byte kind;

    public DeferredResolver(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object invoke;
        switch (this.kind) {
            case 0:
                DeferredOwner deferredOwner = owner;
                ValueHolder17 valueHolder = deferredOwner.primaryHolder;
                if (valueHolder == null) {
                    valueHolder = null;
                }
                // Both the holder and, when its value is null, the provider must be set, since
                // each one is dereferenced.
                ValueWrapper valueWrapper = valueHolder.wrapper;
                invoke = (PrimaryResult) valueWrapper.value;
                if (invoke == null) {
                    Provider6 provider6 = deferredOwner.primaryProvider;
                    invoke = (PrimaryResult) (provider6 != null ? provider6 : null).get();
                    break;
                }
                break;
            default:
                DeferredOwner deferredOwner2 = owner;
                ValueHolder17 valueHolder2 = deferredOwner2.secondaryHolder;
                if (valueHolder2 == null) {
                    valueHolder2 = null;
                }
                ValueWrapper valueWrapper2 = valueHolder2.wrapper;
                invoke = (SecondaryResult) valueWrapper2.value;
                if (invoke == null) {
                    Provider6 provider62 = deferredOwner2.secondaryProvider;
                    // The provider's result is returned without being stored back, so later calls
                    // ask the provider again while the wrapped value stays null.
                    invoke = (SecondaryResult) (provider62 != null ? provider62 : null).get();
                    break;
                }
                break;
        }
        return invoke;
    }
}
