/*
 * Base RecyclerView holder whose subclasses implement bind; inflate passes parent, layoutRes,
 * parent again and false to JsonListReader.inflate to build an item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;

public abstract class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public abstract void bind(ListItem item);

    public ItemViewHolder2(View view) {
        super(view);
    }

    public static View inflate(
        ViewGroup parent,
        int layoutRes
    ) {
        return JsonListReader.inflate(
            parent,
            layoutRes,
            parent,
            false
        );
    }
}
