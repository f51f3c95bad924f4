// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a stream key: period, group and track.
package yads;

public class gc5 {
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
}
