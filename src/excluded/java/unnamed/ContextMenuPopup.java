/*
 * Shows a popup menu of profile actions below an anchor view and colors it light or dark. The
 * constructor inflates the container, adds the item rows, sets a wrap-content size and focus, then
 * applies the theme once. Showing the popup also registers, on the theme source, a view callback
 * whose target is this popup. applyTheme recolors the background and every text row, so it can be
 * run again at any time.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ContextMenuPopup extends BasePopupWindow implements AnchoredPopup {
    public final boolean enabled;
    public final ThemeModeSource enabledSource;
    public final ViewCallback handler;

    /**
     * Inflates one text row, sets its label and an icon in the end slot only, wraps the action in
     * a click action, and appends the row to the container. Rows appear in the order they are
     * added.
     */
    public static void addItem(LinearLayout linearLayout, int i, int i2, Function0 function0) {
        TextView textView = (TextView) View.inflate(linearLayout.getContext(), R.layout.bro_context_menu_item, null);
        textView.setText(i);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, i2, 0);
        ClickAction clickAction = new ClickAction((byte) 20);
        clickAction.action = function0;
        Logger6.storeFence();
        textView.setOnClickListener(ClickListeners.wrap(clickAction));
        ViewFocusHelper.setup(textView, false);
        linearLayout.addView(textView);
    }

    public ContextMenuPopup(Context context, boolean z, ThemeModeSource themeModeSource, boolean z2, boolean z3, MenuAction firstAction, MenuAction secondAction, MenuAction thirdAction) {
        super(context, null, 0);
        this.enabled = z;
        this.enabledSource = themeModeSource;
        ViewCallback callback = new ViewCallback((byte) 16);
        callback.target = this;
        Logger6.storeFence();
        this.handler = callback;
        LinearLayout linearLayout = (LinearLayout) View.inflate(context, R.layout.bro_context_menu, null);
        // The delete item is always added. Details and export appear only when their flags are
        // set, so the menu holds one to three rows.
        if (z2) {
            addItem(linearLayout, R.string.bro_context_menu_item_details, R.drawable.bro_ic_browser_profile_history_m, firstAction);
        }
        addItem(linearLayout, R.string.bro_context_menu_item_delete_profile, R.drawable.bro_ic_browser_profile_delete_m, secondAction);
        if (z3) {
            addItem(linearLayout, R.string.bro_context_menu_item_export_profile, R.drawable.bro_ic_process_change_icon_shape_m, thirdAction);
        }
        linearLayout.setClipToOutline(true);
        setContentView(linearLayout);
        // -2 is wrap-content for both dimensions, so the popup sizes itself to its rows.
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        // Mode 2 marks the input method as not needed, so a focusable popup does not bring up the
        // keyboard.
        setInputMethodMode(2);
        setElevation(Dimens.dpToPx(4));
        applyTheme();
    }

    @Override
    public final void setDismissAction(Function0 function0) {
        DismissAdapter adapter = new DismissAdapter((byte) 2);
        adapter.owner = this;
        adapter.action = (TaskDispatcher) function0;
        Logger6.storeFence();
        setOnDismissListener(adapter);
    }

    @Override
    public final void showAnchoredTo(View view) {
        // Places the popup 8 dp below the anchor, then starts listening to the theme source. The
        // listener is added again on every show.
        showAsDropDown(view, 0, Dimens.dpToPx(8));
        this.enabledSource.addListener(this.handler);
    }

    public final void applyTheme() {
        boolean z = true;
        // The light look is used when either the fixed flag or the source is enabled. The dark
        // look is used only when both are off.
        if (!this.enabled && !this.enabledSource.isEnabled()) {
            z = false;
        }
        int i = z ? R.drawable.bro_shape_context_menu_light : R.drawable.bro_shape_context_menu_dark;
        int i2 = z ? R.color.bro_color_context_menu_text_light : R.color.bro_color_context_menu_text_dark;
        int i3 = z ? R.color.bro_common_black_opacity4 : R.color.bro_common_white_opacity4;
        UiUtils.setBackgroundTintRes(i, getContentView());
        ViewGroup contentView = (LinearLayout) getContentView();
        int childCount = contentView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = contentView.getChildAt(index);
            TextView textView = childAt instanceof TextView ? (TextView) childAt : null;
            if (textView != null) {
                UiUtils.setTextColorRes(textView, i2);
                UiUtils.setCompoundDrawableTintRes(textView, i2);
                // Each row's background is cast to a ripple, so the item layout must give every
                // row a ripple background or this cast fails.
                RippleDrawable rippleDrawable = (RippleDrawable) textView.getBackground();
                rippleDrawable.setColor(ColorStateList.valueOf(UiUtils.getColor(i3, textView)));
            }
        }
    }
}
