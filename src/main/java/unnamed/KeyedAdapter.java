package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose items have string keys. */
public abstract class KeyedAdapter extends RecyclerView.Adapter {
    /** The position of the item with this key, or -1 when no item has it. */
    public abstract int positionOf(String key);
}
