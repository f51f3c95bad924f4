/*
 * One scroll listener serving two roles picked by kind. With kind 0, onScrolled adds up scroll
 * distance and, once it passes a threshold, calls g0 on the Div2View of visible items that use two
 * specific layouts; owner is then a DialogLayoutManager and target a MultiTypeHolder4. With any
 * other kind, onScrolled only keeps the last horizontal delta. With kind 1, onScrollStateChanged
 * turns that delta into a swipe direction when scrolling settles and posts a swipe_photo analytics
 * event; owner is then a CallContext and target an InfoModel. pendingScroll is the state the two
 * callbacks share.
 */
package unnamed;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import ru.yandex.aon.library.search.domain.models.info.InfoModel;
import ru.yandex.searchplugin.dialog.ui.DialogLayoutManager;

public final class DialogScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Fixed at construction; 0 and 1 select the branches below, and any other value only records
     * deltas in onScrolled.
     */
    public final byte kind;
    /**
     * For kind 0, the running sum of absolute horizontal deltas; for other kinds, the latest dx,
     * which kind 1 reads and clears on each state change.
     */
    public int pendingScroll;
    public Object target;
    public Object owner;

    public DialogScrollListener(final byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
        switch (this.kind) {
            case 1: {
                final DelayedTaskHolder tracker = ((CallContext)this.owner).photoScroll;
                final int pendingScroll = this.pendingScroll;
                final InfoModel infoModel = (InfoModel)this.target;
                tracker.getClass();
                SwipeDirection diretion;
                // Direction comes from the sign of the last dx alone: 12 gives RIGHT, -5 gives
                // LEFT, 0 gives IDLE.
                if (pendingScroll > 0) {
                    diretion = SwipeDirection.RIGHT;
                }
                else if (pendingScroll < 0) {
                    diretion = SwipeDirection.LEFT;
                }
                else {
                    diretion = SwipeDirection.IDLE;
                }
                // Logs only when the list settles to idle (0) after a non-idle state with a
                // nonzero last delta, so repeated idle notifications post nothing.
                if (n == 0 && tracker.lastState != 0 && diretion != SwipeDirection.IDLE) {
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)tracker.layoutManager;
                    final int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    final int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    final ArrayList list = new ArrayList();
                    List singletonList;
                    // -1 from either lookup means no visible item; a single visible item is
                    // counted without the half-visibility test.
                    if (findFirstVisibleItemPosition != -1 && findLastVisibleItemPosition != -1) {
                        if (findFirstVisibleItemPosition == findLastVisibleItemPosition) {
                            singletonList = Collections.singletonList(findFirstVisibleItemPosition);
                        }
                        else {
                            singletonList = list;
                            if (findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                                int n2 = findFirstVisibleItemPosition;
                                while (true) {
                                    final View viewByPosition = linearLayoutManager.findViewByPosition(n2);
                                    // Only positions whose view is more than half visible count as seen
                                    if (viewByPosition != null && (Math.min(viewByPosition.getRight(), ((RecyclerView)tracker.recyclerView).getWidth()) - Math.max(viewByPosition.getLeft(), 0)) / (float)viewByPosition.getWidth() > 0.5f) {
                                        // Example: a 400px item spanning left -100 to right 300 in
                                        // a 1080px list shows 300/400 = 0.75 of itself, so it is
                                        // added; clipping uses both list edges.
                                        list.add(n2);
                                    }
                                    if (n2 == findLastVisibleItemPosition) {
                                        break;
                                    }
                                    ++n2;
                                }
                                singletonList = list;
                            }
                        }
                    }
                    else {
                        singletonList = dhj.a;
                    }
                    if (!((Collection)singletonList).isEmpty()) {
                        final String photoIds = CollectionsKt.Z(singletonList, ",", null, null, null, 62);
                        final String phone = infoModel.a.c();
                        final ArrayMap params = MapFactory.arrayMapOf("photo_id", photoIds, "swipe", diretion.toString().toLowerCase(Locale.ROOT), 0);
                        params.put("phone", phone);
                        SessionLogger.INSTANCE.postEvent(AnalyticsEvent2.create("cid.call.details.swipe_photo", params));
                    }
                }
                // State and delta are reset on every state change, even when nothing was logged,
                // so the next swipe starts from zero.
                tracker.lastState = n;
                this.pendingScroll = 0;
                break;
            }
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, int n2) {
        switch (this.kind) {
            default: {
                this.pendingScroll = n;
                break;
            }
            case 0: {
                final DialogLayoutManager dialogLayoutManager = (DialogLayoutManager)this.owner;
                final int pendingScroll = this.pendingScroll;
                // Example: with a 1080px-wide layout manager the threshold is 1080/30 = 36, so
                // deltas of 20 and -20 sum to 40 and trigger the pass, after which the sum
                // restarts at 0.
                this.pendingScroll = Math.abs(n) + pendingScroll;
                if (this.pendingScroll > dialogLayoutManager.getWidth() / 30) {
                    this.pendingScroll = 0;
                    n2 = dialogLayoutManager.findFirstVisibleItemPosition();
                    // Walks each visible position from first to last; -1 from
                    // findFirstVisibleItemPosition skips the loop.
                    for (int findLastVisibleItemPosition = dialogLayoutManager.findLastVisibleItemPosition(); n2 != -1 && n2 <= findLastVisibleItemPosition; ++n2) {
                        final MultiTypeHolder4 multiTypeHolder4 = (MultiTypeHolder4)this.target;
                        final int layoutId = ((DialogAdapter)multiTypeHolder4.adapter).getItemLayoutId(n2);
                        // Only items with these two layout IDs are looked up; items whose view or
                        // Div2View is missing are skipped.
                        if (layoutId == 2131624762 || layoutId == 2131624763) {
                            final View viewByPosition = ((DialogLayoutManager)multiTypeHolder4.layoutManager).findViewByPosition(n2);
                            if (viewByPosition != null) {
                                final Div2View div2View = (Div2View)viewByPosition.findViewById(2131429764);
                                if (div2View != null) {
                                    div2View.g0();
                                }
                            }
                        }
                    }
                    break;
                }
                break;
            }
        }
    }
}
