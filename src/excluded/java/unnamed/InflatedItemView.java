/*
 * Wraps an inflated item layout as an ItemViewHolder6. The root, title and two text views come
 * from the ItemViews object that the factory builds, and they are reached only through that
 * object. The factory also receives the presenter and a dispatcher that points back at this
 * holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.text.StringsKt;

public final class InflatedItemView implements ItemViewHolder6 {
    public final ItemPresenter presenter;
    public final ItemViews views;

    public InflatedItemView(Context context, int i, FrameLayout frameLayout, ItemViewsFactory factory, ItemPresenter itemPresenter) {
        LambdaDispatcher4 dispatchImeUpdate;
        this.presenter = itemPresenter;
        // attachToRoot is false, so frameLayout only supplies layout params; whoever calls
        // getRootView must add the view to a parent.
        View inflatedView = LayoutInflater.from(context).inflate(i, frameLayout, false);
        dispatchImeUpdate = new LambdaDispatcher4((byte) 12);
        // The dispatcher's target must be set before factory.create gets it.
        dispatchImeUpdate.target = this;
        Logger6.trace();
        this.views = factory.create(inflatedView, itemPresenter, dispatchImeUpdate);
    }

    @Override
    public final View getRootView() {
        return this.views.root;
    }

    @Override
    public final TextView getTitleView() {
        return this.views.title;
    }

    @Override
    public final void bindTexts(String str, String str2) {
        ItemViews views = this.views;
        // Null text, or text rejected by StringsKt.a0, leaves the view unchanged; it is not
        // hidden. A value of 0 is View.VISIBLE.
        if (!(str == null || StringsKt.a0(str))) {
            views.primaryText.setText(str);
            views.primaryText.setVisibility(0);
        }
        if (!(str2 == null || StringsKt.a0(str2))) {
            views.secondaryText.setText(str2);
            views.secondaryText.setVisibility(0);
        }
    }
}
