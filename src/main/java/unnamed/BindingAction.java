/*
 * Applies colors and backgrounds from a binder to views, and variant picks the kind of view.
 * Variant 0 handles a TextView, and 1 or any other value handles an ImageView. Each view is
 * matched by its id, a view with any other id is left unchanged, and every call returns Unit.
 * binder must be set before invoke.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindingAction implements Function1 {
    public ViewBinder7 binder;
    public final byte variant;

    public BindingAction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                TextView textView = (TextView) obj;
                int viewId = textView.getId();
                
                if (viewId == 2131433499) {
                    ViewResourceUtils.setTextColorRes(textView, this.binder.getPrimaryColorRes());
                } else if (viewId == 2131433498) {
                    ViewResourceUtils.setTextColorRes(textView, this.binder.getSecondaryColorRes());
                } else if (viewId == 2131433471) {
                    ViewResourceUtils.setTextColorRes(textView, this.binder.getTertiaryColorRes());
                } else if (viewId == 2131433472) {
                    // Only this id needs state-dependent text colors and a background, so binder
                    // must be a StatefulBinder here, or the cast throws.
                    ViewBinder7 binder = this.binder;
                    StatefulBinder statefulBinder = (StatefulBinder) binder;
                    ViewResourceUtils.setTextColorStateRes(textView, statefulBinder.getTextColorStateRes());
                    ViewResourceUtils.setBackgroundRes(textView, statefulBinder.getStateBackgroundRes());
                }
                return Unit.INSTANCE;
            }

            default: {
                ImageView imageView = (ImageView) obj;
                int viewId = imageView.getId();
                
                // Two ids get the primary tint; only the first of them also gets the background,
                // so its id is tested again below.
                if (viewId == 2131433468 || viewId == 2131432218) {
                    ViewResourceUtils.setImageTintRes(this.binder.getPrimaryColorRes(), imageView);
                }
                if (imageView.getId() == 2131433468) {
                    ViewResourceUtils.setBackgroundRes(imageView, this.binder.getBackgroundRes());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
