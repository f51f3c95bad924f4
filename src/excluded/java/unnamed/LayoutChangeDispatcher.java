/*
 * Routes View layout-change callbacks to one of many handlers, chosen by the kind byte fixed at
 * construction. target holds the object that the chosen case casts and acts on, so it must match
 * kind before a layout change arrives. Many cases compare the new bounds with the old ones and act
 * only on a change. Several post their follow-up work to a view's queue instead of running it
 * inside this callback. Any kind outside 0 to 26 falls to the default case.
 */
package unnamed;

import J.N;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer;
import com.yandex.alice.assistant.OverlayActivity;
import com.yandex.fintechsdk.adapters.flex.sdk.impl.flex.presentation.bottomsheet.CustomBottomSheetFragment;

import java.util.ArrayList;

import org.chromium.components.browser_ui.widget.selectable_list.SelectableListLayout;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    /**
     * Selects the switch branch. It is final, so a dispatcher keeps one behavior for its whole
     * life.
     */
    public final byte kind;
    /**
     * Each case casts this to a different type, so a target that does not fit kind throws
     * ClassCastException at the next layout change.
     */
    public Object target;

    public LayoutChangeDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0 -> {
                var holder = (ListenerHolder) this.target;
                // Recomputes the value and pushes it on every layout, even when the bounds are
                // unchanged.
                holder.notifier.notifyChanged(holder.compute(), false);
            }
            case 1 -> {
                var holder = (BottomPanel) this.target;
                int gap = bottom - top;
                // Space left for the content is the new height minus the header height and the
                // holder gap; e.g. height 500, header 120 and gap 20 leave 360.
                int spaceBelow = gap - holder.header.getHeight() - holder.gap;
                View content = holder.content;
                int childHeight = content.getHeight();
                // The content is shrunk only on overflow, clamped at zero; e.g. content 300 with
                // spaceBelow -50 becomes 250, and with -400 becomes 0. The follow-up is posted to
                // the root rather than run now.
                if (spaceBelow < 0) {
                    content.getLayoutParams().height = Math.max(0, childHeight + spaceBelow);
                    View root = holder.root;
                    MainThreadPoster2 poster = new MainThreadPoster2((byte) 23);
                    poster.target = holder;
                    Logger6.onAllocated();
                    root.post(poster);
                }
            }
            case 2 -> {
                var state = (ZoomState) this.target;
                state.lastBottom = bottom;
                Integer newBottom = bottom;
                Integer reported = null;
                // The new bottom is reported only while listenerCount is positive, and otherwise
                // the callback gets 0. lastBottom is stored either way.
                if (state.listenerCount > 0) {
                    reported = newBottom;
                }
                int value = reported != null ? reported.intValue() : 0;
                state.callback.invoke(value);
            }
            case 3 -> {
                ((ImageTaskHandler) this.target).onLayoutSettled();
            }
            case 4 -> {
                var handler = (ControllerHolder2) this.target;
                var drawable = (IndicatorDrawable) handler.target;
                // The new width becomes the indicator size, and the drawable is invalidated only
                // when that size differs, so repeated layouts at one width do not redraw.
                int paddingRight = right - left;
                if (drawable.indicatorSize != paddingRight) {
                    drawable.indicatorSize = paddingRight;
                    drawable.owner.getClass();
                    drawable.invalidateSelf();
                }
            }
            case 5 -> {
                var holder = (FlowHost) this.target;
                Flow2 flow = holder.flow;
                // Emits the view's current height on every layout change, not only when it
                // changes.
                int height = v.getHeight();
                flow.getClass();
                flow.emit(null, Integer.valueOf(height));
            }
            case 6 -> {
                var manager = (CarouselLayoutManager) this.target;
                // These are the new and old width and height. A change in either posts the action
                // to v, so the manager reacts later on the view's queue rather than inside this
                // callback.
                int contentStart = right - left;
                int viewWidth = oldRight - oldLeft;
                int contentEnd = bottom - top;
                int viewHeight = oldBottom - oldTop;
                if (contentStart != viewWidth || contentEnd != viewHeight) {
                    ScheduledAction2 action = new ScheduledAction2((byte) 14);
                    action.target = manager;
                    Logger6.onAllocated();
                    v.post(action);
                }
            }
            case 7 -> {
                var host = (ChartHost) this.target;
                // Only a moved top or bottom edge counts, and a purely horizontal change is
                // ignored. The new top and bottom travel in the action handed to setRetryAction.
                if (top != oldTop || bottom != oldBottom) {
                    var call = host.call;
                    SizeAction action = new SizeAction((byte) 0);
                    action.owner = host;
                    action.bottom = bottom;
                    action.top = top;
                    Logger6.onAllocated();
                    call.setRetryAction(action);
                }
            }
            case 8 -> {
                // Forwards all new and old bounds unchanged to the fragment's own handler.
                CustomBottomSheetFragment.handleLayoutChange((CustomBottomSheetFragment) this.target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            }
            case 9 -> {
                ((Alignment2) this.target).apply();
            }
            case 10 -> {
                // Forwards all new and old bounds unchanged to the container's handler.
                MultiBannerControlsContainer.b((MultiBannerControlsContainer) this.target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            }
            case 11 -> {
                var holder = (ListHolder) this.target;
                int availableWidth = right - left;
                int childWidth = oldRight - oldLeft;
                // Refreshes only when the width changed; a change in height alone is ignored.
                if (availableWidth != childWidth) {
                    holder.refresh();
                }
            }
            case 12 -> {
                // Same width-to-indicator logic as kind 4, but here target is the drawable itself,
                // not a holder around it.
                var drawable = (IndicatorDrawable) this.target;
                // Reading the static field makes sure the activity class is initialized.
                int context = OverlayActivity.c;
                int paddingRight = right - left;
                if (drawable.indicatorSize != paddingRight) {
                    drawable.indicatorSize = paddingRight;
                    drawable.owner.getClass();
                    drawable.invalidateSelf();
                }
            }
            case 13 -> {
                var holder = (TimerHolder) this.target;
                long startTime = holder.startTime;
                // Nothing happens while startTime is 0 or the view has zero width or height. It
                // also stops when the width exceeds maxWidth. Otherwise the width, height and
                // startTime go to the native call.
                if (startTime == 0L || top == bottom || left == right) {
                    return;
                }
                int availableWidth = right - left;
                if (availableWidth > holder.maxWidth) {
                    return;
                }
                holder.listener.getClass();
                N.VIIJ(7, availableWidth, bottom - top, startTime);
            }
            case 14 -> {
                var holder = (PopupHolder) this.target;
                float[] tempFloatArray = PopupHolder.scratchBuffer;
                int padding = holder.margin;
                PopupWindow popupWindow = holder.popup;
                int availableWidth = right - left;
                int contentWidth = oldRight - oldLeft;
                int gap = bottom - top;
                int contentHeight = oldBottom - oldTop;
                // Acts only when the size changed and the popup is showing. update measures
                // offsets from v's bottom-left corner, and -1 keeps the current popup size. E.g.
                // holder width 400, popup width 150 and margin 8 give xOffset 242, and a popup
                // height of 60 gives yOffset -68.
                if ((availableWidth != contentWidth || gap != contentHeight) && popupWindow.isShowing()) {
                    holder.reposition();
                    int xOffset = holder.getWidth() - popupWindow.getWidth() - padding;
                    int yOffset = -popupWindow.getHeight() - padding;
                    popupWindow.update(v, xOffset, yOffset, -1, -1);
                }
            }
            case 15 -> {
                var paneLayout = (PaneLayout) this.target;
                View rootView = paneLayout.root;
                // Available space is the root's size minus its padding on each axis.
                int availableWidth = rootView.getWidth() - rootView.getPaddingLeft() - rootView.getPaddingRight();
                int availableHeight = rootView.getHeight() - rootView.getPaddingBottom() - rootView.getPaddingTop();
                View primaryPane = paneLayout.first;
                int primaryWidth = PaneLayout.measure(primaryPane);
                int primaryHorizontalPadding = primaryPane != null
                        ? primaryPane.getPaddingLeft() + primaryPane.getPaddingRight()
                        : 0;
                int primaryContentWidth = primaryWidth - primaryHorizontalPadding;
                int primaryHeight = 0;
                // Primary height adds the vertical margins when the params carry them. A null
                // primary adds no padding and a height of 0.
                if (primaryPane != null) {
                    primaryHeight = primaryPane.getHeight();
                    ViewGroup.LayoutParams lp = primaryPane.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
                        primaryHeight += mp.topMargin + mp.bottomMargin;
                    }
                }
                int primaryVerticalPadding = primaryPane != null
                        ? primaryPane.getPaddingTop() + primaryPane.getPaddingBottom()
                        : 0;
                int primaryContentHeight = primaryHeight - primaryVerticalPadding;
                int secondaryWidth = PaneLayout.measure(paneLayout.secondary);
                // Required width is the larger of the primary content width and the secondary plus
                // tertiary widths; e.g. primary 300, secondary 200 and tertiary 150 give 350.
                int requiredWidth = Math.max(primaryContentWidth, PaneLayout.measure(paneLayout.tertiary) + secondaryWidth);
                View footer = paneLayout.footer;
                int footerHeight = 0;
                if (footer != null) {
                    footerHeight = footer.getHeight();
                    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        footerHeight += marginParams.topMargin + marginParams.bottomMargin;
                    }
                }
                // Collapse when the panes no longer fit into the available space.
                boolean collapsed = !(availableWidth > requiredWidth && availableHeight > footerHeight * 2 + primaryContentHeight);
                // The settle action is posted only when the collapsed state flips, not on every
                // layout.
                if (paneLayout.collapsed != collapsed) {
                    paneLayout.collapsed = collapsed;
                    SettleAction settle = new SettleAction((byte) 1);
                    settle.target = paneLayout;
                    Logger6.onAllocated();
                    v.post(settle);
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // A separate action goes to a layout that is not collapsed and whose width
                // changed. Both actions are posted in one callback when the layout has just
                // expanded with a new width.
                if (!paneLayout.collapsed && widthChanged) {
                    SettleAction relayout = new SettleAction((byte) 2);
                    relayout.target = paneLayout;
                    Logger6.onAllocated();
                    v.post(relayout);
                }
            }
            case 16 -> {
                var helper = (ViewHelper) this.target;
                // Reading the static field makes sure the helper class is initialized.
                int width = ViewHelper.baseSize;
                int handle = right - left;
                int viewId = oldRight - oldLeft;
                int authority = bottom - top;
                int code = oldBottom - oldTop;
                // handle and viewId are the new and old width, and authority and code the new and
                // old height. The helper is reset and reapplied only when one of them differs.
                if (handle != viewId || authority != code) {
                    helper.reset();
                    helper.apply(true);
                }
            }
            case 17 -> {
                var holder = (ArrowHolder) this.target;
                int impl = holder.offset;
                int index = holder.size;
                View anchorView = (ImageView) holder.anchor;
                View arrow = (ImageView) holder.arrow;
                View container = (ImageView) holder.container;
                // A visible container places the arrow against its right edge and relative to its
                // vertical middle; otherwise the arrow is placed around the anchor's centre. E.g.
                // container right 400, size 24 and offset 4 give x = 400 - (12 + 4) = 384.
                if (container.getVisibility() == View.VISIBLE) {
                    float var = index;
                    arrow.setX(container.getRight() - ((var / 2.0f) + impl));
                    arrow.setY(container.getTop() - (var - (container.getHeight() / 2.0f)));
                } else {
                    float k2 = anchorView.getWidth() / 2.0f;
                    float f = impl;
                    arrow.setX(anchorView.getLeft() + (k2 - f));
                    arrow.setY(anchorView.getTop() + ((anchorView.getHeight() / 2.0f) - index + f));
                }
                // update runs after either placement, on every layout change.
                holder.update();
            }
            case 18 -> {
                var layout = (SelectableListLayout) this.target;
                // Reading the static field makes sure the layout class is initialized.
                int state = SelectableListLayout.m;
                layout.e();
            }
            case 19 -> {
                var builder = (ClientBuilder) this.target;
                // Only when an edge moved are the bounds inset by v's padding and passed on; e.g.
                // left 0, right 300 and padding 16 on each side give 16 and 284.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    int leftPadding = v.getPaddingLeft();
                    int adjustedLeft = leftPadding + left;
                    int topPadding = v.getPaddingTop();
                    int adjustedTop = topPadding + top;
                    int adjustedRight = right - v.getPaddingRight();
                    int adjustedBottom = bottom - v.getPaddingBottom();
                    var bounds = new Rect(adjustedLeft, adjustedTop, adjustedRight, adjustedBottom);
                    builder.setPaddedBounds(bounds);
                }
            }
            case 20 -> {
                ((Refresher) this.target).refresh();
            }
            case 21 -> {
                var holder = (AdapterHolder) this.target;
                ResumableList cardList = holder.list;
                cardList.getClass();
                // iterationDepth is raised before the scan, and each path that returns normally
                // calls endIteration exactly once, including the early return when no item is
                // present.
                cardList.iterationDepth++;
                ArrayList elementData = cardList.items;
                int size = elementData.size();
                int firstPresent = 0;
                // Null entries are skipped, and the first non-null index decides whether any item
                // is present.
                while (firstPresent < size && elementData.get(firstPresent) == null) {
                    firstPresent++;
                }
                boolean compacted;
                boolean hasItems;
                if (firstPresent < size) {
                    compacted = false;
                    hasItems = true;
                } else {
                    cardList.endIteration();
                    compacted = true;
                    hasItems = false;
                }
                if (!hasItems) {
                    return;
                }
                // This scan repeats the first one, so when items exist it stops at the same
                // non-null index and presence is reported.
                int count = 0;
                while (count < size && elementData.get(count) == null) {
                    count++;
                }
                if (count < size) {
                    if (elementData.get(count) != null) {
                        cardList.endIteration();
                        Logger2.reportPresent();
                    } else {
                        var view = holder.placeholder;
                        if (view != null) {
                            view.getVisibility();
                        }
                        throw null;
                    }
                } else {
                    if (!compacted) {
                        cardList.endIteration();
                    }
                    Logger2.reportEmpty();
                }
            }
            case 22 -> {
                ((ViewPositionWatcher) this.target).notifyIfMoved(true);
            }
            case 23 -> {
                var dispatcher = (ReceiverDispatchFunction3) this.target;
                int startHandle = right - left;
                int endHandle = oldRight - oldLeft;
                int lastStartHandle = bottom - top;
                int lastEndHandle = oldBottom - oldTop;
                // startHandle and endHandle are the new and old width, and the other two the new
                // and old height. The dispatcher runs only when one of these pairs differs.
                if ((startHandle != endHandle) || (lastStartHandle != lastEndHandle)) {
                    dispatcher.invoke();
                }
            }
            case 24 -> {
                ((DispatcherHolder) this.target).dispatcher.dispatch(new ViewEvent(0, v));
            }
            case 25 -> {
                var holder = (ActionTileHolder) this.target;
                // Reading the static field makes sure the tile view class is initialized.
                int flags = ActionTileView.DEFAULT_STATE;
                // Like kind 24, it dispatches a ViewEvent for v on every layout change, here
                // through the tile holder.
                holder.dispatch(new ViewEvent(0, v));
            }
            case 26 -> {
                var action = (Action) this.target;
                // previousBottom and initialBottom hold the new and old height, so the action runs
                // only on a height change; a width change alone is ignored.
                int previousBottom = bottom - top;
                int initialBottom = oldBottom - oldTop;
                if (previousBottom != initialBottom) {
                    action.run();
                }
            }
            default -> {
                var holder = (ResizeHolder) this.target;
                // The new size is stored on the holder first. The render state's size and the new
                // height are then copied onto the referenced render target.
                holder.width = right - left;
                holder.height = bottom - top;
                FontAdapter.ensureInitialized();
                RenderTarget handler = (RenderTarget) holder.ref.get();
                int newHeight = holder.height;
                RenderState state = handler.state;
                handler.stateW = state.width;
                handler.stateH = state.height;
                handler.targetHeight = newHeight;
                // The target is rendered with its pending payload only while it reports that it is
                // not ready.
                if (!handler.isReady()) {
                    PayloadParams render = handler.prepare(handler.pending);
                    handler.render(render);
                }
            }
        }
    }
}
