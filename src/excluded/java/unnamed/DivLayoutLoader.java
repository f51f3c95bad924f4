/*
 * Loads parsed div layouts by ID, keeps them in layoutCache keyed by layout ID, and removes them
 * by predicate. getLayouts and loadAll both read from storage through loadFromStorage.
 * loadFromStorage builds an SQL selection from an included and an excluded ID set, reads card
 * rows, and parses each card with parseDiv inside a context made by createContext. processGroup
 * parses the templates and items of a new group, caches the parsed layouts and writes the group to
 * storage, while removeMatching deletes matching rows and evicts their IDs from the cache. Parse
 * failures and locked-database or illegal-state storage failures are returned as LayoutWrapper
 * entries in the result's error list rather than thrown.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.Build;
import android.os.SystemClock;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class DivLayoutLoader { // Загружает, кеширует и удаляет макеты дивов (layouts): загрузка по ID (getLayouts), полная загрузка (loadAll), разбор группы с шаблонами (processGroup) и удаление по условию (removeMatching).
    public CardDatabase layoutStorage;
    public MonotonicClock clock;
    public DivComponents divComponents;
    public Binding viewConfig;
    public DownloadNotificationsController metrics;
    public DivViewStore divViewStore;
    /**
     * Set by loadAll after its first storage read. From then on loadAll re-reads only the IDs kept
     * in groupIndex, or none at all when groupIndex is empty.
     */
    public boolean fullLoadDone;
    /**
     * Parsed layouts keyed by LoadedLayout.id. getLayouts, loadAll and processGroup add to it, and
     * removeMatching removes from it.
     */
    public LinkedHashMap layoutCache;
    /**
     * Replaced by every loadAll with its load errors grouped by LayoutWrapper.layoutId. Its keys
     * are the failed IDs that the next loadAll reads again.
     */
    public Map groupIndex; // LinkedHashMap

    public final LoadResult2 getLayouts(List list) { // Загружает макеты по переданным ID. Использует кеш для ранее загруженных данных и подгружает недостающие из хранилища.
        // An empty request returns the shared EMPTY result without touching the cache or storage.
        if (list.isEmpty()) {
            return LoadResult2.EMPTY;
        }
        LinkedHashMap linkedHashMap2 = this.layoutCache;
        // i12 starts from the requested IDs, and the loop below removes each ID served from the
        // cache, so only misses reach storage.
        LinkedHashSet i12 = CollectionsKt.J0((Iterable) ((Iterable<?>) list));
        ArrayList arrayList = new ArrayList(list.size());

        // A cached ID that appears twice in the request is added to the result twice, because each
        // occurrence is looked up on its own.
        for (String cached : (Iterable<String>) list) {
            LoadedLayout layout = (LoadedLayout) linkedHashMap2.get(cached);
            if (layout != null) {
                arrayList.add(layout);
                i12.remove(cached);
            }
        }

        if (!i12.isEmpty()) {
            // Only the missing IDs are included and nothing is excluded. IDs with no row or a
            // failed parse are not cached, so the next call asks storage for them again.
            LoadResult2 storageResult = loadFromStorage(i12, VoidSet.INSTANCE);
            List layouts = storageResult.layouts;

            for (Object obj : ((Iterable<?>) layouts)) {
                LoadedLayout layout = (LoadedLayout) obj;
                linkedHashMap2.put(layout.id, layout);
            }

            ArrayList combined = CollectionsKt.n0(arrayList, (Collection) layouts);
            // Only the storage read can add errors. Cache hits never contribute any.
            return new LoadResult2(combined, storageResult.errors);
        } else {
            // Every requested ID was cached, so the error list is the shared empty list.
            return new LoadResult2(arrayList, VoidList.INSTANCE);
        }
    }

    public final LoadResult2 loadAll() { // Загружает все доступные макеты из хранилища в кеш. Учитывает, была ли проведена полная загрузка ранее, и обновляет groupIndex.
        Pair pair;
        LinkedHashMap linkedHashMap2 = this.layoutCache;

        // A full load has already run and no ID failed, so the cache holds everything and is
        // returned without a query.
        if (fullLoadDone && groupIndex.isEmpty()) {
            return new LoadResult2(CollectionsKt.G0((Iterable) linkedHashMap2.values()), VoidList.INSTANCE);
        }

        // After a full load only the failed IDs are re-read. On the first load every row is read
        // except the cached IDs, and failed IDs are taken out of that exclusion. For example,
        // cache {a, b} with groupIndex {b} excludes only {a}.
        if (fullLoadDone) {
            pair = new Pair(groupIndex.keySet(), VoidSet.INSTANCE);
        } else {
            Set i12 = SetOps.minus(linkedHashMap2.keySet(), (Iterable) groupIndex.keySet());
            pair = new Pair(VoidSet.INSTANCE, i12);
        }

        LoadResult2 loadResult2 = loadFromStorage((Set) pair.getFirst(), (Set) pair.getSecond());
        List errors = loadResult2.errors;
        List layouts = loadResult2.layouts;

        ArrayList combined = CollectionsKt.n0((Iterable) linkedHashMap2.values(), layouts);
        LoadResult2 result = new LoadResult2(combined, errors);

        for (Object obj : layouts) {
            LoadedLayout layout = (LoadedLayout) obj;
            linkedHashMap2.put(layout.id, layout);
        }

        // Set even when errors occurred, because the failed IDs recorded below decide what the
        // next call reads.
        fullLoadDone = true;

        LinkedHashMap linkedHashMap22 = new LinkedHashMap();

        // Errors are grouped by layout ID. For example, two errors for "x" and one for "y" give
        // {x=[e1, e2], y=[e3]}.
        for (Object obj : errors) {
            String key = ((LayoutWrapper) obj).layoutId();
            List list = (List) linkedHashMap22.get(key);
            if (list == null) {
                list = (List) StringFormat.putNewList(key, linkedHashMap22);
            }
            ((java.util.List) list).add(obj);
        }

        // Groups whose key is null are dropped here, so errors without a layout ID are never
        // retried by later loadAll calls.
        LinkedHashMap linkedHashMap = new LinkedHashMap(linkedHashMap22.size());
        for (Object entryObj : linkedHashMap22.entrySet()) {
            Object key = ((Map.Entry) entryObj).getKey();
            Object value = ((Map.Entry) entryObj).getValue();
            if (key != null) {
                linkedHashMap.put(key, value);
            }
        }

        // groupIndex is replaced, not merged, so an ID that loads successfully this time drops out
        // of the retry set.
        this.groupIndex = linkedHashMap;
        return result;
    }

    public final LoadResult2 loadFromStorage(Set includedIds, Set excludedIds) { // Загружает данные из хранилища и разбирает их в макеты. Ошибки возвращаются вместе с результатом.
        DivViewStore contextProvider = this.divViewStore;
        ArrayList errorWrappers = new ArrayList();
        CardDatabase storage = this.layoutStorage;

        List toConvert = CollectionsKt.G0((Iterable) includedIds);
        List list2 = CollectionsKt.G0((Iterable) excludedIds);

        Set setA = new java.util.LinkedHashSet();
        ArrayList list = new ArrayList(toConvert.size());
        ArrayList errors = new ArrayList();

        String clause;
        // With no IDs on either side the selection stays null and no filter is passed. For
        // example, included {a} with excluded {b} gives "layout_id NOT IN" over b's list, then
        // "AND layout_id IN" over a's list.
        if (toConvert.isEmpty() && list2.isEmpty()) {
            clause = null;
        } else if (toConvert.isEmpty()) {
            clause = "layout_id NOT IN ".concat(BlendModeMapper.inClause((Collection) list2));
        } else if (list2.isEmpty()) {
            clause = "layout_id IN ".concat(BlendModeMapper.inClause((Collection) toConvert));
        } else {
            clause = StringFormat.join("layout_id NOT IN ", BlendModeMapper.inClause((Collection) list2),
                    " AND layout_id IN ", BlendModeMapper.inClause((Collection) toConvert));
        }

        StorageResult storageResult;

        try {
            QuerySpec queryParams = new QuerySpec((byte) 1);
            queryParams.selection = clause;

            Logger6.mark();
            QueryResult queryResult = storage.query(queryParams);

            try {
                Cursor cursor = queryResult.cursor();
                int count = cursor.getCount();
                // An empty cursor, or one that cannot move to its first row, yields no cards but
                // keeps any errors already collected.
                if (count == 0 || !cursor.moveToFirst()) {
                    storageResult = new StorageResult(VoidList.INSTANCE, errors);
                } else {
                    do {
                        // Rows for which parseCard returns null are skipped, and the loop goes on
                        // to the next row.
                        CardData parsed = CardDatabase.parseCard(cursor, errors);
                        if (parsed != null) {
                            list.add(parsed);
                            setA.add(parsed.groupId);
                        }
                    } while (cursor.moveToNext());

                    storageResult = new StorageResult(list, errors);
                }
            } catch (Throwable e) {
                // Закрывает результат запроса, не теряя исходное исключение.
                Closeables.closeFinally(queryResult, e);
                // The failure is rethrown after the query result has been closed.
                throw e;
            }
            // On the normal path the query result is closed here, while a throw inside is closed
            // by closeFinally above.
            queryResult.close();

        } catch (SQLiteDatabaseLockedException e) {
            errors.add(CardDatabase.wrapDatabaseException(storage, e, "Exception on load data from storage"));
            storageResult = new StorageResult(list, errors);
        } catch (IllegalStateException e) {
            errors.add(CardDatabase.wrapDatabaseException(storage, e, "Exception on load data from storage"));
            storageResult = new StorageResult(list, errors);
        }

        // Storage errors are wrapped first, so in the returned list they come before the parse
        // errors added in the loop below.
        errorWrappers.addAll(toWrappers(storageResult.errors));

        Iterable items = (Iterable) storageResult.cards;
        int capacity = CapacityMath.capacityFor(CollectionsUtil.sizeOrDefault(items, 10));
        // Whatever capacityFor returns for the card count, the map starts with room for at least
        // 16 entries.
        if (capacity < 16) {
            capacity = 16;
        }

        // Keying by groupId keeps one entry per distinct group. The loop below calls contextFor
        // once per group before any card is parsed.
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(capacity);
        for (Object item : items) {
            CardData data = (CardData) item;
            map.put(data.groupId, item);
        }

        for (Object key : map.keySet()) {
            contextProvider.contextFor((String) key);
        }

        // Only the parsing loop is timed; the query above is not included.
        long startTime = MonotonicClock.now();
        // Sized by the included ID count, which is zero when only exclusions were given; the list
        // still grows as needed.
        ArrayList resultList = new ArrayList(includedIds.size());

        for (Object item : (Iterable<?>) items) {
            CardData cardData = (CardData) item;

            String cardId = cardData.groupId;
            JSONObject json = cardData.cardJson;
            String layoutType = cardData.layoutId;

            ParsingContext divContext = contextProvider.contextFor(cardId);
            // Each card gets its own context that wraps its group's context and carries the card's
            // layout ID, group ID and card JSON.
            ParsingContext divContextFull = createContext(divContext, layoutType, cardData.groupId, json);

            DivLayoutResult layoutResult;
            try {
                // Parsing reads divJson, while cardJson is the JSON stored with the resulting
                // layout.
                layoutResult = parseDiv(divContextFull, layoutType, cardData.divJson);
            } catch (DivParseException e) {
                divContextFull.errorLogger.report(e);
                errorWrappers.add(new LayoutWrapper(e, layoutType));
                continue;
            }

            resultList.add(new LoadedLayout(layoutType, layoutResult, json));
        }

        MonotonicClock clock = this.metrics.clock;
        long now = MonotonicClock.now();
        long duration = now - startTime;
        ParcelReadFailure metric = FrameClockKey.METRIC;
        // The load time is reported only when the metrics controller has a clock.
        if (clock != null) {
            this.metrics.reportLaunch("Morda.DivData.Load", duration, metric);
        }

        return new LoadResult2(resultList, errorWrappers);
    }

    public final LoadResult2 processGroup(LayoutGroup group) { // Разбирает группу макетов вместе с её шаблонами, кладёт макеты в кеш и сохраняет группу в хранилище.
        // Any throwable, including the checked JSONException from JSONObject.put, is rethrown
        // unchanged through sneakyThrow.
        try {
            LayoutGroup layoutGroup = group;
            ArrayList arrayList = new ArrayList();
            String time = Calendar.getInstance().getTime().toString();
            // The group ID combines the current time's text with the hash code of a new object, so
            // two groups created within the same second still get different suffixes in most
            // cases.
            String groupId = "group-" + time + "-" + new Object().hashCode();
            // Stays empty when the group has no templates, so the storage write then receives no
            // template payloads.
            List list = VoidList.INSTANCE;

            if (!group.templates.isEmpty()) {
                DivViewStore divViewStore = this.divViewStore;
                Map templates = group.templates;
                // The templates are gathered into one JSONObject keyed by template ID, which is
                // the form parseTemplates takes.
                JSONObject json = new JSONObject();
                Iterator iterator = templates.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    json.put((String) entry.getKey(), (JSONObject) entry.getValue());
                }

                String layoutId = group.tag;
                String logPrefix = null;
                // Timing and histogram recording happen only when the store has a parsingTrace.
                if (divViewStore.parsingTrace != null) {
                    logPrefix = "Morda.Div.Parsing";
                }

                LinkedHashMap hashMap = new LinkedHashMap();
                Iterator keyIterator = json.keys();
                while (keyIterator.hasNext()) {
                    String templateId = (String) keyIterator.next();
                    Object templateObj = json.get(templateId);
                    if (templateObj instanceof JSONObject) {
                        // Each template's JSON text is hashed with the shared digest, turned into
                        // base-16 text and passed to StringsKt.e0 with 32. Non-object values, or a
                        // missing digest, give no hash.
                        byte[] templateBytes = ((JSONObject) templateObj).toString().getBytes(Charsets.UTF_8);
                        byte[] hashBytes = null;
                        // MessageDigest keeps internal state and is not thread-safe, so digest
                        // calls are serialized on the store's monitor.
                        synchronized (divViewStore) {
                            MessageDigest digest = (MessageDigest) divViewStore.digest.getValue();
                            if (digest != null) {
                                hashBytes = digest.digest(templateBytes);
                            }
                        }
                        String hash = null;
                        if (hashBytes != null) {
                            BigInteger bigInt = new BigInteger(1, hashBytes);
                            hash = StringsKt.e0(32, bigInt.toString(16));
                        }
                        if (hash != null) {
                            hashMap.put(templateId, hash);
                        }
                    }
                }

                ParsingContext context = divViewStore.contextFor(groupId);
                TemplateParseResult result;
                if (logPrefix != null) {
                    String[] prefixes = {logPrefix};
                    // The tags are the prefix itself plus prefix.tag when the group has a tag. For
                    // example, tag "feed" gives "Morda.Div.Parsing" and "Morda.Div.Parsing.feed".
                    LinkedHashSet tags = new LinkedHashSet(CapacityMath.capacityFor(1));
                    ArrayFactory2.addAllTo(prefixes, tags);

                    if (layoutId != null) {
                        tags.add(logPrefix + "." + layoutId);
                    }

                    // Below API 35 System.nanoTime is used, otherwise SystemClock.uptimeNanos.
                    // Both readings are divided by 1000, so elapsed is in microseconds.
                    long beginTime = (Build.VERSION.SDK_INT < 35 ? System.nanoTime() : SystemClock.uptimeNanos()) / 1000L;
                    result = ((DivEnvironment) divViewStore.components.lazy.getValue()).parseTemplates(context, divViewStore.environment, json);
                    long elapsed = ((Build.VERSION.SDK_INT < 35 ? System.nanoTime() : SystemClock.uptimeNanos()) / 1000L) - beginTime;

                    DownloadNotificationsController metrics = divViewStore.metrics;
                    // The same elapsed time is recorded once for each tag.
                    for (Object tag : tags) {
                        HistogramRecorder.record((HistogramRecorder) metrics.dependency, (String) tag, elapsed, ((MonotonicClock) metrics.clock) != null ? "Morda" : null, null, null, 24);
                    }
                } else {
                    result = ((DivEnvironment) divViewStore.components.lazy.getValue()).parseTemplates(context, divViewStore.environment, json);
                }

                // The parsed templates are registered in the group context fetched above, and that
                // context is stored under groupId at the end of this block.
                context.templates.register(result.templates);
                List list2 = new ArrayList(result.templates.count);
                for (Object obj : result.templates.entrySet()) {
                    String templateId = (String) ((Map.Entry) obj).getKey();
                    NtpVariableValue value = (NtpVariableValue) ((Map.Entry) obj).getValue();
                    // A parsed template with no hash is reported and skipped. Otherwise its value
                    // is cached under its hash, and its raw JSON is queued for the storage write.
                    String templateHash = (String) hashMap.get(templateId);
                    if (templateHash == null) {
                        divViewStore.errorReporter.report(new IllegalStateException(StringFormat.concat("No corresponding template was found for templateId = ", templateId)));
                    } else {
                        ((ConcurrentHashMap) divViewStore.templateCache.entries).put(templateHash, value);
                        JSONObject rawTemplate = json.optJSONObject(templateId);
                        if (rawTemplate != null) {
                            ParsedPayload payload = new ParsedPayload();
                            payload.templateId = templateId;
                            payload.hash = templateHash;
                            payload.json = rawTemplate;
                            Logger6.mark();
                            list2.add(payload);
                        } else {
                            divViewStore.errorReporter.report(new IllegalStateException(StringFormat.concat("No raw template found for templateId = ", templateId)));
                        }
                    }
                }

                // The group's context and a new error collector are stored under groupId only when
                // the group has templates.
                divViewStore.contexts.put(groupId, context);
                divViewStore.errorCollectors.put(groupId, new GroupErrorCollector(divViewStore.errorReporter));
                list = list2;
            }

            // Only item parsing is timed here, and the time is reported only when running on the
            // main thread.
            long startTime = MonotonicClock.now();
            ArrayList parsedLayouts = new ArrayList(group.items.size());
            ArrayList newGroupItems = new ArrayList(group.items.size());

            for (Object item : (Iterable<?>) group.items) {
                JsonConvertible2 component = (JsonConvertible2) item;

                ParsingContext context = this.divViewStore.contextFor(groupId);
                ParsingContext ctxFull = createContext(context, component.getId(), groupId, component.toJsonFull());

                DivLayoutResult parsedLayout;
                try {
                    JSONObject json = component.toJson();
                    parsedLayout = parseDiv(ctxFull, component.getId(), json);
                } catch (DivParseException e) {
                    ctxFull.errorLogger.report(e);
                    arrayList.add(new LayoutWrapper(e, component.getId()));
                    continue;
                }

                newGroupItems.add(component);
                parsedLayouts.add(new LoadedLayout(component.getId(), parsedLayout, component.toJsonFull()));
            }

            UidCookieSync.VARIANT_5.flush();

            if (MainThread.INSTANCE.isCurrent()) {
                MonotonicClock clock = this.metrics.clock;
                long endTime = MonotonicClock.now();
                long duration = endTime - startTime;
                ParcelReadFailure metric = FrameClockKey.METRIC;
                if (clock != null) {
                    this.metrics.reportLaunch("Morda.DivData.Load", duration, metric);
                }
            }

            for (Object item : parsedLayouts) {
                LoadedLayout layout = (LoadedLayout) item;
                this.layoutCache.put(layout.id, layout);
            }

            // When any item failed, the group is rebuilt from the surviving items with the same
            // templates, tag and policy, so storage receives only parsed items.
            if (newGroupItems.size() != group.items.size()) {
                Map templateMap = group.templates;
                String tag = group.tag;
                DivPolicy policy = group.policy;
                layoutGroup = new LayoutGroup(newGroupItems, templateMap, tag, policy);
            }

            CardDatabase cardDB = this.layoutStorage;
            List groupItems = layoutGroup.items;
            // The policy is read from the original group, and a rebuilt group carries the same
            // value.
            DivPolicy policy = group.policy;

            ViewDelegate viewDelegate = (ViewDelegate) cardDB.viewDelegate;
            GroupWriteBuilder qps = new GroupWriteBuilder((byte) 10);
            qps.groupId = groupId;
            qps.templates = list;
            qps.delegate = viewDelegate;
            qps.items = groupItems;

            Logger6.mark();
            ArrayList queries = new ArrayList();

            // invoke fills queries for this group. They run together under the group's policy, and
            // their errors are appended after the parse errors.
            qps.invoke(queries);
            HostAdapter storage = (HostAdapter) viewDelegate.adapter;
            DivPolicy wrapperPolicy = policy;
            StorageOperation[] queryArray = (StorageOperation[]) queries.toArray(new StorageOperation[0]);
            List errorWrappers = storage.executeAll(wrapperPolicy, Arrays.copyOf(queryArray, queryArray.length)).errors;

            arrayList.addAll(toWrappers(errorWrappers));

            // Only successfully parsed layouts are returned. They were cached before the write, so
            // they stay cached even if the write reports errors.
            return new LoadResult2(parsedLayouts, arrayList);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final DivDataRepositoryRemoveResult removeMatching(Function1 function) { // Удаляет макеты, которые удовлетворяют переданному условию. Обновляет кеш и возвращает ошибки.
        CardDatabase storage = this.layoutStorage;
        LinkedHashSet setA = new LinkedHashSet();
        HostAdapter hostAdapter = (HostAdapter) storage.hostAdapter;

        // setA is shared between the collector and step2. The collector runs in step1 before step2
        // is executed, so step2 receives the set after step1 has run.
        MatchingLayoutCollector collector = new MatchingLayoutCollector((byte) 10);
        collector.storage = storage;
        collector.predicate = function;
        collector.removedIds = setA;

        Logger6.mark();
        LambdaOperation step1 = new LambdaOperation((byte) 1);
        step1.payload = collector;
        Logger6.mark();

        // step1 runs alone, before step2 and step3 run together under SKIP_ELEMENT.
        hostAdapter.execute(step1);

        DivPolicy policy = DivPolicy.SKIP_ELEMENT;
        LambdaOperation step2 = new LambdaOperation((byte) 0);
        step2.payload = setA;
        Logger6.mark();

        CleanupOperation step3 = new CleanupOperation();

        List errors = hostAdapter.executeAll(policy, step2, step3).errors;
        // Only errors from the step2 and step3 batch are returned; step1's execute call yields
        // none here.
        List wrappedErrors = toWrappers(errors);

        // Every ID in setA is evicted from the cache, even when the batch reported errors.
        for (Object key : setA) {
            this.layoutCache.remove((String) key);
        }

        DivDataRepositoryRemoveResult result = new DivDataRepositoryRemoveResult();
        result.removedIds = setA;
        result.errors = wrappedErrors;

        Logger6.mark();
        return result;
    }

    public final DivLayoutResult parseDiv(ParsingContext context, String layoutType, JSONObject layoutJson) { // Разбирает JSON макета; по типу макета выбирается ключ, передаваемый парсеру.
        MonotonicClock clock = this.clock;
        String cacheKey = null;
        // A parser key is chosen only when the loader has a clock. For example, "menu" gives
        // "Menu". Other unlisted types give "News" when kotlin.text.b.s(layoutType, "topnews",
        // false) holds, and null otherwise.
        if (clock != null) {
            switch (layoutType) {
                case "menu" -> cacheKey = "Menu";
                case "user_profile" -> cacheKey = "Profile";
                case "informers" -> cacheKey = "Informers";
                case "bottom_sheet_div" -> cacheKey = "Services";
                default -> {
                    if (kotlin.text.b.s(layoutType, "topnews", false)) {
                        cacheKey = "News";
                    }
                }
            }
        }

        DivParser divJsonCache = (DivParser) ((DivEnvironment) this.divComponents.lazy.getValue()).parser.getValue();

        // The same layout JSON is passed to the parser directly and also inside the invoker,
        // together with the parsing context.
        LazyJsonInvoker invoker = new LazyJsonInvoker((byte) 0);
        invoker.target = context;
        invoker.payload = layoutJson;
        Logger6.mark();

        return (DivLayoutResult) divJsonCache.parse(layoutJson, cacheKey, invoker);
    }

    /**
     * Wraps each element in a LayoutWrapper in list order, so an empty list gives an empty result.
     * Each element is cast to LocalizedException, and any other type fails with
     * ClassCastException.
     */
    public static ArrayList toWrappers(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));

        for (Object item : iterable) {
            result.add(new LayoutWrapper((LocalizedException) item));
        }

        return result;
    }

    /**
     * Builds a per-card context from a new CardContextData holding the given layout ID, group ID
     * and card JSON, the loader's viewConfig and the parent's error logger. It is paired with the
     * parent's TemplateStore, so the card sees the same templates as its group.
     */
    public final ParsingContext createContext(ParsingContext contextWrapper, String containerId, String groupId, JSONObject cardData) {
        Binding viewConfig = this.viewConfig;

        ErrorLogger loggerWrapper = contextWrapper.errorLogger;

        CardContextData div2ContextWrapper = new CardContextData();
        div2ContextWrapper.layoutId = containerId;
        div2ContextWrapper.groupId = groupId;
        div2ContextWrapper.cardJson = cardData;
        div2ContextWrapper.config = viewConfig;
        div2ContextWrapper.errorLogger = loggerWrapper;

        Logger6.mark();

        TemplateStore bindingContext = contextWrapper.templates;
        return new ParsingContext(div2ContextWrapper, bindingContext);
    }

    // Пробрасывает проверяемые исключения (например, JSONException) без объявления в сигнатуре.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
