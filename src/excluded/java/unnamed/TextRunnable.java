/*
 * When run, sets the target's state to 0 and calls the editor's replaceText at position with 0 as
 * the second argument and the stored text. The two kinds differ only in the final boolean: false
 * for kind 0, true for any other kind.
 */
package unnamed;

public final class TextRunnable implements Runnable {

    public CharSequence text;
    public int position;
    public InputTarget target;
    public final byte kind;

    public TextRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InputTarget inputTarget = target;
                inputTarget.state = 0;
                inputTarget.editor.replaceText(position, 0, text, false);
                return;
            default:
                InputTarget pendingTarget = target;
                pendingTarget.state = 0;
                pendingTarget.editor.replaceText(position, 0, text, true);
                return;
        }
    }
}
