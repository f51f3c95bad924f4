/*
 * RecyclerView row holder; its presenter and SearchControlView fields start null and are assigned
 * after construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.yandex.music.sdk.helper.ui.searchapp.views.control.SearchControlView;

public final class SearchControlViewHolder extends RecyclerView.ViewHolder {
    public SearchControlPresenter controller;
    public SearchControlView controlView;

    public SearchControlViewHolder(View view) {
        super(view);
    }
}
