/*
 * Reads one value from a bound receiver. A one-byte kind picks which getter get() performs, so one
 * property-reference class covers many receiver types. Each branch casts the receiver to the type
 * it expects, so a kind paired with the wrong receiver fails with ClassCastException. Most
 * branches return the receiver's value directly. A few add handling, such as an empty version name
 * after a failed lookup or a null check before returning a flag.
 */
package unnamed;

import android.content.Context;
import android.media.AudioRecord;

import com.yandex.quark.assistant.android.internal.cloud.AssistantCloudActivity;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

public final class ReceiverValueGetter2 extends PropertyReferenceBase {
    /**
     * Selects the get() branch. Values outside 0–27 fall to the default, which reads a
     * ValueProvider6 in the same way as kinds 18, 19 and 22.
     */
    public final byte kind;

    /**
     * General form: the caller supplies the reflective owner class, name, signature and flags
     * together with the kind.
     */
    public ReceiverValueGetter2(Object obj, Class cls, String str, String str2, int i, byte b) {
        super(obj, cls, str, str2, i);
        this.kind = b;
    }

    /**
     * Fixes kind 1, which reads the spotter-phrase flag through a ProviderHolder3.
     */
    public ReceiverValueGetter2(Object obj) {
        super(obj, ProviderHolder3.class, "useAliceSpotterPhrase", "getUseAliceSpotterPhrase()Z", 0);
        this.kind = (byte) 1;
    }

    /**
     * Fixes kind 20, which returns the receiver's simple class name.
     */
    public ReceiverValueGetter2(SimpleNameSource simpleNameSource) {
        super(simpleNameSource, ContinuationChecks.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
        this.kind = (byte) 20;
    }

    @Override // kotlin.reflect.KProperty0
    public final Object get() {
        boolean useAlicePhrase;
        Object none = null;
        switch (this.kind) {
            case 0:
                return ((Lazy) this.receiver).getValue();
            case 1:
                ProcessEnvironment processEnvironment = (ProcessEnvironment) ((ProviderHolder3) this.receiver).provider.get();
                // True only when the environment is active and the stored activation phrase equals
                // the literal. A missing preference reads as null, and calling equals on the
                // literal makes null give false.
                if (!processEnvironment.isActive() || !"alice".equals(processEnvironment.settings.preferences.getString("searchapp_spotter_activation_phrase", null))) {
                    useAlicePhrase = false;
                } else {
                    useAlicePhrase = true;
                }
                return Boolean.valueOf(useAlicePhrase);
            case 2:
                Context context = (Context) this.receiver;
                Object versionName;
                try {
                    // A null versionName is replaced by an empty string. Any throwable is caught
                    // and wrapped through createFailure, and the return tests that result against
                    // FailureMarker.
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (versionName == null) {
                        versionName = "";
                    }
                } catch (Throwable th) {
                    versionName = kotlin.ResultKt.createFailure(th);
                }
                // A failed lookup yields an empty version name
                return (String) (!(versionName instanceof FailureMarker) ? versionName : "");
            case 3:
                ((AudioRecordConfig) this.receiver).getClass();
                // Minimum AudioRecord buffer size for a 16000 Hz capture with the fixed channel
                // and encoding arguments. The getClass call above only throws if the receiver is
                // null.
                int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
                AudioLogger.trace();
                return Integer.valueOf(minBufferSize);
            case 4:
                return ((ValueSupplier) this.receiver).supply();
            case 5:
                CloudPresenter cloudPresenter = ((AssistantCloudActivity) this.receiver).cloudPresenter;
                return cloudPresenter == null ? none : cloudPresenter;
            case 6:
                AssistantAnalytics assistantAnalytics = ((AssistantCloudActivity) this.receiver).cloudAnalytics;
                return assistantAnalytics == null ? none : assistantAnalytics;
            case 7:
                return ((KeyboardInputController2) this.receiver).getAppTheme();
            case 8:
                return this.receiver.getClass();
            case 9:
                return ((ValueSource) this.receiver).read();
            case 10:
                return CollectionsKt.Z((Iterable) ((RequestFeatures) ((FeatureDebugState) this.receiver).store.features.state.getValue()).primaryItems, ", ", "[", "]", new SwitchingLambda3((byte) 9), 24);
            case 11:
                return CollectionsKt.Z((Iterable) ((RequestFeatures) ((FeatureDebugState) this.receiver).store.features.state.getValue()).secondaryItems, ", ", "[", "]", new SwitchingLambda3((byte) 9), 24);
            case 12:
                return ((KeyboardInputController2) this.receiver).isCompactMode();
            case 13:
                // Calling booleanValue throws if the flag is null, so null is never returned here.
                Boolean value = (Boolean) ((FeatureFlags6) this.receiver).enabled.getValue();
                value.booleanValue();
                return value;
            case 14:
                return ((KeyboardInputController2) this.receiver).isLandscapeLayout();
            case 15:
                return ((TouchAreaOwner) this.receiver).getTouchView().getTouchableBounds();
            case 16:
                // Fetches the current context from the controller's provider on each call and
                // returns its layout config value.
                return ((ContextProvider2) ((KeyboardInputController2) this.receiver).contextProvider.get()).current().config.layout.value;
            case 17:
                return ((KeyboardInputController2) this.receiver).isLandscapeLayout();
            case 18:
                return ((ValueProvider6) this.receiver).getValue();
            case 19:
                return ((ValueProvider6) this.receiver).getValue();
            case 20:
                return this.receiver.getClass().getSimpleName();
            case 21:
                return ((MainKeyboardView) this.receiver).isShowingMoreKeysPanel2();
            case 22:
                return ((ValueProvider6) this.receiver).getValue();
            case 23:
                ((InstanceHolder) this.receiver).getClass();
                // Kinds 23 and 24 null-check the receiver, then return a static field of its class
                // rather than reading the receiver itself.
                return InstanceHolder.instance;
            case 24:
                ((AltInstanceHolder) this.receiver).getClass();
                return AltInstanceHolder.altInstance;
            case 25:
                return ((Lazy) this.receiver).getValue();
            case 26:
                ((DictionaryConfig) this.receiver).getClass();
                return "https://keyboard-configs.example/android/configs/v129.18/dictionaries.json";
            case 27:
                FeatureSettings featureSettings = (FeatureSettings) this.receiver;
                // Reads the first delegated property of FeatureSettings through its delegate and
                // null-checks the result before returning it.
                Boolean bool = (Boolean) featureSettings.flagDelegate.getValue(featureSettings, FeatureSettings.delegatedProperties[0]);
                bool.getClass();
                return bool;
            default:
                return ((ValueProvider6) this.receiver).getValue();
        }
    }
}
