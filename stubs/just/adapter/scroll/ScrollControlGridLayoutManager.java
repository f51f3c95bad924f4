// Replaces the just.adapter RecyclerView helpers (not served): a grid layout manager that tells a listener where a scroll is asked to go.
package just.adapter.scroll;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import kotlin.jvm.functions.Function1;

public class ScrollControlGridLayoutManager extends GridLayoutManager {
    /** Told the position each scroll request goes to. */
    public Function1<Integer, ?> onScrollRequest = position -> null;

    public ScrollControlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public Function1<Integer, ?> getOnScrollRequest() {
        return onScrollRequest;
    }

    @Override
    public void scrollToPosition(int position) {
        onScrollRequest.invoke(position);
        super.scrollToPosition(position);
    }
}
