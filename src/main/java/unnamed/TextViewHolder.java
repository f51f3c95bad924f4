/*
 * RecyclerView view holder with two text view slots that the constructor leaves null; binding code
 * has to assign them before they are used.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView primaryText;
    public TextView secondaryText;

    public TextViewHolder(View view) {
        super(view);
    }
}
