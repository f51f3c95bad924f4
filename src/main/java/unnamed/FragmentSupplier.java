/*
 * Supplies a Function0 result from a host fragment, chosen by kind.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    public HostFragment fragment;
    public final byte kind;

    public FragmentSupplier(final byte value) {
        kind = value;
    }

    @Override
    public final Object invoke() {
        final Fragment fragment = this.fragment;
        // Kind 0 returns the fragment. Any other kind returns its view lifecycle owner, which
        // androidx only allows while the fragment's view exists.
        switch (kind) {
            case 0:
                return fragment;
            case 1:
                return fragment.getViewLifecycleOwner();
            default:
                return fragment.getViewLifecycleOwner();
        }
    }
}
