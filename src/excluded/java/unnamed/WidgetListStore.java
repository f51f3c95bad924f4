/*
 * Keeps widget items and a list of keys in memory and persists both as JSON strings in preferences
 * reached through NetworkCallbacks. load reads both lists once, guarded by loaded, and save writes
 * both back and then sets savedPref. itemsSerializer and keysSerializer wrap the same
 * NetworkCallbacks as settings, so all three read and write one preference set. Listeners are
 * notified only when load replaces items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

public final class WidgetListStore {

    public final StoreCallback callback;
    /**
     * Set at the end of load so later load calls return at once; save does not reset it.
     */
    public boolean loaded;
    public boolean enabled;
    public volatile boolean changed;
    public final HashSet listeners;
    public ArrayList items;
    public List keys;
    public final NetworkCallbacks settings;
    public final MediaAdapter itemsSerializer;
    public final DelegatingWrapper2 keysSerializer;

    public WidgetListStore(NetworkCallbacks networkCallbacks) {
        StoreCallback storeCallback = new StoreCallback();
        storeCallback.store = this;
        Logger6.trace();
        this.callback = storeCallback;
        this.loaded = false;
        this.enabled = true;
        this.changed = false;
        this.listeners = new HashSet<>();
        this.items = new ArrayList<>();
        // A CopyOnWriteArrayList lets readers iterate a snapshot while load clears and refills it.
        this.keys = new CopyOnWriteArrayList<>();
        this.settings = networkCallbacks;
        MediaAdapter callbackWrapper = new MediaAdapter();
        callbackWrapper.target = networkCallbacks;
        Logger6.trace();
        this.itemsSerializer = callbackWrapper;
        DelegatingWrapper2 dataWrapper = new DelegatingWrapper2((byte) 24);
        dataWrapper.delegate = networkCallbacks;
        Logger6.trace();
        this.keysSerializer = dataWrapper;
        // Overrides the default of true with the stored preference. A null preference value would
        // throw NullPointerException when unboxed.
        this.enabled = (Boolean) networkCallbacks.enabledPref.get();
    }

    public final void load() {
        if (loaded) {
            return;
        }
        String jsonArray2 = (String) ((NetworkCallbacks) itemsSerializer.target).itemsPref.get();
        ArrayList parsed;
        // A missing or malformed items string leaves parsed null, so the current items stay and no
        // listener fires.
        if (jsonArray2 != null) {
            try {
                parsed = WidgetItemsJson.parse(jsonArray2);
            } catch (JSONException unused) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        List list = this.keys;
        String keysJson = (String) ((NetworkCallbacks) keysSerializer.delegate).keysPref.get();
        // clear runs only after the parse succeeds, so bad keys JSON leaves the existing keys
        // untouched.
        if (keysJson != null) {
            try {
                List parsedKeys = StringListJson.parse(keysJson);
                list.clear();
                list.addAll(parsedKeys);
            } catch (JSONException unused2) {
            }
        }
        if (parsed != null) {
            this.items = parsed;
            for (ItemsListener listener : (HashSet<ItemsListener>) this.listeners) {
                listener.onItemsChanged();
            }
        }
        // Set even when both parses fail, so a stored value that can't be parsed is not read
        // again.
        this.loaded = true;
    }

    public final ArrayList copyItems() {
        // Builds a new list of new WidgetItem objects field by field, so callers can edit the
        // entries without changing items. Object fields still share their referenced values.
        ArrayList arr = new ArrayList<>(this.items.size());
        for (WidgetItem wa : (ArrayList<WidgetItem>) this.items) {
            WidgetItem wa2 = new WidgetItem();
            wa2.id = wa.id;
            wa2.title = wa.title;
            wa2.description = wa.description;
            wa2.extra = wa.extra;
            wa2.height = wa.height;
            wa2.icon = wa.icon;
            wa2.width = wa.width;
            wa2.color = wa.color;
            wa2.flags = wa.flags;
            wa2.status = wa.status;
            Logger6.trace();
            arr.add(wa2);
        }
        return arr;
    }

    public final void save() {
        ArrayList list = this.items;
        MediaAdapter mediaAdapter = this.itemsSerializer;
        // Each list is written independently; a serialization failure skips only that list, and
        // savedPref is still set to true.
        try {
            String json = WidgetItemsJson.serialize(list);
            ((NetworkCallbacks) mediaAdapter.target).itemsPref.set(json);
        } catch (JSONException unused) {
        }
        List keyList = this.keys;
        DelegatingWrapper2 delegatingWrapper2 = this.keysSerializer;
        try {
            String json = StringListJson.serialize(keyList);
            ((NetworkCallbacks) delegatingWrapper2.delegate).keysPref.set(json);
        } catch (JSONException unused) {
        }
        this.settings.savedPref.set(Boolean.TRUE);
    }
}
