package unnamed;

/** Where a refresh of the OAuth token comes from, named for the profile login. */
public interface TokenRefreshSource {
    String profileLoginSource();
}
