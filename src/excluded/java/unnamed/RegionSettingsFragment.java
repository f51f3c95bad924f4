/*
 * Shows the region list on a settings page. onViewCreated hides a view and starts loading.
 * onCreateLoader builds a RegionListLoader from the settings component's region source, and
 * onLoadFinished puts the loaded items into the list view. The first finished load also reports a
 * region_shown event with the country code and the locale's language. All these callbacks reach
 * the settings component through viewModelLazy.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import java.util.List;
import java.util.Locale;

import org.chromium.chrome.browser.yandex.UserCountryService;

public class RegionSettingsFragment extends TrackedFragment implements SettingsPage, PromoTracked {
    public String countryCode;
    public final WeakViewRef viewModelLazy;
    public final BoundAction presenterHolder;

    /**
     * Both helpers get this fragment as their owner before they are stored in the final fields.
     */
    public RegionSettingsFragment() {
        FactorySupplier supplier = new FactorySupplier((byte) 6);
        supplier.owner = this;
        Logger6.mark();
        this.viewModelLazy = Lazies.wrapSupplier(supplier);
        BoundAction action = new BoundAction((byte) 14);
        action.owner = this;
        Logger6.mark();
        this.presenterHolder = action;
    }

    @Override
    public final WidgetPromoter getTracker() {
        return ((SettingsComponent) viewModelLazy.get()).getWidgetPromoter();
    }

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle) {
        FragmentActivity activity = getActivity();
        RegionSource source = ((SettingsComponent) viewModelLazy.get()).dependencies.regionSource();
        RegionListLoader loader = new RegionListLoader(activity);
        loader.source = source;
        Logger6.mark();
        return loader;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131624532, viewGroup, false);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        List items = (List) obj;
        // countryCode is refreshed on every finished load, before the event below uses it.
        countryCode = UserCountryService.d();
        // userEnterReported keeps region_shown from being reported again on later loads in the
        // same fragment.
        if (!userEnterReported) {
            Locale locale = getResources().getConfiguration().locale;
            String country = this.countryCode;
            String language = locale.getLanguage();
            // The event value is the country code and the language joined by " - ".
            LoggerFactory.getLogger("main").reportEvent("settings", "region_shown", TextUtils2.concat(country, " - ", language));
            userEnterReported = true;
        }
        ListView listView = (ListView) getView().findViewById(2131431228);
        // A new adapter is built on each load from the loader's context and this fragment,
        // replacing the previous one.
        listView.setAdapter(new RegionListAdapter(this, loader.getContext(), items));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // setVisibility(8) is View.GONE, so the view also takes no layout space.
        view.findViewById(2131429095).setVisibility(8);
        // Loading starts only once the view exists, because onLoadFinished looks up the list
        // through getView().
        getLoaderManager().b(this);
    }

    @Override
    public final String getTitle() {
        return requireActivity().getString(2132086600);
    }
}
