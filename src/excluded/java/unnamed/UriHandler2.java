package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class UriHandler2 implements UriHandler3, CallbackSource {
    public final byte kind;
    public Object target;

    public UriHandler2(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean canHandle(Uri uri) {
        switch (this.kind) {
            case 0:
                List list = (List) this.target;
                // An empty list can handle nothing, so it answers false immediately.
                if ((list instanceof Collection) && list.isEmpty()) {
                    return false;
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((UriHandler3) it.next()).canHandle(uri)) {
                        return true;
                    }
                }
                return false;
            default:
                return ((DelegatingUriHandler) this.target).canHandle(uri);
        }
    }

    @Override
    public final ResolveResult resolve(Uri uri) {
        switch (this.kind) {
            case 0:
                UriHandler3 uriHandler3 = null;
                // The first handler in list order that can handle the URI resolves it. When none
                // can, the result is a ResolveFailure carrying NoMatchingHandler.
                for (Object obj : (List) this.target) {
                    if (((UriHandler3) obj).canHandle(uri)) {
                        uriHandler3 = (UriHandler3) obj;
                        break;
                    }
                }
                if (uriHandler3 == null) {
                    return new ResolveFailure(NoMatchingHandler.INSTANCE);
                }
                return uriHandler3.resolve(uri);
            default:
                UriResolver resolver = (DelegatingUriHandler) this.target;
                String uriString = uri.toString();
                if (kotlin.text.b.s(uriString, "tel://", false)) {
                    // "tel://" URIs are passed on in the plain "tel:" form
                    uri = Uri.parse("tel:" + StringsKt.f0(uriString, "tel://"));
                }
                return resolver.resolve(uri);
        }
    }

    @Override
    public final void setCallback(HandlerCallback callback) {
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) this.target;
                ArrayList arrayList = new ArrayList();
                // Only handlers that also implement CallbackSource receive the callback, and each
                // of them gets the same callback object. The others are skipped.
                for (Object obj : iterable) {
                    if (obj instanceof CallbackSource) {
                        arrayList.add(obj);
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((CallbackSource) it.next()).setCallback(callback);
                }
                return;
            default:
                ((DelegatingUriHandler) this.target).setCallback(callback);
                return;
        }
    }
}
