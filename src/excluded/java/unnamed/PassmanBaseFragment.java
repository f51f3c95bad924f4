/*
 * Base for password-manager settings fragments. In onActivityCreated it builds, from the activity
 * component's controller, an optional keyguard controller, a session observer and a screen
 * controller, then stores the screen controller in keyguardState. Lifecycle callbacks dispatch
 * ScreenEvent codes to that controller, hide the root view, and add or clear the window flag
 * 0x2000 (FLAG_SECURE, which blocks screenshots) according to the "disable_passman_screenshots"
 * preference. The keyguard's auth-in-progress flag is saved to and restored from the instance
 * state bundle under one key.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class PassmanBaseFragment extends BaseSettingsFragment {
    /**
     * Holds the screen controller once onActivityCreated has run, and EMPTY before that, so the
     * ifPresent calls do nothing until then.
     */
    public ActionHolder3 keyguardState;

    @Override
    public List createItems() {
        return new ArrayList();
    }

    public boolean onBackPressed() {
        return false;
    }

    public abstract void onHideScreenReset();

    @Override  // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PaymentSdkController controller = ((LifecycleComponentProvider) ComponentLookup.getComponent(this.requireActivity())).getController();
        Activity activity = (Activity) controller.host;
        LifecycleHost lifecycleHost = (LifecycleHost) controller.secondaryLabel;
        ActionHolder3 keyguardSource = (ActionHolder3) controller.resultCallback;
        // The keyguard controller is built only when the component supplies a provider. Otherwise
        // it stays EMPTY.
        boolean hasKeyguard = keyguardSource.isPresent();
        ActionHolder3 keyguardController = ActionHolder3.EMPTY;
        if (hasKeyguard) {
            KeyguardProvider provider = (KeyguardProvider) keyguardSource.get();
            KeyguardController keyguard = new KeyguardController();
            ControllerCallback controllerCallback = new ControllerCallback((byte) 1);
            controllerCallback.target = keyguard;
            ObjectTracker.track();
            LifecycleObserverAdapter observer = keyguard.observer = new LifecycleObserverAdapter(controllerCallback, null);
            KeyguardListener listener = new KeyguardListener();
            listener.controller = keyguard;
            ObjectTracker.track();
            keyguard.listener = listener;
            // At this point keyguardController is still EMPTY, so both pending callbacks start
            // unset.
            keyguard.pendingSuccess = keyguardController;
            keyguard.pendingFailure = keyguardController;
            keyguard.authInProgress = false;
            keyguard.activity = activity;
            keyguard.keyguardProvider = provider;
            if (savedInstanceState != null) {
                // Restores an authentication that was in progress before recreation, so it is not
                // lost.
                keyguard.authInProgress = savedInstanceState.getBoolean("com.yandex.browser.passman.PassmanFragmentKeyguardController.auth_in_progress");
            }
            // The listener is registered with the provider and the observer with the lifecycle,
            // which ties the keyguard to the fragment's host lifecycle.
            provider.listeners.register(listener);
            lifecycleHost.addObserver(observer);
            ObjectTracker.track();
            keyguardController = new ActionHolder3(keyguard);
        }
        ActionHolder3 lockOption = (ActionHolder3) controller.lockOption;
        SettingsSource settingsSource = (SettingsSource) controller.settingsSource;
        DataSource2 dataSource = (DataSource2) controller.dataSource;
        SessionObserver sessionObserver = new SessionObserver();
        ObserverCallback observerCallback = new ObserverCallback((byte) 0);
        observerCallback.target = sessionObserver;
        ObjectTracker.track();
        sessionObserver.callback = observerCallback;
        sessionObserver.settings = settingsSource;
        sessionObserver.data = dataSource;
        ObjectTracker.track();
        Navigator2 navigator = (Navigator2) controller.navigator;
        PassmanScreenController screenController = new PassmanScreenController();
        ScreenCallback screenCallback = new ScreenCallback((byte) 5);
        screenCallback.target = screenController;
        ObjectTracker.track();
        screenController.callback = screenCallback;
        screenController.activity = activity;
        screenController.lifecycleHost = lifecycleHost;
        screenController.keyguardController = keyguardController;
        screenController.lockOption = lockOption;
        screenController.sessionObserver = sessionObserver;
        screenController.navigator = navigator;
        screenController.fragment = this;
        Object presentKeyguard = keyguardController.value;
        // The auth-result callback is attached only after the screen controller exists, because it
        // targets that controller.
        if (presentKeyguard != null) {
            KeyguardController keyguard = (KeyguardController) presentKeyguard;
            AuthResultCallback authCallback = new AuthResultCallback((byte) 29);
            authCallback.target = screenController;
            ObjectTracker.track();
            keyguard.onAuthResult = authCallback;
        }
        ObjectTracker.track();
        this.keyguardState = new ActionHolder3(screenController);
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.keyguardState.ifPresent(new ScreenEvent((byte) 23));
        // Uses the same preference and default as onResume, so the flag is cleared only where it
        // was added.
        if (ApplicationUtils.getBoolPref("disable_passman_screenshots", true)) {
            this.requireActivity().getWindow().clearFlags(0x2000);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        View view = this.getView();
        Checks.notNull(view, "Root view can\'t be null when hideScreen");
        // 4 is View.INVISIBLE. The view is hidden while paused, and it also requires the view to
        // exist at this point.
        view.setVisibility(4);
    }

    @Override  // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        View view = this.getView();
        Checks.notNull(view, "Root view can\'t be null when hideScreen");
        // The view stays hidden on resume, and event 24 is dispatched after the secure flag is
        // set.
        view.setVisibility(4);
        if (ApplicationUtils.getBoolPref("disable_passman_screenshots", true)) {
            this.requireActivity().getWindow().addFlags(0x2000);
        }

        this.keyguardState.ifPresent(new ScreenEvent((byte) 24));
    }

    @Override  // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PassmanScreenController ctrl = (PassmanScreenController) this.keyguardState.value;
        if (ctrl != null) {
            // The flag is written only when both the screen controller and a keyguard are present,
            // matching the read in onActivityCreated.
            KeyguardController lockState = (KeyguardController) ctrl.keyguardController.value;
            if (lockState != null) {
                outState.putBoolean("com.yandex.browser.passman.PassmanFragmentKeyguardController.auth_in_progress", lockState.authInProgress);
            }
        }
    }

    public PassmanBaseFragment() {
        this.keyguardState = ActionHolder3.EMPTY;
    }
}
