/*
 * Reopens the current tab's URL as a find-cheaper suggest navigation. openCheaperSuggest fetches
 * the current URI on the main thread and checks it with HostValidator. It may rewrite utm_content
 * entries in the query, then dispatches a LinkRequest. It returns false, without dispatching, when
 * no navigator is set, the URI is null or the host check fails.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SuggestUtmRewriter {
    /**
     * Shared source params attached to every LinkRequest this class dispatches.
     */
    public static final OpenUrlParams findCheaperSource = new OpenUrlParams("alice.suggest.find_cheaper", "alice.suggest.find_cheaper", "suggest", null, null, 56);
    public final ActionHolder3 navigator;
    public final CurrentTabLocator uriProvider;

    public SuggestUtmRewriter(CurrentTabLocator currentTabLocator, ActionHolder3 actionHolder3) {
        this.uriProvider = currentTabLocator;
        this.navigator = actionHolder3;
    }

    public final boolean openCheaperSuggest() {
        Dispatchable dispatchable = (Dispatchable) this.navigator.value;
        if (dispatchable == null) {
            return false;
        }
        CurrentTabLocator currentTabLocator = this.uriProvider;
        currentTabLocator.getClass();
        UriQueryProvider uriQueryProvider = new UriQueryProvider((byte) 0);
        uriQueryProvider.locator = currentTabLocator;
        Logger6.trace();
        // The calling thread blocks until the main thread has produced the URI.
        Uri uri = (Uri) AppUtils.callOnMainThreadBlocking(uriQueryProvider);
        if (uri != null && HostValidator.matches(uri.toString())) {
            // Opaque URIs skip the query rewrite and are dispatched as they are.
            if (!uri.isOpaque()) {
                String encodedQuery = uri.getEncodedQuery();
                if (encodedQuery == null) {
                    encodedQuery = "";
                }
                Iterable arrayListS0 = (Iterable) StringsKt.l0(encodedQuery, new char[]{'&'}, 0, 6);
                ArrayList arrayList = new ArrayList();
                Iterator it = arrayListS0.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Empty entries are dropped, so they are not carried into a rebuilt query.
                    if (((String) next).length() > 0) {
                        arrayList.add(next);
                    }
                }
                if (!arrayList.isEmpty()) {
                    Iterator it2 = arrayList.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next2 = it2.next();
                            String str = (String) next2;
                            // The query is rebuilt only when at least one entry's v0 result equals
                            // utm_content. Every such entry then becomes utm_content= followed by
                            // the encoded "suggest", and all other entries keep their order.
                            if (StringsKt.v0('=', str, str).equals("utm_content")) {
                                String strEncode = Uri.encode("suggest");
                                ArrayList arrayList2 = new ArrayList(CollectionsUtil.sizeOrDefault(arrayList, 10));
                                for (Object obj : arrayList) {
                                    String str2 = (String) obj;
                                    if (StringsKt.v0('=', str2, str2).equals("utm_content")) {
                                        obj = MiscUtils.concat("utm_content=", strEncode);
                                    }
                                    arrayList2.add(obj);
                                }
                                uri = uri.buildUpon().encodedQuery(CollectionsKt.Z(arrayList2, "&", null, null, null, 62)).build();
                                // The first match stops the search, because the rebuild already
                                // replaced every matching entry.
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            // Reached whether or not the query was rewritten.
            dispatchable.dispatch(new LinkRequest(uri, null, findCheaperSource, false, false), new LambdaDispatcher2((byte) 7));
            return true;
        }
        return false;
    }
}
