/*
 * Builds the update-status state object from the current update option and tracks whether this
 * delegate is the active policy in the shared ActivityPolicyHolder. createPresenter reads the
 * update-v2 feature flag once and passes it into whichever state it returns. clearActivityState
 * switches the holder off and onNewIntent switches it on.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;

public final class MainActivityDelegate2 implements EnumDescriptors, AppScopeObserver {
    public ActivityPolicyHolder lifecycleState;
    public YandexBrowserMainActivity activity;
    public Flow2 scope;
    public ConfigRef unusedProvider;
    public ConfigRef contextProvider;
    public ConfigRef settingsProvider;
    public ConfigRef flagProvider;

    public final ErrorState createPresenter(OptionsBase options, Activity activity) {
        boolean isUpdateV2Enabled;
        isUpdateV2Enabled = ((UpdateFeatureFlags) this.settingsProvider.get()).isUpdateV2Enabled();
        // Options that come with a different activity are dropped, so the result falls through to
        // DefaultState. A null activity keeps the options.
        if (activity != null ? !activity.equals(this.activity) : false) {
            options = null;
        }
        if (options != null) {
            if (options.equals(IdleOption.INSTANCE)) {
                return new IdleState(isUpdateV2Enabled);
            }
            if (options instanceof CheckingOption) {
                return new CheckingState(isUpdateV2Enabled);
            }
            if (options.equals(NoUpdateOption.INSTANCE)) {
                return new NoUpdateState(isUpdateV2Enabled);
            }
            if (options instanceof DownloadingOption) {
                return new DownloadingState(isUpdateV2Enabled);
            }
            // An UpToDateOption instance and the latest-version singleton both map to
            // UpToDateState, which also receives the current hide-up-to-date flag.
            if (options instanceof UpToDateOption ? true : options.equals(LatestVersionOption.INSTANCE)) {
                ConfigRef configRef = this.flagProvider;
                return new UpToDateState(isUpdateV2Enabled, (Boolean) ((SuggestState2) configRef.get()).hideUpToDate.current());
            }
            if (options.equals(InstallingOption.INSTANCE)) {
                return new InstallingState(isUpdateV2Enabled);
            }
            if (options.equals(RestartOption.INSTANCE)) {
                return new RestartState(isUpdateV2Enabled);
            }
            if (options instanceof FailedOption) {
                return new FailedState(isUpdateV2Enabled);
            }
            if (options.equals(OfflineOption.INSTANCE)) {
                return new OfflineState(isUpdateV2Enabled);
            }
            if (options.equals(UnsupportedOption.INSTANCE)) {
                return new UnsupportedState(isUpdateV2Enabled);
            }
            // This is reached only by an option that matches none of the checks above. Null is
            // returned if the assertion call does not throw.
            Assertions.noWhenBranchMatched();
            return null;
        }
        return new DefaultState(isUpdateV2Enabled);
    }

    @Override // unnamed.AppScopeObserver
    public final void clearActivityState() {
        // Detaches this delegate and disables the holder. A later onNewIntent then registers
        // itself again but launches nothing until something sets enabled again.
        this.lifecycleState.policy = null;
        this.lifecycleState.enabled = false;
    }

    @Override // unnamed.AppScopeObserver
    public final void onNewIntent(Intent intent, Bundle bundle) {
        this.lifecycleState.policy = this;
        if (this.lifecycleState.enabled) {
            Coroutines.launch(LifecycleScopes.scopeOf(this.activity), null, null, new SwitchingSuspendLambda(this, null, (byte) 6), 3);
        }
    }
}
