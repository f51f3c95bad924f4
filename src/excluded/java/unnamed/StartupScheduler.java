/*
 * When constructed, schedules a delayed startup callback and, if the action holder has an action,
 * binds a UI command to it; both callbacks point back at this scheduler.
 */
package unnamed;

import android.os.Bundle;

public final class StartupScheduler implements NativeActivityListener {
    public final ClientConfig owner;
    public boolean initialized;

    public StartupScheduler(ClientConfig owner, ActionHolder3 actionHolder, FieldsHolder fields) {
        this.owner = owner;

        DelayedTaskCallback callback = new DelayedTaskCallback((byte) 17);
        callback.target = this;
        Logger6.trace();

        // With the startup flag enabled, the delay comes from its initialization_delay parameter,
        // which defaults to 0; with the flag disabled, a fixed 7000 ms is used.
        int delayMs = StartupFlags.flags.isEnabled()
                ? AppUtils2.getIntWithDefault(StartupFlags.flags, "initialization_delay", 0)
                : 7000;
        fields.schedule(callback, delayMs);

        Action2 on = (Action2) actionHolder.action;
        // The action is optional; without one, only the delayed callback is set up.
        if (on != null) {
            UiCommand command = new UiCommand((byte) 1);
            command.state = this;
            Logger6.trace();
            ((ActionHolderImpl) on).bind(command);
        }
    }

    @Override
    public final void onActivityCreateWithNative(Bundle bundle) {
    }
}
