/*
 * Produces a value when invoked as a Kotlin Function0, branching on the kind byte fixed at
 * construction and on the host assigned afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredFactory implements Function0 {
    public final byte kind;
    public HostOwner host;

    public DeferredFactory(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        HostContext hostContext = this.host;
        // Kind 0 returns a new SessionHolder of kind 2 bound to the host. Every other kind
        // resolves SettingsHolder7 through the host's service locator, which must be a
        // ServiceLocator3, and returns Boolean.FALSE.
        switch (b) {
            case 0:
                final SessionHolder sessionHolder = new SessionHolder((byte) 2);
                sessionHolder.hostContext = hostContext;
                Logger8.mark();
                return sessionHolder;
            default:
                KClassRef classRef = ClassRefs.kotlinClass(SettingsHolder7.class);
                final SettingsHolder7 settingsHolder7 = (SettingsHolder7) ((ServiceLocator3) hostContext.serviceLocator).resolve(classRef);
                return Boolean.FALSE;
        }
    }
}
