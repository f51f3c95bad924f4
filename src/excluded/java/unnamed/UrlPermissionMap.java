package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class UrlPermissionMap {
    public final Lazy lookup;
    public final ArrayList map;

    public UrlPermissionMap(ArrayList arrayList) {
        this.map = arrayList;
        TaskDispatcher6 taskDispatcher6 = new TaskDispatcher6((byte) 9);
        taskDispatcher6.payload = this;
        Logger6.checkpoint();
        // The lookup map is built on first access in kotlin.LazyThreadSafetyMode.NONE mode. Only map and this
        // instance are handed to it.
        this.lookup = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, taskDispatcher6);
    }

    // Drops the query part and makes sure the URL ends with a slash.
    public static String normalizeUrl(String str) {
        int i = StringsKt.Y(str, "?", 0, false, 6);
        if (i != -1) {
            str = str.substring(0, i);
        }
        return !kotlin.text.b.n(str, "/", false) ? str.concat("/") : str;
    }

    public final CachedImage find(String str) {
        // The argument is normalized before lookup, so "a/b?x=1" and "a/b" both look up "a/b/".
        return (CachedImage) ((Map) this.lookup.getValue()).get(normalizeUrl(str));
    }
}
