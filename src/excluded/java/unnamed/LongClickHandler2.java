/*
 * Long-click listener whose public fields are filled in before it is attached. On a long press it
 * updates input focus tracking through the binder, reports the div data to the handler's action
 * tracker, invokes a new click handle on the anchor view and consumes the event.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

import java.util.List;
import java.util.UUID;

public final class LongClickHandler2 implements View.OnLongClickListener {
    public ValueExtractor actionBinder;
    public Div2View divView;
    public ImageKeys divTracker;
    public LongPressHandler longPressHandler;
    public ActionData divData;
    public MultiRoleHolder bindingContext;
    public View anchorView;
    public List actions;

    @Override
    public final boolean onLongClick(View view) {
        ValueExtractor binder = this.actionBinder;
        Div2View view2 = this.divView;
        ImageKeys tracker = this.divTracker;
        LongPressHandler handler = this.longPressHandler;
        ActionData divData = this.divData;
        MultiRoleHolder ref = this.bindingContext;
        View target = this.anchorView;
        List actions = this.actions;
        UUID.randomUUID().toString();
        QuarkUtils.focusIfTrue(view, binder, view2.getInputFocusTracker$div(), tracker);
        handler.actionTracker.onAction(divData, tracker);
        ref.newHandle().onClick(target);

        for (ActionData action : (List<ActionData>) actions) {
            handler.actionLogger.getClass();
        }

        // Returning true marks the long press as consumed, so the view does not also perform a
        // regular click.
        return true;
    }
}
