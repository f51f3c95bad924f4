/*
 * A value holder for video progress settings: extractors for elapsed time and playing state, an
 * update interval, a total duration and a repeat flag. equals, hashCode and toString each cover
 * all five fields, so two instances are equal only when every field matches.
 */
package unnamed;

public final class VideoProgressParams {

    public final ValueExtractor getElapsedTime() {
        return this.elapsedTime;
    }

    public final long getTotalDuration() {
        return this.totalDuration;
    }

    public final long getUpdateInterval() {
        return this.updateInterval;
    }

    public final ValueExtractor getPlayingState() {
        return this.playingState;
    }

    public final boolean isRepeatable() {
        return this.isRepeatable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoProgressParams)) {
            return false;
        }
        VideoProgressParams videoProgressParams = (VideoProgressParams) other;
        // The extractors are compared with their own equals, while the longs and the boolean are
        // compared by value; the first mismatch returns false.
        if (!this.elapsedTime.equals(videoProgressParams.elapsedTime) || !this.playingState.equals(videoProgressParams.playingState) || this.updateInterval != videoProgressParams.updateInterval || this.totalDuration != videoProgressParams.totalDuration || this.isRepeatable != videoProgressParams.isRepeatable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from elapsedTime's hash times 31 plus playingState's hash, then
        // multiplies by 31 again. hashLong folds in updateInterval with 31, a second hashLong call
        // folds in totalDuration, and the boolean's hash is added last.
        return Boolean.hashCode(this.isRepeatable) + HashUtils.hashLong(HashUtils.hashLong((this.playingState.hashCode() + (this.elapsedTime.hashCode() * 31)) * 31, 31, this.updateInterval), 31, this.totalDuration);
    }

    @Override
    public final String toString() {
        ValueExtractor valueExtractor = this.elapsedTime;
        ValueExtractor valueExtractor2 = this.playingState;
        long j = this.updateInterval;
        long j2 = this.totalDuration;
        boolean z = this.isRepeatable;
        StringBuilder sb = new StringBuilder("VideoProgressParams(elapsedTime=");
        sb.append(valueExtractor);
        // The playing-state extractor is labelled isPlaying in the output string.
        sb.append(", isPlaying=");
        sb.append(valueExtractor2);
        sb.append(", updateInterval=");
        sb.append(j);
        sb.append(", totalDuration=").append(j2).append(", isRepeatable=");
        return sb.append(z).append(")").toString();
    }

    public ValueExtractor elapsedTime;
    public ValueExtractor playingState;
    public long updateInterval;
    public long totalDuration;
    public boolean isRepeatable;
}
