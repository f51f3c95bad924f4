/*
 * Binds a configuration model into a lazily built action sheet and shows or hides it. The views
 * come from Lazy delegates, so nothing is created until setVisible(true) or getRootView() first
 * reads them. Each time the sheet is shown, the title, icon and background are applied, and the
 * item and button rows are rebuilt from the model's lists. The root is then made visible, an
 * updater is posted to it, and the shared controller is cleared. The controller also decides
 * canClose, and reset clears it.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ActionSheetPresenter implements Presenter {
    public Config model;
    public Controller2 controller;
    /**
     * Each delegate creates its view on the first getValue() call and returns that same instance
     * afterwards.
     */
    public Lazy rootView$delegate;
    public Lazy itemContainer$delegate;
    public Lazy iconView$delegate;
    public Lazy titleView$delegate;
    public Lazy buttonContainer$delegate;
    public AnimatorSet animator;
    public Function1 callback;

    @Override
    public final void reset() {
        this.controller.clear();
    }

    @Override
    public final void setCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final boolean canClose() {
        // Closing is allowed only while the controller does not report itself blocked.
        return !this.controller.isBlocked();
    }

    public final View getRootView() {
        return (View) this.rootView$delegate.getValue();
    }

    @Override
    public final void setVisible(boolean z) {
        // When hiding a sheet that was never shown, this returns early so that hiding does not
        // force the root view to be created.
        if (!z && !this.rootView$delegate.isInitialized()) {
            return;
        }
        if (z) {
            Config config = this.model;
            View rootView = getRootView();
            TextView titleView = (TextView) this.titleView$delegate.getValue();
            ImageView iconView = (ImageView) this.iconView$delegate.getValue();
            ViewGroup itemContainer = (ViewGroup) this.itemContainer$delegate.getValue();
            ViewGroup buttonContainer = (ViewGroup) this.buttonContainer$delegate.getValue();
            // Items become rows in itemContainer and buttons become rows in buttonContainer; both
            // lists are read fresh from the model on every show.
            ArrayList component1 = config.items;
            ArrayList component2 = config.buttons;
            Number backgroundRes = config.backgroundRes;
            // The background, icon and title are each optional, and a null leaves whatever the
            // view already had.
            if (backgroundRes != null) {
                rootView.setBackgroundResource(backgroundRes.intValue());
            }
            IconResource iconRes = config.iconRes;
            if (iconRes != null) {
                iconView.setImageResource(((Integer) iconRes.value).intValue());
            }
            AdRuntimeHelper titleRes = config.titleRes;
            if (titleRes != null) {
                // target supplies the visible text and source supplies the content description,
                // which is resolved to a string here.
                titleView.setText(((Integer) titleRes.target).intValue());
                int descriptionRes = ((Integer) titleRes.source).intValue();
                titleView.setContentDescription(titleView.getContext().getString(descriptionRes));
            }
            // Clearing first keeps repeated shows from stacking duplicate rows.
            itemContainer.removeAllViews();
            Context context2 = itemContainer.getContext();
            int size = component1.size();
            int i = 0;
            int position = 0;
            while (position < size) {
                Object item = component1.get(position);
                position++;
                int i2 = i + 1;
                // i counts the rows and goes negative only if it overflows, which is reported as
                // an index overflow.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SheetItem sheetItem = (SheetItem) item;
                ActionSheetItemView itemView = new ActionSheetItemView(context2, null, 2, null);
                Number title = sheetItem.title;
                if (title != null) {
                    itemView.setTitle(title.intValue());
                }
                Number subtitle = sheetItem.subtitle;
                if (subtitle != null) {
                    itemView.setSubtitle(subtitle.intValue());
                }
                Number icon = sheetItem.icon;
                if (icon != null) {
                    itemView.setIcon(icon.intValue());
                }
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                // Spacing is added as a bottom margin to every row except the last. For example,
                // with 3 items the last index is 2, so rows 0 and 1 get the margin and row 2 gets
                // none.
                if (i != kotlin.collections.CollectionsKt.getLastIndex(component1)) {
                    Number itemSpacing = config.itemSpacing;
                    if (itemSpacing != null) {
                        int resolve = DimensionResolver.resolve(context2, itemSpacing.intValue());
                        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, resolve);
                    }
                }
                itemContainer.addView(itemView, layoutParams);
                i = i2;
            }
            buttonContainer.removeAllViews();
            int size1 = component2.size();
            int i3 = 0;
            int buttonPosition = 0;
            while (buttonPosition < size1) {
                Object button = component2.get(buttonPosition);
                buttonPosition++;
                int i4 = i3 + 1;
                if (i3 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ButtonItem buttonItem = (ButtonItem) button;
                Integer styleRes = buttonItem.styleRes;
                Number idRes = buttonItem.idRes;
                // styleRes, titleRes and idRes are unboxed, so none of them may be null. The style
                // is passed as the button's default style attribute.
                int style = styleRes;
                AppCompatButton appCompatButton = new AppCompatButton(context2, null, style);
                appCompatButton.setText(buttonItem.titleRes.intValue());
                appCompatButton.setId(idRes.intValue());
                // Every button carries the CLOSE action under the same tag key.
                appCompatButton.setTag(2131433050, ActionType.CLOSE);
                component2.size();
                ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                if (i3 != kotlin.collections.CollectionsKt.getLastIndex(component2)) {
                    Number buttonSpacing = config.buttonSpacing;
                    if (buttonSpacing != null) {
                        int resolve2 = DimensionResolver.resolve(context2, buttonSpacing.intValue());
                        layoutParams2.setMargins(layoutParams2.leftMargin, layoutParams2.topMargin, layoutParams2.rightMargin, resolve2);
                    }
                }
                buttonContainer.addView(appCompatButton, layoutParams2);
                i3 = i4;
            }
            // 0 is View.VISIBLE. The root is made visible before the updater is posted to it.
            getRootView().setVisibility(0);
            View rootView2 = getRootView();
            PickerUpdater pickerUpdater = new PickerUpdater((byte) 25);
            pickerUpdater.target = rootView2;
            pickerUpdater.owner = this;
            Logger6.check();
            ViewUpdater.post(rootView2, pickerUpdater);
            this.controller.clear();
            return;
        }
        // 8 is View.GONE, so the hidden sheet takes no layout space.
        getRootView().setVisibility(8);
    }
}
