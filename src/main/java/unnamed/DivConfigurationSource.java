package unnamed;

import android.content.Context;
import androidx.lifecycle.Lifecycle;

/**
 * Creates the div configuration of a flex engine for a context and its lifecycle.
 */
public interface DivConfigurationSource {
    YslTranslator3 create(Context context, Lifecycle lifecycle);
}
