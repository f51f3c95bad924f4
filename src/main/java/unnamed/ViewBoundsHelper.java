package unnamed;

import android.view.View;

/**
 * Sets a view's bounds, layer type and transition alpha for ViewUtils2 (its impl below Android 10):
 * through the view's public setters.
 */
public class ViewBoundsHelper {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setLayerType(int layerType, View view) {
        view.setLayerType(layerType, null);
    }

    public void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public float getAlpha(View view) {
        return view.getAlpha();
    }
}
