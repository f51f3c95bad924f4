/*
 * RecyclerView view holder that keeps a day container view, a Calendar and a RecyclerView in
 * public fields, which the constructor leaves null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public View dayContainer;
    public Calendar calendar;
    public RecyclerView recyclerView;

    public CalendarViewHolder(View itemView) {
        super(itemView);
    }
}
