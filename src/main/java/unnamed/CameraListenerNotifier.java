/*
 * Delivers one camera event to a CameraSetup's listener when invoked as a no-argument Kotlin
 * function. The listener is taken from its weak reference at each call, so a listener already
 * collected gets nothing, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraListenerNotifier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final byte kind;
    public final CameraSetup owner;
    public final ContentTypeProvider event;

    /**
     * kind selects which branch invoke takes.
     */
    public CameraListenerNotifier(CameraSetup cameraSetup, ContentTypeProvider provider, byte kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = cameraSetup;
        this.event = provider;
    }

    @Override
    public final Object invoke() {
        // Both kinds do the same thing: they forward the event to the listener, and do nothing
        // when listenerRef yields null.
        switch (this.kind) {
            case 0: {
                // Reading the weak reference here, not in the constructor, keeps the notifier from
                // holding the listener alive.
                CameraListener listener = (CameraListener) owner.listenerRef.get();
                if (listener != null) {
                    listener.onCameraEvent(this.event);
                }
                return Unit.INSTANCE;
            }
            default: {
                CameraSetup cameraSetupHandler = owner;
                CameraListener handler = (CameraListener) cameraSetupHandler.listenerRef.get();
                if (handler != null) {
                    ContentTypeProvider value = event;
                    handler.onCameraEvent(value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
