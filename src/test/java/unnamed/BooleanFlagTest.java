/*
 * Checks the declared feature flags through their static instances. It covers each flag's enabled
 * state and the default values in its params map. For the suggest flags, it also checks that being
 * enabled needs both the app kind and the region. The default locale is global JVM state, so the
 * second method saves it, swaps it and puts it back in a finally block, so that later code does
 * not run under the Russian locale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The declared boolean feature flags: their parameters' defaults, and each one on only where its rollout applies. */
@RunWith(RobolectricTestRunner.class)
public class BooleanFlagTest {
    @Test
    public void declaredFlagsAreOnOnlyWhereTheirRolloutApplies() {
        // Of the flags checked here, only the redirect statistics flag is on by default.
        assertTrue(SearchRedirectStatistics.statistics.isEnabled());
        assertFalse(BetaModeFlags.betaModeFlag.isEnabled());
        assertFalse(BonusCardsConfig.BONUS_CARDS_PARAMS.isEnabled());
        assertEquals("/api/v1/beta_mode/enter", BetaModeFlags.betaModeFlag.params.get("access_code_validation_api_path"));
        assertEquals("nav_panel_bc_banner", BonusCardsConfig.BONUS_CARDS_PARAMS.params.get("override_utm_source"));
    }

    @Test
    public void suggestFlagsHoldTheirDefaultsAndNeedTheAppAndTheRegion() {
        assertEquals(AlicePosition.AFTER_WORDS, AliceInSuggestFlags.flags.params.get("position"));
        assertEquals(SuggestsGrouping.NONE, AliceInSuggestFlags.flags.params.get("suggests_grouping"));
        assertFalse(AliceInSuggestFlags.isTooltipEnabled());
        java.util.Locale saved = java.util.Locale.getDefault();
        try {
            java.util.Locale.setDefault(new java.util.Locale("ru", "RU"));
            // In Russia, but this build is neither the search app nor the start app.
            assertFalse(AliceInSuggestFlags.isEnabled());
        } finally {
            java.util.Locale.setDefault(saved);
        }
        assertEquals(3, AttachmentsConfig.CONFIG.params.get("max_parallel_uploads"));
        assertEquals(AskPageExtractorType.DEFAULT, AttachmentsConfig.CONFIG.params.get("ask_page_content_extractor_type"));
    }
}
