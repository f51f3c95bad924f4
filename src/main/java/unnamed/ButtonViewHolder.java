/*
 * RecyclerView holder whose button field is not set by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {

    public Button button;

    public ButtonViewHolder(View view) {
        super(view);
    }
}
