/*
 * Creates one of three views chosen by the viewType byte: a hidden PlaceholderView, an ImageView
 * or a styled TextView. The image and text views come from roundabout UI factories and are bound
 * to the provider when it is a ViewBinder4. The text view is produced only when a_3 is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PlaceholderViewFactory extends ViewFactory {
    public final byte viewType;

    public PlaceholderViewFactory(Context context, byte b) {
        super(context, (byte) 0);
        this.viewType = b;
    }

    @Override
    public final View createView(ContextProvider3 contextProvider3) {
        switch (this.viewType) {
            case 0:
                PlaceholderView placeholderView = new PlaceholderView(contextProvider3.getCtx(), null, 0, 6, null);
                // 8 is View.GONE, so the placeholder takes no layout space until it is made
                // visible.
                placeholderView.setVisibility(8);
                return placeholderView;
            case 1:
                Integer integer = 0;
                View view = (View) com.yandex.passport.roundabout.ui.d.b.invoke(LaunchOption.create(contextProvider3.getCtx(), 0), integer,
                        integer);
                if (contextProvider3 instanceof ViewBinder4) {
                    ((ViewBinder4) contextProvider3).bindView(view);
                }
                // The factory result is cast, so it must be an ImageView.
                return (ImageView) view;
            default:
                Integer integer2 = 0;
                View view2 = (View) com.yandex.passport.roundabout.ui.a0.b.invoke(LaunchOption.create(contextProvider3.getCtx(), 0), integer2,
                        integer2);
                if (contextProvider3 instanceof ViewBinder4) {
                    ((ViewBinder4) contextProvider3).bindView(view2);
                }
                TextView textView = (TextView) view2;
                textView.setTextSize(24.0f);
                ErrorBase.applyStyle(textView, 2131103601);
                ErrorBase.applyTextColor(textView, 2131296279);
                // When a_3 is null, the error is reported and null is returned instead of a view,
                // so callers must handle a null result for this type.
                if (com.yandex.passport.internal.ui.sloth.age.x.a_3 != null) {
                    textView.setText(com.yandex.passport.internal.ui.bouncer.y.k);
                } else {
                    ErrorReporter3.report("RoundaboutResources.initialize() must be called first");
                    textView = null;
                }
                return textView;
        }
    }
}
