package unnamed;

import java.util.List;

/**
 * Sets cookie header values for a url.
 */
public interface CookieSetter {
    void setCookies(String url, List values);
}
