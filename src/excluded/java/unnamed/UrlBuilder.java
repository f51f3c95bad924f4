/*
 * Holds the parts of a URL in mutable form and turns them into an HttpUrl. Path segments, query
 * and fragment are kept percent-encoded, and header data is kept in a byte buffer. build first
 * fills an empty host, and a default scheme or zero port, from a parsed localhost URL. It then
 * decodes the stored parts, renders the URL string and checks the port. The encoded views of the
 * result are computed lazily. normalizeDefaults must run before any output is produced, and build
 * and buildUrlString both call it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Charsets;

public final class UrlBuilder {
    public Scheme scheme;
    public String host;
    public int port;
    public boolean secure;
    public List pathSegments;
    public String encodedQuery;
    public String encodedFragment;
    public Buffer2 buffer;
    public BufferedSinkImpl bufferSink;
    public String encodedPath;

    /**
     * Parsed once, when the class is loaded, and used only as the source of default host, scheme
     * and port.
     */
    public static final HttpUrl DEFAULT_URL = HttpUrlFactory.newBuilder("http://localhost").build();

    public UrlBuilder() {
        Scheme scheme = Scheme.DEFAULT;
        Iterable pathSegments = EmptyList.INSTANCE;
        Headers.Companion.getClass();
        this.scheme = scheme;
        this.host = "";
        this.port = 0;
        this.secure = false;
        this.encodedQuery = null;
        this.encodedFragment = null;
        // The path starts as the encoded form of an empty string.
        this.encodedPath = Canonicalizer.encodeDefault(7, "");
        // The source list is EmptyList, so the builder starts with no path segments. Any segment
        // that is present is stored encoded.
        ArrayList list = new ArrayList(CollectionsUtil.sizeOrDefault(pathSegments, 10));
        for (String item : (Iterable<String>) pathSegments) {
            list.add(Canonicalizer.encodePathSegment(item, true));
        }
        this.pathSegments = list;
        // The sink wraps this same buffer, and build later reads headers back out of the sink's
        // buffer.
        Buffer2 newBuffer = new Buffer2((byte) 29);
        PermissionChecker.appendAll(newBuffer, Utf8Constants.EMPTY);
        this.buffer = newBuffer;
        Buffer2 _this = this.buffer;
        this.bufferSink = new BufferedSinkImpl(_this);
    }

    public final void normalizeDefaults() {
        // Returns without changing anything once a host is set, or for a file scheme, which may
        // keep an empty host.
        if (this.host.length() > 0 || this.scheme.name.equals("file")) {
            return;
        }
        HttpUrl defaultUrl = DEFAULT_URL;
        Scheme scheme = Scheme.DEFAULT;
        this.host = defaultUrl.host;
        // Only a scheme still at DEFAULT and a port still at 0 are replaced. For example, host "",
        // DEFAULT scheme and port 0 all take the localhost URL's values, but a port of 8080 is
        // kept.
        if (this.scheme.equals(scheme)) {
            this.scheme = defaultUrl.scheme;
        }
        if (this.port == 0) {
            this.port = defaultUrl.port;
        }
    }

    public final HttpUrl build() {
        normalizeDefaults();
        Scheme scheme = this.scheme;
        String host = this.host;
        int port = this.port;
        List _this = this.pathSegments;
        Iterable segments = (Iterable) _this;
        // The segments are decoded back, because HttpUrl holds plain path segments while the
        // builder holds encoded ones.
        Collection decodedSegments = new ArrayList(CollectionsUtil.sizeOrDefault(segments, 10));
        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            String segment = (String) iterator.next();
            decodedSegments.add(Canonicalizer.decodePathSegment(segment));
        }
        List decodedList = (List) decodedSegments;
        Headers headers = PermissionChecker.build((Buffer2) this.bufferSink.buffer);
        Canonicalizer.decodeDefault(0, this.encodedPath, 0, 15);
        String encodedQuery = this.encodedQuery;
        // A null query or fragment stays null, so an absent part stays distinct from an empty one.
        String query = encodedQuery != null ? Canonicalizer.decode(encodedQuery, 0, encodedQuery.length(), false, Charsets.UTF_8) : null;
        String encodedFragment = this.encodedFragment;
        String fragment = encodedFragment != null ? Canonicalizer.decode(encodedFragment, 0, encodedFragment.length(), false, Charsets.UTF_8) : null;
        boolean secure = this.secure;
        // This calls normalizeDefaults a second time. The host is already filled by then, so the
        // second call returns at once.
        String auxString = buildUrlString();
        HttpUrl url = new HttpUrl();
        url.scheme = scheme;
        url.host = host;
        url.port = port;
        url.pathSegments = decodedList;
        url.headers = headers;
        url.query = query;
        url.fragment = fragment;
        url.secure = secure;
        url.urlString = auxString;
        // The port is checked only after the fields are copied. For example, a port of 70000 or -1
        // reports an illegal argument and makes build return null.
        if (port < 0 || port >= 65536) {
            if (port != 0) {
                ErrorReporter3.illegalArgument("port must be between 0 and 65535, or 0 if not set");
                return null;
            }
        }
        // Each encoded view is computed on first access. The byte passed to LazyInitializer
        // selects which view it computes.
        url.encodedPath = kotlin.LazyKt.lazy(new LazyInitializer(url, (byte) 2));
        url.encodedQuery = kotlin.LazyKt.lazy(new LazyInitializer(url, (byte) 3));
        url.encodedPathAndQuery = kotlin.LazyKt.lazy(new LazyInitializer(url, (byte) 4));
        url.encodedUserInfo = kotlin.LazyKt.lazy(new LazyInitializer(url, (byte) 1));
        url.encodedFragment = kotlin.LazyKt.lazy(new LazyInitializer(url, (byte) 0));
        Logger6.trace();
        return url;

    }

    public final String buildUrlString() {
        normalizeDefaults();
        StringBuilder result = new StringBuilder(256);
        ToStringHelper.appendTo(this, result);
        return result.toString();
    }

    /**
     * This does not call normalizeDefaults, so unlike buildUrlString it can show an empty host and
     * a default scheme.
     */
    public final String toString() {
        StringBuilder _out = new StringBuilder(256);
        ToStringHelper.appendTo(this, _out);
        return _out.toString();
    }

}
