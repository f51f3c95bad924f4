/*
 * Handles clicks on a download item row in one of two modes chosen by the type byte. Mode 0 hands
 * the item to the offline content bridge and then opens the matching list entry as a download URI.
 * Every other value hands the item over with a selection-aware state and then shows a three-entry
 * menu for it. Both paths wrap an action state plus the item in an ItemAction for the bridge, then
 * look the item up by id in the list held by the bridge's lazily resolved dependencies. The owner
 * and item fields must be assigned before any click.
 */
package unnamed;

import android.app.Application;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import org.chromium.components.offline_items_collection.OfflineContentAggregatorBridge;

public final class OfflineItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the open path in onClick and any other value selects the
     * menu path.
     */
    public final byte type;
    /**
     * Must be set before the view is clicked; onClick reads item.id with no null check.
     */
    public DownloadItem item;
    /**
     * Must be set before the view is clicked; onClick reads its notifications, listener and
     * selection state with no null check.
     */
    public DownloadsScreen owner;

    public OfflineItemClickListener(byte type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DownloadsScreen owner = this.owner;
                DownloadItem item = this.item;
                
                NotificationState notificationState = owner.notifications;
                ImageSearchListener imageSearchListener = owner.imageSearchListener;
                ComponentBridge componentBridge = notificationState.bridge;
                // The bridge's primary slot is cast to the offline aggregator bridge, so a bridge
                // holding another type there fails with ClassCastException on the first click.
                OfflineContentAggregatorBridge offlineBridge = (OfflineContentAggregatorBridge)componentBridge.primary;
                
                // Variant 0 state bundles the owner's bridge and image search listener; it becomes
                // the payload of the action built below.
                SettingsState settingsState = new SettingsState((byte)0);
                settingsState.bridge = componentBridge;
                settingsState.listener = imageSearchListener;
                
                Logger6.log();
                
                // Variant 5 ItemAction pairs that state with the clicked item; it reaches the
                // bridge before the lookup below, so it is sent even when no list entry matches.
                ItemAction itemAction = new ItemAction((byte)5);
                itemAction.action = settingsState;
                itemAction.item = item;
                
                Logger6.log();
                offlineBridge.a(itemAction);
                
                ActionHolder3 actionHolder = (ActionHolder3)componentBridge.secondary;
                LazyDependencies dependencies = (LazyDependencies)actionHolder.value;
                
                // Without dependencies, or when the lazy factory yields a null list, the click
                // ends after the bridge call and nothing is opened.
                if (dependencies != null) {
                    List items = (List)dependencies.factory.getValue();
                    if (items != null) {
                        DownloadItem deletedItem = null;
                        // Linear scan for the first entry whose id equals the clicked item's id;
                        // later duplicates are ignored, and an entry with a null id throws
                        // NullPointerException from equals.
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object current = iterator.next();
                            DownloadItem currentItem = (DownloadItem)current;
                            if (currentItem.id.equals(item.id)) {
                                deletedItem = (DownloadItem)current;
                                break;
                            }
                        }
                        
                        if (deletedItem != null) {
                            // The id is read from the matched list entry; it equals the clicked
                            // item's id because the match was made with equals.
                            String itemId = deletedItem.id;
                            DownloadRepository downloadRepo = (DownloadRepository)dependencies.repository.provider.get();
                            String numericId = StringsKt.r0(itemId, "extra", itemId);
                            // Long.parseLong throws NumberFormatException unless the string is
                            // plain decimal digits within long range, and then no launch happens.
                            long id = Long.parseLong(numericId);
                            
                            Application application = downloadRepo.application;
                            // Builds a URI from the application, the fixed "extra downloads" label
                            // and the parsed id, then launches it with options constructed from
                            // false.
                            BlendModeMapper.launch(application, DownloadUris.build(application, "extra downloads", id, null), new LaunchOptions(false));
                        }
                    }
                }
                return;
            }

            default: {
                DownloadsScreen menuOwner = this.owner;
                DownloadItem menuItem = this.item;
                // Selection count is captured once at click time and stored in the dispatcher
                // below, so later selection changes are not reflected in it.
                int selectAll = menuOwner.selectionCount();
                
                NotificationState notificationState = menuOwner.notifications;
                TrackSelection trackSelection = menuOwner.trackSelection;
                ImageSearchListener imageSearchListener = menuOwner.imageSearchListener;
                ComponentContext componentContext = menuOwner.componentContext;
                
                // Variant 3 dispatcher carries the owner and that count; the same instance goes to
                // both the action state and the menu handler, so both hold one snapshot.
                DispatchingFunction6 dispatchingFunction = new DispatchingFunction6((byte)3);
                dispatchingFunction.payload = menuOwner;
                dispatchingFunction.value = selectAll;
                
                Logger6.log();
                
                ComponentBridge componentBridge = notificationState.bridge;
                OfflineContentAggregatorBridge offlineBridge = (OfflineContentAggregatorBridge)componentBridge.primary;
                
                // Variant 6 state gathers the bridge, track selection, context, dispatcher and
                // listener for the bridge action.
                ItemActionState state = new ItemActionState((byte)6);
                state.holder = componentBridge;
                state.caseId = trackSelection;
                state.context = componentContext;
                state.dispatcher = dispatchingFunction;
                state.listener = imageSearchListener;
                
                Logger6.log();
                
                ItemAction itemAction = new ItemAction((byte)5);
                itemAction.action = state;
                itemAction.item = menuItem;
                
                Logger6.log();
                offlineBridge.a(itemAction);
                
                ActionHolder3 actionHolder = (ActionHolder3)componentBridge.secondary;
                LazyDependencies dependencies = (LazyDependencies)actionHolder.value;
                
                if (dependencies != null) {
                    List items = (List)dependencies.factory.getValue();
                    if (items != null) {
                        DownloadItem foundItem = null;
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object current = iterator.next();
                            DownloadItem currentItem = (DownloadItem)current;
                            if (currentItem.id.equals(menuItem.id)) {
                                foundItem = (DownloadItem)current;
                                break;
                            }
                        }
                        
                        // A menu appears only for a matched entry; the bridge action above has
                        // already been sent either way.
                        if (foundItem != null) {
                            // Three entries, each built from a pair of resource ids; listOf keeps
                            // them in this order.
                            List menuEntries = kotlin.collections.CollectionsKt.listOf(new MenuEntry[]{
                                new MenuEntry(2131429883, 2132084993),
                                new MenuEntry(2131429885, 2132084995),
                                new MenuEntry(2131429884, 2132084994)
                            });
                            
                            // Variant 9 handler is given the matched list entry rather than the
                            // clicked item, together with the same dependencies, context,
                            // dispatcher, bridge and listener used above.
                            MenuActionHandler menuHandler = new MenuActionHandler((byte)9);
                            menuHandler.dependencies = dependencies;
                            menuHandler.item = foundItem;
                            menuHandler.context = componentContext;
                            menuHandler.dispatcher = dispatchingFunction;
                            menuHandler.bridge = componentBridge;
                            menuHandler.listener = imageSearchListener;
                            
                            Logger6.log();
                            trackSelection.showMenu(menuEntries, menuHandler);
                        }
                    }
                }
                return;
            }
        }
    }
}
