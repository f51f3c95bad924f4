/*
 * Builds the ordered help-screen entries for a protection state, in one of two roles set by the
 * constructor. The four-argument constructor makes mode 0. In that mode the provider hands off to
 * a lazily built OfflineHelpProvider when the state is one of the group's secondary entries, and
 * otherwise to a lazily built mode-1 instance. The no-argument constructor makes mode 1, whose
 * fields hold other types: protectItem the default entry list, context and resources a
 * DividerEntry each, config a ClassKey and offlineItem a help button. Mode 1 puts matched entries
 * first, then priority-sorted entries, defaults, a divider and the help button.
 */
package unnamed;

import java.util.ArrayList;

public final class HelpItemsProvider implements EntryProvider {

    public final byte mode;
    public Object resources;
    public Object protectItem;
    public EntryGroup itemGroup;
    public Object config;
    public Object offlineItem;
    public Object context;

    public HelpItemsProvider() {
        this.mode = 1;
    }

    public HelpItemsProvider(ContextHolder7 contextHolder, EntryGroup itemGroup, TextResolver resources, ActionHolder3 config) {
        this.mode = 0;
        this.context = contextHolder;
        this.itemGroup = itemGroup;
        this.resources = resources;
        this.config = config;
    }

    // Priority 0 entries are appended; priority 1 entries go after the existing ones of equal or higher priority.
    public static void insertByPriority(ArrayList collection, ListEntry item) {
        // A null entry, or any priority other than 0 or 1, is dropped.
        if (item == null) {
            return;
        }
        int priority = item.getPriority();
        if (priority == 0) {
            collection.add(item);
            return;
        }
        if (priority != 1) {
            return;
        }
        if (collection.isEmpty()) {
            collection.add(item);
            return;
        }
        // Since 1s only enter the leading run and 0s go to the end, a list built only here keeps
        // every 1 ahead of every 0. For example, priorities [1, 0, 0] plus a new 1 stop the scan
        // at index 1, giving [1, 1, 0, 0].
        int priorityIndex = 0;
        while (priorityIndex < collection.size() && ((ListEntry) collection.get(priorityIndex)).getPriority() >= priority) {
            priorityIndex++;
        }
        collection.add(priorityIndex, item);
    }

    @Override
    public final ArrayList getEntries(ProtectionState protectionState) {
        switch (this.mode) {
            case 0:
                ContextHolder7 contextHolder = (ContextHolder7) this.context;
                EntryGroup group = this.itemGroup;
                EntrySource[] entries = group.secondaryEntries;
                for (EntrySource entry : entries) {
                    // Tested by reference, unlike the equals match used on primary entries in mode
                    // 1.
                    if (entry == protectionState) {
                        OfflineHelpProvider provider = (OfflineHelpProvider) this.offlineItem;
                        // Built on first need and cached in offlineItem.
                        if (provider == null) {
                            TextResolver textResolver = (TextResolver) this.resources;
                            OfflineHelpProvider created = new OfflineHelpProvider();
                            created.divider = new DividerEntry();
                            created.helpButton = HelpButtonEntry.create(contextHolder, textResolver, 2132085775, 2132086266, null, "offline_help");
                            Logger6.trace();
                            provider = created;
                            this.offlineItem = provider;
                        }
                        return provider.getEntries(protectionState);
                    }
                }

                HelpItemsProvider resolver = (HelpItemsProvider) this.protectItem;
                // Built once; the config holder's value enters the default list only at that
                // moment, so a value set later is not seen.
                if (resolver == null) {
                    ArrayList defaults;
                    TextResolver textResolver = (TextResolver) this.resources;
                    HelpItemsProvider created = new HelpItemsProvider();
                    defaults = new ArrayList<ListEntry>();
                    created.protectItem = defaults;
                    created.itemGroup = group;
                    created.context = new DividerEntry();
                    created.resources = new DividerEntry();
                    created.config = new ClassKey(ProtectionScreen.class);
                    HelpButtonEntry helpButton = HelpButtonEntry.create(contextHolder, textResolver, 2132085774, 2132086268, 2131232946, "protect_help");
                    created.offlineItem = helpButton;
                    helpButton.emphasized = true;
                    Logger6.trace();
                    this.protectItem = created;
                    ActionHolder3 widgetButton = (ActionHolder3) this.config;
                    Object defaultEntry = widgetButton.value;
                    if (defaultEntry != null) {
                        defaults.add((ListEntry) defaultEntry);
                    }
                }
                return ((HelpItemsProvider) this.protectItem).getEntries(protectionState);
            default:
                EntryGroup entryGroup = this.itemGroup;
                EntrySource[] primaryEntries = entryGroup.primaryEntries;
                ArrayList matchedProviders = new ArrayList();
                ArrayList collection = new ArrayList();
                for (EntrySource entry : primaryEntries) {
                    ListEntry provider = entry.getMainEntry();
                    // A type-4 main entry can also claim the state through its own matches check.
                    boolean directMatch = provider != null && entry.getMainEntry().getType() == 4;
                    if (entry.equals(protectionState) || (directMatch && provider.matches(protectionState))) {
                        if (provider != null) {
                            ((ClassKey) this.config).getClass();
                            DividerEntry resources = (DividerEntry) this.resources;
                            matchedProviders.add(provider);
                            matchedProviders.add(resources);
                        }
                    } else {
                        // Unmatched sources send their main entry to the priority list; null ones
                        // are dropped there.
                        insertByPriority(collection, provider);
                    }
                }
                // Next come secondary entries of primaries, then extra entries of primaries, then
                // secondary entries of the group's secondary sources, each placed by priority.
                for (EntrySource entry : primaryEntries) {
                    insertByPriority(collection, entry.getSecondaryEntry());
                }
                for (EntrySource entry : primaryEntries) {
                    insertByPriority(collection, entry.getExtraEntry());
                }
                EntrySource[] secondaryEntries = entryGroup.secondaryEntries;
                for (EntrySource entry : secondaryEntries) {
                    insertByPriority(collection, entry.getSecondaryEntry());
                }
                // These tail items skip the priority rule and stay at the end.
                collection.addAll((ArrayList) this.protectItem);
                collection.add((DividerEntry) this.context);
                collection.add((HelpButtonEntry) this.offlineItem);
                // Inserted last at index 0, so each matched entry and its divider lead the list,
                // e.g. [match, divider, p1, p0, defaults, divider, help].
                collection.addAll(0, matchedProviders);
                return collection;
        }

    }
}
