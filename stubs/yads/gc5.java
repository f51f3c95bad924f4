// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a stream key: period, group and track.
package yads;

public class gc5 implements Comparable<gc5> {
    public int a;
    public int b;
    public int c;

    public gc5() {
    }

    public gc5(int period, int group, int track) {
        this.a = period;
        this.b = group;
        this.c = track;
    }

    /** Orders keys by period, then group, then track, so the keys of one group stand together. */
    @Override
    public int compareTo(gc5 other) {
        int d = Integer.compare(a, other.a);
        if (d == 0) {
            d = Integer.compare(b, other.b);
        }
        return d != 0 ? d : Integer.compare(c, other.c);
    }
}
