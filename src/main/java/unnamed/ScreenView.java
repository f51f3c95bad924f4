/*
 * A coroutine scope that exposes a View and is attached through an input-connection factory and a
 * continuation.
 */
package unnamed;

import android.view.View;

public interface ScreenView extends kotlinx.coroutines.CoroutineScope {

    View getView();

    void attach(InputConnectionFactory2 factory, kotlin.coroutines.jvm.internal.ContinuationImpl cb);
}
