/*
 * Runs one of several actions when a setting changes, chosen by the byte given to the constructor.
 * Before onChanged runs, target must be set to the object type that action casts it to. Kind 0
 * copies the current toggle value into a session. Kind 1 emits a mute-sound change event, and kind
 * 2 fades a view in or out. Any other kind cancels pending reminder sync work and sets the sync
 * state from the toggle.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimationTask implements SettingsObserver {
    public final byte kind;
    public Object target;

    public AnimationTask(byte b) {
        this.kind = b;
    }

    @Override
    public final void onChanged() {
        // A target of the wrong type for the chosen kind throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                DispatchingSession dispatchingSession = (DispatchingSession) target;
                dispatchingSession.value = ((ToggleState) dispatchingSession.source).current();
                break;
            case 1:
                TaskHelper helper = (TaskHelper) target;
                SoundSettingsHost host = (SoundSettingsHost) helper.secondary;
                // The event carries the setting key and the current value of the helper owner's
                // toggle, and is emitted on the host controller's event stream.
                SettingChangeEvent event = new SettingChangeEvent("mute_alice_sound", ((ToggleState) helper.owner).current());
                host.controller.events.emit(event);
                break;
            case 2:
                FadeController controller = (FadeController) target;
                // When visible, the view is set to alpha 0 and made VISIBLE (0) before it is
                // attached. It then animates to alpha 1 over 100 ms, so it fades in rather than
                // appearing at full opacity.
                if (controller.visibility.isVisible()) {
                    View view = controller.view;
                    if (view == null) {
                        view = null;
                    }
                    view.setAlpha(0.0f);
                    View view2 = controller.view;
                    if (view2 == null) {
                        view2 = null;
                    }
                    view2.setVisibility(0);
                    View view3 = controller.view;
                    if (view3 == null) {
                        view3 = null;
                    }
                    controller.attachView(view3);
                    View view4 = controller.view;
                    if (view4 == null) {
                        view4 = null;
                    }
                    view4.animate().alpha(1.0f).setDuration(100).start();
                    break;
                } else {
                    View view5 = controller.view;
                    if (view5 == null) {
                        view5 = null;
                    }
                    // Hiding fades alpha to 0 over 100 ms and registers a HideAction of kind 13,
                    // owned by the controller, as the animation's end action.
                    ViewPropertyAnimator duration = view5.animate().alpha(0.0f).setDuration(100);
                    HideAction hideAction = new HideAction((byte) 13);
                    hideAction.owner = controller;
                    Logger6.mark();
                    duration.withEndAction(hideAction).start();
                    break;
                }
            default:
                RemindersSyncManager manager = (RemindersSyncManager) target;
                PendingSyncTask pendingTask = manager.pendingTask;
                // The pending task is removed from the handler and the field cleared first, so a
                // task queued before this change cannot run after it.
                if (pendingTask != null) {
                    manager.handler.removeCallbacks(pendingTask);
                }
                manager.pendingTask = null;
                // The toggle's enabled state decides both the value logged for
                // alice_reminders_sync and whether the manager moves to ENABLED or DISABLED.
                if (((ToggleState) manager.syncToggle.getValue()).isEnabled()) {
                    SettingsLog.logToggle("settings", "alice_reminders_sync", true);
                    manager.updateState(SyncState.ENABLED);
                    return;
                } else {
                    SettingsLog.logToggle("settings", "alice_reminders_sync", false);
                    manager.updateState(SyncState.DISABLED);
                    return;
                }
        }
    }
}
