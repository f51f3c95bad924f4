/*
 * Delegates creation to the configured provider. When there is no provider or it yields null, it
 * reports a failure through ErrorReporter3.fail and then returns translator as it stands.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public final class DivConfigFactory implements DivConfigurationSource {
    public DivConfigurationProvider configProvider;

    @Override
    public final YslTranslator3 create(Context context, Lifecycle lifecycle) {
        YslTranslator3 translator = null;

        DivConfigurationProvider provider = this.configProvider;
        if (provider != null) {
            translator = provider.create(context, lifecycle);
        }

        if (translator == null) {
            ErrorReporter3.fail("no div configuration provider present on flex engine create");
        }

        return translator;
    }
}
