/*
 * Runs a one-time initialization block for the owner. A flag checked under the TypeTag.TAG_6 lock
 * ensures that only the first init call does any work.
 */
package unnamed;

import android.content.Context;

import ru.yandex.speechkit.SpeechKitInitializationDelegate;

public final class SpeechKitInitializer implements SpeechKitInitializationDelegate {
    public boolean initialized;
    public final Context context;
    public final SpeechKitHost owner;

    public SpeechKitInitializer(final Context context, final SpeechKitHost owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void init() {
        synchronized (TypeTag.TAG_6) {
            if (initialized) {
                return;
            }

            // The flag is set before the block runs, so if the block fails it is not retried on
            // later calls.
            initialized = true;

            final SuspendBlock block = new SuspendBlock(this, null, (byte) 17);
            SharedUtils2.runBlocking(block);
        }
    }
}
