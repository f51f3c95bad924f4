/*
 * Contract for a view holder that exposes title and subtitle text views, a nested RecyclerView, an
 * icon and a text input layout.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public interface SearchViewHolder extends ViewHolderContract {
    TextView getTitleView();
    TextView getSubtitleView();
    RecyclerView getRecyclerView();
    ImageView getIconView();
    TextInputLayout getInputLayout();
}
