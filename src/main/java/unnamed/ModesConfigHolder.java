package unnamed;

import com.yandex.suggest.omnibox.modes.OmniboxModesConfigurationProvider;

import kotlin.Lazy;

/**
 * Implements OmniboxModesConfigurationProvider with only a source field and a Lazy config field.
 */
public final class ModesConfigHolder implements OmniboxModesConfigurationProvider {
    public ActionHolder3 source;
    public Lazy lazyConfig;
}
