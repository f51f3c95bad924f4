package unnamed;

/** An address that a resolver gives to open instead. */
public class UrlResult {
    public final String url;

    public UrlResult(String url) {
        this.url = url;
    }

    public static UrlResult of(String url) {
        return new UrlResult(url);
    }
}
