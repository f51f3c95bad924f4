/*
 * Builds the suggest source for a query. It returns an empty source when the session holder has no
 * URI builder or when the suggest state's b flag is set. Otherwise it assembles a SourceConfig
 * from the injected string provider, the stats holder, the URI builder, a localized description,
 * and a dispatcher whose owner is this builder. It then passes that config, an empty delegate, the
 * state predicate and the current state to PredicateByStateSuggestsSource.
 */
package unnamed;

import android.app.Application;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.composite.empty.EmptySuggestsSource;
import com.yandex.suggest.composite.predicate.PredicateByStateSuggestsSource;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManagerImpl;

public final class SuggestsSourceBuilderImpl implements SuggestsSourceBuilder {
    public final SuggestStatePredicate config;
    public final ImageSearchListener stringProvider;
    public final CurrentTabLocator statsHolder;
    public final IslandState sessionHolder;
    public final Application application;

    public SuggestsSourceBuilderImpl(SuggestStatePredicate config,
                              ImageSearchListener stringProvider,
                              CurrentTabLocator statsHolder,
                              IslandState sessionHolder,
                              Application application) {
        this.config = config;
        this.stringProvider = stringProvider;
        this.statsHolder = statsHolder;
        this.sessionHolder = sessionHolder;
        this.application = application;
    }

    @Override
    public final SuggestsSource a(SuggestProvider suggestProvider,
                                String url,
                                SuggestState suggestState,
                                RequestStatManagerImpl statManagerImpl,
                                FuturesManager futuresManager) {
        // The cast assumes that any uriBuilder present is an AliceUriBuilder; any other type
        // throws ClassCastException here.
        AliceUriBuilder uriBuilder = (AliceUriBuilder) sessionHolder.uriBuilder;
        if (uriBuilder == null) {
            return new EmptySuggestsSource();
        }
        // Both early exits build a new empty source on each call instead of sharing one.
        if (suggestState.b) {
            return new EmptySuggestsSource();
        }

        // The description is read from an application string resource on every call, so it follows
        // the current locale's resources.
        final String description = application.getString(2132083008);
        final CallbackDispatcher dispatcher = new CallbackDispatcher((byte) 21);
        dispatcher.owner = this;
        Logger6.publish();
        SourceConfig musicTracksConfig = new SourceConfig();
        musicTracksConfig.stringProvider = stringProvider;
        musicTracksConfig.statsHolder = statsHolder;
        musicTracksConfig.uriBuilder = uriBuilder;
        musicTracksConfig.description = description;
        musicTracksConfig.dispatcher = dispatcher;
        Logger6.publish();

        // The delegate handed to the wrapper is always an empty source.
        SuggestsSource delegateSource = new EmptySuggestsSource();

        return new PredicateByStateSuggestsSource(musicTracksConfig, delegateSource, config, suggestState);
    }
}
