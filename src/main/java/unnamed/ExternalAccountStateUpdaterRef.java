/*
 * Singleton two-argument function reference to AccountStateHost.setExternalAccountStateUpdater.
 * Invoking it with a host and an updater casts both, sets that updater on the host, and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ExternalAccountStateUpdaterRef extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    /**
     * Arity 2 counts the receiver host as well as the updater; the signature string names the
     * referenced method and its parameter type.
     */
    public static final ExternalAccountStateUpdaterRef INSTANCE = new ExternalAccountStateUpdaterRef(2, AccountStateHost.class, "setExternalAccountStateUpdater", "setExternalAccountStateUpdater(Lcom/yandex/quark/contracts/internal/auth/ExternalAccountStateUpdater;)V", 0);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ExternalAccountStateUpdater updater = (ExternalAccountStateUpdater) obj2;
        ((AccountStateHost) obj).setExternalAccountStateUpdater(updater);
        return kotlin.Unit.INSTANCE;
    }

    public ExternalAccountStateUpdaterRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
