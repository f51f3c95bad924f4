/*
 * Wraps a delegate asynchronous suggest source, passing lifecycle and suggest-interaction calls
 * straight to it, and adds an immediate placeholder result. On each request, f first hands the
 * callback a locally built result: the query as a text suggest, followed by shimmer suggests. It
 * then passes the query to the delegate with a DocScannerResultPresenter as listener, which holds
 * this wrapper, the callback, the query and the session id. source and resultSink are dereferenced
 * without checks, so they must be set before any request.
 */
package unnamed;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceListener;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.composite.async.IAsyncSuggestsSource;
import com.yandex.suggest.model.DataForLog;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;

public final class ContextSuggestsWrapper implements IAsyncSuggestsSource {
    public IAsyncSuggestsSource source;
    public String sessionId;
    public SuggestsListener listener;
    public SuggestsLogger logger;
    public OnboardingPresenter resultSink;

    @Override
    public final String getType() {
        return "CONTEXT_SUGGESTS_WRAPPER";
    }

    @Override
    public final void c() throws SuggestsSourceException {
        source.c();
    }

    @Override
    public final SuggestsSourceResult b(int dataSource, String provider) {
        // Ignores both arguments and returns SuggestsSourceResult.a called with this source's type
        // name.
        return SuggestsSourceResult.a("CONTEXT_SUGGESTS_WRAPPER");
    }

    @Override
    public final void e() {
        source.e();
    }

    @Override
    public final void i() {
        source.i();
    }

    @Override
    public final void f(String query, int depth, SuggestsSourceListener callback) {
        // The placeholder reaches the callback before the delegate is asked, with two shimmer rows
        // at priorities 0.0 and 0.2.
        callback.k(buildResult(query, new Double[]{0.0d, Double.valueOf(0.2d)}));
        IAsyncSuggestsSource delegateSource = source;
        String currentSessionId = sessionId;
        DocScannerResultPresenter presenter = new DocScannerResultPresenter();
        presenter.state = this;
        presenter.host = callback;
        presenter.dataSource = query;
        presenter.provider = currentSessionId;
        Logger6.mark();
        delegateSource.f(query, depth, presenter);
    }

    @Override
    public final void a(IntentSuggest selectedSuggest) throws SuggestsSourceException {
        source.a(selectedSuggest);
    }

    @Override
    public final void d(IntentSuggest shownSuggest) throws SuggestsSourceException {
        source.d(shownSuggest);
    }

    public final SuggestsSourceResult buildResult(String query, Double[] priorities) {
        // A null query becomes empty suggest text instead of failing.
        String queryOrEmpty = query != null ? query : "";
        SuggestsContainer.Group.GroupBuilder groupBuilder = new SuggestsContainer.Builder("CONTEXT_SUGGESTS_WRAPPER").c();
        groupBuilder.a(new TextSuggest(queryOrEmpty, 1.0d, SuggestHelper.j(queryOrEmpty), null, null, "CONTEXT_SUGGESTS_WRAPPER", "local", new DataForLog("Selection", "local", "none"), -1, "-1", false, false, null, ""));
        // Adds one shimmer suggest per priority, in array order, after the text suggest of weight
        // 1.0; an empty array leaves only the text suggest.
        for (double priority : priorities) {
            groupBuilder.a(new ShimmerSuggest("", priority, "CONTEXT_SUGGESTS_WRAPPER", null, new DataForLog("Shimmer", "none", "local"), 0, "-1", false, false));
        }
        SuggestsContainer suggestsContainer = groupBuilder.c().b();
        // resultSink receives the same container that is returned, so both hold identical
        // suggests.
        resultSink.fillSuggests(suggestsContainer);
        return new SuggestsSourceResult(suggestsContainer, null);
    }
}
