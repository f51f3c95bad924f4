package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameLayoutInitializer extends BaseViewInitializer {
    @Override
    public final void initialize(View view) {
        // Views that are not a FrameLayout fail the cast. Existing layout params are kept;
        // otherwise both dimensions are set to match_parent.
        View frameView = (FrameLayout) view;
        ViewGroup.LayoutParams layoutParams = frameView.getLayoutParams();
        frameView.setLayoutParams(layoutParams == null
                ? new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : layoutParams);
        Resources resources = frameView.getResources();
        ThreadLocal themeLocal = ThemeHolder.themeLocal;
        // The color is resolved with a null theme, so theme attributes inside the color resource
        // are not applied.
        frameView.setBackgroundColor(resources.getColor(2131100019, null));
    }

    public FrameLayoutInitializer(Context context, byte kind) {
        super(context, kind);
    }
}
