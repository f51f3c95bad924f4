/*
 * Supplies one of OwnerFragment's dependencies, chosen by kind: the built state for 0, the config
 * for 1, a new ScreenHelperBinding for 2 and the default-built state for any other kind. owner
 * must be assigned before invoke and is read on every call, so each call sees the fragment's
 * current values.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class FragmentDependencyProvider implements Function0 {
    public OwnerFragment owner;
    public final byte kind;

    public FragmentDependencyProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        OwnerFragment owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    OwnerState state = owner.state;
                    return state.build();
                }
            case 1:
                return owner.config;
            case 2:
                {
                    // requireActivity throws when the fragment is detached, and
                    // getViewLifecycleOwner throws when it has no view, so kind 2 works only while
                    // the view exists.
                    FragmentActivity activity = owner.requireActivity();
                    ScreenHelper helper = owner.helper;
                    LifecycleOwner viewLifecycleOwner = owner.getViewLifecycleOwner();
                    return new ScreenHelperBinding(activity, helper, viewLifecycleOwner, 4);
                }
            default:
                {
                    OwnerState state = owner.state;
                    return state.buildDefault();
                }
        }
    }
}
