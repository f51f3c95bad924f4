// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a false-click check: the address to report and the interval, in milliseconds.
package yads;

public class FalseClick {
    public final String url;
    public final long interval;

    public FalseClick(String url, long interval) {
        this.url = url;
        this.interval = interval;
    }
}
