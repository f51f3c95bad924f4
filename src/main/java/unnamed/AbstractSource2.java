package unnamed;

/**
 * The one shape of AbstractSource that AuthInterceptor uses: a source that gives the current
 * OAuth token, or null or "" when there is none. (AbstractSource itself has no token member;
 * AuthTokenSource, left out of the build, computes the token in fetchToken.)
 */
public interface AbstractSource2 {
    String getToken();
}
