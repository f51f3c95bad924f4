/*
 * Preference screen fragment that inflates its layout, loads items from the component's settings
 * registry and lets preferenceHelper restore the scroll position from the saved bundle. The shared
 * callbacks listener is attached to each node with a target in onResume and removed in onPause, so
 * it hears changes only while the fragment is resumed. onSaveInstanceState keeps the helper's flag
 * under apply_scroll.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.browser.preferences.views.PreferenceScrollView;

import java.util.Iterator;
import java.util.List;

public class ScrollablePreferenceFragment
extends PreferenceFragmentBase {
    /**
     * Null until onCreateView runs, so getPreferences returns null before then.
     */
    public List items;
    public final NavigationDelegate preferenceHelper;
    public final PreferenceChangeListener callbacks;

    public ScrollablePreferenceFragment() {
        this.preferenceHelper = new NavigationDelegate((byte)14);
        PreferenceChangeListener listener = new PreferenceChangeListener((byte)4);
        // The listener holds this fragment as its owner.
        listener.owner = this;
        Logger6.log();
        this.callbacks = listener;
    }

    @Override
    public final List getPreferences() {
        return this.items;
    }

    @Override
    public final void bindPreference(PreferenceNode preferenceNode) {
        this.preferenceHelper.scrollIntoView(preferenceNode);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131624513, viewGroup, false);
        this.items = getComponent().settings().registry().items();
        PreferenceScrollView scrollView = (PreferenceScrollView)view.findViewById(2131428930);
        FactorySupplier supplier = new FactorySupplier((byte)23);
        supplier.payload = this;
        Logger6.log();
        // The bundle, which Android passes as null on a fresh start, goes to the helper together
        // with a supplier holding this fragment.
        this.preferenceHelper.restoreScrollPosition(scrollView, bundle, supplier);
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        Iterator iterator = this.getNodes().iterator();
        while (iterator.hasNext()) {
            PreferenceNode preferenceNode = (PreferenceNode)iterator.next();
            // Nodes without a target are skipped here as in onResume, so every add is paired with
            // a remove.
            if (preferenceNode.getTarget() == null) continue;
            preferenceNode.removeListener(this.callbacks);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Iterator iterator = this.getNodes().iterator();
        while (iterator.hasNext()) {
            PreferenceNode preferenceNode = (PreferenceNode)iterator.next();
            if (preferenceNode.getTarget() == null) continue;
            preferenceNode.addListener(this.callbacks);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("apply_scroll", this.preferenceHelper.flag);
    }
}
