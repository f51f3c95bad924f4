/*
 * RecyclerView adapter for search results with three holder kinds: a playable item, a loading row
 * and a search control. The view type equals the position, so position 0 creates a PlayableHolder,
 * 1 a LoadingHolder and 2 a SearchControlHolder. Any higher position reports an error and returns
 * null. Bound holders are kept in attachedViews and removed from it when recycled, after their
 * resources have been released.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.ViewGroup;

import com.yandex.music.sdk.helper.ui.searchapp.views.control.SearchControlView;

import java.util.HashSet;

public final class SearchAppAdapter extends RecyclerAdapterRef {
    public PlayableMapper lookup;
    public SearchPresenter presenter;
    public PlaybackState playbackState;
    /**
     * getItemCount returns this value unchanged, so any count above 3 yields positions with no
     * supported view type.
     */
    public int itemCount;
    /**
     * Must be non-null before the first bind. It holds each holder that has been bound and not yet
     * recycled.
     */
    public HashSet attachedViews;

    public static void releaseHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof PlayableHolder) {
            ((PlayableHolder) holder).release();
        } else if (holder instanceof SearchControlHolder) {
            ((SearchControlHolder) holder).controller.release();
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).release();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Using the position as the view type ties each row to one holder kind, so a view for one
        // position is never reused for another.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayableMapper mapper = this.lookup;

        if (holder instanceof PlayableHolder) {
            ((PlayableHolder) holder).bind(mapper);
        } else {
            if (holder instanceof LoadingHolder) {
                ((LoadingHolder) holder).bind(mapper);
            } else {
                if (holder instanceof SearchControlHolder) {
                    SearchControlHolder controlHolder = (SearchControlHolder) holder;

                    PlaybackState playbackState = this.playbackState;
                    SearchPresenter searchPresenter = this.presenter;
                    SearchControlController searchController = controlHolder.controller;
                    ControlView controlView = controlHolder.view.getControlView();
                    ControlModel controlModel = (ControlModel) searchController.model;
                    // On every bind, the presenter's events reporter is attached to the
                    // controller's model before the controller is bound to the view.
                    searchPresenter.eventsReporter.attach(controlModel);
                    searchController.presenter = searchPresenter;
                    searchController.bind(controlView, mapper, playbackState, null);
                }
            }
        }
        // Every holder is added after binding, including types that no branch above handles, and
        // the HashSet keeps a rebound holder only once.
        this.attachedViews.add(holder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchItemType[] types = SearchItemType.$VALUES;
        if (viewType == 0) {
            Context context = parent.getContext();
            return new PlayableHolder(context);
        }
        if (viewType == 1) {
            Context context = parent.getContext();
            return new LoadingHolder(context);
        }
        if (viewType == 2) {
            Context context = parent.getContext();
            SearchControlView controlView = new SearchControlView(context, null, 0, 6, null);
            SearchControlHolder holder = new SearchControlHolder(controlView);
            holder.view = controlView;
            // The controller and its model reference each other, and both links are set before the
            // holder is returned.
            SearchControlController controller = new SearchControlController(context, false, (byte) 1);
            ControlModel model = new ControlModel((byte) 1);
            model.controller = controller;
            Logger6.flush();
            controller.model = model;
            Logger6.flush();
            holder.controller = controller;
            Logger6.flush();
            return holder;
        }
        ErrorReporter3.reportError("Unsupported view type");
        return null;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder baseViewHolder2) {
        // Resources are released first, then the holder leaves attachedViews. Holders of other
        // types are only removed.
        SearchAppAdapter.releaseHolder(baseViewHolder2);
        this.attachedViews.remove(baseViewHolder2);
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }
}
