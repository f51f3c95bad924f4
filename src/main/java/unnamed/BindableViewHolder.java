/*
 * RecyclerView view holder base whose subclasses fill their view from an untyped item in bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(Object item);

    public BindableViewHolder(View view) {
        super(view);
    }
}
