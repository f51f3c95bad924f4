package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase {
    /**
     * The default gives every item zero offsets after reading its layout position. The view's layout
     * params must be RecyclerView.LayoutParams.
     */
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, ItemState itemState) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        rect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas canvas, RecyclerView recyclerView, ItemState itemState) {
    }

    public void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
    }
}
