/*
 * Implements SessionFactory by building a new InputKeyboardController from all twelve create
 * arguments, passed through unchanged and in the same order, and returning that controller's
 * createSession() result. No state is kept between calls, so each create gets its own controller
 * and nothing from an earlier session is reused. The parameter names are used as they stand, even
 * where they do not match their declared types.
 */
package unnamed;

import android.content.Context;

public final class BreFactory implements SessionFactory {
    @Override
    public final Session create(final ContactsAutoLoginController onServerTimeChanged, final VolumeLevelListeners onVolumeLevelChangedListeners, final SnappingMasterSwitcherFactory knotAdvanceSnappingMasterSwitcherFactory, final SnappingPredicateFactory knotAdvanceSnappingPredicateFactory, final KnotTransitionFactory knotTransitionFactory, final YnisonEngineState playPauseControlFactory, final SkufRoutingConfigProvider prebufferSkufRoutingConfigProvider, final SkufRoutingWarmupperFactory skufRoutingWarmupperFactory, final PlayerStateSource exclusivePlayDispatcher, final PlaybackLevelFactory alicePlaybackLevelFactory, final TranslateAdapterService localeTranslateAdapterService, final Context context) {
        return new InputKeyboardController(onServerTimeChanged, onVolumeLevelChangedListeners, knotAdvanceSnappingMasterSwitcherFactory, knotAdvanceSnappingPredicateFactory, knotTransitionFactory, playPauseControlFactory, prebufferSkufRoutingConfigProvider, skufRoutingWarmupperFactory, exclusivePlayDispatcher, alicePlaybackLevelFactory, localeTranslateAdapterService, context).createSession();
    }
}
