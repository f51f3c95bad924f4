/*
 * A single-function callback whose kind picks one view binding step: padding, gravity, stale-focus
 * clearing, margins or full node binding. Each step reads nodeData and evaluates against
 * imageKeys. view, nodeData and imageKeys are plain fields that must be assigned before invoke,
 * and every branch returns Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewBindingAction implements Function1 {
    public View view;
    public NodeData nodeData;
    public ImageKeys imageKeys;
    public final byte kind;

    public ViewBindingAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                AliceUtils.applyPadding(view, nodeData.getPadding(), imageKeys);
                return Unit.INSTANCE;
            case 1:
                Expression horizontalExpression = nodeData.getHorizontalGravity();
                // A missing gravity expression is passed on as null for that axis rather than
                // evaluated.
                HorizontalGravity horizontalGravity = horizontalExpression != null ? (HorizontalGravity) horizontalExpression.evaluate(imageKeys) : null;
                Expression verticalExpression = nodeData.getVerticalGravity();
                AliceUtils.applyGravity(view, horizontalGravity, verticalExpression != null ? (VerticalGravity) verticalExpression.evaluate(imageKeys) : null);
                return Unit.INSTANCE;
            case 2:
                AliceUtils.clearStaleFocus(this.nodeData, this.imageKeys, view);
                return Unit.INSTANCE;
            case 3:
                AliceUtils.applyMargins(view, nodeData.getMargins(), imageKeys);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 3 runs the full node binding.
                NodeViewBinder.bind(nodeData, imageKeys, view);
                return Unit.INSTANCE;
        }
    }
}
