/*
 * Adapts a ViewBinder to the ViewPresenter interface by fetching the binder's current view on each
 * call. When getView gives null, operations that need a view do nothing, return false or return
 * null. show fills the view and makes it visible, tryUpdate returns whether the binder applied the
 * update, and bindObject delegates to show.
 */
package unnamed;

import android.view.View;

public class ViewHolderAdapter implements ViewPresenter {
    public final ViewBinder viewHolder;

    public ViewHolderAdapter(ViewBinder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void clear() {
        ViewBinder holder = this.viewHolder;
        View view = holder.getView();
        if (view == null) {
            return;
        }
        holder.clearView(view);
    }

    @Override
    public final void show(Object data) {
        ViewBinder holder = this.viewHolder;
        View view = holder.getView();
        if (view == null) {
            return;
        }
        holder.fillView(view, data);
        // 0 is View.VISIBLE, and the view is made visible only after fillView has filled it.
        view.setVisibility(0);
    }

    @Override
    public final boolean tryUpdate(Object data) {
        ViewBinder holder = this.viewHolder;
        View view = holder.getView();
        if (view == null) {
            return false;
        }
        return holder.updateView(view, data);
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final ViewPosition createPosition() {
        View view = this.viewHolder.getView();
        if (view == null) {
            return null;
        }
        return new ViewPosition(view);
    }

    @Override
    public final boolean isViewAvailable() {
        View view = this.viewHolder.getView();
        if (view == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isViewAttached() {
        return this.viewHolder.isAttached();
    }

    @Override
    public final boolean isViewVisible() {
        View view = this.viewHolder.getView();
        // The view counts as visible only when getVisiblePercent returns at least 100, so a view
        // 99 percent on screen does not.
        int visibility = ViewVisibility.getVisiblePercent(view);
        return visibility >= 100;
    }

    @Override
    public final void bind(ItemWrapper2 data, ItemBinding item) {
        ViewBinder holder = this.viewHolder;
        Object obj = data.payload;
        // The wrapper's payload is read out and passed to the binder alongside the wrapper itself.
        holder.bind(data, item, obj);
    }

    public final void bindObject(Object data) {
        this.show(data);
    }
}
