/*
 * A Function0 whose kind picks the action and whose owner must be set before invoke. Kind 0 looks
 * up a ViewGroup in the owner's container, attaches a kind-1 HierarchyListener to it and returns
 * it. Kind 1 returns the owner's lazily created content. Any other kind calls owner.update(true)
 * and returns Unit.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewGroupProvider implements Function0 {
    public final byte kind;
    public ViewOwner owner;

    public ViewGroupProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        ViewOwner viewOwner = owner;
        switch (kind) {
            case 0:
                ViewGroup flMainContent = (ViewGroup) viewOwner.container.findViewById(2131427620);
                HierarchyListener listener = new HierarchyListener((byte) 1);
                listener.group = flMainContent;
                Logger8.mark();
                // A ViewGroup keeps only one hierarchy listener, so each invoke of kind 0 replaces
                // the one set before.
                flMainContent.setOnHierarchyChangeListener(listener);
                return flMainContent;
            case 1:
                ViewGroup valueF = (ViewGroup)viewOwner.contentLazy.getValue();
                return valueF;
            default:
                viewOwner.update(true);
                return Unit.INSTANCE;
        }
    }
}
