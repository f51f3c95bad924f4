/*
 * Builds tab-screen objects on invoke, with the kind byte choosing what to build. Kind 0 forces
 * several lazy values and reads a request to fill a TabConfig. Any other kind turns the configured
 * tab ids into tabs, adds custom tabs stored in a JSON file at their saved positions, and returns
 * a StateStore that starts on the smartcamera tab. The untyped fields are set by the caller before
 * invoke and hold different types per kind, so a field filled for one kind fails its cast under
 * the other.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class TabListProvider implements Function0 {
    /**
     * These fields are cast on each invoke; for kind 0 most of them hold LazyValue instances, for
     * other kinds they hold the resolved objects.
     */
    public Object viewModelRef;
    public Object scope;
    public Object dependencies;
    public Object navigator;
    public Object extras;
    public Object params;
    public Object activity;
    /**
     * Holds a LazyValue for kind 0 and a String for other kinds.
     */
    public Serializable langState;
    public Object lifecycle;
    /**
     * 0 builds a TabConfig; any other value builds a StateStore.
     */
    public final byte kind;
    
    public TabListProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TabRequest request = (TabRequest) params;
                TabActivity activity = (TabActivity) this.activity;
                LazyValue langStateLazy = (LazyValue) this.langState;
                LazyValue lifecycleLazy = (LazyValue) this.lifecycle;
                LazyValue viewModelLazy = (LazyValue) this.viewModelRef;
                LazyValue scopeLazy = (LazyValue) this.scope;
                Navigator navigator = (Navigator) this.navigator;
                Extras extras = (Extras) this.extras;
                LazyValue dependenciesLazy = (LazyValue) this.dependencies;
                Context context = request.context;
                // langState yields the ThumbnailLoader2, lifecycle the TabSettings, viewModelRef
                // the RepoHolder and scope the Tracker.
                ThumbnailLoader2 loader = (ThumbnailLoader2) langStateLazy.getValue();
                TabSettings settings = (TabSettings) lifecycleLazy.getValue();
                RepoHolder repo = (RepoHolder) viewModelLazy.getValue();
                LazyValue cacheLazy = request.cache;
                Cache cache = (Cache) cacheLazy.getValue();
                Tracker tracker = (Tracker) scopeLazy.getValue();
                // Forces the dependencies value even though it is not stored in the config.
                dependenciesLazy.getValue();
                TabConfig config = new TabConfig();
                config.context = context;
                config.activity = activity;
                config.loader = loader;
                config.settings = settings;
                config.repo = repo;
                config.cache = cache;
                config.tracker = tracker;
                config.navigator = navigator;
                config.extras = extras;
                Logger6.flush();
                return config;
            }
            default: {
                TabParams params = (TabParams) this.params;
                FragmentActivity activity = (FragmentActivity) this.activity;
                String langState = (String) this.langState;
                Lifecycle lifecycle = (Lifecycle) this.lifecycle;
                ViewModelRef viewModelRef = (ViewModelRef) this.viewModelRef;
                TabScope scope = (TabScope) this.scope;
                TabDependencies dependencies = (TabDependencies) this.dependencies;
                TabNavigator navigator = (TabNavigator) this.navigator;
                TabExtras extras = (TabExtras) this.extras;
                // Config state is read once and shared by every tab built below.
                ConfigState configState = (ConfigState) scope.provider.configHolder.get();
                Lazy defaultTabsLazy = TabParams.defaultTabs;
                ArrayList result = new ArrayList();
                TabContext context = new TabContext((byte) 0);
                context.activity = activity;
                Logger6.flush();
                // The order of the configured ids decides the order of built tabs before custom
                // tabs are inserted.
                Iterable tabIds = (Iterable) (List) params.tabIds.getValue();
                ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(tabIds, 10));
                Iterator iterator = tabIds.iterator();
                while (true) {
                    if (!iterator.hasNext()) break;
                    String id = (String) iterator.next();
                    // Starts as the smartcamera builder; every case below either replaces it or
                    // nulls it, so only an exact smartcamera id keeps it.
                    TabType tab = params.smartCamera;

                    // Each case re-checks the exact string with equals, so an id that merely
                    // shares a case value maps to null, and unknown ids reach default and map to
                    // null.
                    switch ((id.hashCode() & 0xFFFFFFFF)) {
                        case -50192850:
                            if (!id.equals("smartcamera")) {
                                tab = null;
                            }
                            break;
                        case 1052832078:
                            // translate also needs its flags enabled, goods needs GoodsFeature and
                            // homework needs HomeworkFeature; when a check fails the id maps to
                            // null and the tab is dropped.
                            if (id.equals("translate")) {
                                tab = params.translate;
                                boolean enabled = params.translateFlags.isEnabled();
                                if (!enabled) {
                                    tab = null;
                                }
                            } else {
                                tab = null;
                            }
                            break;
                        case 1780181495:
                            if (id.equals("doc_scanner")) {
                                tab = params.docScanner;
                            } else {
                                tab = null;
                            }
                            break;
                        case 3556653:
                            if (id.equals("text")) {
                                tab = params.text;
                            } else {
                                tab = null;
                            }
                            break;
                        case 98539350:
                            if (id.equals("goods") && GoodsFeature.INSTANCE.isEnabled()) {
                                tab = params.goods;
                            } else {
                                tab = null;
                            }
                            break;
                        case -485149584:
                            if (id.equals("homework")) {
                                tab = params.homework;
                                if (!HomeworkFeature.isEnabled()) {
                                    tab = null;
                                }
                            } else {
                                tab = null;
                            }
                            break;
                        default:
                            tab = null;
                            break;
                    }
                    // Nulls are kept here so the list stays aligned with the ids; they are skipped
                    // when building.
                    destination.add(tab);
                }
                Iterator iterator1 = destination.iterator();
                while (true) {
                    if (!iterator1.hasNext()) break;
                    Object next = iterator1.next();
                    TabBuilder builder = (TabBuilder) next;
                    // Each remaining builder gets the same activity, lifecycle, view model,
                    // context, config, dependencies, navigator and extras.
                    if (builder != null) {
                        result.add(builder.build(activity, lifecycle, viewModelRef, context, configState, dependencies, navigator, extras));
                    }
                }

                InstanceProvider provider = (LazyInstanceProvider) params.cacheRef.holder.ref;
                // Without a storage provider, custom tabs are skipped and only the configured tabs
                // are returned.
                if (provider != null) {
                    CustomTabsStorage storage = (CustomTabsStorage) provider.get();
                    boolean loaded = storage.loaded;
                    LinkedHashMap storedTabs = storage.tabs;
                    if (!loaded) {
                        // Marked loaded before reading, so a failed read is not retried on later
                        // calls and the in-memory map is used as is.
                        storage.loaded = true;
                        File file = storage.file;
                        JSONObject json = null;
                        // a missing, unreadable or malformed file is passed on as null
                        try {
                            if (file.exists()) {
                                ByteSource source = FileSources.fromFile(file);
                                BufferedByteSource buffered = new BufferedByteSource(source);
                                JSONObject parsed;
                                try {
                                    DataBuffer buffer = buffered.buffer;
                                    buffer.readAllFrom(source);
                                    String text = buffer.readText();
                                    parsed = new JSONObject(text);
                                } catch (Throwable t) {
                                    // Closes the stream while keeping the original error, then
                                    // rethrows it; IO and JSON errors end in the outer catch, any
                                    // other error leaves invoke.
                                    Closeables.closeWithCause(buffered, t);
                                    throw t;
                                }
                                buffered.close();
                                json = parsed;
                            }
                        } catch (IOException | JSONException e) {
                        }
                        // parseTabs gets null for a missing or bad file; a null answer keeps the
                        // existing map, otherwise its content is replaced wholesale.
                        LinkedHashMap parsedTabs = storage.parseTabs(json);
                        if (parsedTabs != null) {
                            storedTabs.clear();
                            storedTabs.putAll(parsedTabs);
                        }
                    }
                    Iterable values = (Iterable) storedTabs.values();
                    // Custom tabs are walked in the order of the list CollectionsKt.v0 returns for
                    // the stored values with SortComparator tag 18.
                    for (CustomTab entry : (List<CustomTab>) CollectionsKt.v0(new SortComparator((byte) 18), values)) {
                        String id = entry.id;
                        int position = entry.position;
                        String title = entry.title;
                        Drawable icon = entry.icon;
                        Drawable extraIcon = entry.extraIcon;
                        String extraTitle = entry.extraTitle;
                        String extraText = entry.extraText;

                        TabIcon tabIcon = new TabIcon(extraIcon, extraTitle, extraText, null, null, 56);
                        // The event carries the entry's id, title and main icon, and the whole
                        // entry also reaches the tab through inits.
                        ImageSearchEvent event = new ImageSearchEvent(id, title, icon, tabIcon, null, false, 32696);

                        TabInit inits = new TabInit();
                        inits.params = params;
                        inits.activity = activity;
                        inits.lifecycle = lifecycle;
                        inits.entry = entry;
                        inits.viewModelRef = viewModelRef;
                        inits.config = configState;
                        inits.dependencies = dependencies;
                        inits.navigator = navigator;
                        Logger6.flush();

                        Tab newTab = TabParams.createTab(event, inits);
                        // A position inside the list inserts before the tab now there, and a
                        // negative or too large one appends: with 3 tabs, position 1 makes it
                        // second, while 3 or -1 add it last. Each insertion grows the list, so
                        // later entries see shifted indexes.
                        if (position >= 0 && position < result.size()) {
                            result.add(position, newTab);
                        } else {
                            result.add(newTab);
                        }
                    }
                }

                StateStore stateStore = new StateStore();
                stateStore.tabs = result;
                stateStore.lang = langState;
                // The initial tab id is fixed to smartcamera even when that id was not configured.
                stateStore.initialTab = "smartcamera";
                Logger6.flush();
                return stateStore;
            }
        }
    }
}
