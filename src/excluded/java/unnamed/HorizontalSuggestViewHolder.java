/*
 * Adapts a horizontal row of suggestions to the suggest adapter's holder lifecycle: i inflates the
 * row, c gives it the action listener, holder provider, attribute provider and layout listener, j
 * binds data and g tears it down. The inflated view lives in the base field a, so j only binds
 * after c has run. g removes the layout listener that c added.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.browser.lib.contextsearch.suggest.HorizontalMax10ItemsLinearView;
import com.yandex.suggest.adapter.BaseHorizontalViewHolder;
import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestViewHolderProvider;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.mvp.SuggestPosition;

import java.util.ArrayList;
import java.util.List;

public final class HorizontalSuggestViewHolder extends BaseHorizontalViewHolder {
    public SuggestViewHolderProvider holderProvider;
    public SuggestsLayoutChangeListener layoutChangeListener;

    @Override
    public final View b() {
        return (HorizontalMax10ItemsLinearView)super.b();
    }

    @Override
    public final void c(LayoutInflater inflater, SuggestsAttrsProvider suggestsAttrsProvider, ViewGroup parent, SuggestViewActionListener actionListener) {
        super.c(inflater, suggestsAttrsProvider, parent, actionListener);

        // this.a holds the view the base class set up in super.c, and the cast assumes i produced
        // it.
        HorizontalMax10ItemsLinearView view = (HorizontalMax10ItemsLinearView) this.a;

        view.setActionListener$lib_context_search(actionListener);
        view.setHolderProvider$lib_context_search(this.holderProvider);
        view.setSuggestAttrsProvider$lib_context_search(suggestsAttrsProvider);
        view.getSuggestsContainer$lib_context_search().addOnLayoutChangeListener(this.layoutChangeListener);
    }

    @Override
    public final void g() {
        HorizontalMax10ItemsLinearView view = (HorizontalMax10ItemsLinearView) super.b();

        // Child views are removed first, then each child holder's own g runs, so every nested
        // holder is unbound along with the row.
        view.suggestsContainer.removeAllViews();

        ArrayList viewHolders = view.viewHolders;
        int i = 0;
        int viewHolderCount = viewHolders.size();
        while (i < viewHolderCount) {
            ((BaseSingleViewHolder)viewHolders.get(i)).g();
            ++i;
        }

        view.getSuggestsContainer$lib_context_search().removeOnLayoutChangeListener(this.layoutChangeListener);
    }

    @Override
    public final View i(LayoutInflater inflater, ViewGroup parent) {
        View inflated = inflater.inflate(2131626086, parent, false);
        return (HorizontalMax10ItemsLinearView) inflated;
    }

    @Override
    public final void j(String queryText, List suggests, SuggestPosition position) {
        // Without a view, meaning c has not run yet, nothing is bound and an error is logged.
        // Otherwise the position is stored in d before binding.
        if (this.a != null) {
            this.d = position;

            HorizontalMax10ItemsLinearView view = (HorizontalMax10ItemsLinearView) super.b();
            view.bindSuggests(queryText, suggests, position);
        } else {
            Logger3.reportError("Not initialized yet!");
        }
    }
}
