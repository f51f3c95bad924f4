package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a section's header row; SectionHeaderDividerDecoration spaces and divides the list before
 * each one.
 */
public class SectionHeaderHolder extends RecyclerView.ViewHolder {
    public SectionHeaderHolder(View itemView) {
        super(itemView);
    }
}
