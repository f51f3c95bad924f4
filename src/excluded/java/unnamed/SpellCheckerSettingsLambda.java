/*
 * Supplies two composable bodies for the spell checker settings screen, picked by classId. The
 * default body wraps a remembered classId 0 body in a themed surface. The classId 0 body reads the
 * view model's use-contacts flow as state. It passes that value, a remembered change handler bound
 * to the view model state and a remembered action holding the activity into the settings content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.android.inputmethod.latin.spellcheck.SpellCheckerSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpellCheckerSettingsLambda implements Function2 {

    public final byte classId;
    public SpellCheckerSettingsActivity activity;

    public SpellCheckerSettingsLambda(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                SpellCheckerSettingsActivity spellCheckerSettingsActivity = this.activity;
                LazyHolder stateFlow = spellCheckerSettingsActivity.viewModel;
                // The low two bits of the changed flags equal 2 when no argument changed; only
                // then, and only if the composer is skipping, is the body skipped.
                if ((flags & 3) != 2 || !((ComposerInstance) composer).isSkipping()) {
                    boolean useContacts = (Boolean) SharedUtils2.collectAsState(((SpellState) stateFlow.getValue()).useContactsFlow, composer, 0).getValue();
                    SpellState value = (SpellState) stateFlow.getValue();
                    ComposerInstance composerInstance = (ComposerInstance) composer;
                    // Each remembered value lives in its own replace group with a fixed key, so it
                    // keeps the same slot across recompositions.
                    composerInstance.startReplaceGroup(1530674567);
                    boolean valueChanged = composerInstance.changed(value);
                    Object remembered = composerInstance.rememberedValue();
                    EmptyValueType emptyValueType = ConfigHolder10.DEFAULT_CONFIG;
                    // The composer's empty sentinel marks the first composition; the handler is
                    // also rebuilt whenever the state object changes, so it never stays bound to
                    // an old instance.
                    if (valueChanged || remembered == emptyValueType) {
                        remembered = new BoundFunctionReference(1, value, SpellState.class, "onSpellCheckingUseContactsSettingValueChanged",
                                "onSpellCheckingUseContactsSettingValueChanged(Z)V", 0, (byte) 20);
                        composerInstance.updateRememberedValue(remembered);
                    }
                    Function1 onUseContactsChanged = (Function1) remembered;
                    composerInstance.endGroup(false);
                    composerInstance.startReplaceGroup(1530677562);
                    boolean activityChanged = composerInstance.changed(spellCheckerSettingsActivity);
                    Object rememberedAction = composerInstance.rememberedValue();
                    // The action is rebuilt only when the activity instance changes.
                    if (activityChanged || rememberedAction == emptyValueType) {
                        SwitchLambda switchLambda = new SwitchLambda((byte) 14);
                        switchLambda.payload = spellCheckerSettingsActivity;
                        Logger6.record();
                        composerInstance.updateRememberedValue(switchLambda);
                        rememberedAction = switchLambda;
                    }
                    Function0 action = (Function0) rememberedAction;
                    composerInstance.endGroup(false);
                    TimeUtils.spellCheckerSettings(useContacts, onUseContactsChanged, action, composerInstance, 0);
                } else {
                    ((ComposerInstance) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                int flags2 = ((Number) p2).intValue();
                // Uses the same skip test as the classId 0 body.
                if ((flags2 & 3) != 2 || !((ComposerInstance) composer2).isSkipping()) {
                    SpellCheckerSettingsActivity spellCheckerSettingsActivity2 = this.activity;
                    // The inner body gets the same activity and is handed to rememberValue under a
                    // fixed key before being placed in the themed surface.
                    SpellCheckerSettingsLambda func2 = new SpellCheckerSettingsLambda((byte) 0);
                    func2.activity = spellCheckerSettingsActivity2;
                    Logger6.record();
                    BrowserUtils.ThemedSurface(QuarkUtils.rememberValue(-982603060, func2, composer2), composer2, 6);
                } else {
                    ((ComposerInstance) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
