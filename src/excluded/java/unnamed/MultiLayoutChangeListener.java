/*
 * One layout-change listener class serves six kinds of target; kind decides how target is cast and
 * what a layout pass triggers. Kind 0 forwards the call to a DatabasePool. Kind 1 recomputes the
 * anchor's insets within the root and pushes them to each listener. Kind 2 re-reads the root
 * window insets and notifies listeners only when the derived boolean flips. Kind 3 tracks a height
 * and lays out content to match, kind 4 syncs the fullscreen bit, and any other kind refreshes on
 * a height change. target must hold the matching type before layout events arrive.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiLayoutChangeListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public Object target;

    public MultiLayoutChangeListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int l, int t, int r, int b,
                                     int oldL, int oldT, int oldR, int oldB) {
        byte kind = this.kind;
        int index;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((DatabasePool) target).handleLayoutChange(v, l, t, r, b, oldL, oldT, oldR, oldB);
                break;
            }
            case 1: {
                ViewLayoutObserver vlo = (ViewLayoutObserver) target;
                EdgeValues i = WidgetUtils.computeInsets(vlo.root, WidgetUtils.getViewRect(vlo.anchor));

                index = 0;
                ArrayList list = vlo.listeners;
                int count = list.size();
                // The count is taken once before the loop, so listeners added during dispatch are
                // not visited in this pass.
                while (index < count) {
                    Object listener = list.get(index);
                    index++;
                    InsetsListener listener2 = (InsetsListener) listener;
                    listener2.onInsetsChanged(i.left, i.top, i.right, i.bottom);
                }
                break;
            }
            case 2: {
                WindowInsetsTracker holder = (WindowInsetsTracker) target;
                boolean previous = holder.state;
                holder.insets = v.getRootWindowInsets();
                // The new insets are stored before computeState runs.
                boolean cur = holder.computeState();
                Object oldValue = Boolean.valueOf(previous);
                holder.state = cur;
                Object value = Boolean.valueOf(cur);
                // Comparing the boxed values amounts to previous != cur, so listeners hear only
                // about real transitions.
                if (!oldValue.equals(value)) {
                    Iterator iterator = holder.listeners.iterator();
                    while (true) {
                        ItemIterator iter_ = (ItemIterator) iterator;
                        if (iter_.hasNext()) {
                            Object listener = iter_.next();
                            InsetsChangeListener listener2 = (InsetsChangeListener) listener;
                            listener2.onChanged();
                        } else {
                            break;
                        }
                    }
                }
                break;
            }
            case 3:
                ToolbarHeightProvider provider = (ToolbarHeightProvider) target;
                // For example, t=100 and b=156 give a height of 56; update runs only when that
                // differs from the stored height.
                int cur = b - t;
                if (provider.height != cur) {
                    provider.height = cur;
                    provider.update();
                }
                // 1073741824 is MeasureSpec.EXACTLY, so the content is forced to this view's width
                // and the tracked height, then placed at the origin.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(r - l, 1073741824);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(provider.height, 1073741824);
                View view = provider.content.getView();
                view.measure(widthSpec, heightSpec);
                view.layout(0, 0,
                        view.getMeasuredWidth(),
                        view.getMeasuredHeight());
                break;
            case 4: {
                FullscreenController host = (FullscreenController) target;
                index = host.activity.getWindow().getAttributes().flags;
                // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, read from the current window
                // attributes.
                boolean fullscreen = (index & 1024) != 0;
                // Bit 0 of host.state holds the last known fullscreen value; setFlag runs only
                // when the window disagrees with it.
                boolean oldFullscreen = (host.state & 1) == 1;
                if (fullscreen != oldFullscreen) {
                    host.setFlag(1, fullscreen, true);
                }
                break;
            }
            default: {
                HeightChangeHandler dialer = (HeightChangeHandler) target;
                // For example, a height change from 300 to 320 calls refresh(false); a move that
                // keeps the same height does not.
                if ((b - t) != (oldB - oldT)) {
                    dialer.refresh(false);
                }
                break;
            }
        }
    }
}
