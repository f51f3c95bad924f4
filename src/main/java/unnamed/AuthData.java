/*
 * Mutable holder for an auth provider, secret, token and user id.
 */
package unnamed;

public final class AuthData {

  public AuthProvider provider;

  public String secret;

  public String token;

  public String userId;
}
