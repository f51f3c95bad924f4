/*
 * Looks up views by id and caches every hit in viewCache, which must be assigned before the first
 * lookup because the constructor does not create it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

public final class CachedViewHolder extends RecyclerView.ViewHolder {
    public boolean isSelected, isHighlighted;
    public Drawable background;
    public ColorStateList tint;
    public SparseArray viewCache;

    public final View getViewById(int id) {
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        // Misses are not cached, so a view that appears later is still found.
        view = this.itemView.findViewById(id);
        if (view != null) {
            this.viewCache.put(id, view);
        }
        return view;
    }

    public CachedViewHolder(View itemView) {
        super(itemView);
    }
}
