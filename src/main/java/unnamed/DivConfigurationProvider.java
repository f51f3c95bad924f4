package unnamed;

import android.content.Context;
import androidx.lifecycle.Lifecycle;

/**
 * Provides the div configuration that DivConfigFactory hands to a flex engine.
 */
public interface DivConfigurationProvider {
    YslTranslator3 create(Context context, Lifecycle lifecycle);
}
