/*
 * Shows a protection suggestion dialog when the activity resumes. It does so only when a message
 * is pending and the keyguard checker, or failing that the security checker, asks for it. onCreate
 * registers the activity observer and this controller only while the keyguard_suggest_shown pref
 * is false. The constructor builds two callbacks that point back at this controller before any
 * other field is assigned.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Контроллер показа диалога предложения защитить устройство.
 */
public final class KeyguardSuggestionController implements ActivityResumeObserver, ActivityCreateObserver {

    /**
     * onResume does nothing while this is null, and the text becomes the dialog message.
     */
    public String pendingMessage;

    public final MasterPasswordCallback sessionObserver;

    public final ActivityObserverCallback activityObserver;

    public final Activity activity;

    public final AppScope lifecycleRegistry;

    public final FieldsHolder receiverRegistry;

    public final ReferenceHolder keyguardManagerProvider;

    public final ReferenceHolder deviceStateProvider;

    public final OptionalHolder keyguardCheck;

    public final OptionalHolder secureCheck;

    public final ComponentLambdaFactory suggestionRouter;

    public final ComponentLambdaFactory dialogRouter;

    public KeyguardSuggestionController(Activity activity, AppScope lifecycleRegistry, FieldsHolder receiverRegistry, ReferenceHolder keyguardManagerProvider, ReferenceHolder deviceStateProvider, OptionalHolder keyguardCheck, OptionalHolder secureCheck, ComponentLambdaFactory suggestionRouter, ComponentLambdaFactory dialogRouter) {

        // The owner is set before the controller's other fields, so these callbacks must not use
        // the controller during construction.
        MasterPasswordCallback obj = new MasterPasswordCallback((byte) 1);
        obj.owner = this;
        ObjectTracker.track();
        this.sessionObserver = obj;

        ActivityObserverCallback obj2 = new ActivityObserverCallback((byte) 15);
        obj2.owner = this;
        ObjectTracker.track();
        this.activityObserver = obj2;

        this.activity = activity;
        this.lifecycleRegistry = lifecycleRegistry;
        this.receiverRegistry = receiverRegistry;
        this.keyguardManagerProvider = keyguardManagerProvider;
        this.deviceStateProvider = deviceStateProvider;
        this.keyguardCheck = keyguardCheck;
        this.secureCheck = secureCheck;
        this.suggestionRouter = suggestionRouter;
        this.dialogRouter = dialogRouter;
    }

    @Override
    public final void onResume() {

        String str = this.pendingMessage;

        if (str != null) {
            OptionalHolder keyguardHolder = this.keyguardCheck;
            if (keyguardHolder.isPresent()) {
                // The keyguard check has priority. When it suggests, the return skips the security
                // check, so at most one dialog is shown per resume.
                if (((KeyguardStatusChecker) ((ReferenceHolder) keyguardHolder.value()).get()).shouldSuggest()) {

                    // The tag 2 here, against tag 3 below, marks which check opened the dialog.
                    DialogResultCallback obj = new DialogResultCallback((byte) 2);

                    ((SuggestionDialogs) this.dialogRouter.get()).show(this.activity, true, str, obj);

                    return;
                }
            }
            OptionalHolder secureHolder = this.secureCheck;

            // Also reached when the keyguard check is present but declines.
            if (secureHolder.isPresent() && ((NetworkSecurityChecker) ((ReferenceHolder) secureHolder.value()).get()).shouldSuggest()) {

                DialogResultCallback obj2 = new DialogResultCallback((byte) 3);

                ((SuggestionDialogs) this.dialogRouter.get()).show(this.activity, true, str, obj2);
            }
        }
    }

    @Override
    public final void onCreate(Intent intent, Bundle bundle) {

        // The pref defaults to false, so the observers are registered until the pref is set.
        if (Prefs.getBoolPref("keyguard_suggest_shown", false)) {
            /* nop */
        } else {

            this.receiverRegistry.register(this.activityObserver);

            AppScope appScope = this.lifecycleRegistry;

            // Registering the controller itself is what hooks onResume.
            appScope.register(this);

        }
    }

}
