/*
 * Sets up and tears down the RecyclerView inside a popup, and keeps its shared state in the
 * PopupHost owner. onInflated finds the list view, gives it a vertical layout and the adapter
 * supplied by adapterProvider. onDismiss schedules a delayed task, clears every item's menu and
 * popup state, detaches the items and the adapter from the list, and notifies close listeners if a
 * popup view exists.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecyclerPopupController implements DismissListener2, InflateListener {
    public final PopupHost owner;

    public RecyclerPopupController(PopupHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onInflated(View view) {
        PopupHost owner = this.owner;
        // If the inflated view has no view with this id, recyclerView stays null, and onDismiss
        // later skips the list teardown.
        owner.recyclerView = (RecyclerView) view.findViewById(2131428726);
        if (owner.recyclerView != null) {
            ConfigHolder7 config = (ConfigHolder7) owner.adapterProvider.get();
            Activity activity = owner.activity;
            RecyclerView rv = owner.recyclerView;

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(config.adapter);
            // Turning off clipToPadding lets list items scroll into the padding area instead of
            // being cut off at it.
            rv.setClipToPadding(false);
        }
    }

    @Override
    public final void onDismiss() {
        PopupHost owner = this.owner;
        // A TaskRunnable10 carrying the owner is posted to run 500 ms after the dismiss.
        TaskRunnable10 task = new TaskRunnable10((byte) 0);
        task.payload = owner;
        Logger6.trace();
        owner.handler.postDelayed(task, 500L);
        ConfigHolder7 config = (ConfigHolder7) owner.adapterProvider.get();
        // Every item loses its menu reference (menu items only) and its popupState. getClass()
        // throws a NullPointerException for a null entry.
        for (Object obj : (ArrayList) config.adapter.items) {
            PopupItem item = (PopupItem) obj;
            if (item instanceof PopupMenuItem) {
                ((PopupMenuItem) item).menu = null;
            }
            item.getClass();
            item.popupState = null;
        }
        RecyclerView recyclerView = owner.recyclerView;
        // Items are detached and the adapter is cleared only when a list view was found.
        // recyclerView is then reset to null, so a later dismiss skips this block.
        if (recyclerView != null) {
            for (Object obj : (ArrayList) config.adapter.items) {
                ((PopupItem) obj).detach();
            }
            recyclerView.setAdapter(null);
            recyclerView.removeAllViews();
            owner.recyclerView = null;
        }
        // Close listeners are notified only when a popup view exists. Logger3.record runs only
        // when both a dismiss callback and a current session are present.
        if (owner.popupView != null) {
            ItemList6 listeners = owner.listeners;
            ItemIterator iterator = StringFormat.iterate(listeners, listeners);
            while (iterator.hasNext()) {
                ((LifecycleListener6) iterator.next()).onClose();
            }
            if (owner.dismissCallback != null && owner.session.current != null) {
                Logger3.record();
            }
        }
    }
}
