/*
 * Adapts a Kotlin function reference into a one-argument callback whose behaviour is chosen by the
 * opcode byte. Each branch casts the bound receiver to the settings type it expects and unboxes
 * the argument. It then either calls a setter on that receiver's preferences or launches an update
 * block on the holder's own coroutine scope and dispatcher. The byte passed to each update block
 * selects which stored setting it writes. Branches that only have side effects return Unit.
 * Branches 24 to 28 return a computed value instead.
 */
package unnamed;

import com.yandex.fintechsdk.core.ui.impl.api.shimmers.ShimmersLayoutIdentifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiverFunctionAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction, so one instance always runs the same branch of invoke.
     */
    public final byte opcode;

    /**
     * FunctionReferenceImpl keeps receiver, which each branch of invoke casts to its own settings
     * type, so a receiver of the wrong type throws ClassCastException there.
     */
    public ReceiverFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
        super(arity, receiver, owner, name, signature, flags);
        this.opcode = opcode;
    }

    /**
     * Binds no receiver and sets opcode 29, which matches no case, so invoking this instance goes
     * straight to the default branch.
     */
    public ReceiverFunctionAdapter() {
        super(1, null, StringConverter.class, "convert", "convert(Ljava/lang/String;)Ljava/lang/String;", 0);
        this.opcode = 29;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch unboxes arg by a cast first, so a null argument or one of the wrong type
        // throws before any setting is touched.
        switch (this.opcode) {
            case 0: {
                boolean isChecked = (Boolean) arg;
                SettingsLiveData autoFormatliveData = ((EditorSettings) this.receiver).liveData;
                // The launch only schedules the update and does not wait for it. Mask 2 leaves the
                // start mode at its default, and block byte 4 picks the stored setting.
                kotlinx.coroutines.BuildersKt.launch$default(autoFormatliveData.scope, autoFormatliveData.context, null, new SettingsUpdateBlock(autoFormatliveData, isChecked, null, (byte) 4), 2, null);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean value = (Boolean) arg;
                ((EditorSettings) this.receiver).onToggled(value);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean isChecked = (Boolean) arg;
                SettingsLiveData autocorrectliveData = ((EditorSettings) this.receiver).liveData;
                // Same pattern as branch 0 on the same live-data holder, but block byte 5 targets
                // a different stored setting.
                kotlinx.coroutines.BuildersKt.launch$default(autocorrectliveData.scope, autocorrectliveData.context, null, new SettingsUpdateBlock(autocorrectliveData, isChecked, null, (byte) 5), 2, null);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean isChecked = (Boolean) arg;
                SettingsLiveData autoChangeLayoutliveData = ((EditorSettings) this.receiver).liveData;
                // Block byte 0 selects yet another setting on the same holder; branches 0, 2, 3,
                // 16, 17 and 20 differ only in this byte.
                kotlinx.coroutines.BuildersKt.launch$default(autoChangeLayoutliveData.scope, autoChangeLayoutliveData.context, null, new SettingsUpdateBlock(autoChangeLayoutliveData, isChecked, null, (byte) 0), 2, null);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean isChecked = (Boolean) arg;
                EditorSettings receiver = (EditorSettings) this.receiver;
                // Turning the switch off forces switchState back to checked, while uiRepository
                // still receives setEnabled(false). For example, false gives setChecked(true) then
                // setEnabled(false), and true only enables.
                if (!isChecked) {
                    receiver.switchState.setChecked(true);
                }
                receiver.uiRepository.setEnabled(isChecked);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean value = (Boolean) arg;
                ((EditorSettings) this.receiver).switchState.setChecked(value);
                return Unit.INSTANCE;
            }
            case 6: {
                int stripIndex = ((Number) arg).intValue();
                Environment4 uiRepository =
                        ((EditorSettings) this.receiver).uiRepository;
                // The number is passed through unchanged as the strip index. Branch 7 is identical
                // except that it uses block byte 0 instead of 1.
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) uiRepository.scope, (kotlinx.coroutines.CoroutineDispatcher) uiRepository.context, null, new StripIndexUpdateBlock(uiRepository, stripIndex, null, (byte) 1), 2, null);
                return Unit.INSTANCE;
            }
            case 7: {
                int stripIndex = ((Number) arg).intValue();
                Environment4 uiRepository =
                        ((EditorSettings) this.receiver).uiRepository;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) uiRepository.scope, (kotlinx.coroutines.CoroutineDispatcher) uiRepository.context, null, new StripIndexUpdateBlock(uiRepository, stripIndex, null, (byte) 0), 2, null);
                return Unit.INSTANCE;
            }
            case 8: {
                boolean isChecked = (Boolean) arg;
                SuggestPreferences preferences = ((PersonalizationSettings) this.receiver).preferences;
                // Writes through the personalization screen's preferences with block byte 2.
                // Branches 18 and 19 use the same block type with bytes 1 and 0 on the suggest
                // screen's preferences.
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) preferences.scope, (kotlinx.coroutines.CoroutineDispatcher) preferences.context, null, new PreferenceUpdateBlock(preferences, isChecked, null, (byte) 2), 2, null);
                return Unit.INSTANCE;
            }
            case 9: {
                boolean isChecked = (Boolean) arg;
                ScopeStateHolder scopeStateHolder =
                        ((PersonalizationSettings) this.receiver).scopeStateHolder;
                // Uses a separate scope holder with its own scope and context, and block byte 9.
                kotlinx.coroutines.BuildersKt.launch$default(scopeStateHolder.scope, scopeStateHolder.context, null, new StateUpdateBlock(scopeStateHolder, isChecked, null, (byte) 9), 2, null);
                return Unit.INSTANCE;
            }
            case 10: {
                boolean isChecked = (Boolean) arg;
                ((PersonalizationSettings) this.receiver).personalization.setPersonalized(isChecked);
                return Unit.INSTANCE;
            }
            case 11: {
                int modelId =
                        ((Number) arg).intValue();
                ((PersonalizationSettings) this.receiver).preferences.selectModel(modelId);
                return Unit.INSTANCE;
            }
            case 12: {
                boolean isChecked = (Boolean) arg;
                SuggestPreferences preferences = ((SuggestSettings) this.receiver).preferences;
                // The stored flag is written asynchronously. Turning it off then also clears the
                // main option and both dependent options synchronously, so all three end up false.
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) preferences.scope, (kotlinx.coroutines.CoroutineDispatcher) preferences.context, null, new PreferenceUpdateBlock(preferences, isChecked, null, (byte) 3), 2, null);
                if (!isChecked) {
                    preferences.setMainOption(false);
                    preferences.setDependentOption(false);
                    preferences.setSecondDependentOption(false);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                boolean isChecked = (Boolean) arg;
                SuggestPreferences preferences = ((SuggestSettings) this.receiver).preferences;
                // The main option is set directly. Only false cascades to the two dependent
                // options, and true leaves them as they were.
                preferences.setMainOption(isChecked);
                if (!isChecked) {
                    preferences.setDependentOption(false);
                    preferences.setSecondDependentOption(false);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                boolean isChecked = (Boolean) arg;
                ((SuggestSettings) this.receiver).preferences.setDependentOption(isChecked);
                return Unit.INSTANCE;
            }
            case 15: {
                boolean isChecked = (Boolean) arg;
                ((SuggestSettings) this.receiver).preferences.setSecondDependentOption(isChecked);
                return Unit.INSTANCE;
            }
            case 16: {
                boolean isChecked = (Boolean) arg;
                SettingsLiveData bestSuggestliveData = ((SuggestSettings) this.receiver).liveData;
                // Two live-data settings on the suggest screen are written here and in branch 17,
                // with block bytes 2 and 1.
                kotlinx.coroutines.BuildersKt.launch$default(bestSuggestliveData.scope, bestSuggestliveData.context, null, new SettingsUpdateBlock(bestSuggestliveData, isChecked, null, (byte) 2), 2, null);
                return Unit.INSTANCE;
            }
            case 17: {
                boolean isChecked = (Boolean) arg;
                SettingsLiveData adviseWordliveData = ((SuggestSettings) this.receiver).liveData;
                kotlinx.coroutines.BuildersKt.launch$default(adviseWordliveData.scope, adviseWordliveData.context, null, new SettingsUpdateBlock(adviseWordliveData, isChecked, null, (byte) 1), 2, null);
                return Unit.INSTANCE;
            }
            case 18: {
                boolean isChecked = (Boolean) arg;
                SuggestPreferences preferences = ((SuggestSettings) this.receiver).preferences;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) preferences.scope, (kotlinx.coroutines.CoroutineDispatcher) preferences.context, null, new PreferenceUpdateBlock(preferences, isChecked, null, (byte) 1), 2, null);
                return Unit.INSTANCE;
            }
            case 19: {
                boolean isChecked = (Boolean) arg;
                SuggestPreferences preferences = ((SuggestSettings) this.receiver).preferences;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) preferences.scope, (kotlinx.coroutines.CoroutineDispatcher) preferences.context, null, new PreferenceUpdateBlock(preferences, isChecked, null, (byte) 0), 2, null);
                return Unit.INSTANCE;
            }
            case 20: {
                boolean isChecked = (Boolean) arg;
                SettingsLiveData bestSuggestGuuliveData = ((SuggestSettings) this.receiver).liveData;
                // Block byte 6 selects another live-data setting on the same holder as branches 16
                // and 17.
                kotlinx.coroutines.BuildersKt.launch$default(bestSuggestGuuliveData.scope, bestSuggestGuuliveData.context, null, new SettingsUpdateBlock(bestSuggestGuuliveData, isChecked, null, (byte) 6), 2, null);
                return Unit.INSTANCE;
            }
            case 21: {
                boolean isChecked = (Boolean) arg;
                ((CorrectionSettings) this.receiver).preferences.setCorrectionOption(isChecked);
                return Unit.INSTANCE;
            }
            case 22: {
                boolean isChecked = (Boolean) arg;
                CorrectionSettings receiver = (CorrectionSettings) this.receiver;
                receiver.preferences.setAutoCorrectOption(isChecked);
                // Switching auto-correct off also launches a reset block on the controller.
                // Switching it on only sets the option.
                if (!isChecked) {
                    PaymentSdkController paymentSdkController = receiver.paymentSdkController;
                    kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) paymentSdkController.scope, (kotlinx.coroutines.CoroutineDispatcher) paymentSdkController.context, null, new ControllerResetBlock(paymentSdkController, null, (byte) 1), 2, null);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                boolean isChecked = (Boolean) arg;
                SuggestPreferences preferences = ((CorrectionSettings) this.receiver).preferences;
                // Block byte 17 selects the setting written by this branch.
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) preferences.scope, (kotlinx.coroutines.CoroutineDispatcher) preferences.context, null, new PreferenceUpdateBlock(preferences, isChecked, null, (byte) 17), 2, null);
                return Unit.INSTANCE;
            }
            case 24: {
                int resId = ((Number) arg).intValue();
                // Returns the localized string for the resource id from the receiver's context
                // rather than Unit.
                return ((ScreenItemsBuilder) this.receiver).context.getString(resId);
            }
            case 25: {
                int layoutId = ((Number) arg).intValue();
                ShimmerLayoutProvider identifiersProvider =
                        (ShimmerLayoutProvider) this.receiver;
                ShimmersLayoutIdentifiers identifiers = ShimmerLayoutProvider.identifiers;
                // getClass() throws NullPointerException if the receiver is null. Otherwise the
                // layout id comes back unchanged, so 7 returns 7 boxed as Integer. Branches 26 and
                // 27 do the same.
                identifiersProvider.getClass();
                return layoutId;
            }
            case 26: {
                int layoutId = ((Number) arg).intValue();
                ShimmerLayoutProvider identifiersProvider =
                        (ShimmerLayoutProvider) this.receiver;
                ShimmersLayoutIdentifiers identifiers = ShimmerLayoutProvider.identifiers;
                identifiersProvider.getClass();
                return layoutId;
            }
            case 27: {
                int layoutId = ((Number) arg).intValue();
                ShimmerLayoutProvider identifiersProvider =
                        (ShimmerLayoutProvider) this.receiver;
                ShimmersLayoutIdentifiers identifiers = ShimmerLayoutProvider.identifiers;
                identifiersProvider.getClass();
                return layoutId;
            }
            case 28: {
                // getRequired's result must be an Integer, or the cast throws ClassCastException.
                return (Integer) ((RequiredFieldStore) this.receiver)
                        .getRequired(arg);
            }
            default: {
                String str = (String) arg;
                // Reached by opcode 29 and by any value outside 0 to 28. It casts arg to String,
                // then throws whatever castFailureNullChecked returns for the receiver, so it
                // never returns.
                throw CommonUtils5.castFailureNullChecked(this.receiver);
            }
        }
    }
}
