/*
 * Function1 over an InteropViewHolder whose action depends on kind. Kind 0 takes an owner; if it
 * is a ComposeHostView, the holder is detached from the host's views handler and both lookup maps.
 * The holder is then emptied in either case. Kind 1 stores the argument as the holder's update
 * callback. Other kinds route a MotionEvent to the holder and return whether it was handled.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewHolderAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final byte kind;
    public final InteropViewHolder holder;

    public ViewHolderAction(InteropViewHolder viewHolder, byte initialValue) {
        super(1);
        this.kind = initialValue;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke(Object object) {
        switch(kind) {
            case 0:
                final ComposeOwner owner = (ComposeOwner)object;
                ComposeHostView hostView;
                if (owner instanceof ComposeHostView) {
                    hostView = (ComposeHostView)owner;
                } else {
                    hostView = null;
                }

                if (hostView != null) {
                    // The node removed from the holder-to-node map is then used as the key to
                    // remove from this reverse map, keeping both maps in step.
                    HashMap<DensityProvider, InteropViewHolder> layoutNodeToHolderMap = hostView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    InteropViewHolder holderToRemove = holder;

                    hostView.getAndroidViewsHandler$ui().removeViewInLayout(holderToRemove);
                    Object adapterContext = hostView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(holderToRemove);
                    layoutNodeToHolderMap.remove(adapterContext);
                    // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                    holderToRemove.setImportantForAccessibility(0);
                }
                holder.removeAllViewsInLayout();
                return Unit.INSTANCE;
            case 1:
                InteropViewHolder holderFromLayoutNode = holder;
                holderFromLayoutNode.updateCallback = (Function1)object;
                return Unit.INSTANCE;
            default:
                MotionEvent event = (MotionEvent)object;

                boolean res;
                label1: {
                    // Masked actions 0 to 6 are DOWN, UP, MOVE, CANCEL, OUTSIDE, POINTER_DOWN and
                    // POINTER_UP, sent as touch events; others, such as hover or scroll, go to
                    // dispatchGenericMotionEvent.
                    switch(event.getActionMasked()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            res = holder.dispatchTouchEvent(event);
                            break label1;
                        default:
                            res = holder.dispatchGenericMotionEvent(event);
                    }
                }

                return res;
        }
    }
}
