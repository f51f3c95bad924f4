/*
 * Implements many unrelated RecyclerView scroll reactions in one listener. Each instance runs only
 * the branch of onScrollStateChanged and onScrolled that matches its kind, and casts target to the
 * type that branch expects. Some kinds act in both callbacks and pass state through fields on
 * target. Under kind 12, state changes track touch, fling and snap flags while drag-time scrolls
 * record a velocity. Under kind 11, scrolling sets the pull indicator's animating flag and a drag
 * start clears it. Beyond kind and target the listener holds no state of its own.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;

import org.chromium.components.browser_ui.widget.selectable_list.SelectableListLayout;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;
import ru.yandex.androidkeyboard.emoji.view.EmojiView;
import ru.yandex.maps.uikit.slidingpanel.delegates.sliding.SlidingDelegate;
import ru.yandex.searchplugin.dialog.ui.DialogLayoutManager;

/**
 * Scroll listener shared by several lists; {@link #kind} selects the behaviour and
 * {@link #target} holds the object it acts on.
 */
public final class MultiScrollListener extends ll50 {
    /**
     * Fixed at construction. Any value without a branch in a callback makes that callback return
     * without effect.
     */
    public final byte kind;
    /**
     * Must refer to the object type the current kind expects before a branch reads it. A
     * mismatched type fails at the cast, and a null fails at its first field or method use.
     */
    public Object target;

    /**
     * Leaves target null, so the caller has to assign it before any callback that reads it runs.
     */
    public MultiScrollListener(byte id) {
        this.kind = id;
    }

    /**
     * Kind 18 is handled only in onScrollStateChanged; onScrolled returns immediately for it.
     */
    public MultiScrollListener(PageMenuScrollTracker squareLayout) {
        super();
        this.kind = (byte) 18;
        this.target = squareLayout;
    }

    private final void handleScrollIdle(RecyclerView v, int state) {
    }

    private final void handleScrollSettling(RecyclerView v, int state) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView v, int state) {
        // The nested checks dispatch on kind. Kinds 0, 1, 12, 14, 18, 19 and 20 are tested
        // directly. Kind 11 falls through to the PullHolder block, kind 9 to the snap-position
        // block and kind 2 to the visible-range block. All other kinds return.
        byte b = this.kind;
        if (b == 0) {
            // State 1 is the RecyclerView dragging state, so a drag start clears the pending
            // position to -1; idle and settling leave it as is.
            if (state == 1) {
                ((DialogLayoutManager) this.target).pendingScrollPosition = -1;
                return;
            }
            return;
        }
        // Only kind 12 uses z, as the default value of snapPending.
        boolean z = true;
        if (b == 1) {
            return;
        }
        if (b != 2) {
            if (b != 9) {
                if (b != 11) {
                    if (b == 12) {
                        // A drag start (state 1) marks a touch and clears the fling and settling
                        // flags. Idle (state 0) sets snapPending and then clears all three flags,
                        // so the next gesture starts fresh. Settling (state 2) changes nothing.
                        SmoothScrollHelper helper = (SmoothScrollHelper) this.target;
                        if (state != 0) {
                            if (state != 1) {
                                return;
                            }
                            helper.touchStarted = true;
                            helper.flinging = false;
                            helper.settlingPending = false;
                            return;
                        }
                        // snapPending is true only after a touch with no fling recorded. For
                        // example, drag then idle with flinging false gives true, and idle without
                        // a prior drag gives false.
                        if (!helper.touchStarted || helper.flinging) {
                            z = false;
                        }
                        helper.snapPending = z;
                        helper.touchStarted = false;
                        helper.flinging = false;
                        helper.settlingPending = false;
                        return;
                    }
                    if (b == 14) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) v.getLayoutManager();
                        if (layoutManager != null) {
                            ScrollObserver observer = ((ScrollObserverHolder) this.target).observer;
                            layoutManager.findFirstCompletelyVisibleItemPosition();
                            observer.getClass();
                            return;
                        }
                        return;
                    }
                    if (b == 18) {
                        // Acts only on idle, sending the scrolled-up event at most once until the
                        // reported flag is cleared again.
                        PageMenuScrollTracker holder2 = (PageMenuScrollTracker) this.target;
                        SnapPagerController pager = (SnapPagerController) holder2.pager;
                        if (state == 0) {
                            // A direction of -1 from the pager's progress clears the reported
                            // flag, so the event can fire again.
                            if (SnapPagerController.directionOf(pager.progress) == -1) {
                                holder2.reported = false;
                            }
                            if (!holder2.reported) {
                                // When currentIndex reaches the view height, the event is reported
                                // outright. Below that height, the sliding panel must exist and be
                                // expanded and currentIndex must exceed maxIndex. For example,
                                // height 800 and index 900 reports, while index 500 with maxIndex
                                // 600 returns.
                                if (pager.currentIndex < ((ViewHost) holder2.view).requireView().getHeight()) {
                                    SlidingDelegate delegate = ((PanelHost) holder2.panel).delegate;
                                    if (delegate == null || !delegate.isExpanded() || pager.currentIndex <= pager.maxIndex) {
                                        return;
                                    }
                                }
                                // The flag is set before the page-info check, so a null info also
                                // uses up the one-shot report.
                                holder2.reported = true;
                                PageInfo info = ((PageInfoHolder) holder2.pageInfo).info;
                                if (info != null) {
                                    PageMenuContext holder = (PageMenuContext) holder2.components;
                                    PageMenuAnalytics helper2 = holder.primary;
                                    String source = info.source;
                                    boolean portrait = holder.secondary.isPortrait();
                                    helper2.getClass();
                                    // The event carries the page source and the current
                                    // orientation as string attributes.
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("source", source);
                                    map.put("orientation", portrait ? "portrait" : "landscape");
                                    Metrics.getReporter("main").reportEvent("page menu scrolled up", map);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Kind 20 acts on any non-idle state: it passes this listener to v.L0 and
                    // marks the target initialized. Idle is ignored.
                    if (b != 19) {
                        if (b != 20) {
                            return;
                        }
                        if (state == 0) {
                            return;
                        }
                        v.L0(this);
                        ((LifecycleDelegate) this.target).initialized = true;
                        return;
                    }
                    // Kind 19 reports only when scrolling comes to rest.
                    if (state == 0) {
                        ((ScrollReporter) this.target).report();
                        return;
                    }
                    return;
                }
                // A suppressed holder ignores every state change. A drag start clears animating,
                // which the onScrolled branch of kind 11 sets.
                PullHolder holder3 = (PullHolder) this.target;
                if (holder3.suppressed) {
                    return;
                }
                if (state != 0) {
                    if (state != 1) {
                        return;
                    }
                    holder3.animating = false;
                    return;
                } else {
                    int firstVisibleItemPosition = ((LinearLayoutManager) holder3.recycler.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    // With no provider, or with no settings, the check is skipped and the
                    // indicator may still be reset. Only an explicit false preference stops it,
                    // because the preference defaults to true.
                    ValueProvider provider = (SettingsProvider) holder3.refHolder.ref;
                    if (provider != null) {
                        Settings settings = (Settings) provider.get();
                        if (settings != null && !settings.store.prefs.getBoolean("is_suggests_visible_in_alice_v2", true)) {
                            return;
                        }
                    }
                    // The indicator's translation is reset to 0 only when the list rests at or
                    // near its top, at position 0 or 1, and there are items.
                    if (firstVisibleItemPosition <= 1
                            && !((Collection) ((ItemsState) holder3.controller.state).items).isEmpty()) {
                        ViewUtils.setTranslationY(holder3.indicator, 0.0f);
                        return;
                    }
                    return;
                }
            }
            // On idle, the snapped item's adapter position is stored. The position is -1 when
            // there is no layout manager or no snap view.
            if (state == 0) {
                DictViewHolder holder4 = (DictViewHolder) this.target;
                int i = -1;
                ScrollHelper plugin = holder4.listener;
                RecyclerView host = holder4.recyclerView;
                RecyclerView.LayoutManager manager2 = host.getLayoutManager();
                if (manager2 != null) {
                    View view = plugin.findSnapView(manager2);
                    if (view == null) {
                        i = -1;
                    } else {
                        i = manager2.getPosition(view);
                    }
                }
                // Updates the stored position only on a change. For example, a snap view at
                // position 4 with 3 stored gives 4.
                if (holder4.position != i) {
                    holder4.adapter.getClass();
                    holder4.position = i;
                    return;
                }
                return;
            }
            return;
        } else {
            // Runs on every state change, not just idle, and reads the visible range from the
            // holder's own layout manager.
            ListHolder holder5 = (ListHolder) this.target;
            int first = holder5.layoutManager.findFirstVisibleItemPosition();
            int last = holder5.layoutManager.findLastVisibleItemPosition();
            // Publishes only when both ends are valid and the range differs from the last one
            // stored, so repeated callbacks with the same range do nothing.
            if (first != -1 && last != -1 && (holder5.prevFirst != first || last != holder5.prevLast)) {
                holder5.prevFirst = first;
                holder5.prevLast = last;
                LocationSearchFragment fragment = holder5.fragment;
                // The slice includes both ends, so first 3 and last 7 give subList(3, 8), which is
                // five items. The range must lie within items, or subList throws.
                List subList = ((ListWrapper) holder5.source.current).items.subList(first, last + 1);
                ResultsStore store = fragment.resultsStore;
                RetryCounter tracker = fragment.retryCounter;
                store.getClass();
                store.items = Collections.unmodifiableList(subList);
                store.publish(tracker);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView v, int dx, int dy) {
        View columnView;
        int itemPos;
        boolean z = false;
        // onScrolled also arrives with dx and dy both 0. Kinds 5, 11, 12, 13, 16 and 21 depend on
        // the delta, and kinds 12, 13 and 16 ignore zero deltas.
        switch (this.kind) {
            case 1:
                AiAssistantTextsTabViewImpl view = (AiAssistantTextsTabViewImpl) this.target;
                int i = AiAssistantTextsTabViewImpl.defaultOffset;
                view.onListScrolled();
                return;
            case 3:
                ClipboardTableView tableView = (ClipboardTableView) this.target;
                // The expanded flag is consumed by a single scroll event, which is skipped without
                // changing the tab.
                if (tableView.expanded) {
                    tableView.expanded = false;
                    return;
                }
                // One slot per column. The StaggeredGridLayoutManager lookup needs the array to
                // hold at least its span count.
                int[] arr = new int[tableView.singleColumn ? 1 : 2];
                RecyclerView.LayoutManager manager = v.getLayoutManager();
                if (manager instanceof StaggeredGridLayoutManager) {
                    z = true;
                }
                if (z) {
                    ((StaggeredGridLayoutManager) manager).findFirstCompletelyVisibleItemPositions(arr);
                    // Only the first span's first completely visible position picks the category.
                    int pos = Integer.valueOf(arr[0]);
                    PairIterator it = IterUtils.wrap(ClipboardTableView.getCategoriesToItemsRangesOf(tableView));
                    while (it.hasNext()) {
                        Pair pair = (Pair) it.next();
                        // Ranges are inclusive at both ends. For example, ranges (0,4) and (5,20)
                        // with pos 7 match the second pair, so ind is 1. The loop continues after
                        // a match, so every range containing pos is acted on.
                        if (pos >= ((Number) pair.a).intValue() && pos <= ((Number) pair.b).intValue()) {
                            int ind = ClipboardTableView.getCategoriesToItemsRangesOf(tableView).indexOf(pair);
                            NavigationTabsView navigationTabsView = tableView.tabsView;
                            if (navigationTabsView == null || navigationTabsView.getCurrentTab() != ind) {
                                NavigationTabsView navigationTabsView2 = tableView.tabsView;
                                if (navigationTabsView2 != null) {
                                    TabLayout tabLayout = navigationTabsView2.tabLayout;
                                    TabSelectedCallback tabSelectedCallback = navigationTabsView2.tabSelectedCallback;
                                    // Select the tab without notifying our own listener
                                    tabLayout.M.remove(tabSelectedCallback);
                                    tabLayout.k(tabLayout.h(ind), true);
                                    tabLayout.a(tabSelectedCallback);
                                }
                                TablePresenter tablePresenter = tableView.presenter;
                                if (tablePresenter != null) {
                                    // Index 0 maps to RECENT and any other index to FAVOURITES.
                                    // The presenter is assumed to be a ChatController.
                                    ItemCategory itemCategory = ind == 0 ? ItemCategory.RECENT : ItemCategory.FAVOURITES;
                                    ChatController chatController = (ChatController) tablePresenter;
                                    chatController.showCategory(itemCategory, true);
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            case 4:
                // Forwards the first visible position on every scroll event, including zero-delta
                // ones, when a listener is set.
                ViewLayout viewLayout = (ViewLayout) this.target;
                int firstVisible = ((LinearLayoutManager) viewLayout.getList().getLayoutManager())
                        .findFirstVisibleItemPosition();
                PositionListener lambdaDispatcher = viewLayout.positionListener;
                if (lambdaDispatcher != null) {
                    lambdaDispatcher.invoke(firstVisible);
                    return;
                }
                return;
            case 5:
                DivPagerHolder holder = (DivPagerHolder) this.target;
                PageScrollController divPagerSmoothScroller$div = holder.getDivPagerSmoothScroller$div();
                if (divPagerSmoothScroller$div != null) {
                    // Does nothing while the smooth scroller is animating or has a target position
                    // pending, so the looping jump below cannot interrupt it.
                    if (divPagerSmoothScroller$div.scrollAnimator != null || divPagerSmoothScroller$div.scrollPosition != null) {
                        return;
                    }
                }
                LinearLayoutManager layoutManager2 = (LinearLayoutManager) v.getLayoutManager();
                wk50 adapter = holder.getViewPager().getAdapter();
                DivPagerAdapter pagerAdapter = null;
                Integer edgeItem = null;
                if (adapter instanceof DivPagerAdapter) {
                    pagerAdapter = (DivPagerAdapter) adapter;
                }
                // Only a DivPagerAdapter with a positive offset takes part. An offset of 0 or
                // below turns valueOf into null and skips the jump.
                if (pagerAdapter != null) {
                    int innerPagerPaddings = pagerAdapter.offset;
                    Integer valueOf = Integer.valueOf(innerPagerPaddings);
                    if (innerPagerPaddings <= 0) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        int realPaddings = valueOf.intValue();
                        // Orientation 0 uses the horizontal delta, and any other orientation uses
                        // the vertical one.
                        if (holder.getViewPager().getOrientation() != 0) {
                            itemPos = dy;
                        } else {
                            itemPos = dx;
                        }
                        int firstPos = layoutManager2.findFirstVisibleItemPosition();
                        int lastPos = layoutManager2.findLastVisibleItemPosition();
                        int oldItemCount = pagerAdapter.items.size();
                        // Moving forward with the first visible item inside the trailing offset
                        // area, or backward with the last visible item inside the leading one,
                        // picks an edge item. For example, with 10 items and offset 2, forward
                        // with firstPos 8 picks 8, and backward with lastPos 1 picks 1.
                        if (firstPos != -1 && lastPos != -1) {
                            if (itemPos > 0 && firstPos >= oldItemCount - realPaddings) {
                                edgeItem = Integer.valueOf(firstPos);
                            } else if (itemPos < 0 && lastPos <= realPaddings - 1) {
                                edgeItem = Integer.valueOf(lastPos);
                            }
                        }
                        if (edgeItem != null) {
                            int itemPos2 = edgeItem.intValue();
                            // Nothing moves when the edge item already equals its mapped position
                            // plus the offset.
                            int realPos = pagerAdapter.toRealPosition(itemPos2) + pagerAdapter.offset;
                            if (realPos != itemPos2) {
                                View itemView = layoutManager2.findViewByPosition(itemPos2);
                                SmoothScrollHelper helper = holder.scrollHelper;
                                if (helper != null && helper.settlingPending && itemView != null) {
                                    // Jump to the matching real item while keeping the current offset
                                    x6z helper2 = x6z.a(layoutManager2, layoutManager2.getOrientation());
                                    // For a horizontal list, reverse layout and right-to-left
                                    // direction cancel each other, so z is true when exactly one
                                    // holds. Vertical lists use the reverse flag alone.
                                    if (layoutManager2.getOrientation() == 0) {
                                        z = layoutManager2.getReverseLayout() != RtlUtils.isRtl(v);
                                    } else {
                                        z = layoutManager2.getReverseLayout();
                                    }
                                    int end = z ? helper2.g() - helper2.b(itemView) : helper2.e(itemView) - helper2.k();
                                    layoutManager2.scrollToPositionWithOffset(realPos, end);
                                    return;
                                }
                                // When no settle is pending or the edge view is not laid out,
                                // realPos is handed to v.P0 without any offset.
                                v.P0(realPos);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                EmojiView emojiView = (EmojiView) this.target;
                EmojiController controller = emojiView.controller;
                if (controller != null) {
                    // An upward scroll shows the header, but only while the controller is active
                    // and has a view.
                    if (dy < 0) {
                        EmojiControllerImpl emojiControllerImpl = (EmojiControllerImpl) controller;
                        if (emojiControllerImpl.active) {
                            EmojiView emojiView2 = emojiControllerImpl.view;
                            if (emojiView2 != null) {
                                emojiView2.setHeaderShown(true);
                            }
                        }
                    } else if (dy > 0) {
                        EmojiControllerImpl emojiControllerImpl2 = (EmojiControllerImpl) controller;
                        if (emojiControllerImpl2.active) {
                            EmojiView emojiView3 = emojiControllerImpl2.view;
                            if (emojiView3 != null) {
                                View header = emojiView3.headerView;
                                // The headerShown check stops further downward scrolls from
                                // rerunning the collapse once it is done.
                                if (emojiView3.headerShown) {
                                    // Collapse the header with an animated constraint change
                                    m0h0.b(emojiView3, emojiView3.headerTransition);
                                    a8b constraints = new a8b();
                                    constraints.g(emojiView3);
                                    constraints.e(header.getId(), 3);
                                    constraints.e(header.getId(), 4);
                                    constraints.h(header.getId(), 3, 0, 4);
                                    constraints.b(emojiView3);
                                    emojiView3.headerShown = false;
                                }
                            }
                        }
                    }
                    // The category tab sync runs whenever a controller exists, even when it is
                    // inactive, and only for a GridLayoutManager.
                    RecyclerView.LayoutManager manager2 = v.getLayoutManager();
                    if (manager2 instanceof GridLayoutManager) {
                        int firstVisibleItemPosition2 = ((GridLayoutManager) manager2).findFirstCompletelyVisibleItemPosition();
                        Lazy ranges = ((EmojiControllerImpl) controller).categoryRanges;
                        PairIterator it2 = IterUtils.wrap((RangeList) ranges.getValue());
                        while (it2.hasNext()) {
                            Pair pair2 = (Pair) it2.next();
                            // Ranges are inclusive. The index of the first equal pair in the range
                            // list becomes the selected tab.
                            if (firstVisibleItemPosition2 >= ((Number) pair2.a).intValue()
                                    && firstVisibleItemPosition2 <= ((Number) pair2.b).intValue()) {
                                emojiView.categoryTabs.setSelectedIndex(((RangeList) ranges.getValue()).indexOf(pair2));
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Computes scroll-bar visibility and thumb geometry on each scroll. The offsets
                // come from v, while the ranges come from the holder's recycler and its stored
                // extents.
                ScrollBarHolder holder2 = (ScrollBarHolder) this.target;
                int computeHoriz = v.computeHorizontalScrollOffset();
                int computeVert = v.computeVerticalScrollOffset();
                int range = holder2.minScrollRange;
                int size = holder2.recycler.computeVerticalScrollRange();
                int range2 = holder2.verticalExtent;
                // A bar shows only when the content exceeds its extent and the extent reaches
                // minScrollRange. With non-negative extents this makes the range positive, so the
                // divisions below do not divide by zero.
                holder2.verticalVisible = size - range2 > 0 && range2 >= range;
                int horizontalRangeExtent = holder2.recycler.computeHorizontalScrollRange();
                int horizontalRangeExtent2 = holder2.horizontalExtent;
                holder2.horizontalVisible = horizontalRangeExtent - horizontalRangeExtent2 > 0 && horizontalRangeExtent2 >= range;
                if (!holder2.verticalVisible && !holder2.horizontalVisible) {
                    if (holder2.state != 0) {
                        holder2.setState(0);
                        return;
                    }
                    return;
                }
                if (holder2.verticalVisible) {
                    float extent = range2;
                    // For example, with extent 400, range 1600 and offset 600, the position is
                    // (200 + 600) * 400 / 1600 = 200 and the size is min(400, 160000 / 1600) =
                    // 100.
                    holder2.verticalThumbPos = (int) ((extent / 2.0f + computeVert) * extent / size);
                    holder2.verticalThumbSize = Math.min(range2, range2 * range2 / size);
                }
                if (holder2.horizontalVisible) {
                    float horizontalExtent = horizontalRangeExtent2;
                    holder2.horizontalThumbPos = (int) ((horizontalExtent / 2.0f + computeHoriz) * horizontalExtent / horizontalRangeExtent);
                    holder2.horizontalThumbSize = Math.min(horizontalRangeExtent2,
                            horizontalRangeExtent2 * horizontalRangeExtent2 / horizontalRangeExtent);
                }
                // Only states 0 and 1 move to 1. Other states are left for the holder to manage.
                byte state = holder2.state;
                if (state == 0 || state == 1) {
                    holder2.setState(1);
                    return;
                }
                return;
            case 8:
                // Runs on any scroll event, including zero-delta ones. It sets the preference,
                // resets the offset and then passes this listener to v.L0.
                ApplicationUtils.putBoolPref("common_menu_items_scrolled", true);
                ((MenuHolder) this.target).scrollOffset = 0;
                v.L0(this);
                return;
            case 9:
                return;
            // Any scroll event enables the menu controller, and repeated calls set it to true
            // again.
            case 10:
                ((MenuController) this.target).setEnabled(true);
                return;
            case 11:
                // Zero vertical movement and a suppressed holder are both ignored, and so is a
                // list whose first visible item is 0.
                PullHolder holder3 = (PullHolder) this.target;
                RecyclerView recycler = holder3.recycler;
                if (dy == 0 || holder3.suppressed) {
                    return;
                }
                int firstPosition = ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstPosition < 1) {
                    return;
                }
                // When item 1 is the first visible item, the indicator follows that item and
                // animating is set, which later keeps setIndicatorShown from showing it.
                if (firstPosition == 1) {
                    holder3.animating = true;
                    View indicator = holder3.indicator;
                    vl50 childHolder = recycler.d0(1);
                    View child;
                    if (childHolder != null) {
                        child = childHolder.a_3;
                    } else {
                        child = null;
                    }
                    // Inner height is the height minus top and bottom padding. Without a view for
                    // position 1, top falls back to the inner height.
                    int top = child != null ? child.getTop()
                            : recycler.getHeight() - recycler.getPaddingBottom() - recycler.getPaddingTop();
                    // For example, inner height 1000, child top 900 and child height 150 give 150
                    // - (1000 - 900) = 50.
                    int visibleOffset = (child != null ? child.getMeasuredHeight() : indicator.getMeasuredHeight())
                            - (recycler.getHeight() - recycler.getPaddingBottom() - recycler.getPaddingTop() - top);
                    // The offset is applied when the indicator is already moved. It is also
                    // applied on a non-downward scroll that is either at most 10 pixels visible or
                    // at least 10 pixels fast. Any running animator is cancelled first.
                    if (indicator.getTranslationY() != 0.0F || dy <= 0 && (visibleOffset <= 10 || Math.abs(dy) >= 10)) {
                        ViewPropertyAnimator animator = holder3.animator;
                        if (animator != null) {
                            animator.cancel();
                        }
                        holder3.animator = null;
                        holder3.animationState = IndicatorAnimation.NONE;
                        ViewUtils.setTranslationY(indicator, visibleOffset);
                    }
                    return;
                }
                // On a downward scroll with item 2 first, the show/hide call is skipped while that
                // item's bottom is within hideThreshold of the inner height. A missing view counts
                // as MAX_VALUE and never skips.
                if (dy > 0 && firstPosition == 2) {
                    vl50 nextHolder = recycler.d0(firstPosition);
                    View nextChild = nextHolder != null ? nextHolder.a_3 : null;
                    if ((nextChild != null ? nextChild.getBottom() : Integer.MAX_VALUE)
                            - (recycler.getHeight() - recycler.getPaddingBottom() - recycler.getPaddingTop()) <= holder3.hideThreshold) {
                        return;
                    }
                }
                // Shows the indicator only when animating is false and hides it otherwise.
                PullHolder.setIndicatorShown(holder3, !holder3.animating);
                return;
            case 12:
                // Records a velocity only during a drag (state 1) with real movement, paired with
                // the touch and snap flags kept by onScrollStateChanged.
                if (v.getScrollState() != 1 || (dx == 0 && dy == 0)) {
                    return;
                }
                SmoothScrollHelper helper3 = (SmoothScrollHelper) this.target;
                helper3.velocity = ScrollDirection.fromDelta(dx, dy, helper3.getTouchOffset(), RtlUtils.isRtl(v));
                return;
            case 13:
                // Any non-zero movement resets capturedFirst to 0.
                if (!(dx == 0 && dy == 0)) {
                    ((CapturedHolder) this.target).capturedFirst = 0;
                    return;
                }
                return;
            case 14:
                LinearLayoutManager layoutManager3 = (LinearLayoutManager) v.getLayoutManager();
                if (layoutManager3 != null) {
                    ScrollObserver observer = ((ScrollObserverHolder) this.target).observer;
                    layoutManager3.findFirstCompletelyVisibleItemPosition();
                    observer.getClass();
                    return;
                }
                return;
            case 15:
                RecyclerScrollListenerHolder holder5 = (RecyclerScrollListenerHolder) this.target;
                int left = v.getLeft();
                int mid = (v.getRight() + left) / 2;
                kotlin.ranges.a childRange = s150.m(0, v.getChildCount());
                ArrayList list = new ArrayList<>(m1a.o(childRange, 10));
                ieq it4 = childRange.iterator();
                while (it4.c) {
                    list.add(v.getChildAt(it4.nextInt()));
                }
                // Pick the child whose center is closest to the center of the list
                Iterator it5 = list.iterator();
                if (it5.hasNext()) {
                    Object next = it5.next();
                    if (it5.hasNext()) {
                        View view2 = (View) next;
                        int abs = Math.abs(mid - ((view2.getRight() + view2.getLeft()) / 2));
                        do {
                            Object obj3 = it5.next();
                            View view3 = (View) obj3;
                            int abs2 = Math.abs(mid - ((view3.getRight() + view3.getLeft()) / 2));
                            // Only a strictly smaller distance replaces the choice, so on a tie
                            // the earlier child wins. For example, centers 100 and 300 with mid
                            // 250 give distances 150 and 50, so the second child is picked.
                            if (abs > abs2) {
                                abs = abs2;
                                next = obj3;
                            }
                        } while (it5.hasNext());
                    }
                    columnView = (View) next;
                } else {
                    columnView = null;
                }
                View view4 = columnView;
                if (view4 != null) {
                    RecyclerView.LayoutManager manager4 = v.getLayoutManager();
                    if (manager4 != null) {
                        int pos2 = manager4.getPosition(view4);
                        // The callback fires only when the centered position changes, though the
                        // position is stored on every pass. An empty list skips both.
                        if (holder5.offset != pos2) {
                            CenterItemCallback helper6 = holder5.helper;
                            if (helper6 != null) {
                                helper6.invoke(pos2);
                            }
                        }
                        holder5.offset = pos2;
                        return;
                    }
                    return;
                }
                return;
            case 16:
                // Only upward scrolls are passed on, as a positive amount. For example, dy -30
                // consumes 30.
                if (dy < 0) {
                    ((ScrollDelegate) this.target).consumeScroll(-dy);
                    return;
                }
                return;
            case 17:
                SelectableListLayout layout = (SelectableListLayout) this.target;
                int i4 = SelectableListLayout.m;
                layout.e();
                return;
            case 18:
            case 19:
            case 20:
            default:
                return;
            case 21:
                // Wraps a looped horizontal list. n is the value of adapter.x0(), or 0 without an
                // adapter. For example, with n 12, rightward with first visible 10 jumps to 2, and
                // leftward with last visible 1 jumps to 9.
                AdapterHolder holder6 = (AdapterHolder) this.target;
                RecyclerView.LayoutManager layoutManager4 = v.getLayoutManager();
                // Throws when the list has no layout manager.
                layoutManager4.getClass();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager4;
                wk50 adapter2 = holder6.recycler.getAdapter();
                int spinnerAdapter = 0;
                if (adapter2 != null) {
                    spinnerAdapter = adapter2.x0();
                }
                int firstVisibleItemPosition3 = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Wrap around when either end of the looped list is reached
                if (firstVisibleItemPosition3 >= spinnerAdapter - 2 && dx > 0) {
                    v.P0(2);
                    return;
                } else if (lastVisibleItemPosition <= 1 && dx < 0) {
                    v.P0(spinnerAdapter - 3);
                    return;
                } else {
                    return;
                }
        }
    }
}
