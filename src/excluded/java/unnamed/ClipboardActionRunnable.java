/*
 * Runs one of two clipboard table actions on a stored text, chosen by the kind byte: kind 0
 * selects the text in the table view, and any other kind passes it to the view's presenter as a
 * menu action. The owner and text fields must be set before invoke, and the owner's target must be
 * a ClipboardTableView.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ClipboardActionRunnable implements Function0 {
    public final byte kind;
    public TypedHolder2 owner;
    public String text;

    public ClipboardActionRunnable(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        TypedHolder2 typedHolder2 = this.owner;
        String str = this.text;
        switch (this.kind) {
            case 0:
                ClipboardTableView clipboardTableView = (ClipboardTableView) typedHolder2.target;
                int i = ClipboardTableView.NO_VALUE;
                clipboardTableView.selectText(str, true);
                break;
            default:
                ClipboardPresenter presenter = ((ClipboardTableView) typedHolder2.target).presenter;
                // Without a presenter the action is dropped, and invoke still returns Unit.
                if (presenter != null) {
                    ((ChatController) presenter).onItemAction(str, ClipboardActionSource.MENU);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
