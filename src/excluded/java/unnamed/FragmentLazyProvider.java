/*
 * Supplies a lazily computed value for a fragment, with the value chosen by kind. Kind 0 binds the
 * owner's view binder. Kind 1 returns the owner's pending result. Any other kind builds a
 * ComponentFactory from the activity, the owner's component and its view lifecycle owner. The
 * owner field must be set before invoke.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class FragmentLazyProvider implements Function0 {
    public final byte kind;
    public BaseFragment owner;
    
    public FragmentLazyProvider(byte tag) {
        this.kind = tag;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final ViewBinder2 binder = owner.binder;
                final ViewBinder2 actual = binder != null ? binder : null;
                return actual.bind();
                
            case 1:
                final PendingResult pending = owner.pending;
                return pending != null ? pending : null;
        }
        // This branch needs the fragment attached for requireActivity and its view created for
        // getViewLifecycleOwner.
        FragmentActivity activity = owner.requireActivity();
        final BaseFragment fragment = owner;
        final ComponentImpl component = owner.component;
        final ComponentImpl actual = component != null ? component : null;
        final LifecycleOwner lifecycle = fragment.getViewLifecycleOwner();
        return new ComponentFactory(activity, actual, lifecycle, 4);
    }
}
