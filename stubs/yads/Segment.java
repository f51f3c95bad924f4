// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a segment of a stream: its tag, start and end.
package yads;

public class Segment {
    public final int tag;
    public final long start;
    public final long end;

    public Segment(int tag, long start, long end) {
        this.tag = tag;
        this.start = start;
        this.end = end;
    }
}
