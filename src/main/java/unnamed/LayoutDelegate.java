package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one bound view in its host, laid out by the spec; binding another view replaces it.
 */
public final class LayoutDelegate {
    public final Context context;
    public final DefaultLayoutSpec spec;
    public ViewGroup host;

    public LayoutDelegate(Context context, DefaultLayoutSpec spec) {
        this.context = context;
        this.spec = spec;
    }

    public void bindView(View view) {
        host.removeAllViews();
        host.addView(view, spec.createLayoutParams());
    }
}
