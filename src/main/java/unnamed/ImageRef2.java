package unnamed;

/** A navigation that UrlPatternResolver may send elsewhere: its request and its current address. */
public final class ImageRef2 {
    public Request request;
    public String url;

    /** The request of the navigation, with the address that was asked for. */
    public static final class Request {
        public String url;
    }
}
