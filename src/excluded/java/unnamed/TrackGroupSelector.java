/*
 * Computes track selections for every media period of a loader and every renderer, then signals
 * readiness on handler. prepareTrackSelections asks trackSelector for each period's choices,
 * merges choices that share a track group, and stores per-period mapping info. getCurrentWindowUid
 * reads only the first timeline window. release shuts the loader down once, then releases the
 * selector and each renderer.
 */
package unnamed;

import android.os.Handler;
import android.util.SparseIntArray;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackGroupSelector {
    public static final int DEFAULT_VALUE;
    public TaggedCallbackHolder rendererHolder;
    public MediaTrackSelector trackSelector;
    public SelectionParams parameters;
    public Handler handler;
    public boolean prepared;
    public MediaLoader playbackInternals;
    public TrackGroupList trackGroupArray;
    public TimelineWindow timeline;
    public SparseIntArray keyCounts;
    public List[][] selectedTracks;
    public List[][] unmodifiableTracks;
    public TrackGroupSet[] allocators;
    public TrackMappingInfo[] trackGroupInfos;

    static {
        DEFAULT_VALUE = 0;
        // Derives a parameter set from SelectorParams.DEFAULT with overrides enabled and fallback
        // disabled.
        SelectorParams defaults = SelectorParams.DEFAULT;
        defaults.getClass();
        SelectorParamsBuilder builder = new SelectorParamsBuilder(defaults);
        builder.overrideEnabled = true;
        builder.fallbackEnabled = false;
        builder.build();
    }

    public Object getCurrentWindowUid() {
        if(this.parameters != null) {
            // Reads the window only when parameters is set and the timeline has at least one
            // window; otherwise it returns null.
            gt3.y(this.prepared);
            if(this.playbackInternals.timeline.getWindowCount() > 0) {
                return this.playbackInternals.timeline.getWindow(0, this.timeline, 0L).uid;
            }
        }

        return null;
    }

    public void prepareTrackSelections() throws TrackSelectionException {
        MediaTrackSelector selector = this.trackSelector;
        // Each getClass call throws NullPointerException at once if the loader, its period array
        // or its timeline is missing, before any arrays are allocated.
        this.playbackInternals.getClass();
        this.playbackInternals.mediaPeriods.getClass();
        this.playbackInternals.timeline.getClass();
        int periodCount = this.playbackInternals.mediaPeriods.length;
        TaggedCallbackHolder holder = this.rendererHolder;
        int rendererCount = ((MediaRenderer[]) holder.items).length;
        // Both grids are indexed [period][renderer]. Each unmodifiableTracks cell is a read-only
        // view over the matching selectedTracks list, so merges made below show through it.
        this.selectedTracks = ((List[][])Array.newInstance(List.class, periodCount, rendererCount));
        this.unmodifiableTracks = ((List[][])Array.newInstance(List.class, periodCount, rendererCount));
        int i;
        for(i = 0; i < periodCount; ++i) {
            int j;
            for(j = 0; j < rendererCount; ++j) {
                this.selectedTracks[i][j] = new ArrayList();
                this.unmodifiableTracks[i][j] = Collections.unmodifiableList(this.selectedTracks[i][j]);
            }
        }

        this.allocators = new TrackGroupSet[periodCount];
        this.trackGroupInfos = new TrackMappingInfo[periodCount];
        for(i = 0; i < periodCount; ++i) {
            this.allocators[i] = this.playbackInternals.mediaPeriods[i].getTrackGroups();
            SparseIntArray keys = this.keyCounts;
            MediaRenderer[] renderers = (MediaRenderer[]) holder.items;
            // Capabilities are gathered again for each period in renderer order, and the code
            // treats index k of result as renderer k when filing selections.
            CapabilitySet[] capabilities = new CapabilitySet[renderers.length];
            for(int rendererIndex = 0; rendererIndex < renderers.length; ++rendererIndex) {
                capabilities[rendererIndex] = renderers[rendererIndex].getCapabilities();
            }

            SelectionResult result = selector.selectTracks(capabilities, this.allocators[i], new MediaPeriodKey(this.playbackInternals.timeline.getUidOfPeriod(i)), this.playbackInternals.timeline);
            for(int rendererIndex = 0; rendererIndex < result.length; ++rendererIndex) {
                TrackSelectionItem selection = ((TrackSelectionItem[]) result.selections)[rendererIndex];
                if(selection != null) {
                    List track = this.selectedTracks[i][rendererIndex];
                    boolean merged;
                    int trackIndex = 0;
                    while(true) {
                        if(trackIndex >= track.size()) {
                            merged = false;
                            break;
                        }

                        TrackSelectionItem existing = (TrackSelectionItem)track.get(trackIndex);
                        // A selection whose track group already has an entry in this cell is
                        // merged into it, with keyCounts cleared and used as a sorted set of track
                        // indices. Example: existing indices 2 and 0 plus new indices 1 and 2 give
                        // keys 0, 1, 2, stored as a MergedTrackSelection over [0, 1, 2].
                        if(existing.getTrackGroup().equals(selection.getTrackGroup())) {
                            keys.clear();
                            for(int j = 0; j < existing.length(); ++j) {
                                keys.put(existing.getIndexInTrackGroup(j), 0);
                            }

                            for(int j = 0; j < selection.length(); ++j) {
                                keys.put(selection.getIndexInTrackGroup(j), 0);
                            }

                            int[] tracks = new int[keys.size()];
                            for(int j = 0; j < keys.size(); ++j) {
                                tracks[j] = keys.keyAt(j);
                            }

                            track.set(trackIndex, new MergedTrackSelection(0, existing.getTrackGroup(), tracks));
                            merged = true;
                            break;
                        }
                        else {
                            ++trackIndex;
                        }
                    }

                    if(merged) {
                    }
                    else {
                        // No entry shares the track group, so the selection is appended as it is.
                        track.add(selection);
                    }
                }
            }

            TrackMappingInfo trackGroups = (TrackMappingInfo)result.info;
            // currentInfo is overwritten for each period, so after the loop it holds the info of
            // the last period; trackGroupInfos keeps one entry per period.
            selector.currentInfo = trackGroups;
            TrackMappingInfo[] trackGroupInfos = this.trackGroupInfos;
            trackGroups.getClass();
            trackGroupInfos[i] = trackGroups;
        }

        // prepared is set only after every period is filled in, and before the callback is posted
        // to handler.
        this.prepared = true;
        HelperCallback callback = new HelperCallback((byte) 29);
        callback.target = this;
        Logger6.onLambdaCreated();
        this.handler.post(callback);
    }

    public void release() {
        if(this.playbackInternals != null) {
            // The released flag makes the loader shutdown message go out at most once, even across
            // repeated release calls.
            boolean released = this.playbackInternals.released;
            if(!released) {
                this.playbackInternals.released = true;
                this.playbackInternals.handler.sendEmptyMessage(4);
            }
        }

        this.trackSelector.release();
        MediaRenderer[] renderers = (MediaRenderer[]) this.rendererHolder.items;
        for(MediaRenderer renderer: renderers) {
            renderer.release();
        }
    }
}
