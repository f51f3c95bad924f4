/*
 * Wraps a predicate-by-state suggest source as an async suggest source and forwards every call to
 * it. Both query paths, the synchronous b and the listener-based f, first ask the entrance checker
 * about the text and the current suggest state. The type is read from the delegate's inner source,
 * so the adapter reports the same type as the source it wraps.
 */
package unnamed;

import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceListener;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.composite.async.IAsyncSuggestsSource;
import com.yandex.suggest.composite.predicate.PredicateByStateSuggestsSource;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.mvp.SuggestState;

// Delegates to the predicate source, replacing the query with an empty one when the filter matches.
public final class PredicateSuggestsSourceAdapter implements IAsyncSuggestsSource {
    /**
     * Consulted with suggestState on each query; both must be set before b or f is called.
     */
    public BrowsingEntranceChecker queryFilter;
    public PredicateByStateSuggestsSource predicateSource;
    public SuggestState suggestState;

    @Override
    public final void a(IntentSuggest suggest) throws SuggestsSourceException {
        predicateSource.a(suggest);
    }

    @Override
    public final SuggestsSourceResult b(int i, String text) {
        // For example, if the checker returns true for the text "ab", the delegate receives "" and
        // the caller's text is not passed on.
        String query = text;
        if (queryFilter.shouldShowEntrance(text, suggestState)) {
            query = "";
        }
        return predicateSource.b(i, query);
    }

    @Override
    public final void c() throws SuggestsSourceException {
        predicateSource.c();
    }

    @Override
    public final void d(IntentSuggest suggest) throws SuggestsSourceException {
        predicateSource.d(suggest);
    }

    @Override
    public final void e() {
        predicateSource.e();
    }

    @Override
    public final void f(String text, int i, SuggestsSourceListener listener) {
        // Same substitution as in b, so both query paths see the same query for the same text and
        // state.
        String query = text;
        if (queryFilter.shouldShowEntrance(text, suggestState)) {
            query = "";
        }

        predicateSource.f(query, i, listener);
    }

    @Override
    public final void g(IntentSuggest suggest) throws SuggestsSourceException {
        predicateSource.a(suggest);
    }

    @Override
    public final String getType() {
        // Reads the type through the delegate's field a rather than from the delegate itself.
        return predicateSource.a.getType();
    }

    @Override
    public final void i() {
        predicateSource.i();
    }
}
