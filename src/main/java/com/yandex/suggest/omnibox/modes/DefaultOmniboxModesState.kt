/*
 * Reads the mode table once from the provider's lazy config and keeps the selected mode in
 * LiveData, which setCurrentMode fills by key lookup.
 */
package com.yandex.suggest.omnibox.modes

import androidx.lifecycle.MutableLiveData
import unnamed.ModesConfigHolder

class DefaultOmniboxModesState(configurationProvider: OmniboxModesConfigurationProvider) : OmniboxModesState {

    private val modes: Map<String, OmniboxModeConfiguration>? = (configurationProvider as ModesConfigHolder).lazyConfig.value as Map<String, OmniboxModeConfiguration>?

    private val currentMode: MutableLiveData<OmniboxModeConfiguration?> = MutableLiveData(null)

    /**
     * An empty table is returned as null, the same as a missing one.
     */
    override fun getModes(): Map<String, OmniboxModeConfiguration>? = if (modes.isNullOrEmpty()) null else modes

    override fun getCurrentMode(): MutableLiveData<OmniboxModeConfiguration?> = currentMode

    override fun setCurrentMode(mode: String?) {
        currentMode.setValue(if (mode != null) getModes()?.get(mode) else null)
    }

}
