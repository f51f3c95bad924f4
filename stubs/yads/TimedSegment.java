// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a segment of a stream: its index, start and end.
package yads;

public class TimedSegment {
    public final int index;
    public final long start;
    public final long end;

    public TimedSegment(int index, long start, long end) {
        this.index = index;
        this.start = start;
        this.end = end;
    }
}
