/*
 * Binds a tab group to a tab-list item that shows tab thumbnails with per-tab icons, a combined
 * group icon drawable and an overflow counter. The constructor collects the slot views from the
 * thumbnail container once and keeps three lists that are indexed by slot. onBind disposes the
 * loads started by the previous bind and records each new LoadingDisposable in disposables.
 * onRecycle cancels thumbnail requests and disposes that same list. When accessibility is enabled,
 * each visible slot also gets its own description and click action.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.browser.tablist.view.ThumbnailImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class ThumbnailCardHolder extends TabListItemViewHolder {
    public final boolean accessibilityEnabled;
    /**
     * Handles for the icon loads that onBind starts; they are disposed and cleared at the start of
     * the next onBind and in onRecycle.
     */
    public final ArrayList disposables = new ArrayList();
    public final ResultController holderContext;
    public final TextView counterText;
    public final ArrayList thumbnailIcons;
    public final ArrayList thumbnailImages;
    /**
     * Number of slot views, fixed at construction; onBind compares the tab count against it to
     * decide whether there is overflow.
     */
    public final int thumbnailCount;
    public final List thumbnailViews;
    public final ViewGroup thumbnailContainer;

    public ThumbnailCardHolder(ResultController controller, ViewGroup container) {
        // The third argument is chosen by GroupLayoutFeature first and
        // TabListConfig.ENABLE_THUMBNAILS second; whichever inflated view results must contain the
        // container and slot children looked up below.
        super(TabListConfig.ENABLE_THUMBNAILS, (LayoutInflater) controller.inflaterHolder.value, GroupLayoutFeature.INSTANCE.isEnabled() ? 2131626217 : TabListConfig.ENABLE_THUMBNAILS ? 2131626216 : 2131626212, container, controller.callbacks, controller.selectionState, controller.actionHandler, controller.theme, controller.iconLoader, controller.coroutineScope, controller.thumbnailLoader);
        this.holderContext = controller;
        this.accessibilityEnabled = AccessibilityFeature.INSTANCE.isEnabled();
        this.thumbnailContainer = (ViewGroup) ((ViewGroup) this.v).findViewById(2131433593);
        // Slots are the views yielded by ViewGroupSequence over the container, in that order;
        // thumbnailImages and thumbnailIcons are built from them in the same order, so index i in
        // all three lists refers to the same slot.
        List views = SequencesKt.toList(new ViewGroupSequence(this.thumbnailContainer));
        this.thumbnailViews = views;
        int size = views.size();
        this.thumbnailCount = size;
        Iterable iterable = views;
        ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add((ThumbnailImageView) ((View) it.next()).findViewById(2131433592));
        }
        this.thumbnailImages = arrayList;
        ArrayList arrayList2 = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList2.add((ImageView) ((View) it2.next()).findViewById(2131433590));
        }
        this.thumbnailIcons = arrayList2;
        this.counterText = (TextView) this.thumbnailContainer.findViewById(2131433591);
    }

    @Override
    public final View getClickTarget() {
        return this.thumbnailContainer;
    }

    @Override
    public final int visibilityFor(boolean inputBarEditing) {
        return 0;
    }

    @Override
    public final View getAnchorView() {
        View cardView = this.cardView;
        // When no card view exists, returns the divider if thumbnails are enabled by config and
        // the thumbnail container otherwise.
        return cardView == null ? TabListConfig.ENABLE_THUMBNAILS ? this.dividerView : this.thumbnailContainer : cardView;
    }

    @Override
    public final void updateStyle() {
        super.updateStyle();
        ResultController resultController = this.holderContext;
        ThemeResolver2 themeResolver2 = resultController.theme;
        // The counter's background tint follows whether the theme is active, and its text color
        // comes from the same resolver, so restyling updates both.
        int i = themeResolver2.isActive() ? 2131101058 : 2131101061;
        TextView textView = this.counterText;
        UiUtils.setBackgroundTintRes(i, textView);
        UiUtils.setTextColorRes(textView, ThemeResolver2.textColorRes(themeResolver2));
    }

    @Override
    public final void onBind(int position, Object item) {
        TabGroupItem group = (TabGroupItem) item;
        ResultController resultController = this.holderContext;
        Context context = resultController.context;
        List list = group.tabs;
        super.onBind(position, group);
        // Loads started for the previously bound group are disposed before any new ones are added
        // to the same list.
        int size = this.disposables.size();
        for (int i3 = 0; i3 < size; i3++) {
            ((LoadingDisposable) this.disposables.get(i3)).dispose();
        }
        this.disposables.clear();
        String title = UiHelpers.capitalize((TabItem) CollectionsKt.S(list));
        this.titleView.setText(title);
        Object companion = GroupIconDrawable.Companion;
        TabList2 labels = resultController.labels;
        // The group icon has at most three icon slots: 5 tabs give 3, 2 tabs give 2, and an empty
        // group gives 0.
        int min = Math.min(list.size(), 3);
        GroupIconDrawable groupIcon = new GroupIconDrawable();
        groupIcon.context = context;
        groupIcon.count = min;
        Paint glowPaint = new Paint();
        glowPaint.setShader(new RadialGradient(0.0f, 0.0f, 0.75f, new int[]{-1, 587202559}, null, Shader.TileMode.CLAMP));
        groupIcon.glowPaint = glowPaint;
        ArrayList iconPaints = new ArrayList(min);
        for (int paintIndex = 0; paintIndex < min; paintIndex++) {
            Paint iconPaint = new Paint();
            iconPaint.setAntiAlias(true);
            iconPaints.add(iconPaint);
        }
        groupIcon.iconPaints = iconPaints;
        int iconCount = groupIcon.count;
        // Pre-filled with one null per slot, so the list already has count entries before any icon
        // arrives.
        ArrayList icons = new ArrayList(iconCount);
        for (int iconSlot = 0; iconSlot < iconCount; iconSlot++) {
            icons.add(null);
        }
        groupIcon.icons = icons;
        groupIcon.matrix = new Matrix();
        groupIcon.srcRect = new RectF();
        groupIcon.dstRect = new RectF();
        Logger6.trace();
        int iconIndex = 0;
        // iconIndex counts from 0 and names the drawable slot for each tab. The slot is cleared
        // first, then the callback carries the drawable and the index so the loaded icon can be
        // applied to that slot. The load's disposable joins disposables.
        for (Object tabObject : CollectionsKt.y0(list, 3)) {
            int nextIndex = iconIndex + 1;
            if (iconIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TabItem tab = (TabItem) tabObject;
            groupIcon.setIcon(iconIndex, null);
            IconLoader iconLoader = resultController.iconLoader;
            String url = tab.url;
            int iconSize = resultController.iconSize;
            boolean isPrivate = tab.profile.isPrivate();
            IconLoadCallback callback = new IconLoadCallback((byte) 14);
            callback.drawable = groupIcon;
            callback.index = iconIndex;
            Logger6.trace();
            this.disposables.add(IconLoader.loadWithCallback(iconLoader, url, iconSize, isPrivate, true, callback, 48));
            iconIndex = nextIndex;
        }
        this.subtitleIcon.setImageDrawable(groupIcon);
        updateThumbnailRatio();
        // Overflow reserves the last slot for the counter. For example, with 4 slots and 6 tabs, 3
        // tabs are shown, the fourth slot holds the counter, and the counter gets 6 - 4 + 1 = 3,
        // the number of tabs left without a slot.
        boolean hasOverflow = list.size() > this.thumbnailCount;
        int visibleCount = hasOverflow ? this.thumbnailCount - 1 : list.size();
        for (int i5 = 0; i5 < this.thumbnailCount; i5++) {
            ThumbnailImageView thumbnailImageView = (ThumbnailImageView) this.thumbnailImages.get(i5);
            ImageView imageView = (ImageView) this.thumbnailIcons.get(i5);
            // With more tabs than slots, the last slot holds the overflow counter.
            boolean isOverflowSlot = hasOverflow && i5 == CollectionsKt.getLastIndex(this.thumbnailViews);
            // Whole slot views change visibility only when accessibility is on: unused slots
            // become 4 (View.INVISIBLE), while tab slots and the overflow slot stay 0. Without
            // accessibility, only a slot's image and icon are hidden.
            if (this.accessibilityEnabled) {
                ((View) this.thumbnailViews.get(i5)).setVisibility((i5 >= visibleCount) && !isOverflowSlot ? 4 : 0);
            }
            // A shown slot gets the tab's thumbnail provider and a fixed image resource, then an
            // async icon load into the same ImageView whose disposable is tracked.
            if (i5 < visibleCount) {
                TabItem tabItem = (TabItem) list.get(i5);
                thumbnailImageView.setVisibility(0);
                thumbnailImageView.setThumbnailProvider(tabItem.thumbnailProvider);
                imageView.setImageResource(2131233912);
                this.disposables.add(IconLoader.loadInto(resultController.iconLoader, tabItem.url, resultController.iconSize, imageView, tabItem.profile.isPrivate()));
                imageView.setVisibility(0);
            } else {
                // Unused and overflow slots hide image and icon (8, View.GONE), cancel any pending
                // thumbnail request and reset the provider to NONE, so a reused holder does not
                // keep the previous group's thumbnail.
                imageView.setVisibility(8);
                thumbnailImageView.setVisibility(8);
                ThumbnailRequest request = thumbnailImageView.pendingRequest;
                if (request != null) {
                    request.task.cancel();
                    thumbnailImageView.pendingRequest = null;
                }
                thumbnailImageView.provider = ThumbnailProviders.NONE;
                thumbnailImageView.setImageDrawable(null);
            }
        }
        if (hasOverflow) {
            this.counterText.setVisibility(0);
            this.counterText.setText(context.getResources().getString(2132095478, Integer.valueOf((list.size() - this.thumbnailCount) + 1)));
        } else {
            this.counterText.setVisibility(8);
        }
        GroupClickAction openAction = new GroupClickAction((byte) 6);
        openAction.target = this;
        openAction.group = group;
        Logger6.trace();
        ((ViewGroup) this.v).setOnClickListener(ClickListeners.wrap(openAction));
        ((ViewGroup) this.v).setContentDescription(String.format((String) ((Lazy) labels.groupTitleTemplate).getValue(), Arrays.copyOf(new Object[]{title}, 1)));
        ViewFocusHelper.setAccessibilityAction(2132086792, ToastMessage2.ACTION_CLICK, this.v);
        updateAccessibilityActions(group.id, false);
        // Each visible slot becomes its own accessible element. Visibility 0 was set above only
        // for slots below visibleCount and for the overflow slot, so list.get(i6) stays within the
        // tab list. The overflow slot gets a null tab, no foreground, the counter text plus the
        // group title as its description, and a click action carrying that null tab.
        if (this.accessibilityEnabled) {
            Iterator it = this.thumbnailViews.iterator();
            int i6 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i7 = i6 + 1;
                if (i6 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                View view = (View) next;
                if (view.getVisibility() == 0) {
                    TabItem slotTab = (i6 != CollectionsKt.getLastIndex(this.thumbnailViews) || list.size() <= this.thumbnailCount) ? (TabItem) list.get(i6) : null;
                    if (slotTab == null) {
                        view.setForeground(null);
                    } else if (view.getForeground() == null) {
                        view.setForeground(view.getContext().getDrawable(2131237998));
                    }
                    view.setImportantForAccessibility(1);
                    String description;
                    if (slotTab != null) {
                        description = labels.formatLabel(UiHelpers.capitalize(slotTab));
                    } else {
                        CharSequence counter = this.counterText.getText();
                        Object[] objArr = {this.titleView.getText().toString()};
                        description = counter + ", " + String.format((String) ((Lazy) labels.groupTitleTemplate).getValue(), Arrays.copyOf(objArr, 1));
                    }
                    view.setContentDescription(description);
                    ViewFocusHelper.setAccessibilityAction(slotTab != null ? 2132086793 : 2132086792, ToastMessage2.ACTION_CLICK, view);
                    TabClickAction tabAction = new TabClickAction((byte) 1);
                    tabAction.controller = resultController;
                    tabAction.tab = slotTab;
                    tabAction.holder = this;
                    tabAction.index = i6;
                    tabAction.group = group;
                    Logger6.trace();
                    view.setOnClickListener(ClickListeners.wrap(tabAction));
                }
                i6 = i7;
            }
        }
        // The badge's action targets the controller, while the root click targets this holder; the
        // badge's description fills the separate-button template with the title.
        GroupClickAction separateAction = new GroupClickAction((byte) 7);
        separateAction.target = resultController;
        separateAction.group = group;
        Logger6.trace();
        this.badgeView.setOnClickListener(ClickListeners.wrap(separateAction));
        this.badgeView.setContentDescription(String.format((String) ((Lazy) labels.separateButtonTemplate).getValue(), Arrays.copyOf(new Object[]{title}, 1)));
        // The divider starts at 4 (View.INVISIBLE) and becomes 0 (View.VISIBLE) as soon as any tab
        // is current; an empty group keeps it invisible.
        int dividerVisibility = 4;
        if (!list.isEmpty()) {
            int size3 = list.size();
            for (int i8 = 0; i8 < size3; i8++) {
                if (((TabItem) list.get(i8)).isCurrent) {
                    dividerVisibility = 0;
                    break;
                }
            }
        }
        this.dividerView.setVisibility(dividerVisibility);
    }

    /**
     * Prepares the holder for reuse: shows the badge, title and subtitle icon again and disposes
     * the superclass's single disposable. It then cancels every slot's thumbnail request and
     * resets its provider to NONE, and finally disposes and clears the icon loads recorded by
     * onBind.
     */
    @Override
    public final void onRecycle() {
        this.itemId = null;
        this.badgeView.setVisibility(0);
        this.titleView.setVisibility(0);
        this.subtitleIcon.setVisibility(0);
        LoadingDisposable loadingDisposable = this.disposable;
        if (loadingDisposable != null) {
            loadingDisposable.dispose();
            this.disposable = null;
        }
        Iterator it = this.thumbnailImages.iterator();
        while (it.hasNext()) {
            ThumbnailImageView thumbnailImageView = (ThumbnailImageView) it.next();
            ThumbnailRequest request = thumbnailImageView.pendingRequest;
            if (request != null) {
                request.task.cancel();
                thumbnailImageView.pendingRequest = null;
            }
            thumbnailImageView.provider = ThumbnailProviders.NONE;
            thumbnailImageView.setImageDrawable(null);
        }
        Iterator it2 = this.disposables.iterator();
        while (it2.hasNext()) {
            ((LoadingDisposable) it2.next()).dispose();
        }
        this.disposables.clear();
    }
}
