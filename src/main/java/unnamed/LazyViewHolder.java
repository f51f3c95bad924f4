/*
 * RecyclerView holder with public root view and Lazy slots, both null until the caller sets them.
 */
package unnamed;

import android.view.View;

import kotlin.Lazy;

public final class LazyViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public View rootView;
    public Lazy lazyValue;

    public LazyViewHolder(View view) {
        super(view);
    }
}
