/*
 * A lifecycle observer whose onCreate either subscribes to a fragment's view-lifecycle-owner
 * LiveData (kind 0) or attaches a router to a panel's view and launches a coroutine for it (any
 * other kind). The fragment and holder fields are untyped and cast per kind, so both must be set
 * to the matching types before onCreate is called.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public final class FragmentViewObserver implements LifecycleObserver4 {
    public final byte kind;
    public Object fragment;
    public Object holder;

    public FragmentViewObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        switch (kind) {
            case 0 -> {
                Fragment fragment = (HostFragment) this.fragment;
                LiveData viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
                ViewBindingHolder controller = (ViewBindingHolder) holder;
                ByteDispatchFunction1 byteDispatchFunction1 = new ByteDispatchFunction1((byte) 13);
                byteDispatchFunction1.argument = controller;
                Logger6.log();
                ObserverAdapter observer = new ObserverAdapter((byte) 15);
                observer.callback = byteDispatchFunction1;
                Logger6.log();
                // Using the fragment as owner removes the observer when the fragment is destroyed.
                viewLifecycleOwnerLiveData.observe(fragment, observer);
            }
            default -> {
                FillRouter fillRouter = (FillRouter) ((PanelState3) fragment).router;
                // requireView throws IllegalStateException if the panel has no view yet.
                fillRouter.container = (ViewGroup) ((PanelFragment) holder).requireView();
                CoroutineScope5 coroutineScope5 = (CoroutineScope5) fillRouter.scope;
                eff dispatchers = eff.a;
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope5, DispatcherHolder.dispatcher, null, new RouterLaunchBlock(fillRouter, null, (byte) 26), 2, null);
            }
        }
    }
}
