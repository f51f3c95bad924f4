/*
 * RecyclerView adapter for saved payment cards. Each position in the cards list is bound through a
 * view holder, with an image style that is computed once per card and then cached. The constructor
 * gives the card source a wrapped action that targets this adapter. onCreateViewHolder inflates
 * one layout, finds each child view by id, and passes the adapter's store, click handler and
 * analytics objects to the holder. Attach and detach events are forwarded to the holder.
 */
package unnamed;

import J.N;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.browser.passman.cardman.CreditCardImageStyle;

import java.util.ArrayList;
import java.util.HashMap;

import org.chromium.chrome.browser.autofill.PersonalDataManager;

public class CreditCardAdapter
        extends RecyclerAdapterRef {

    /**
     * Items in display order; getItemCount and onBindViewHolder both read this list, so an adapter
     * position indexes straight into it.
     */
    public final ArrayList cards;
    /**
     * Maps each card object to its computed image style so the native computation runs once per
     * card; lookups depend on the card's equals and hashCode, and this class never removes
     * entries.
     */
    public final HashMap styleCache;
    public final CardStore cardStore;
    public final PassportUiWrapper resources;
    public final AnalyticsTracker2 imageProvider;
    public final AccountObserverRegistry clickHandler;
    public final CreditCardManager analytics;

    public CreditCardAdapter(
            CardStore cardStore, PassportUiWrapper resources,
            CardSource cardProvider, AnalyticsTracker2 imageProvider,
            AccountObserverRegistry clickHandler, CreditCardManager analytics) {
        this.cards = new ArrayList();
        this.styleCache = new HashMap();
        this.cardStore = cardStore;
        this.resources = resources;
        this.imageProvider = imageProvider;
        this.clickHandler = clickHandler;
        this.analytics = analytics;
        // The action is built with kind 7 and pointed at this adapter before it is wrapped and
        // stored on the card source.
        ResetAction2 resetAction = new ResetAction2((byte) 7);
        resetAction.target = this;

        Logger6.initialize();

        CardSource cardSource = cardProvider;
        cardSource.source = QuarkUtils.wrap(resetAction);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item shares one view type, so only one kind of holder is ever created.
        return 0;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder2 holder, int index) {
        CreditCardViewHolderBase binder = (CreditCardViewHolderBase) holder;
        Object rawCard = this.cards.get(index);
        PersonalDataManager.CreditCard creditCard = 
            (PersonalDataManager.CreditCard) rawCard;
        CreditCardImageStyle style = 
            (CreditCardImageStyle) this.styleCache.get(creditCard);
        // On a cache miss the style is computed from a scale and two of the card's fields, then
        // stored. Later binds of an equal card reuse it even if the display density has changed
        // since.
        if (style == null) {
            // densityDpi / 160 is the standard density factor, and here it is doubled; for
            // example, 480 dpi gives 480 / 160 * 2 = 6.0.
            float dimensionScale = this.resources.getDisplayMetrics().densityDpi / 160.0f * 2.0f;
            String cardGuid = creditCard.f;
            CreditCardImageStyle style2 =
                (CreditCardImageStyle) N.OFIO(dimensionScale, creditCard.o, cardGuid);
            this.styleCache.put(creditCard, style2);
            style = style2;
        }
        binder.bindCard(creditCard, style);
    }

    @Override
    public final BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = 2131624268;
        View rootView = inflater.inflate(layoutId, parent, false);
        // Built with kind 29 and owned by this adapter; it is handed to the holder as its click
        // listener below.
        ClickListener4 clickListener = new ClickListener4((byte) 29);
        clickListener.owner = this;

        Logger6.initialize();

        CreditCardViewHolder viewHolder = new CreditCardViewHolder(rootView);
        // The runner targets the new holder itself and is stored as that holder's actionRunner.
        SimpleActionRunner runner = new SimpleActionRunner((byte) 3);
        runner.target = viewHolder;

        Logger6.initialize();

        viewHolder.actionRunner = runner;
        // Each child view is looked up by id in the inflated root and then cast to its widget
        // type; a view of another type throws ClassCastException here.
        View root = ViewBindingUtils.find(2131429360, rootView);
        viewHolder.root = (ConstraintLayout) root;
        View cardImage = ViewBindingUtils.find(2131429349, rootView);
        viewHolder.cardImage = (ImageView) cardImage;
        View actionButton = ViewBindingUtils.find(2131428927, rootView);
        viewHolder.actionButton = (AppCompatButton) actionButton;
        View numberView = ViewBindingUtils.find(2131429359, rootView);
        viewHolder.numberView = (TextView) numberView;
        View nameView = ViewBindingUtils.find(2131429355, rootView);
        viewHolder.nameView = (TextView) nameView;
        View expiryView = ViewBindingUtils.find(2131429357, rootView);
        viewHolder.expiryView = (TextView) expiryView;
        View statusView = ViewBindingUtils.find(2131429351, rootView);
        viewHolder.statusView = (TextView) statusView;
        View iconView = ViewBindingUtils.find(2131429358, rootView);
        viewHolder.iconView = (ImageView) iconView;
        // The holder receives references to the adapter's own store, click handler and analytics
        // objects, so all holders share them.
        viewHolder.cardStore = this.cardStore;
        viewHolder.clickListener = clickListener;
        viewHolder.clickHandler = this.clickHandler;
        viewHolder.analytics = this.analytics;

        Logger6.initialize();

        return viewHolder;
    }

    /**
     * Attach and detach calls are forwarded unchanged to the card holder's own handlers.
     */
    @Override
    public final void onHolderAttached(BaseViewHolder2 holder) {
        ((CreditCardViewHolderBase) holder).onAttached();
    }

    @Override
    public final void onHolderDetached(BaseViewHolder2 holder) {
        ((CreditCardViewHolderBase) holder).onDetached();
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }
}
