/*
 * FrameLayout that hands view binding to a LayoutDelegate built from the default layout spec, with
 * this layout set as its host.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Basic {@link FrameLayout} implementing delegation model.
 */
public final class DelegatingFrameLayout
        extends FrameLayout
        implements ViewBinder4 {
    public final LayoutDelegate delegate;

    public DelegatingFrameLayout(Context context) {
        this(context, 0, 0);
    }

    /**
     * The attribute set passed to FrameLayout is always null, and the single-argument constructor
     * passes 0 for both style values.
     */
    public DelegatingFrameLayout(Context context, int defStyleAttr, int defStyleRes) {
        super(context, null, defStyleAttr, defStyleRes);
        DefaultLayoutSpec spec = DefaultLayoutSpec.INSTANCE;
        this.delegate = new LayoutDelegate(context, spec);
        this.delegate.host = this;
    }


    @Override
    public final void bindView(View view) {
        this.delegate.bindView(view);
    }

    @Override
    public Context getCtx() {
        return getContext();
    }
}
