// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class TimedSegment {
    public TimedSegment(int p0, long p1, long p2) {
    }
}
