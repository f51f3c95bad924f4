/*
 * One dismiss listener serves three cases chosen by kind, and the type of target depends on kind.
 * Kind 1 forwards the dismissal to a DialogFragment, kind 0 clears a dialog holder's registration,
 * and any other value posts a task for a wrapper.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import org.chromium.base.task.PostTask;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final byte kind;
    public Object target;

    public DismissListener() {
        super();
        this.kind = 0;
    }

    public DismissListener(byte kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 1:
                DialogFragment fragment = (DialogFragment) this.target;
                // The fragment is notified only while it still has its dialog.
                if (fragment.mDialog != null) {
                    fragment.onDismiss(fragment.mDialog);
                }
                break;
            case 0:
                DialogHolder holder = (DialogHolder) this.target;
                DialogOwner owner = holder.owner;
                // The owner's current pointer is cleared only if it still points at this holder,
                // so a newer dialog that replaced it stays registered. The dismiss callback is
                // removed from the host in both cases.
                if (owner != null && owner.current == holder) {
                    owner.current = null;
                }
                holder.host.listeners.remove(holder.dismissCallback);
                break;
            default:
                Wrapper wrapper = (Wrapper) this.target;
                DelayedAction2 action = new DelayedAction2((byte) 25);
                action.target = wrapper;
                Logger6.mark();
                // The action on the wrapper is posted as a task instead of running inside the
                // dismiss callback.
                PostTask.c(action, 7);
        }
    }
}
