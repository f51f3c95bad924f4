/*
 * A menu option whose title, style and lifecycle hook depend on the variant byte, and whose
 * visibility follows ViewModeState. The constructor adds a ModeObserver to state.listeners and a
 * hook to the lifecycle, and both point back at this item. Subscribers are Runnables kept in
 * executor; they are added through subscribe or addObserver and removed through unsubscribe or
 * removeObserver. isVisible is true only when state is both available and enabled.
 */
package unnamed;

import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;

public final class TitledVisibilityItem implements OptionSpec {
    public final ViewModeState state;
    public final Resources resources;
    public final ItemList6 executor;
    public final ModeObserver observer;
    public final byte variant;

    // The variant selects which titles, styles and lifecycle hooks the item uses.
    public TitledVisibilityItem(Resources resources, Lifecycle lifecycle, ViewModeState state, byte variant) {
        this.variant = variant;
        // Only 1 is special here, while getTitle and getStyleRes single out 0. So variant 2, for
        // example, is built like 0 but titled and styled like 1.
        switch (variant) {
            // Java requires every branch to assign every final field. The observer's owner is set
            // before it joins state.listeners.
            case 1: {
                executor = new ItemList6();
                ModeObserver observerItem = new ModeObserver((byte) 2);
                observerItem.owner = this;
                Logger8.mark();
                observer = observerItem;
                this.resources = resources;
                this.state = state;
                state.listeners.add(observerItem);
                LifecycleCleanup cleanup = new LifecycleCleanup((byte) 0);
                cleanup.owner = this;
                Logger8.mark();
                lifecycle.a(cleanup);
                break;
            }
            default: {
                executor = new ItemList6();
                ModeObserver observerItem = new ModeObserver((byte) 1);
                observerItem.owner = this;
                Logger8.mark();
                observer = observerItem;
                this.resources = resources;
                this.state = state;
                state.listeners.add(observerItem);
                LifecycleHook receiver = new LifecycleHook((byte) 24);
                receiver.target = this;
                Logger8.mark();
                lifecycle.a(receiver);
                break;
            }
        }
    }

    @Override
    public final void subscribe(Runnable runnable) {
        switch (variant) {
            case 0:
                executor.add(runnable);
                break;
            default:
                executor.add(runnable);
                break;
        }
    }

    @Override
    public final String getTitle() {
        byte variant = this.variant;
        Resources res = this.resources;
        switch (variant) {
            case 0:
                return res.getString(2132085945);
            default:
                return res.getString(2132086457);
        }
    }

    @Override
    public final void addObserver(Object observer) {
        switch (variant) {
            case 0:
                // addObserver casts to Runnable, so an object of any other type fails with a
                // ClassCastException.
                subscribe((Runnable) observer);
                break;
            default:
                subscribe((Runnable) observer);
                break;
        }
    }

    @Override
    public final void unsubscribe(Runnable runnable) {
        switch (variant) {
            case 0:
                executor.remove(runnable);
                break;
            default:
                executor.remove(runnable);
                break;
        }
    }

    @Override
    public final void removeObserver(Object observer) {
        switch (variant) {
            case 0:
                // This uses the same Runnable cast as addObserver.
                unsubscribe((Runnable) observer);
                break;
            default:
                unsubscribe((Runnable) observer);
                break;
        }
    }

    @Override
    public final boolean isVisible() {
        byte variant = this.variant;
        boolean result = false;
        ViewModeState asyncValue = this.state;
        switch (variant) {
            case 0:
                // For example, available true and enabled false gives false; both variants apply
                // the same test.
                if (asyncValue.available && (asyncValue.enabled)) {
            		result = true;
            	}
                break;
            default:
                if (asyncValue.available && (asyncValue.enabled)) {
            		result = true;
            	}
                break;
        }
        return result;
    }

    @Override
    public final int getStyleRes() {
        // Only variant 0 gets its own style; every other value, not just 1, gets 2132083559.
        byte currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                return 2132083556;
            default:
                return 2132083559;
        }
    }

}
