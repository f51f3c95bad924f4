/*
 * Contract for reading the available omnibox modes and the observable current mode, which is
 * selected by string key.
 */
package com.yandex.suggest.omnibox.modes

import androidx.lifecycle.MutableLiveData

interface OmniboxModesState {

    fun getCurrentMode(): MutableLiveData<OmniboxModeConfiguration?>

    fun setCurrentMode(mode: String?)

    fun getModes(): Map<String, OmniboxModeConfiguration>?

}
