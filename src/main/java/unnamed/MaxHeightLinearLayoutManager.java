package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class MaxHeightLinearLayoutManager extends LinearLayoutManager {

    public int maxHeight;

    /**
     * Only the height is clamped. With maxHeight at 400, a 600 request is measured as 400 and 300
     * stays 300; left unset, maxHeight is 0 and caps every height to 0.
     */
    @Override
    public final void setMeasuredDimension(int widthSize, int heightSize) {
        super.setMeasuredDimension(
            widthSize,
            heightSize > maxHeight ? maxHeight : heightSize
        );
    }

    public MaxHeightLinearLayoutManager(Context context) {
        super(context);
    }
}
