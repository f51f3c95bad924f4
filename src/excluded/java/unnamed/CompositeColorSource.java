/*
 * Combines several color sources into one provider. Subscriptions fan out to every source and come
 * back as one handle. Resolution gathers one value per source, validates the list and falls back
 * to the last list that passed. Equality and hashing depend only on the source list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CompositeColorSource implements ItemProvider2 {
    public ArrayList sources;
    public LoggerHolder logger;
    public ValidatorHolder validator;
    public ArrayList lastColors;

    @Override
    public final ResultType2 collect(RequestContext2 context, Function1 callback) {
        CallbackContext ctx = new CallbackContext((byte) 9);
        ctx.callback = callback;
        ctx.source = this;
        ctx.context = context;
        Logger6.record();
        ArrayList sources = this.sources;
        // With exactly one source, its own subscription handle is returned directly and no
        // registry is built.
        if (sources.size() == 1) {
            return ((ColorSourceItem) CollectionsKt.S(sources)).subscribe(context, ctx);
        }
        // Each source's handle is registered, so the caller can close all subscriptions through
        // the single returned registry.
        CloseableRegistry registry = new CloseableRegistry();
        Iterator it = sources.iterator();
        while (it.hasNext()) {
            ColorSourceItem source = (ColorSourceItem) it.next();
            registry.register(source.subscribe(context, ctx));
        }
        return registry;
    }

    @Override
    public final List resolveColors(RequestContext2 requestContext) {
        try {
            ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(this.sources, 10));
            Iterator it = sources.iterator();
            while (it.hasNext()) {
                ColorSourceItem source = (ColorSourceItem) it.next();
                arrayList.add(source.resolve(requestContext));
            }
            // A list that passes validation becomes the fallback for later failures; a rejected
            // list is never stored.
            if (validator.isValid(arrayList)) {
                lastColors = arrayList;
                return arrayList;
            }
            throw EvaluationErrors.invalidValue(arrayList, "colors");
        } catch (EvaluationException e) {
            // Any evaluation failure is logged first, and it is rethrown only when no earlier list
            // passed validation.
            logger.logError(e);
            // fall back to the last valid colors
            ArrayList arrayList2 = this.lastColors;
            if (arrayList2 != null) {
                return arrayList2;
            }
            throw e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        CompositeColorSource other = obj instanceof CompositeColorSource ? (CompositeColorSource)obj : null;
        return (other != null) && sources.equals(other.sources);
    }

    @Override
    public final int hashCode() {
        return sources.hashCode() * 16;
    }
}
