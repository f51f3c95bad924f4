/*
 * Supplies one of several objects from a shared component holder, chosen by the switch id fixed at
 * construction. Ids 0 and 2 build a new object on each call. Ids 1 and 3 to 5 read or compute a
 * value and pass it through a not-null check. Id 6 returns the primary holder, and any other id
 * returns the secondary holder.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LazyProvider7 implements Provider3 {
    /**
     * Has to be assigned before get is called, because every case dereferences it.
     */
    public ComponentHolder owner;
    public final byte switchId;

    public LazyProvider7(byte b) {
        this.switchId = b;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return new ViewState3(this.owner.activity, this.owner.parts.settings);
            case 1: {
                ViewController viewController = this.owner.parts.viewController;
                PlatformUtils.checkNotNull(viewController);
                return viewController;
            }
            case 2: {
                Lifecycle lifecycle = this.owner.lifecycle;
                LifecycleHolder lifecycleHolder = new LifecycleHolder();
                lifecycleHolder.lifecycle = lifecycle;
                Logger8.flush();
                return lifecycleHolder;
            }
            case 3: {
                ScreenViewModel viewModel = this.owner.viewModel;
                PlatformUtils.checkNotNull(viewModel);
                return viewModel;
            }
            case 4: {
                ComponentState componentState = (ComponentState) this.owner.lazyState.getValue();
                PlatformUtils.checkNotNull(componentState);
                return componentState;
            }
            case 5: {
                StateBundle stateBundle = this.owner.buildState();
                PlatformUtils.checkNotNull(stateBundle);
                return stateBundle;
            }
            case 6:
                return this.owner.primaryHolder;
            // Any id other than 0 to 6, including negative bytes, lands here.
            default:
                return this.owner.secondaryHolder;
        }
    }
}
