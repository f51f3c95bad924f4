package unnamed;

/**
 * The one shape of AbstractSource that AuthInterceptor uses: a source that gives the current
 * OAuth token, or null or "" when there is none. (AbstractSource itself, as main holds it, has no
 * token member yet; AuthTokenSource, which waits, computes the token in fetchToken.)
 */
public interface AbstractSource2 {
    String getToken();
}
