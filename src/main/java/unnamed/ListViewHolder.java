/*
 * Exposes the views of a list-style search screen through the SearchViewHolder getters, backed by
 * fields that are set from outside. Every getter returns its field as it stands, so the fields
 * must be filled before use.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public final class ListViewHolder implements SearchViewHolder {

    public TextView hintView;
    public TextInputLayout inputLayout;
    public TextView titleView;
    public RecyclerView recyclerView;
    public LinearLayoutHolder binding;

    @Override
    public final TextView getTitleView() {
        return this.titleView;
    }

    @Override
    public final TextView getSubtitleView() {
        // The hint view serves as the subtitle.
        return this.hintView;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @Override
    public final ImageView getIconView() {
        // This layout has no icon, so callers must handle null.
        return null;
    }

    @Override
    public final TextInputLayout getInputLayout() {
        return this.inputLayout;
    }

    @Override
    public final View getRoot() {
        // Reads the root through binding, so calling this before binding is set throws
        // NullPointerException.
        return this.binding.root;
    }
}
