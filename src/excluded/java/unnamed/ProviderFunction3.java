/*
 * A lazy provider whose kind picks what invoke returns from the fragment: kind 0 asks the factory
 * provider, kind 1 returns the screen params, and other kinds build a new lifecycle binding from
 * the fragment's activity, router and view lifecycle owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction3 implements Function0 {

    public ProviderHostFragment fragment;
    public final byte kind;

    public ProviderFunction3(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                ValueProvider provider = this.fragment.factoryProvider;
                return provider.get();
            case 1:
                ScreenParams params = this.fragment.params;
                return params != null ? params : null;
            default:
                // requireActivity and getViewLifecycleOwner throw if the fragment is detached or
                // has no view, so this case must run while the view exists.
                return new LifecycleBinding(this.fragment.requireActivity(), this.fragment.router, this.fragment.getViewLifecycleOwner(), 4);
        }
    }
}
