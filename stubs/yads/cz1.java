// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
// A download request of the SDK's media cache: id, address, MIME type, stream keys, DRM key set id,
// cache key and extra data; the 7-argument constructor fills them in that order.
package yads;

import android.net.Uri;

public class cz1 {
    public Object a;
    public Uri b;
    public String c;
    public Object d;
    public byte[] e;
    public String f;
    public byte[] g;

    public cz1() {
    }

    public cz1(String id, Uri uri, String mimeType, Object streamKeys, byte[] keySetId, String customCacheKey, byte[] data) {
        this.a = id;
        this.b = uri;
        this.c = mimeType;
        this.d = streamKeys;
        this.e = keySetId;
        this.f = customCacheKey;
        this.g = data;
    }
}
