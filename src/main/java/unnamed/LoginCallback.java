package unnamed;

import java.util.Map;

/**
 * Told how a login that LoginParams started ends: the account manager's activity result code,
 * and the tokens of an authorization on the other top-level domains.
 */
public interface LoginCallback {
    void onAmActivityResult(int resultCode);

    void onAuthorizationOnTldResult(Map tokens);
}
