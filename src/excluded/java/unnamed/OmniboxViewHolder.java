/*
 * Finds the fixed set of child views of a search omnibox view once, at construction, and keeps
 * them in final fields. showPrimaryButton wraps a view in a new holder, hides every optional
 * element through hideViews, then sets up and shows only the primary button with its image,
 * description and click callback.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.yandex.browser.tabs.search2bro.SearchAppOmniboxView;

import kotlin.jvm.functions.Function1;

public final class OmniboxViewHolder {
    public final ImageButton clearButton;
    public final TextView hintView;
    public final ImageButton primaryButton;
    public final ImageButton secondaryButton;
    public final SearchAppOmniboxView searchAppOmniboxView;
    public final TextView subtitleView;
    public final ImageButton tertiaryButton;
    public final TextView titleView;

    public OmniboxViewHolder(SearchAppOmniboxView searchAppOmniboxView2) {
        this.searchAppOmniboxView = searchAppOmniboxView2;
        // Each cast assumes the layout has a view of that type under the given id; a view of
        // another type throws ClassCastException here.
        View findViewById = this.searchAppOmniboxView.findViewById(2131431839);
        this.titleView = (TextView) findViewById;
        View findViewById2 = this.searchAppOmniboxView.findViewById(2131431842);
        this.primaryButton = (ImageButton) findViewById2;
        View findViewById3 = this.searchAppOmniboxView.findViewById(2131431840);
        this.secondaryButton = (ImageButton) findViewById3;
        View findViewById4 = this.searchAppOmniboxView.findViewById(2131431841);
        this.tertiaryButton = (ImageButton) findViewById4;
        View findViewById5 = this.searchAppOmniboxView.findViewById(2131431853);
        this.subtitleView = (TextView) findViewById5;
        View findViewById6 = this.searchAppOmniboxView.findViewById(2131431852);
        this.hintView = (TextView) findViewById6;
        View findViewById7 = this.searchAppOmniboxView.findViewById(2131431843);
        this.clearButton = (ImageButton) findViewById7;
    }

    public static final void showPrimaryButton(SearchAppOmniboxView view, Function1 onClick) {
        OmniboxViewHolder holder = new OmniboxViewHolder(view);
        // Hiding first resets any buttons, subtitle, hint or clear button shown by an earlier
        // call, so only the primary button ends up visible.
        holder.hideViews();
        ButtonStyle[] styles = ButtonStyle.$VALUES;
        ImageButton button = holder.primaryButton;
        button.setImageResource(2131235973);
        ViewHelpers.applyDescription(2132085511, button);
        ClickCallbackListener listener = new ClickCallbackListener((byte) 5);
        listener.callback = onClick;
        AllocationHook.record();
        button.setOnClickListener(listener);
        // 0 is View.VISIBLE; the click listener is attached before the button becomes visible.
        button.setVisibility(0);
    }

    public final void hideViews() {
        // 8 is View.GONE, so hidden elements also take no layout space.
        this.primaryButton.setVisibility(8);
        this.secondaryButton.setVisibility(8);
        this.tertiaryButton.setVisibility(8);
        this.subtitleView.setVisibility(8);
        this.hintView.setVisibility(8);
        this.clearButton.setVisibility(8);
        // Passing 0 for all four sides removes every compound drawable from the title.
        this.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
