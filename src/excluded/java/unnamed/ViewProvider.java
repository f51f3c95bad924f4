/*
 * Finds a view through holder's host each time it is invoked: kind 0 returns a ViewGroup looked up
 * by id, kind 1 a view under another id, and any other kind the host's root view. holder must be
 * set before the first call.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

public final class ViewProvider implements Function0 {

    public final byte kind;

    public ViewProvider(byte kind) {
        this.kind = kind;
    }

    public ViewHolderWrapper holder;

    @Override
    public final Object invoke() {
        ViewHolderWrapper holder = this.holder;
        switch(kind) {
            case 0: {
                return (ViewGroup) holder.host.view.findViewById(2131433046);
            }
            case 1: {
                return holder.host.view.findViewById(2131433772);
            }
            default:
                return holder.host.getRootView();
        }
    }

}
