package unnamed;

import androidx.media3.common.TrackGroup;

/**
 * One track that a renderer may select: the renderer's index, the group that holds the track and
 * the track's index in it. Subclasses give its selection eligibility and tell whether another track
 * can be adapted to from this one.
 */
public abstract class SelectableTrackInfo {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;

    public SelectableTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }

    public abstract int getSelectionEligibility();

    public abstract boolean isCompatibleForAdaptationWith(SelectableTrackInfo other);
}
