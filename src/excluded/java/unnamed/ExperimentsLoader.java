/*
 * Reads the experiments data from the session store's provider when the voice reader session store
 * is set, and returns at once when it is null.
 */
package unnamed;

import org.chromium.components.yandex.javaexperiments.ExperimentsNativeData;

public final class ExperimentsLoader implements RunnableTask {

    @Override
    public final void run() {
        final SessionStore store = VoiceReaderSupport.sessionStore;
        if (store == null) {
            return;
        }

        final ExperimentsNativeData experiments = (ExperimentsNativeData) ((ValueSupplier) store.provider).get();
    }
}
