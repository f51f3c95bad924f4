/*
 * Checks that the modes state publishes the configuration that matches a mode name, and null for a
 * name it does not know. An empty configuration map counts as having no modes: getModes reports
 * null and nothing can be selected.
 */
package com.yandex.suggest.omnibox.modes

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ModesConfigHolder

@RunWith(RobolectricTestRunner::class)
class OmniboxModesStateTest {

    /**
     * Gives the holder a lazy config that yields the given map.
     */
    private fun holder(modes: Map<String, OmniboxModeConfiguration>) = ModesConfigHolder().apply { lazyConfig = lazy { modes } }

    @Test
    fun selectingAModeByNamePublishesItsConfiguration() {
        val alice = OmniboxModeConfiguration().apply { id = "alice" }
        val state = DefaultOmniboxModesState(holder(mapOf("alice" to alice)))
        state.setCurrentMode("alice")
        assertSame(alice, state.getCurrentMode().value)
        state.setCurrentMode("search")
        assertNull(state.getCurrentMode().value)
    }

    @Test
    fun noModesIsReportedAsNullAndSelectsNothing() {
        val state = DefaultOmniboxModesState(holder(emptyMap()))
        assertNull(state.getModes())
        state.setCurrentMode("alice")
        assertNull(state.getCurrentMode().value)
    }
}
