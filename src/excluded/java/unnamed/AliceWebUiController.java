/*
 * Keeps one screen's status record in the recorder in step with a feature flag, a settings holder
 * and an activation state flow. onResume and onAttach rebuild and push a ScreenStatus through
 * refreshState, and onAttach also subscribes this controller to settings changes. onFeatureChanged
 * unsubscribes it and sets the screen's enabled state straight from the flag. onPause attaches
 * this controller to the presenter and onDestroy detaches it.
 */
package unnamed;

public final class AliceWebUiController implements LifecycleListener, ActivityListener, SettingsListener, PresenterListener {
    public AliceWebPresenter presenter;
    public DivScreenStore recorder;
    public ProfileHolder3 settings;
    public StateFlowHolder stateFlow;

    @Override
    public final void onResume() {
        this.refreshState();
    }

    @Override
    public final void onPause() {
        this.presenter.attach(this);
    }

    @Override
    public final void onDestroy() {
        this.presenter.detach(this);
    }

    @Override
    public final void onAttach() {
        this.settings.addListener(this);
        this.refreshState();
    }

    @Override
    public final void onFeatureChanged(FeatureEvent event) {
        this.settings.removeListener(this);
        this.recorder.setEnabled(DivScreenId.ALICE_WEB_UI, AliceFlags.WEB_UI.get());
    }

    /**
     * Builds the status from three inputs. The metric value is 0 when the flag is off; otherwise
     * it is the enabled or disabled metric, chosen by settings.isEnabled(). The second argument is
     * !settings.locked. The fourth argument needs the flag on and no activation or deactivation in
     * progress. Example: with the flag on, NetworkChecker.FLAG on and state
     * ACTIVATION_IN_PROGRESS, inProgress is 1, so the fourth argument is false.
     */
    public final void refreshState() {
        ProfileHolder3 settings = this.settings;
        BooleanFlag flag = AliceFlags.WEB_UI;
        int intValue;
        if (flag.get()) {
            Number disabledValue = MetricValues.disabledValue();
            Number enabledValue = MetricValues.enabledValue();
            intValue = (settings.isEnabled() ? enabledValue : disabledValue).intValue();
        } else {
            intValue = 0;
        }

        int inProgress;
        // The state flow is read only when NetworkChecker.FLAG is on, so with that flag off a
        // pending activation never clears the fourth argument.
        if (NetworkChecker.FLAG.get()) {
            AliceState state = (AliceState) this.stateFlow.state.getValue();
            if (state == AliceState.ACTIVATION_IN_PROGRESS || state == AliceState.DEACTIVATION_IN_PROGRESS) {
                inProgress = 1;
            } else {
                inProgress = 0;
            }
        } else {
            inProgress = 0;
        }

        this.recorder.update(0, DivScreenId.ALICE_WEB_UI,
                new ScreenStatus(intValue, !settings.locked, Boolean.FALSE, flag.get() && inProgress == 0, 16));
    }

}
