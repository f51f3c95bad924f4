/*
 * Runs one of two actions on a ComponentLifecycle target, chosen by a fixed index: index 0
 * refreshes its items, and any other index applies the current preference binding through the
 * target's delegate.
 */
package unnamed;

public final class ActionHandler8 implements ValueListener {

    // Selects which action invoke() performs.
    public final byte indexNumber;
    /**
     * Must be assigned before invoke runs, since both branches dereference it without a null
     * check.
     */
    public ComponentLifecycle target;

    public ActionHandler8(byte number) {
        this.indexNumber = number;
    }

    @Override
    public final void invoke(Object object) {
        byte index = this.indexNumber;
        ComponentLifecycle listener = this.target;
        switch (index) {
            case 0:
                listener.refreshItems();
                return;
            default:
                ActionHolder3 manager = listener.extraTwo;
                TaggedDelegate owner = listener.delegate;
                Object resolved = manager.current;
                // Nothing is applied while current is null, so the call is a silent no-op until a
                // binder is set.
                if (resolved != null) {
                    owner.applyPreferenceByKey((PreferenceBinder) resolved);
                }
                return;
        }
    }
}
