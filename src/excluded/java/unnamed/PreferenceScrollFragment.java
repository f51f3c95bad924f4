/*
 * Shows preferences in a PreferenceScrollView and leaves scrolling to a NavigationDelegate. The
 * delegate scrolls changed nodes into view, restores the scroll position when the view is created,
 * and has its flag saved under "apply_scroll".
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.browser.preferences.views.PreferenceScrollView;

public abstract class PreferenceScrollFragment extends PreferenceFragmentBase {
    public final NavigationDelegate presenter;

    public PreferenceScrollFragment() {
        this.presenter = new NavigationDelegate((byte) 14);
    }

    @Override
    public final void onPreferenceNodeChanged(PreferenceNode node) {
        this.presenter.scrollIntoView(node);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(2131624513, group, false);
        PreferenceScrollView scrollView = (PreferenceScrollView) view.findViewById(R.id.preference_scroll);
        FactorySupplier supplier = new FactorySupplier((byte) 11);
        supplier.payload = this;
        Logger6.trace();
        // The bundle is null on first creation; the delegate also gets a supplier holding this
        // fragment.
        this.presenter.restoreScrollPosition(scrollView, bundle, supplier);
        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("apply_scroll", this.presenter.flag);
    }
}
