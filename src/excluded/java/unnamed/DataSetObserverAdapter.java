/*
 * Routes adapter data-set notifications to one of many receivers, chosen by kind and cast from
 * target, both fixed at construction. onChanged refreshes the receiver. onInvalidated usually does
 * the same, except that kind 0 marks its cursor data invalid, and kinds 2 to 6 and values above 10
 * fall back to the base DataSetObserver behavior. target must be of the type its kind expects, or
 * the cast throws.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yandex.browser.ui.popup.menu.base.widget.MenuListView;

import java.util.List;

import ru.yandex.androidkeyboard.sticker.StickerView;

public final class DataSetObserverAdapter extends DataSetObserver {
    /**
     * In onChanged, values 10 and above all reach the NavigationBar branch, but in onInvalidated
     * only 10 does.
     */
    public final byte kind;
    public final Object target;

    public DataSetObserverAdapter(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CursorListAdapter wrapper = (CursorListAdapter) target;
                // Validity is updated before notifying, so anything that reads the adapter during
                // the notification sees the new state; onInvalidated mirrors this with false.
                wrapper.mDataValid = true;
                wrapper.notifyDataSetChanged();
                return;
            }
            case 1: {
                AdapterBoundView holder = (AdapterBoundView) target;
                StyleSpec state = AdapterBoundView.DEFAULT_SPEC;
                holder.rebuild();
                return;
            }
            case 2: {
                DashboardCellManager2 holder = (DashboardCellManager2) target;
                holder.logger.log("DataSetObserver.onChanged");
                // Takes the model's full current cell list and replaces the holder's cells with
                // it, using a fresh CellInjector for each change.
                List allCells = holder.cellModel.getCells();
                CellInjector injector = new CellInjector();
                Logger8.trace();
                holder.replaceCells(allCells, injector);
                return;
            }
            case 3: {
                ListPresenter presenter = (ListPresenter) target;
                ActionHolder3 itemInfo = presenter.viewHolder;
                // With items, the empty state is hidden, the list shown and the actions refreshed;
                // with none, e.g. size 0, the empty view is shown and the action button disabled.
                // In both cases the binding is touched only when the view holder has a value.
                if (presenter.adapter.items.size() != 0) {
                    presenter.emptyState.hide();
                    presenter.showList();
                    Object dataHolder = itemInfo.value;
                    if (dataHolder != null) {
                        ((BindingHolder) dataHolder).getBinding().updateActions();
                    }
                    return;
                }
                presenter.showEmpty();
                Object dataHolder = itemInfo.value;
                if (dataHolder != null) {
                    ((BindingHolder) dataHolder).getBinding().actionButton.setEnabled(false);
                }
                return;
            }
            case 4: {
                MenuListView view = (MenuListView) target;
                view.onAdapterChanged();
                return;
            }
            case 5: {
                AdapterHost host = (AdapterHost) target;
                host.onDataChanged();
                return;
            }
            case 6: {
                StickerView view = (StickerView) target;
                int spanCount = StickerView.SPAN_COUNT;
                view.populateTabs();
                return;
            }
            case 7: {
                // Rebuilds the tabs from the pager adapter; onInvalidated does the same, so both
                // events give the same result.
                TabLayout layout = (TabLayout) target;
                layout.populateFromPagerAdapter();
                return;
            }
            case 8: {
                // The pager recomputes its pages for both onChanged and onInvalidated.
                ViewPager viewPager = (ViewPager) target;
                viewPager.dataSetChanged();
                return;
            }
            case 9: {
                ObservingListView view = (ObservingListView) target;
                ListStyle style = ObservingListView.DEFAULT_STYLE;
                view.reload();
                return;
            }
            default: {
                // Handles kind 10 and any larger value.
                NavigationBar navigation = (NavigationBar) target;
                navigation.reload();
            }
        }
    }

    @Override
    public void onInvalidated() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0: {
                CursorListAdapter wrapper = (CursorListAdapter) obj;
                wrapper.mDataValid = false;
                wrapper.notifyDataSetInvalidated();
                return;
            }
            case 1:
                AdapterBoundView holder = (AdapterBoundView) obj;
                StyleSpec state = AdapterBoundView.DEFAULT_SPEC;
                holder.rebuild();
                return;
            case 7:
                ((TabLayout) obj).populateFromPagerAdapter();
                return;
            case 8:
                ((ViewPager) obj).dataSetChanged();
                return;
            case 9:
                ObservingListView view = (ObservingListView) obj;
                ListStyle style = ObservingListView.DEFAULT_STYLE;
                view.reload();
                return;
            case 10:
                ((NavigationBar) obj).reload();
                return;
            default:
                // Kinds 2 to 6, and values above 10, have no invalidation action of their own and
                // defer to the base class.
                super.onInvalidated();
                return;
        }
    }

}
