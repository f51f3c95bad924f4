/*
 * Builds and runs HTTP requests against the current search host. fetchLanguageInfo asks for region
 * data by geo id and language. search sends a query with language, defaults, client, user and
 * location information. The host, client and serializer are fetched from their providers on each
 * call.
 */
package unnamed;

import java.io.InterruptedIOException;

import kotlin.Lazy;

public final class SearchRequestFactory {
    public ComponentLambdaFactory clientProvider;
    public ComponentLambdaFactory hostProvider;
    public AnimationOwner region;
    public Lazy serializerLazy;

    public final RegionResponse fetchLanguageInfo(int i, String str) throws InterruptedIOException {
        SearchHost searchHost = (SearchHost) this.hostProvider.get();
        AnimationOwner region = this.region;
        ResponseSerializer serializer = (ResponseSerializer) this.serializerLazy.getValue();
        HostUrl baseUrl = searchHost.baseUrl;
        // The request carries the host's headers and this factory's region. The geo id is sent as
        // a decimal string, so 213 becomes "213".
        RegionRequestBuilder builder = new RegionRequestBuilder(baseUrl, serializer, new RequestParams(), ResponseFormats.DEFAULT, (byte) 0);
        builder.headers = searchHost.headers;
        builder.region = region;
        Logger6.mark();
        builder.addParam("lang", str);
        builder.addParam("geoid", Integer.toString(i));
        HttpRequest request = builder.build();
        // An InterruptedIOException from execute passes straight to the caller, here and in
        // search.
        return (RegionResponse) ((HttpClientHolder) this.clientProvider.get()).getClient().execute(request);
    }

    public final SearchResponse search(String query, String language) throws InterruptedIOException {
        // An empty language returns null with no network call, and a null language throws
        // NullPointerException.
        if (language.isEmpty()) {
            return null;
        }

        SearchRequestBuilder request = new SearchRequestBuilder((SearchHost) hostProvider.get(), (ResponseSerializer) serializerLazy.getValue());
        request.setQuery(query);
        request.setLanguage(language);
        request.addQueryDefaults();
        request.addClientInfo();
        request.addUserInfo();
        request.addLocation();
        HttpRequest built = request.build();
        return (SearchResponse) ((HttpClientHolder) clientProvider.get()).getClient().execute(built);
    }
}
