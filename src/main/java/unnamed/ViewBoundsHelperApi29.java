package unnamed;

import android.view.View;

/** ViewUtils2's impl from Android 10 (API 29) on: sets all four bounds at once and uses the view's transition alpha. */
public final class ViewBoundsHelperApi29 extends ViewBoundsHelper {
    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final float getAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
