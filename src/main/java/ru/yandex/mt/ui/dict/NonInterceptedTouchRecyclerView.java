package ru.yandex.mt.ui.dict;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a dictionary row that never takes the touch stream from its children.
 */
public class NonInterceptedTouchRecyclerView extends RecyclerView {
    public NonInterceptedTouchRecyclerView(Context context) {
        super(context);
    }

    public NonInterceptedTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }
}
