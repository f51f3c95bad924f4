/*
 * Binds divider block data to a DividerView. It wires the block's action and accessibility
 * bindings, applies the divider color and orientation from expressions, and sets a fixed height
 * and gravity. onBlockChanged compares the new divider's color and orientation expressions with
 * the previous item's, and re-applies them only when either one differs. If either expression is
 * not constant, one callback observes both, and the resulting subscriptions are added to the view.
 * dispatchCompletion evaluates both expressions against a resolver, or uses a fixed color and
 * horizontal layout when no divider is given.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

public final class DividerBinder extends MultiStateHolder {

    public static void dispatchCompletion(DividerView dividerView, DelimiterStyle divider, EvalContext resolver) {
        boolean horizontal;
        if (divider == null) {
            dividerView.setDividerColor(335544320);
            dividerView.setHorizontal(true);
            return;
        }
        dividerView.setDividerColor(((Number) divider.color.evaluate(resolver)).intValue());
        // Any orientation other than HORIZONTAL leads to setHorizontal(false).
        if ((Orientation) divider.orientation.evaluate(resolver) == Orientation.HORIZONTAL) {
            horizontal = true;
        } else {
            horizontal = false;
        }
        dividerView.setHorizontal(horizontal);
    }

    @Override
    public final void onBlockChanged(View view, FormEvent newBindItem, FormEvent oldBindItem, Div2View div2View) {
        DividerView view2 = (DividerView) view;
        DivBlockState newStateItem = (DivBlockState) newBindItem;
        DivBlockState oldStateItem = (DivBlockState) oldBindItem;
        SeparatorData data = newStateItem.data;
        ActionBindings.bind(view2, data.action, data.actions, data.longTapActions, data.doubleTapActions,
                data.hoverStartActions, data.hoverEndActions, data.pressStartActions, data.pressEndActions,
                data.actionAnimation, data.accessibility, newStateItem.resolver, div2View);
        DelimiterStyle newDivider = data.delimiterStyle;
        Subscription orientationSubscription = null;
        SeparatorData oldData;
        DelimiterStyle oldDivider;
        // On a first bind, or when the old item has no data, oldDivider stays null, so the
        // comparison below runs against absent expressions.
        if (oldStateItem != null && (oldData = oldStateItem.data) != null) {
            oldDivider = oldData.delimiterStyle;
        } else {
            oldDivider = null;
        }
        EvalContext resolver = newStateItem.resolver;
        if (!ExpressionUtils.areEqual(newDivider != null ? newDivider.color : null, oldDivider != null ? oldDivider.color : null)
                || !ExpressionUtils.areEqual(newDivider != null ? newDivider.orientation : null, oldDivider != null ? oldDivider.orientation : null)) {
            dispatchCompletion(view2, newDivider, resolver);
            if (!ExpressionUtils.isConstant(newDivider != null ? newDivider.color : null)
                    || !ExpressionUtils.isConstant(newDivider != null ? newDivider.orientation : null)) {
                // One callback instance observes both expressions, and it holds the view, style
                // and resolver it needs.
                ExpressionCallback callback = new ExpressionCallback((byte) 9);
                callback.view = view2;
                callback.style = newDivider;
                callback.resolver = resolver;
                Logger6.publish();
                Expression dividerColor;
                Subscription colorSubscription;
                if (newDivider != null && (dividerColor = newDivider.color) != null) {
                    colorSubscription = dividerColor.observe(resolver, callback);
                } else {
                    colorSubscription = null;
                }
                // When the divider or its color expression is absent, the subscription passed here
                // is null.
                view2.addSubscription(colorSubscription);
                if (newDivider != null) {
                    Expression dividerOrientation = newDivider.orientation;
                    if (dividerOrientation != null) {
                        orientationSubscription = dividerOrientation.observe(resolver, callback);
                    }
                }
                view2.addSubscription(orientationSubscription);
            }
        }
        // Height and gravity are set on every bind, whether or not the divider changed.
        view2.setDividerHeightResource(2131166888);
        view2.setDividerGravity(17);
    }

    public DividerBinder(byte type, Object owner) {
        super(type, owner);
    }
}
