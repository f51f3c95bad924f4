/*
 * Visitor over form, list and table events that starts preloading work and collects the resulting
 * handles in targets.items. Form and table events run preloadMedia, which traverses the node for
 * cancellables and lets matching matchers preprocess the node data. List events preload the event
 * URL. Table events also load video sources when the page context allows it. The kind byte decides
 * whether source is cast to SourceHolder (kind 0) or SourceHolder2 (any other), and changes a few
 * orderings. The fields must be set before the visits that read them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class PreloadHandler extends AppUtils3 {

    /**
     * Fixed at construction: 0 selects the SourceHolder branches, and every other value selects
     * the SourceHolder2 branches.
     */
    public final byte kind;
    public ViewState viewState;
    public PreloadParams loader;
    public DescriptorKey pageContext;
    /**
     * Shared sink: each ActionEntry, each list preload result and each video preload result is
     * appended to its items list.
     */
    public PreloadTargets targets;
    /**
     * Must be a SourceHolder when kind is 0 and a SourceHolder2 otherwise, or the casts throw
     * ClassCastException.
     */
    public Object source;

    public PreloadHandler(byte kind) {
        super();
        this.kind = kind;
    }

    /**
     * For one node, two steps run in order. If the source has a provider, the node is traversed
     * and each collected Cancellable is queued as an ActionEntry. Then every matching matcher
     * preprocesses the node data. Both kind branches do the same work.
     */
    public final void preloadMedia(final FormEvent event) {
        byte kind = this.kind;
        ViewState viewState = this.viewState;
        // Declared once for both branches and advanced only by the branch that runs, so each call
        // starts its matcher scan at index 0.
        int matcherIndex = 0;
        switch (kind) {
            default: {
                SourceHolder2 sourceHolder2 = (SourceHolder2) this.source;
                ListDirection2 direction = sourceHolder2.provider;
                // Without a provider the traversal is skipped, but the matcher step below still
                // runs.
                if (direction != null) {
                    NodeType nodeType2 = event.node;
                    EvalContext evalContext2 = event.resolver;
                    DescriptorKey descriptorKey2 = this.pageContext;
                    ContextBuilder b2 = new ContextBuilder();
                    b2.direction = direction;
                    b2.viewState = viewState;
                    b2.descriptorKey = descriptorKey2;
                    ArrayList arrayList = new ArrayList();
                    b2.results = arrayList;
                    Logger8.trace();
                    // The builder gets its direction, view state, page context and result list
                    // before traversal, and the traversal's results land in arrayList.
                    b2.traverse(nodeType2, evalContext2);
                    int size = arrayList.size();
                    // Each collected Cancellable is wrapped in its own ActionEntry and appended in
                    // traversal order.
                    for (int index = 0; index < size; index++) {
                        Cancellable cancellable3 = (Cancellable) arrayList.get(index);
                        ArrayList items = this.targets.items;
                        ActionEntry actionEntry = new ActionEntry();
                        actionEntry.cancellable = cancellable3;
                        Logger8.trace();
                        items.add(actionEntry);
                    }
                }
                MatcherSet matcherSet = sourceHolder2.matcherSet;
                // A rejected event skips every matcher. Otherwise the node data is read once and
                // shared by the matchers, which are tried in list order.
                if (matcherSet.accepts(event)) {
                    NodeData data = event.node.getData();
                    ArrayList matchers = matcherSet.matchers;
                    int size = matchers.size();
                    while (matcherIndex < size) {
                        NodeMatcher nodeMatcher = (NodeMatcher) matchers.get(matcherIndex);
                        matcherIndex++;
                        if (nodeMatcher.matches(data)) {
                            nodeMatcher.preprocess(data, event.resolver, viewState);
                        }
                    }
                }
                break;
            }
            // Same steps as the default branch, reading the provider and the matchers from a
            // SourceHolder.
            case 0: {
                final SourceHolder sourceHolder = (SourceHolder) this.source;
                ListDirection2 direction = sourceHolder.provider;
                if (direction != null) {
                    NodeType nodeType = event.node;
                    EvalContext evalContext = event.resolver;
                    DescriptorKey descriptorKey = this.pageContext;
                    ContextBuilder contextBuilder = new ContextBuilder();
                    contextBuilder.direction = direction;
                    contextBuilder.viewState = viewState;
                    contextBuilder.descriptorKey = descriptorKey;
                    ArrayList arrayList = new ArrayList();
                    contextBuilder.results = arrayList;
                    Logger8.trace();
                    contextBuilder.traverse(nodeType, evalContext);
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        Cancellable cancellable3 = (Cancellable) arrayList.get(index);
                        ArrayList items = this.targets.items;
                        ActionEntry actionEntry = new ActionEntry();
                        actionEntry.cancellable = cancellable3;
                        Logger8.trace();
                        items.add(actionEntry);
                    }
                }
                MatcherSet matcherSet = sourceHolder.matcherSet;
                if (matcherSet.accepts(event)) {
                    NodeData data = event.node.getData();
                    ArrayList matchers = matcherSet.matchers;
                    int size = matchers.size();
                    while (matcherIndex < size) {
                        NodeMatcher nodeMatcher = (NodeMatcher) matchers.get(matcherIndex);
                        matcherIndex++;
                        if (nodeMatcher.matches(data)) {
                            nodeMatcher.preprocess(data, event.resolver, viewState);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final Unit visitDefault(FormEvent formEvent) {
        // Both branches delegate to preloadMedia; the kind only changes which holder that method
        // reads.
        switch (this.kind) {
            default:
                preloadMedia(formEvent);
                return Unit.INSTANCE;
            case 0:
                preloadMedia(formEvent);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object visitList(ListEvent event) {
        switch (this.kind) {
            default:
                // For kinds other than 0, the base visit runs before the URL preload is queued;
                // kind 0 queues first and then runs the base visit.
                super.visitList(event);
                this.targets.items.add(((SourceHolder2) this.source).preloader.preload(event.url, this.loader));
                return Unit.INSTANCE;
            case 0:
                this.targets.items.add(((SourceHolder) this.source).preloader.preload(event.url, this.loader));
                super.visitList(event);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object visitTable(TableEvent event) {
        byte kind = this.kind;
        PreloadTargets targets = this.targets;
        DescriptorKey descriptorKey = this.pageContext;
        switch (kind) {
            default:
                preloadMedia(event);
                // Video loading runs only when the page context approves this node, and
                // preloadMedia has already run either way.
                if (descriptorKey.shouldPreload(event.node, event.resolver)) {
                    ArrayList arrayList = new ArrayList();
                    List list = event.content().sources;
                    // A null source list still triggers a load, with an empty list.
                    if (list != null) {
                        for (ListRow row : (List<ListRow>) list) {
                            // Each row value is evaluated against the event's resolver, so the
                            // loader receives resolved values in row order.
                            arrayList.add(row.value.evaluate(event.resolver));
                        }
                    }
                    // The callback is tied to the view state's "video" tracker and is built with
                    // flag 1 here, against 0 in the kind 0 branch.
                    Cancellable2Holder tracker = this.viewState.tracker("video");
                    PreloadResult preloadResult = ((SourceHolder2) this.source).videoPreloader.load(arrayList, new PreloadCallback(tracker, (byte) 1));
                    targets.items.add(preloadResult);
                }
                break;
            case 0:
                preloadMedia(event);
                if (descriptorKey.shouldPreload(event.node, event.resolver)) {
                    // This branch fetches the tracker before evaluating the rows; the other branch
                    // fetches it after.
                    Cancellable2Holder tracker2 = this.viewState.tracker("video");
                    ArrayList arrayList2 = new ArrayList();
                    List list2 = event.content().sources;
                    if (list2 != null) {
                        for (ListRow row2 : (List<ListRow>) list2) {
                            arrayList2.add(row2.value.evaluate(event.resolver));
                        }
                    }
                    PreloadResult preloadResult = ((SourceHolder) this.source).videoPreloader.load(arrayList2, new PreloadCallback(tracker2, (byte) 0));
                    targets.items.add(preloadResult);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
