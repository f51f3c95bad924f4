/*
 * Builds ImageOptions with an unmodifiable header map, starting from shared defaults that hold a
 * sanitized User-Agent. While mutable is true, headers may still be a map that something else
 * shares, so addWebpAccept copies it before changing it. build sets the flag back to true, so a
 * later add copies again and leaves the built options unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HeadersBuilder {
    public static final Map DEFAULT_HEADERS;
    /**
     * True means headers must be copied before it is modified.
     */
    public boolean mutable;
    public Map headers;

    public HeadersBuilder() {
        final boolean mutable = true;
        this.mutable = mutable;
        this.headers = HeadersBuilder.DEFAULT_HEADERS;
    }

    static {
        String trimmedProperty = System.getProperty("http.agent");
        if (!TextUtils.isEmpty(trimmedProperty)) {
            final int length = trimmedProperty.length();
            final StringBuilder sb = new StringBuilder(trimmedProperty.length());
            for (int i = 0; i < length; ++i) {
                final char char1 = trimmedProperty.charAt(i);
                // Keeps tab and printable ASCII from 0x20 to 0x7E; every other char becomes '?',
                // so "Agent\nX" becomes "Agent?X".
                if ((char1 > '\u001f' || char1 == '\t') && char1 < '\u007f') {
                    sb.append(char1);
                }
                else {
                    sb.append('?');
                }
            }
            trimmedProperty = sb.toString();
        }
        final HashMap hashMap = new HashMap(2);
        // A missing or empty property leaves the default map empty.
        if (!TextUtils.isEmpty((CharSequence)trimmedProperty)) {
            hashMap.put("User-Agent", Collections.singletonList(new StringHeader(trimmedProperty)));
        }
        DEFAULT_HEADERS = Collections.unmodifiableMap((Map<?, ?>)hashMap);
    }

    public final void addWebpAccept() {
        final StringHeader header = new StringHeader("image/webp");
        if (this.mutable) {
            this.mutable = false;
            final HashMap headers = new HashMap(this.headers.size());
            for (final Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                // Each value list is copied, because the default lists are immutable singletons.
                final ArrayList list = new ArrayList((Collection) entry.getValue());
                headers.put((String) entry.getKey(), list);
            }
            this.headers = headers;
        }
        List list2;
        // The Accept list is created on first use; each call appends another "image/webp" entry,
        // even if one is already there.
        if ((list2 = (List) this.headers.get("Accept")) == null) {
            list2 = new ArrayList();
            this.headers.put("Accept", list2);
        }
        list2.add(header);
    }

    public final ImageOptions build() {
        this.mutable = true;
        final Map headers = this.headers;
        final ImageOptions imageOptions = new ImageOptions();
        imageOptions.headers = Collections.unmodifiableMap(headers);
        Logger6.trace();
        return imageOptions;
    }
}
