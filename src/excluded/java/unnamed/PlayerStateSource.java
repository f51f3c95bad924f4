/*
 * Builds an observable player-state flow for one playback event, from per-item state slices that
 * are keyed by item id under the "player_state" tag. Audio events and podcast events each build an
 * info slice, a queue-size slice and a position slice. Some item kinds also add selection and
 * extras slices. The slices are combined with the position flow of the playback context and mapped
 * through a PlayerStateMapper. That result passes through a map step, a collector that keeps a
 * reference to this instance, and a transform. An unmatched event or item kind is reported through
 * ErrorReporter3.noMatch, and the method returns null.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class PlayerStateSource {
    /**
     * Of these fields, observePlayerState reads only playbackContext.
     */
    public PlayerConfig playerConfig;
    public EventDispatcher eventDispatcher;
    public StateCache stateCache;
    public StreamCache streamCache;
    public Flow2 artworkProvider;
    public SessionStore sessionStore;
    public ComponentHolder4 playbackContext;
    public QueueStore queueStore;
    public ModelHolder4 metadataProvider;
    public TrackRepository trackRepository;
    public MediaLoader mediaLoader;

    /**
     * Returns null instead of a flow when the event is neither audio nor podcast, or when its item
     * or state subtype is not one of the kinds listed below.
     */
    public final FlowWrapper observePlayerState(PlaybackEvent playbackEvent) {
        ComponentHolder4 ctx = this.playbackContext;
        // The context supplies both the slice factory (third) and the shared position flow
        // (second). Both are read before branching, so each branch uses the same context.
        StateSlices rules = ctx.third;
        DataFlow positionFlow = ctx.second.flow;
        boolean isAudio = playbackEvent instanceof AudioPlaybackEvent;
        // Stays empty unless the item kind contributes selection and extras slices
        CombinedFlow extraFlows = EmptyFlow.instance;
        DataFlow stateFlow;
        if (isAudio) {
            AudioPlaybackEvent audioEvent = (AudioPlaybackEvent) playbackEvent;
            String trackId = audioEvent.getMediaItem().getId();
            String title = UrlSearchUtils.extractSuggestText(audioEvent.getMediaItem());
            SourceEntry sourceEntry = audioEvent.getSourceEntry();
            List indexList = sourceEntry.getItems();
            DiffItem entry;
            // A source entry without an item list gives a null entry and so a null title, not a
            // failure.
            if (indexList != null) {
                entry = (DiffItem) CollectionsKt.U(sourceEntry.getCurrentIndex(), indexList);
            } else {
                entry = null;
            }
            String entryTitle = entry != null ? entry.getTitle() : null;
            // The current index fills the middle slot of CurrentItemInfo here. The podcast branch
            // puts a palette value in that slot.
            int progress = audioEvent.getSourceEntry().getCurrentIndex();
            CurrentItemInfo info = new CurrentItemInfo(entryTitle, progress, title);
            // The info, queue-size and position slices are all keyed by the media item id, so they
            // refer to the same item.
            SliceFlow metadataSlice = StateSlices.createSlice(rules.infoSlices, "player_state", info, trackId);
            String queueId = audioEvent.getMediaItem().getId();
            DataFlow queueSlice = rules.queueSizeSlice(audioEvent.getSourceEntry().getSize(), queueId);
            String positionId = audioEvent.getMediaItem().getId();
            SliceFlow positionSlice = StateSlices.createSlice(rules.positionSlices, "player_state", null, positionId);
            MediaItem mediaItem = audioEvent.getMediaItem();
            // Collection and list items get selection and extras slices. Single, stream and remote
            // items leave extraFlows empty. Any other kind ends the method with null.
            if (!(mediaItem instanceof CollectionMediaItem) && !(mediaItem instanceof ListMediaItem)) {
                if (!(mediaItem instanceof SingleMediaItem) && !(mediaItem instanceof StreamMediaItem) && !(mediaItem instanceof RemoteMediaItem)) {
                    ErrorReporter3.noMatch();
                    return null;
                }
            } else {
                String itemId = audioEvent.getMediaItem().getId();
                // The selection slice for audio items is seeded with the key set from the source
                // entry's options.
                KeySet keySet = audioEvent.getSourceEntry().getOptions().getKeys();
                SliceFlow audioStateSlice = StateSlices.createSlice(rules.selectionSlices, "player_state", keySet, itemId);
                KeyedFlow keyedState = new KeyedFlow((byte) 3);
                keyedState.source = audioStateSlice;
                keyedState.key = itemId;
                ObjectInit.complete();
                String extrasId = audioEvent.getMediaItem().getId();
                // Raw extras values are converted into an ExtrasMap before they become slice
                // state, while the podcast branch uses its ExtrasMap directly.
                ExtrasMap extras = ExtrasConverter.convert(audioEvent.getSourceEntry().getExtras().getValues());
                SliceFlow extrasSlice = StateSlices.createSlice(rules.extrasSlices, "player_state", extras, extrasId);
                KeyedFlow keyedExtras = new KeyedFlow((byte) 2);
                keyedExtras.source = extrasSlice;
                keyedExtras.key = extrasId;
                ObjectInit.complete();
                // Selection and extras are merged into one flow, so the outer combine receives
                // them as a single argument.
                extraFlows = Flows.combineAll(keyedState, keyedExtras);
            }
            FlowWrapper positionWrapper = new FlowWrapper((byte) 7);
            positionWrapper.source = positionFlow;
            ObjectInit.complete();
            // Combine order here is metadata, queue, position, extras, position flow. The podcast
            // branch puts extras before the position slice.
            stateFlow = UtilHelpers.createDerivedState(Flows.combineAll(metadataSlice, queueSlice, positionSlice, extraFlows, positionWrapper), new PlayerStateMapper(ctx, audioEvent, null, (byte) 4));
        } else {
            if (!(playbackEvent instanceof PodcastPlaybackEvent)) {
                ErrorReporter3.noMatch();
                return null;
            }
            PodcastPlaybackEvent podcastEvent = (PodcastPlaybackEvent) playbackEvent;
            PodcastState podcastState = podcastEvent.state;
            // Podcast slices are keyed by the episode id string, read through getId() twice.
            String episodeId = podcastState.getEpisode().getId().getId();
            String podcastTitle = UrlSearchUtils.extractSuggestText(podcastState.getEpisode().getId());
            TextPieces pieces = podcastState.getPieces();
            String joined = PhonotekaSynchronizer.readText(pieces);
            // The palette attribute is cast to PaletteValue, and its int is stored where the audio
            // branch stores the current index.
            int coverPalette = ((PaletteValue) Attributes.get(podcastState, ItemsProvider.palette)).value;
            CurrentItemInfo info = new CurrentItemInfo(joined, coverPalette, podcastTitle);
            SliceFlow metadataSlice = StateSlices.createSlice(rules.infoSlices, "player_state", info, episodeId);
            String queueId = podcastState.getEpisode().getId().getId();
            // Queue size is the number of entries in the podcast state.
            DataFlow queueSlice = rules.queueSizeSlice(podcastState.getEntries().size(), queueId);
            String positionId = podcastState.getEpisode().getId().getId();
            SliceFlow positionSlice = StateSlices.createSlice(rules.positionSlices, "player_state", null, positionId);
            // Only poster states add selection and extras slices, keyed by the poster id, not the
            // episode id. Plain, live and archived states go on without them, and any other state
            // returns null.
            if (podcastState instanceof PosterPodcastState) {
                PosterPodcastState posterState = (PosterPodcastState) podcastState;
                PosterItem poster = posterState.poster;
                String posterId = poster.getId().getId();
                List posterItems = posterState.getItems();
                // The selection slice is seeded with the poster state's item list, not with a key
                // set.
                SliceFlow posterQueueSlice = StateSlices.createSlice(rules.selectionSlices, "player_state", posterItems, posterId);
                KeyedFlow keyedState = new KeyedFlow((byte) 3);
                keyedState.source = posterQueueSlice;
                keyedState.key = posterId;
                ObjectInit.complete();
                String extrasId = poster.getId().getId();
                ExtrasMap extras = posterState.extras;
                SliceFlow extrasSlice = StateSlices.createSlice(rules.extrasSlices, "player_state", extras, extrasId);
                KeyedFlow keyedExtras = new KeyedFlow((byte) 2);
                keyedExtras.source = extrasSlice;
                keyedExtras.key = extrasId;
                ObjectInit.complete();
                extraFlows = Flows.combineAll(keyedState, keyedExtras);
            } else if (!(podcastState instanceof PlainPodcastState) && !(podcastState instanceof LivePodcastState) && !(podcastState instanceof ArchivedPodcastState)) {
                ErrorReporter3.noMatch();
                return null;
            }
            FlowWrapper positionWrapper = new FlowWrapper((byte) 6);
            positionWrapper.source = positionFlow;
            ObjectInit.complete();
            // Apart from the combine order, this differs from the audio branch only in the wrapper
            // and mapper tags and the event that is passed in.
            stateFlow = UtilHelpers.createDerivedState(Flows.combineAll(metadataSlice, queueSlice, extraFlows, positionSlice, positionWrapper), new PlayerStateMapper(ctx, podcastEvent, null, (byte) 3));
        }
        EventFlow eventFlow = Flows.mapFlow(stateFlow, new FlowStep(2, null, (byte) 0));
        PlayerStateCollector collector = new PlayerStateCollector((byte) 2);
        collector.upstream = eventFlow;
        // The collector holds this instance, so the returned flow keeps the source alive while it
        // is used.
        collector.owner = this;
        ObjectInit.complete();
        DataFlow resultFlow = FlowKt.transform(collector, new FlowAction(2, null, (byte) 22));
        FlowWrapper result = new FlowWrapper((byte) 8);
        result.source = resultFlow;
        ObjectInit.complete();
        // Every successful path returns a new FlowWrapper over the transformed flow. Nothing is
        // cached between calls.
        return result;
    }
}
