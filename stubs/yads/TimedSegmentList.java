// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a list of timed segments.
package yads;

import java.util.List;

public class TimedSegmentList {
    public final List segments;

    public TimedSegmentList(List segments) {
        this.segments = segments;
    }
}
