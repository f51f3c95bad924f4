package unnamed;

import android.view.View;

public interface ScreenView extends CoroutineScope2 {

    View getView();

    /**
     * Takes a continuation last, which is how a Kotlin suspend function looks from Java.
     */
    void attach(InputConnectionFactory2 factory, ContinuationBase cb);
}
