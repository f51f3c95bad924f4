/*
 * Holds the metadata of one cached response and moves it between a binary stream and a
 * CacheRecord. The stream layout is an int marker, the length-prefixed UTF-8 key and etag, four
 * longs (serverDate, lastModified, ttl, softTtl), then a header count and length-prefixed
 * name/value pairs. readFromStream must read fields in the same order that writeToStream writes
 * them. toResponse rebuilds a record whose body is supplied by the caller.
 */
package unnamed;

import com.monetization.ads.network.core.Header;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class CacheHeader {
    public final String etag;
    public final long lastModified;
    public final List responseHeaders;
    public final long serverDate;
    public final long softTtl;
    /**
     * The only non-final field; no constructor here sets it, so it starts at 0.
     */
    public long size;
    public final long ttl;
    public final String key;
    public CacheHeader(final String key, final CacheRecord record) {
        this(key, record.etag, record.serverDate, record.lastModified, record.ttl, record.softTtl, createHeaderList(record));
    }
    
    /**
     * Returns record.allHeaders itself when present, so duplicate names survive; otherwise it
     * builds one Header per map entry, giving at most one per name.
     */
    private static List createHeaderList(final CacheRecord record) {
        List list = record.allHeaders;
        if (list != null) {
            return list;
        }
        final Map headers = record.headers;
        final ArrayList list2 = new ArrayList(headers.size());
        for (final Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            list2.add(new Header((String) entry.getKey(), (String) entry.getValue()));
        }
        return list2;
    }
    
    public static CacheHeader readFromStream(final CacheInputStream input) throws IOException {
        // The first int must equal the marker that writeToStream writes; anything else throws
        // IOException before any other field is read.
        if (CacheStreams.readInt(input) != 538247942) {
            throw new IOException();
        }
        // Each string is stored as a long byte count followed by that many UTF-8 bytes.
        final String key = new String(CacheStreams.readBytes(input, CacheStreams.readLong(input)), "UTF-8");
        final String etag = new String(CacheStreams.readBytes(input, CacheStreams.readLong(input)), "UTF-8");
        final long serverDate = CacheStreams.readLong(input);
        final long lastModified = CacheStreams.readLong(input);
        final long ttl = CacheStreams.readLong(input);
        final long softTtl = CacheStreams.readLong(input);
        final int count = CacheStreams.readInt(input);
        // A negative count is logged and yields null instead of an exception, so callers must
        // check for null.
        if (count < 0) {
            Logger3.invalidArgument(PainterRes.withPrefix(count, "readHeaderList size="));
            return null;
        }
        Object headers;
        // With a count of 0 the loop never runs, so the immutable empty list is never added to.
        if (count == 0) {
            headers = Collections.emptyList();
        }
        else {
            headers = new ArrayList();
        }
        for (int i = 0; i < count; ++i) {
            ((List<Header>)headers).add(new Header(new String(CacheStreams.readBytes(input, CacheStreams.readLong(input)), "UTF-8").intern(), new String(CacheStreams.readBytes(input, CacheStreams.readLong(input)), "UTF-8").intern()));
        }
        return new CacheHeader(key, etag, serverDate, lastModified, ttl, softTtl, (List)headers);
    }
    
    /**
     * The map is case-insensitive, and a later duplicate overwrites an earlier one:
     * [("Accept","a"),("accept","b")] gives the key "Accept" mapped to "b". allHeaders still keeps
     * both entries.
     */
    public final CacheRecord toResponse(final byte[] array) {
        final CacheRecord record = new CacheRecord();
        record.data = array;
        record.etag = this.etag;
        record.serverDate = this.serverDate;
        record.lastModified = this.lastModified;
        record.ttl = this.ttl;
        record.softTtl = this.softTtl;
        final TreeMap g = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        final List responseHeaders = this.responseHeaders;
        for (final Header header : (List<Header>) responseHeaders) {
            g.put(header.getName(), header.getValue());
        }
        record.headers = g;
        // Unmodifiable view over this entry's own list; the list is not copied.
        record.allHeaders = Collections.unmodifiableList((List<?>)responseHeaders);
        return record;
    }
    
    public final boolean writeToStream(final BufferedOutputStream bufferedOutputStream) {
        try {
            CacheStreams.writeInt(bufferedOutputStream, 538247942);
            final byte[] bytes = this.key.getBytes("UTF-8");
            CacheStreams.writeLong(bufferedOutputStream, bytes.length);
            bufferedOutputStream.write(bytes, 0, bytes.length);
            String etag;
            // A null etag is written as an empty string, and the constructor turns "" back into
            // null, so a null etag survives the round trip.
            if ((etag = this.etag) == null) {
                etag = "";
            }
            final byte[] bytes2 = etag.getBytes("UTF-8");
            CacheStreams.writeLong(bufferedOutputStream, bytes2.length);
            bufferedOutputStream.write(bytes2, 0, bytes2.length);
            CacheStreams.writeLong(bufferedOutputStream, this.serverDate);
            CacheStreams.writeLong(bufferedOutputStream, this.lastModified);
            CacheStreams.writeLong(bufferedOutputStream, this.ttl);
            CacheStreams.writeLong(bufferedOutputStream, this.softTtl);
            final List responseHeaders = this.responseHeaders;
            // A null header list is written as count 0 and reads back as an empty list.
            if (responseHeaders != null) {
                CacheStreams.writeInt(bufferedOutputStream, responseHeaders.size());
                for (final Header header : (List<Header>) responseHeaders) {
                    final byte[] bytes3 = header.getName().getBytes("UTF-8");
                    CacheStreams.writeLong(bufferedOutputStream, bytes3.length);
                    bufferedOutputStream.write(bytes3, 0, bytes3.length);
                    final byte[] bytes4 = header.getValue().getBytes("UTF-8");
                    CacheStreams.writeLong(bufferedOutputStream, bytes4.length);
                    bufferedOutputStream.write(bytes4, 0, bytes4.length);
                }
            }
            else {
                CacheStreams.writeInt(bufferedOutputStream, 0);
            }
            bufferedOutputStream.flush();
            return true;
        }
        catch (IOException ex) {
            // Any IOException yields false; bytes already written stay in the stream.
            final boolean debug = DebugFlags.ENABLED;
            return false;
        }
    }
    
    public CacheHeader(final String key, final String etag, final long serverDate, final long lastModified, final long ttl, final long softTtl, final List responseHeaders) {
        this.key = key;
        // An empty etag is stored as null.
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.responseHeaders = responseHeaders;
    }
}
