/*
 * Wraps one card's data and id, resolves its parsed layout once in the constructor, and later
 * turns that layout into image download requests. The constructor converts the card's start and
 * end seconds to a millisecond range and takes a parsed result only from a WrappedSource3. A
 * LegacySource is logged as a blocker and leaves no layout; any other source fails and is
 * recorded, logged, marked undelivered and reported. buildImages caches the collected image URIs
 * in images, with forced recording how the cache was built.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class CardWrapper {
    public final CardData2 cardData;
    public final long cardId;
    public final DivLayoutResult parsedData;
    public boolean forced;
    public List images;
    public final IdProvider source;
    public final ErrorLogger2 logger;
    public final ArrayList errors;
    public final ErrorSink3 errorReporter;
    public final TimeRange2 timeouts;

    public CardWrapper(CardData2 cardData, long cardId, CardDependencies cardDependencies, CardSource cardSource) {
        String cardName = cardData.name;
        int startSeconds = cardData.startSeconds;
        int endSeconds = cardData.endSeconds;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Seconds become milliseconds, so startSeconds 5 gives start 5000.
        long start = timeUnit.toMillis((long) startSeconds);
        long end = timeUnit.toMillis((long) endSeconds);
        TimeRange2 timeRange = new TimeRange2();
        timeRange.start = start;
        timeRange.end = end;
        Logger8.check();
        this.timeouts = timeRange;
        // cardData is assigned before the try block because the catch path calls getElementId,
        // which reads it.
        this.cardData = cardData;

        this.cardId = cardId;

        this.source = cardData.source;

        this.logger = cardDependencies.logger;

        this.errorReporter = cardDependencies.errorReporter;

        DivLayoutResult parsed;
        this.errors = new ArrayList();
        try {
            int sourceKind;
            // Picks a branch code from the source type: 0 for LegacySource, 1 for WrappedSource3,
            // and -2 for anything else, including null, which fails both instanceof checks.
            if (cardSource instanceof LegacySource) {
                sourceKind = 0;
            } else if (cardSource instanceof WrappedSource3) {
                sourceKind = 1;
            } else {
                sourceKind = -2;
            }
            parsed = null;
            if (sourceKind != 0) {
                if (sourceKind == 1) {
                    parsed = ((WrappedSource3) cardSource).result;
                } else {
                    // Any unknown source lands in the catch below and is handled like any other
                    // failure.
                    throw new ParseFailure(0);
                }
            } else {
                // The legacy path only logs, with the card id and source id as parameters; parsed
                // stays null and nothing is added to errors or sent to the reporter.
                final LinkedHashMap downloadParams = MediaUtils.buildDownloadParams(cardId, this.source.getId());
                this.logger.logError(Severity.BLOCKER, new IllegalStateException("This card no longer supports parsing from wrapper!"), cardName, downloadParams);
            }
        } catch (Exception ex) {
            // On failure the exception is kept in errors, logged as a blocker, logged as not
            // delivered with the whole errors list, and passed to the reporter; parsed is reset so
            // the card has no layout.
            this.errors.add(ex);
            this.logger.logError(Severity.BLOCKER, ex, cardName, EmptyMap.INSTANCE);
            this.logger.logDelivery(this.getElementId(), "not delivered (broken data)", this.errors, EmptyMap.INSTANCE);
            this.errorReporter.report(this.getElementId(), this.source, ex);
            parsed = null;
        }

        final DpValue defaultValue = DivLayoutResult.DEFAULT_VALUE;
        if (parsed != null) {
            final List blocks = parsed.blocks;
            if (!blocks.isEmpty()) {
                final long firstVersion = ((CardBlock) CollectionsKt.S(blocks)).version;
            }
        }

        this.parsedData = parsed;
        this.images = null;
        this.logger.getClass();
    }

    /**
     * Keys are each wrapper's element, so when two wrappers have equal elements the later one in
     * the list replaces the earlier; an empty list gives an empty map.
     */
    public static HashMap indexByElement(final List list) {
        final HashMap hashMap = new HashMap(list.size());
        for (final CardWrapper cardWrapper : (List<CardWrapper>) list) {
            hashMap.put(cardWrapper.cardData.element, cardWrapper);
        }
        return hashMap;
    }

    public final String getElementId() {
        return this.cardData.element.id;
    }

    public final ArrayList buildImages(final ImageFactoryHolder holder, final boolean force) {
        // Rebuilds when nothing is cached, or when a forced build is asked for and the cache was
        // built unforced; calls with false, true, false build, rebuild, then reuse the forced
        // list.
        if (this.images == null || (force && !this.forced)) {
            final DivLayoutResult parsedData = this.parsedData;
            List images;
            if (parsedData == null) {
                // A card without a layout caches an empty list, so it yields no requests.
                images = EmptyList.INSTANCE;
            } else {
                final List blocks = parsedData.blocks;
                final UriCollector uriCollector = new UriCollector();
                uriCollector.force = force;
                final ArrayList uris = new ArrayList();
                uriCollector.uris = uris;
                Logger8.check();
                uris.clear();
                if (!blocks.isEmpty()) {
                    // Only the first block's data goes through the collector; later blocks are not
                    // scanned.
                    uriCollector.collect(((CardBlock) blocks.get(0)).data);
                }
                final List items = parsedData.items;
                if (items != null) {
                    final Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        final CardItem2 cardItem2 = (CardItem2) iterator.next();
                        if (!(cardItem2 instanceof ImageItem)) {
                            continue;
                        }
                        final String url = (String)((ImageItem)cardItem2).div.imageUrl.evaluate(ImageKeys.DEFAULT);
                        final Uri parse = Uri.parse(url);
                        // A supported URI is added when its URL passes the ".png" check, or
                        // otherwise the ".webp" check; other URLs are skipped.
                        if (UriCollector.isSupported(parse)) {
                            if (kotlin.text.b.n(url, ".png", false)) {
                                uriCollector.add(parse);
                            }
                            else {
                                if (!kotlin.text.b.n(url, ".webp", false)) {
                                    continue;
                                }
                                uriCollector.add(parse);
                            }
                        }
                    }
                }
                images = uris;
            }
            this.images = images;
            // Records whether this cache came from a forced build, which the check above reads.
            this.forced = force;
        }
        final Iterable iterable = (Iterable)this.images;
        final ArrayList list = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
        final Iterator iterator2 = iterable.iterator();
        while (iterator2.hasNext()) {
            // Requests are created anew on every call, even when the URI list comes from the
            // cache, each from a fresh provider get and the URI's string form.
            final ImageRequest request = ((CookieProvider)holder.provider.get()).createRequest(iterator2.next().toString());
            request.options.priority = 3;
            request.options.group = "morda_image_group";
            list.add(request);
        }
        return list;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CardWrapper element:");
        sb.append(this.cardData.element);
        sb.append(" valid:");
        // Reports valid as true exactly when a parsed layout exists.
        sb.append(this.parsedData != null);
        sb.append(" hash:");
        sb.append(Integer.toHexString(this.hashCode()));
        return sb.toString();
    }
}
