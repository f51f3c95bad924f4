/*
 * Handles a click with behaviour chosen by a type byte fixed at construction. Type 0 turns the
 * feature on through the presenter of the table view, and any other type invokes the presenter's
 * callback with two nulls. The tableView field must be set before a click arrives, because it is
 * read without a check. A null presenter makes the click do nothing.
 */
package unnamed;

import android.view.View;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ClipboardClickListener implements View.OnClickListener {
    public ClipboardTableView tableView;
    public final byte type;

    public ClipboardClickListener(byte type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClipboardTableView tableView = this.tableView;
        switch (this.type) {
            case 0: {
                ClipboardPresenter presenter = tableView.presenter;
                if (presenter != null) {
                    ChatController chatController = (ChatController) presenter;
                    SwitchState switchState = chatController.state;
                    chatController.deps.logger.report("enable_clicked");
                    Settings settings = chatController.settings;
                    settings.setEnabled(true);
                    // The setting is enabled and the click is reported either way. Visibility and
                    // the switch change only when the controller is ready, and turnOn is skipped
                    // if the switch is already on.
                    if (chatController.isReady()) {
                        settings.setVisible(true);
                        if (!switchState.isOn()) {
                            switchState.turnOn();
                        }
                    }
                }
                break;
            }
            default: {
                ClipboardPresenter presenter = tableView.presenter;
                if (presenter != null) {
                    ((ChatController) presenter).callback.invoke(null, null);
                }
                break;
            }
        }
    }
}
