/*
 * Adapter whose behaviour is fixed by its constructor. In mode 0, tab views come from the
 * DivViewState's view pool and are tracked by TabHolders keyed both by position and by view, so
 * destroyItem can release both entries. The saved child hierarchy states are restored into state
 * and applied to each view when it is instantiated. In mode 1, the pages are cached views, and
 * host and state must be assigned after construction before the pager asks for items.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.viewpager.widget.ViewPager;

// Mode 0 pages the tabs of a DivViewState, mode 1 pages plain cached views.
public final class TabsPagerAdapter extends BasePagerAdapter {
    /**
     * In mode 0 this holds the restored SparseArray of child states, or null; in mode 1 it holds
     * the PageCache.
     */
    public Object state;
    public final byte mode;
    /**
     * In mode 0 this holds the DivViewState; in mode 1 it holds the ViewModelBinding whose page
     * list gives the count.
     */
    public Object host;

    public TabsPagerAdapter() {
        this.mode = 1;
    }

    @Override
    public final void destroyItem(ViewPager viewPager, int i, Object obj) {
        switch (this.mode) {
            case 0:
                {
                    ViewGroup viewGroup = (ViewGroup) obj;
                    DivViewState divViewState = (DivViewState) this.host;
                    // The holder is found by view. Its content container is emptied and nulled
                    // before the position entry is removed.
                    TabHolder holder = (TabHolder) divViewState.viewHolders.remove(viewGroup);
                    ViewGroup content = holder.content;
                    if (content != null) {
                        content.removeAllViews();
                        holder.content = null;
                    }
                    // Removing the position entry means a later instantiateItem at i takes a fresh
                    // view from the pool and builds a new holder.
                    divViewState.holders.remove(Integer.valueOf(i));
                    viewPager.removeView(viewGroup);
                    return;
                }
            default:
                viewPager.removeView((View) obj);
                return;
        }
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                {
                    TabList tabs = ((DivViewState) this.host).tabs;
                    // When there are no tabs, the count is zero pages.
                    return tabs == null ? 0 : tabs.items().size();
                }
            default:
                return ((ViewModelBinding) this.host).getPages().size();
        }
    }

    @Override
    public int getDefaultItemPosition() {
        switch (this.mode) {
            case 0:
                // -2 equals PagerAdapter.POSITION_NONE; mode 1 keeps the base class value.
                return -2;
            default:
                return super.getDefaultItemPosition();
        }
    }

    @Override
    public final Object instantiateItem(ViewPager viewPager, int position) {
        switch (this.mode) {
            case 0:
                {
                    DivViewState divViewState = (DivViewState) this.host;
                    SimpleArrayMap holders = divViewState.holders;
                    TabHolder holder = (TabHolder) holders.get(position);
                    View view;
                    // An existing holder for the position supplies its view. Otherwise a ViewGroup
                    // is taken from the pool under tabViewTag, and a new holder is stored for the
                    // position.
                    if (holder != null) {
                        view = holder.view;
                        view.getParent();
                    } else {
                        ViewGroup viewGroup = (ViewGroup) divViewState.viewPool.obtain(divViewState.tabViewTag);
                        TabItem tabItem = (TabItem) divViewState.tabs.items().get(position);
                        holder = new TabHolder(divViewState, viewGroup, tabItem, position);
                        holders.put(position, holder);
                        view = viewGroup;
                    }
                    viewPager.addView(view);
                    // The view is mapped to its holder on every instantiation, which lets
                    // destroyItem and saveState find it by view.
                    divViewState.viewHolders.put(view, holder);
                    // Only the pager's current item is bound here.
                    if (position == divViewState.pager.getCurrentItem()) {
                        holder.bind();
                    }
                    SparseArray sparseArray = (SparseArray) this.state;
                    if (sparseArray != null) {
                        // Restored child states are applied to every view instantiated while state
                        // is non-null; restoreHierarchyState matches them by view ID.
                        view.restoreHierarchyState(sparseArray);
                    }
                    return view;
                }
            default:
                {
                    PageCache cache = (PageCache) this.state;
                    PositionViewMap views = (PositionViewMap) cache.views;
                    PageViewFactory factory = new PageViewFactory();
                    factory.cache = cache;
                    factory.pager = viewPager;
                    factory.position = position;
                    Logger6.checkpoint();
                    // Returns the cached view for the position, or builds one with a
                    // PageViewFactory that carries the cache, the pager and the position.
                    View view = (View) MapUtils.getOrCreate(views, position, factory);
                    // A cached view can still be attached elsewhere. It is detached first because
                    // ViewGroup.addView throws IllegalStateException for a child that already has
                    // a parent.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    viewPager.addView(view);
                    return view;
                }
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        switch (this.mode) {
            case 0:
                // In both modes, the page object is the view itself.
                return object == view;
            default:
                return view == object;
        }
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader loader) {
        switch (this.mode) {
            case 0:
                // Input that is null or not a Bundle clears any restored states.
                if (!(parcelable instanceof Bundle)) {
                    this.state = null;
                } else {
                    Bundle bundle = (Bundle) parcelable;
                    // The class loader is set before parcelables are read. API 34 and above read
                    // through ChildStateReader; older versions use the untyped getter with the
                    // same key.
                    bundle.setClassLoader(TabsPagerAdapter.class.getClassLoader());
                    this.state = Build.VERSION.SDK_INT >= 34 ? ChildStateReader.readSparseArray(bundle)
                            : bundle.getSparseParcelableArray("div_tabs_child_states");
                }
                return;
            default:
                // Mode 1 ignores restored state.
                return;
        }
    }

    @Override
    public Parcelable saveState() {
        switch (this.mode) {
            case 0:
                {
                    ArrayMap arrayMap = ((DivViewState) this.host).viewHolders;
                    // Every view currently mapped in viewHolders writes its hierarchy into one
                    // shared SparseArray, which is stored under div_tabs_child_states.
                    SparseArray<Parcelable> sparseArray = new SparseArray<>(arrayMap.c);
                    for (ViewGroup group : (Iterable<ViewGroup>) (MapKeySet) arrayMap.keySet()) {
                        group.saveHierarchyState(sparseArray);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSparseParcelableArray("div_tabs_child_states", sparseArray);
                    return bundle;
                }
            default:
                return super.saveState();
        }
    }

    public TabsPagerAdapter(DivViewState divViewState) {
        this.mode = 0;
        this.host = divViewState;
    }
}
