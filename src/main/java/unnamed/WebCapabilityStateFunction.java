/*
 * A Kotlin constructor reference, shared through one static instance, that turns a capability
 * state-change payload into a WebCapabilityState. The arity, owner class, name and JVM signature
 * passed to the base class describe that constructor for reflection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WebCapabilityStateFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final WebCapabilityStateFunction WEB_CAPABILITY_STATE_FACTORY = new WebCapabilityStateFunction(1, WebCapabilityState.class, "<init>", "<init>(Lcom/yandex/quark/js/event/Event$WebCapabilityHandleStateChangeEvent$Payload;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        return new WebCapabilityState((WebCapabilityPayload) obj);
    }

    public WebCapabilityStateFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
