/*
 * Turns a MenuModel's item list into a popup. Each item becomes a view with its click, visibility,
 * enabled and accessibility settings, and is added to one LinearLayout. That layout is then
 * measured and wrapped in a PopupMenu2 of exactly that size. A CompositeHelper created first is
 * shared by every click listener and receives the popup as its state at the end, so listeners
 * built before the popup existed can reach it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PopupMenuBuilder {
    public final Activity activity;
    public final ItemsProvider provider;

    public PopupMenuBuilder(Activity context, ItemsProvider provider) {
        this.activity = context;
        this.provider = provider;
    }

    public final PopupMenu2 buildPopup(MenuModel menuRequest) {
        View view;
        CompositeHelper compositeHelper = new CompositeHelper(0);
        compositeHelper.source = menuRequest;
        Logger6.mark();
        Context context = this.activity;
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(2131624025, null);
        // loadTask must hold a List of OverlayState items, and views are added in list order.
        Iterator it = ((List) menuRequest.loadTask).iterator();
        while (it.hasNext()) {
            OverlayState overlayState2 = (OverlayState) it.next();
            // A titled item becomes an inflated TextView row with an optional start icon, its
            // title, and an optional text appearance taken from getBadge.
            if (overlayState2 instanceof TitledItem2) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(2131624024, linearLayout, false);
                TitledItem2 titledItem = (TitledItem2) overlayState2;
                Number icon = titledItem.getIcon();
                if (icon != null) {
                    int intValue = icon.intValue();
                    Resources resources = context.getResources();
                    ThreadLocal threadLocal = ResourceCache.tempValue;
                    textView.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(intValue, null), null, null, null);
                }
                textView.setText(titledItem.getTitle());
                Number textAppearance = titledItem.getBadge();
                if (textAppearance != null) {
                    textView.setTextAppearance(textAppearance.intValue());
                }
                view = textView;
            } else if (overlayState2 instanceof LayoutMenuItem) {
                view = LayoutInflater.from(context).inflate(((LayoutMenuItem) overlayState2).getLayoutId(), linearLayout, false);
            } else {
                ErrorReporter3.unreachable();
                return null;
            }
            ItemClickListener itemClickListener = new ItemClickListener((byte) 4);
            itemClickListener.item = overlayState2;
            itemClickListener.helper = compositeHelper;
            Logger6.mark();
            view.setOnClickListener(itemClickListener);
            // 0 and 8 are View.VISIBLE and View.GONE, so hidden items take no space. Clickability
            // follows isEnabled, and only clickable views are marked for accessibility.
            view.setVisibility(overlayState2.isVisible() ? 0 : 8);
            view.setClickable(overlayState2.isEnabled());
            if (view.isClickable()) {
                ViewAccessibilityHelper.markClickable(view);
            }
            ItemAccessibility adapter = overlayState2.getAdapter();
            if (adapter != null) {
                Number number = adapter.descriptionRes;
                if (number != null) {
                    view.setContentDescription(view.getContext().getString(number.intValue()));
                }
            }
            ItemAccessibility adapter2 = overlayState2.getAdapter();
            if (adapter2 != null) {
                view.setImportantForAccessibility(adapter2.importance);
            }
            // The action of a visible item runs here, while the popup is being built, not when the
            // item is clicked.
            if (overlayState2.isVisible()) {
                Function0 action = overlayState2.getAction();
                if (action != null) {
                    ((TaskDispatcher) action).invoke();
                }
            }
            linearLayout.addView(view);
        }
        linearLayout.setBackgroundResource(2131233648);
        // Both specs are UNSPECIFIED with size 0, so the layout takes its natural size. That size
        // becomes both its layout params and the popup's width and height.
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        int measuredHeight = linearLayout.getMeasuredHeight();
        int measuredWidth = linearLayout.getMeasuredWidth();
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth, measuredHeight));
        PopupMenu2 popupMenu = new PopupMenu2(linearLayout, measuredWidth, measuredHeight);
        popupMenu.contentWidth = measuredWidth;
        popupMenu.contentHeight = measuredHeight;
        popupMenu.setOutsideTouchable(true);
        popupMenu.setFocusable(true);
        popupMenu.setElevation(linearLayout.getResources().getDimension(2131165322));
        // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
        popupMenu.setInputMethodMode(2);
        Logger6.mark();
        compositeHelper.state = popupMenu;
        return popupMenu;
    }
}
