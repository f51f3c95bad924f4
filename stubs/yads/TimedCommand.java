// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a splice command timed by its PTS adjustment and its time.
package yads;

public class TimedCommand {
    public final long ptsAdjustment;
    public final long playbackPositionUs;

    public TimedCommand(long ptsAdjustment, long playbackPositionUs) {
        this.ptsAdjustment = ptsAdjustment;
        this.playbackPositionUs = playbackPositionUs;
    }
}
