/*
 * Gathers unrelated callbacks in one stateless class, each method serving one of the interfaces it
 * implements. Several methods return a fixed resource id, style, flag or null. The rest decode
 * base64 JSON attributes, hit-test phrases under a touch, parse a VAST VideoClicks element, run a
 * list "pop" function, copy strings onto text items and extract ids. Static helpers build a
 * reflective billing client wrapper and a backoff policy, and map a network type to a generation.
 * The only shared state is the static DataHolder2 and BillingClientWrapper instances, which the
 * billing factory reads and writes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Base64;

import com.yandex.browser.partnerproxy.PartnerProxyError;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * No instance fields are declared, so either constructor gives an equivalent object and any method
 * can be called in any order.
 */
public final class AdNativeAdapter implements JsonStringDecoder, NodeVisitor, ResourceProvider, kotlin.coroutines.g, ListBinder, PartnerProxyError, EventMapper, SelectionHitTester, XmlElementParser, EvaluableFunction, ItemSelector {

    public AdNativeAdapter() {
    }

    public AdNativeAdapter(int i) {
    }

    /**
     * Reads the attribute as base64 text and returns its UTF-8 decoding, e.g. "aGk=" gives "hi". A
     * missing, empty or literal "null" value logs a missing-attribute warning, while a decode
     * failure or an empty decoded result logs a broken-encoding warning; both cases return null.
     */
    @Override
    public String extractString(String jsonKey, JSONObject json) {
        String base64Value = json.optString(jsonKey);
        String result;
        if (base64Value != null) {
            if (base64Value.length() != 0) {
                // The JSON library can report a JSON null as the text "null", so that text counts
                // as absent.
                String base64Value2 = base64Value.equals("null") ? null : base64Value;
                if (base64Value2 != null) {
                    byte[] bytes = base64Value2.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    // Base64.decode with flag 0 uses the default alphabet and throws on malformed
                    // input, which the catch turns into the broken-encoding path.
                    try {
                        result = new String(Base64.decode(bytes, 0), Charsets.UTF_8);
                    } catch (Exception e) {
                        result = null;
                    }
                    if (result != null) {
                        if (result.length() != 0) {
                            return result;
                        }
                    }
                    Logger9.warn("Native Ad json has attribute with broken base64 encoding");
                    return null;
                }
            }
        }
        Logger9.warn("Native Ad json has not required attributes");
        return null;
    }

    @Override
    public Object getUnusedObject() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Finds the phrases under a touch in three steps: collect every phrase whose bounds meet the
     * mapped touch rect, keep the filtered one whose anchor lies closest to the rect centre, and
     * fall back to other filtered hits or all hits when none qualifies. Results are appended to
     * result, which is not cleared first.
     */
    @Override
    public void findNearestHit(Collection collection, RectF touch, Matrix matrix, ArrayList result) {
        // The touch rect is copied because mapRect rewrites its argument in place, and the
        // caller's rect must stay untouched.
        RectF mappedTouch = new RectF(touch);
        matrix.mapRect(mappedTouch);
        ArrayList candidates = new ArrayList();
        // AUTO mode takes the intersection branch of collectHitsInRect, so candidates holds one
        // selection per intersecting phrase.
        collectHitsInRect(collection, mappedTouch, HitMode.AUTO, candidates);
        IterableSequence candidateSequence = CollectionsKt.H(candidates);
        LinesToPage nearFilter = new LinesToPage((byte) 2);
        nearFilter.rect = mappedTouch;
        Logger6.trace();
        FilteringIterator iterator = (FilteringIterator) SequencesKt.filter(SequencesKt.filter(candidateSequence, nearFilter), new HitFilter((byte) 21)).iterator();
        // pick the hit whose anchor is closest to the center of the touch rect
        Object nearestHit;
        if (!iterator.hasNext()) {
            nearestHit = null;
        } else {
            nearestHit = iterator.next();
            if (iterator.hasNext()) {
                float[] anchor = ((PhraseSelection) nearestHit).phrase.anchor;
                float distance = PointMath.distance(anchor[0], anchor[1], mappedTouch.centerX(), mappedTouch.centerY());
                do {
                    Object candidate = iterator.next();
                    float[] candidateAnchor = ((PhraseSelection) candidate).phrase.anchor;
                    float candidateDistance = PointMath.distance(candidateAnchor[0], candidateAnchor[1], mappedTouch.centerX(), mappedTouch.centerY());
                    // Only a strictly smaller distance replaces the current best, so among equal
                    // distances the earliest candidate wins; with anchor distances 5, 3, 3 the
                    // second candidate is kept.
                    if (Float.compare(distance, candidateDistance) > 0) {
                        nearestHit = candidate;
                        distance = candidateDistance;
                    }
                } while (iterator.hasNext());
            }
        }
        PhraseSelection nearest = (PhraseSelection) nearestHit;
        IterableSequence restSequence = CollectionsKt.H(candidates);
        LinesToPage restFilter = new LinesToPage((byte) 3);
        restFilter.rect = mappedTouch;
        Logger6.trace();
        ResolvedAppSource rest = SequencesKt.filter(restSequence, restFilter);
        // Priority is the single nearest hit, then every hit passing the second filter, then all
        // candidates; with no candidates, result is left unchanged.
        if (nearest != null) {
            result.add(nearest);
        } else if (((FilteringIterator) rest.iterator()).hasNext()) {
            CollectionUtils2.addAll(result, rest);
        } else {
            if (!candidates.isEmpty()) {
                result.addAll(candidates);
            }
        }
    }

    @Override
    public Integer getIconResId() {
        return Integer.valueOf(R.drawable.eye_single_05);
    }

    @Override
    public Object getEmptyValue() {
        return null;
    }

    @Override
    public Object getNullValue() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return 2131234767;
    }

    @Override
    public Object getPlaceholder() {
        return null;
    }

    @Override
    public TextStyle getTextStyle() {
        return TextStyle.PARAGRAPH;
    }

    @Override
    public Object getDefaultExtra() {
        return null;
    }

    @Override
    public int getStringResId() {
        return R.string.api;
    }

    /**
     * Expects the parser to sit on the VideoClicks start tag (event 2). Each child start tag is
     * fully consumed by readText or skipTag, so the next end tag (event 3) the loop sees is the
     * element's own. Afterwards the parser rests on that end tag.
     */
    public static ContextHolder5 parseVideoClicks(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(2, null, "VideoClicks");
        String clickThrough = null;
        ArrayList clickTrackings = new ArrayList();
        while (parser.next() != 3) {
            if (parser.getEventType() == 2) {
                String tagName = parser.getName();
                // Several ClickThrough elements may appear; the last non-empty one wins, and blank
                // ones are ignored.
                if ("ClickThrough".equals(tagName)) {
                    String value = XmlHelper.readText(parser);
                    if (value.length() > 0) {
                        clickThrough = value;
                    }
                } else if ("ClickTracking".equals(tagName)) {
                    String value = XmlHelper.readText(parser);
                    if (value.length() > 0) {
                        clickTrackings.add(value);
                    }
                } else {
                    // Unknown children are skipped whole, so their nested tags cannot end the loop
                    // early.
                    XmlHelper.skipTag(parser);
                }
            }
        }
        ContextHolder5 result = new ContextHolder5((byte) 14);
        result.items = clickTrackings;
        result.value = clickThrough;
        Logger6.trace();
        return result;
    }

    @Override
    public Object readXml(XmlPullParser parser, SearchState2 context) throws IOException, XmlPullParserException {
        return parseVideoClicks(parser);
    }

    /**
     * Implements "pop" for the expression evaluator: exactly one argument, which must be a list.
     * The list's last element is removed from it and returned.
     */
    @Override
    public Object evalPop(EvalContext env, CallArguments args) {
        // With two arguments the message reads "Function \"pop\" requires 1 argument but 2
        // arguments passed".
        if (args.count != 1) {
            StringBuilder sb = new StringBuilder("Function \"pop\" requires 1 argument but ");
            throw ExceptionBuilders.create(args.count, " arguments passed", sb);
        }
        Object argument = args.values[0];
        if (ValueTypes.isList(argument)) {
            Object popped = CollectionUtils2.removeLastOrNull((List) argument);
            // A null from removeLastOrNull is reported as an empty list.
            if (popped == null) {
                throw AppUiUtils.argumentError("Attempt to pop element while list is empty");
            }
            return popped;
        }
        throw AppUiUtils.argumentError("Function \"pop\" is not defined for ".concat(TypeNames.describe(argument)));
    }

    @Override
    public Object getNoneValue() {
        return null;
    }

    @Override
    public boolean hasItems(List list) {
        List selected = UiHelpers2.selectItems(list);
        return !selected.isEmpty();
    }

    /**
     * Writes clip i into the text of item i. It returns false and changes nothing when items is
     * empty or the two sizes differ, e.g. two clips and three items.
     */
    @Override
    public boolean assignStrings(ArrayList clips, List items) {
        if (items.isEmpty()) {
            return false;
        }
        if (items.size() != clips.size()) {
            return false;
        }
        int size = items.size();
        int i = 0;
        while (i < size) {
            ((TextItem) items.get(i)).text = (String) clips.get(i);
            i++;
        }
        return true;
    }

    @Override
    public Object getUnsupportedResult(SuggestItemDescriptor item) {
        return null;
    }

    /**
     * The rect spanned by the curve's start and end points is mapped through the matrix, and the
     * curve's easing value chooses the hit mode passed to collectHitsInRect.
     */
    @Override
    public void collectHitsMapped(Collection collection, CurvePoints points, Matrix matrix, ArrayList result) {
        RectF rect = SelectionHitTester.rectBetween(points.start, points.end);
        matrix.mapRect(rect);
        collectHitsInRect(collection, rect, points.easing, result);
    }

    @Override
    public Object getNoneObject() {
        return null;
    }

    /**
     * Returns null for each known node type. Any other type is reported through
     * noWhenBranchMatched and then also yields null.
     */
    @Override
    public Object checkNodeType(Node node) {
        if (node instanceof RootNode) {
            return null;
        }
        if ((node instanceof LeafNode) || (node instanceof BranchNode) || (node instanceof ContainerNode)) {
            return null;
        }
        ErrorReporter3.noWhenBranchMatched();
        return null;
    }

    /**
     * Collects the id of each selected item in order. The first null id is reported as an illegal
     * state and makes the method return null, not a partial list.
     */
    @Override
    public List extractIds(List result) {
        List items = UiHelpers2.selectIdItems(result);
        ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            String id = ((IdItem) it.next()).id;
            if (id == null) {
                ErrorReporter3.illegalState("Required value was null.");
                return null;
            }
            arrayList.add(id);
        }
        return arrayList;
    }

    @Override
    public void emitAdEvent(AdData2 data, EventConsumer consumer) {
        // Copies the ad data fields into a new event whose last flag is always false, and hands it
        // to the consumer.
        consumer.accept(new AdEvent(data.kind, data.index, data.name, data.label, data.value, false));
    }

    /**
     * Builds the reflective billing wrapper, stores it as the shared BillingClientWrapper instance
     * and returns it. Any missing data holder, class, method or builder step returns null, and
     * every missing class, method or builder step also calls onUnavailable first.
     */
    public static BillingClientWrapper createBillingClientWrapper(Context context) {
        DataHolder2 dataHolder;
        // The cached holder is read and the default is created while DataHolder2.lock is held.
        // Class access is skipped when CrashReporter has disabled it, and any throwable is passed
        // to CrashReporter.handle.
        synchronized (DataHolder2.lock) {
            DataHolder2 cachedHolder;
            if (!CrashReporter.disabled.contains(DataHolder2.class)) {
                try {
                    cachedHolder = DataHolder2.instance;
                } catch (Throwable th) {
                    CrashReporter.handle(DataHolder2.class, th);
                    cachedHolder = null;
                }
            } else {
                cachedHolder = null;
            }
            dataHolder = cachedHolder != null ? cachedHolder : TextWrapHelper.createDefault();
        }
        if (dataHolder == null) {
            return null;
        }
        // the billing library is optional, so it is only reached through reflection
        Class billingClientClass = RequestParser.findClass("com.android.billingclient.api.BillingClient");
        Class purchaseClass = RequestParser.findClass("com.android.billingclient.api.Purchase");
        Class purchasesResultClass = RequestParser.findClass("com.android.billingclient.api.Purchase$PurchasesResult");
        Class skuDetailsClass = RequestParser.findClass("com.android.billingclient.api.SkuDetails");
        Class purchaseHistoryRecordClass = RequestParser.findClass("com.android.billingclient.api.PurchaseHistoryRecord");
        Class skuDetailsListenerClass = RequestParser.findClass("com.android.billingclient.api.SkuDetailsResponseListener");
        Class purchaseHistoryListenerClass = RequestParser.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener");
        // The class checks come after all seven lookups, so each lookup runs even when an earlier
        // one failed.
        if (billingClientClass == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (purchasesResultClass == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (purchaseClass == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (skuDetailsClass == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (skuDetailsListenerClass == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (purchaseHistoryRecordClass == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (purchaseHistoryListenerClass == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        Method queryPurchases = RequestParser.findMethod(billingClientClass, "queryPurchases", String.class);
        Method getPurchasesList = RequestParser.findMethod(purchasesResultClass, "getPurchasesList");
        Method purchaseOriginalJson = RequestParser.findMethod(purchaseClass, "getOriginalJson");
        Method skuDetailsOriginalJson = RequestParser.findMethod(skuDetailsClass, "getOriginalJson");
        Method historyRecordOriginalJson = RequestParser.findMethod(purchaseHistoryRecordClass, "getOriginalJson");
        Class skuDetailsParamsClass = null;
        // The holder's paramsClass is the parameter type used to look up querySkuDetailsAsync. If
        // the holder is disabled or reading it throws, the type stays null.
        if (!CrashReporter.disabled.contains(dataHolder)) {
            try {
                skuDetailsParamsClass = (Class) dataHolder.paramsClass;
            } catch (Throwable th2) {
                CrashReporter.handle(dataHolder, th2);
            }
        }
        Method querySkuDetailsAsync = RequestParser.findMethod(billingClientClass, "querySkuDetailsAsync", skuDetailsParamsClass, skuDetailsListenerClass);
        Method queryPurchaseHistoryAsync = RequestParser.findMethod(billingClientClass, "queryPurchaseHistoryAsync", String.class, purchaseHistoryListenerClass);
        if (queryPurchases == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (getPurchasesList == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (purchaseOriginalJson == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (skuDetailsOriginalJson == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (historyRecordOriginalJson == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (querySkuDetailsAsync == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        if (queryPurchaseHistoryAsync == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        Class builderClass = RequestParser.findClass("com.android.billingclient.api.BillingClient$Builder");
        Class purchasesUpdatedListenerClass = RequestParser.findClass("com.android.billingclient.api.PurchasesUpdatedListener");
        if (builderClass == null || purchasesUpdatedListenerClass == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        // The builder is used in a fixed order: newBuilder(context), setListener,
        // enablePendingPurchases, build. Each step works on the object returned by the previous
        // one.
        Method newBuilder = RequestParser.findMethod(billingClientClass, "newBuilder", Context.class);
        Method enablePendingPurchases = RequestParser.findMethod(builderClass, "enablePendingPurchases");
        Method setListener = RequestParser.findMethod(builderClass, "setListener", purchasesUpdatedListenerClass);
        Method build = RequestParser.findMethod(builderClass, "build");
        if (newBuilder == null || enablePendingPurchases == null || setListener == null || build == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        Object builder = RequestParser.invoke(billingClientClass, null, newBuilder, context);
        if (builder == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        // The listener interface exists only at run time, so a dynamic proxy implements it and
        // forwards its calls to BillingPurchaseListener.
        Object listenerProxy = Proxy.newProxyInstance(purchasesUpdatedListenerClass.getClassLoader(), new Class[]{purchasesUpdatedListenerClass}, new BillingPurchaseListener((byte) 0));
        Object[] listenerArgs = {listenerProxy};
        Object builderWithListener = RequestParser.invoke(builderClass, builder, setListener, listenerArgs);
        // A null from any builder step stops the chain, and the null client then makes the method
        // give up.
        Object builderWithPending = builderWithListener != null ? RequestParser.invoke(builderClass, builderWithListener, enablePendingPurchases) : null;
        Object billingClient = builderWithPending != null ? RequestParser.invoke(builderClass, builderWithPending, build) : null;
        if (billingClient == null) {
            BillingClientWrapper.onUnavailable();
            return null;
        }
        BillingClientWrapper billingClientWrapper = new BillingClientWrapper();
        billingClientWrapper.client = billingClient;
        billingClientWrapper.billingClientClass = billingClientClass;
        billingClientWrapper.skuDetailsClass = skuDetailsClass;
        billingClientWrapper.purchaseHistoryRecordClass = purchaseHistoryRecordClass;
        billingClientWrapper.skuDetailsListenerClass = skuDetailsListenerClass;
        billingClientWrapper.purchaseHistoryListenerClass = purchaseHistoryListenerClass;
        billingClientWrapper.skuDetailsOriginalJson = skuDetailsOriginalJson;
        billingClientWrapper.historyRecordOriginalJson = historyRecordOriginalJson;
        billingClientWrapper.querySkuDetailsAsync = querySkuDetailsAsync;
        billingClientWrapper.queryPurchaseHistoryAsync = queryPurchaseHistoryAsync;
        billingClientWrapper.dataHolder = dataHolder;
        Logger6.trace();
        // The wrapper is published through the shared static field and read back from it, so
        // callers get the stored instance. If the write or read is disabled or throws, null is
        // returned.
        if (!CrashReporter.disabled.contains(BillingClientWrapper.class)) {
            try {
                BillingClientWrapper.instance = billingClientWrapper;
            } catch (Throwable th3) {
                CrashReporter.handle(BillingClientWrapper.class, th3);
            }
        }
        if (!CrashReporter.disabled.contains(BillingClientWrapper.class)) {
            try {
                return BillingClientWrapper.instance;
            } catch (Throwable th4) {
                CrashReporter.handle(BillingClientWrapper.class, th4);
            }
        }
        return null;
    }

    /**
     * TAP mode clears result and stores at most one selection, the best-ranked phrase. Every other
     * mode appends one selection per phrase whose geometry bounds intersect rect, keeping earlier
     * contents.
     */
    public static void collectHitsInRect(Collection collection, RectF rect, HitMode mode, ArrayList result) {
        if (mode == HitMode.TAP) {
            // a tap keeps only the best-ranked hit
            IterableSequence sequence = CollectionsKt.H((Iterable) collection);
            LinesToPage mapper = new LinesToPage((byte) 4);
            mapper.rect = rect;
            Logger6.trace();
            // Each phrase is mapped to a pair, the pairs are sorted with the comparator, and the
            // first one is taken; an empty collection gives null and leaves result empty.
            Pair best = (Pair) SequencesKt.firstOrNull(SequencesKt.sortedWith(SequencesKt.map(sequence, mapper), new SortComparator((byte) 12)));
            result.clear();
            if (best != null) {
                result.add(new PhraseSelection((Phrase) best.getFirst(), -1, -1));
                return;
            }
            return;
        }
        for (Phrase next : (Collection<Phrase>) collection) {
            if (next.geometry.getBounds().intersects(rect.left, rect.top, rect.right, rect.bottom)) {
                result.add(new PhraseSelection(next, -1, -1));
            }
        }
    }

    /**
     * The initial wait of 1,000,000,000 ns is one second and the cap of 120,000,000,000 ns is two
     * minutes, with a growth factor of 1.6 and a jitter factor of 0.2. Each call gets its own
     * Random.
     */
    public static BackoffPolicy createBackoffPolicy() {
        BackoffPolicy backoffPolicy = new BackoffPolicy();
        backoffPolicy.random = new Random();
        backoffPolicy.maxBackoffNanos = 120000000000L;
        backoffPolicy.multiplier = 1.6d;
        backoffPolicy.jitter = 0.2d;
        backoffPolicy.initialBackoffNanos = 1000000000L;
        return backoffPolicy;
    }

    /**
     * Scans the generations in declaration order and returns the first whose upperBound exceeds
     * effectiveType. With bounds 3 then 6, type 4 returns the second entry. A type at or above
     * every bound returns LTE.
     */
    public static NetworkGeneration findNetworkGeneration(int effectiveType) {
        Object next;
        Iterator it = ((Iterable) NetworkGeneration.entries).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (effectiveType < ((NetworkGeneration) next).upperBound) {
                break;
            }
        }
        NetworkGeneration networkGeneration = (NetworkGeneration) next;
        return networkGeneration == null ? NetworkGeneration.LTE : networkGeneration;
    }

}
