/*
 * Builds a music search view binding from an item and a presenter, as a two-argument function, in
 * one of two nearly identical ways chosen by the mode byte: mode 0 sets up a radio station list
 * and any other mode a queue list. Each branch creates a views holder bound to the anchor view,
 * sets a layout manager on its RecyclerView, replaces the decorations with one spacing decoration,
 * attaches a new adapter fed from the item's mapper and playback state, and returns a callback
 * adapter pointing at that adapter. context and anchorView must be set before invoke runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.music.sdk.helper.ui.searchapp.bigplayer.connect.SearchUnknownQueueView$layoutManager$1;
import com.yandex.music.sdk.helper.ui.searchapp.bigplayer.radio.SearchUniversalRadioView$layoutManager$1;

import java.util.HashSet;

import kotlin.jvm.functions.Function2;

public final class SearchLayoutFactory implements Function2 {
    public View anchorView;
    public Context context;
    /**
     * 0 selects the radio branch; every other value selects the queue branch.
     */
    public final byte mode;

    public SearchLayoutFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                View anchorView = this.anchorView;
                // In this mode obj must be a RadioStationItem and obj2 a RadioPresenter; other
                // types throw ClassCastException.
                RadioStationItem radioStationItem = (RadioStationItem) obj;
                RadioPresenter presenter = (RadioPresenter) obj2;
                NotificationCallbackAdapter notificationCallbackAdapter = new NotificationCallbackAdapter((byte) 25);
                ViewsHolder viewsHolder = new ViewsHolder();
                viewsHolder.context = context;
                Object sharedState = CacheMetadataStore.sharedState;
                ViewBindingFunction bindingFunction = new ViewBindingFunction((byte) 10);
                bindingFunction.view = anchorView;
                AllocationHook.record();
                // The store is built around a binding function that holds the anchor view, tying
                // the holder's views to that view.
                viewsHolder.store = new CacheMetadataStore(bindingFunction);
                SearchUniversalRadioView$layoutManager$1 searchUniversalRadioView$layoutManager$1 = new SearchUniversalRadioView$layoutManager$1(context, 1, false);
                viewsHolder.recyclerView().setLayoutManager(searchUniversalRadioView$layoutManager$1);
                // Loops while getItemDecorationCount is above zero, calling J0(0) each time; only
                // once the count is zero is a single SpacingDecoration passed to t.
                while (viewsHolder.recyclerView().getItemDecorationCount() > 0) {
                    viewsHolder.recyclerView().J0(0);
                }
                RecyclerView recyclerView = viewsHolder.recyclerView();
                Context holderContext = viewsHolder.context;
                recyclerView.t(new SpacingDecoration((byte) 2, holderContext));
                AllocationHook.record();
                PlayableMapper playableMapper = (PlayableMapper) radioStationItem.player.mapper;
                PlaybackState playbackState = radioStationItem.playbackState;
                SearchAppAdapter searchAppAdapter = new SearchAppAdapter();
                searchAppAdapter.lookup = playableMapper;
                searchAppAdapter.presenter = presenter;
                searchAppAdapter.playbackState = playbackState;
                // itemCount is the number of radio view types, not a count taken from the
                // station's content.
                searchAppAdapter.itemCount = RadioViewTypes.values.size();
                // Each new adapter starts with an empty attachedViews set.
                searchAppAdapter.attachedViews = new HashSet();
                AllocationHook.record();
                viewsHolder.recyclerView().setAdapter(searchAppAdapter);
                // The returned callback adapter targets the new list adapter, giving the caller a
                // handle on it.
                notificationCallbackAdapter.target = searchAppAdapter;
                return notificationCallbackAdapter;
            }
            default: {
                Context context2 = this.context;
                View anchorView2 = this.anchorView;
                RadioStationItem radioStationItem2 = (RadioStationItem) obj;
                // Same steps as mode 0 with queue types; obj2 is cast to QueuePresenter, but
                // QueueAdapter receives only the mapper and playback state, not the presenter.
                QueuePresenter queuePresenter = (QueuePresenter) obj2;
                CallbackAdapter callbackAdapter = new CallbackAdapter((byte) 29);
                QueueViewsHolder viewsHolder2 = new QueueViewsHolder();
                viewsHolder2.context = context2;
                Object sharedState2 = CacheMetadataStore.sharedState;
                ViewBindingFunction bindingFunction2 = new ViewBindingFunction((byte) 11);
                bindingFunction2.view = anchorView2;
                AllocationHook.record();
                viewsHolder2.store = new CacheMetadataStore(bindingFunction2);
                SearchUnknownQueueView$layoutManager$1 searchUnknownQueueView$layoutManager$1 = new SearchUnknownQueueView$layoutManager$1(context2, 1, false);
                viewsHolder2.recyclerView().setLayoutManager(searchUnknownQueueView$layoutManager$1);
                while (viewsHolder2.recyclerView().getItemDecorationCount() > 0) {
                    viewsHolder2.recyclerView().J0(0);
                }
                RecyclerView recyclerView2 = viewsHolder2.recyclerView();
                Context holderContext2 = viewsHolder2.context;
                recyclerView2.t(new SpacingDecoration((byte) 2, holderContext2));
                AllocationHook.record();
                PlayableMapper playableMapper2 = (PlayableMapper) radioStationItem2.player.mapper;
                PlaybackState playbackState2 = radioStationItem2.playbackState;
                QueueAdapter queueAdapter = new QueueAdapter();
                queueAdapter.mapper = playableMapper2;
                queueAdapter.playbackState = playbackState2;
                // itemCount is the number of queue view types.
                queueAdapter.itemCount = QueueViewTypes.values.size();
                queueAdapter.attachedViews = new HashSet();
                AllocationHook.record();
                viewsHolder2.recyclerView().setAdapter(queueAdapter);
                callbackAdapter.delegate = queueAdapter;
                return callbackAdapter;
            }
        }
    }
}
