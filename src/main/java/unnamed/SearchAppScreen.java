/*
 * Holds a search screen's views as KeyedLazyValue fields, each read by passing its matching
 * DelegatedPropertyRef from propertyDelegates. getViewsList casts that result to a RecyclerView.
 * The class also keeps the presenter, navigator, scroll helper and context.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchAppScreen {
    public KeyedLazyValue viewsList;
    public SearchAppPresenter presenter;
    public BufferedSinkImpl navigator;
    public RendererHolder scrollHelper;
    public Context context;
    // Property references used as keys for the delegated view fields.
    public static final ServiceKey2[] propertyDelegates = {
            new DelegatedPropertyRef(SearchAppScreen.class, "fixedControlView", "getFixedControlView()Lcom/yandex/music/sdk/helper/ui/searchapp/views/control/SearchControlView;", 0),
            new DelegatedPropertyRef(SearchAppScreen.class, "fixedTitleView", "getFixedTitleView()Lcom/yandex/music/sdk/helper/ui/searchapp/views/title/SearchTitleView;", 0),
            new DelegatedPropertyRef(SearchAppScreen.class, "viewsList", "getViewsList()Landroidx/recyclerview/widget/RecyclerView;", 0),
            new DelegatedPropertyRef(SearchAppScreen.class, "bannerView", "getBannerView()Lcom/yandex/music/sdk/helper/ui/views/banner/SmallBannerView;", 0)
    };
    public KeyedLazyValue fixedControlView;
    public KeyedLazyValue fixedTitleView;
    public KeyedLazyValue bannerView;

    public final RecyclerView getViewsList() {
        // Index 2 is the viewsList reference; reordering propertyDelegates would hand lazyInit a
        // different key and break this cast.
        return (RecyclerView) this.viewsList.lazyInit(propertyDelegates[2]);
    }
}
