/*
 * Plain data holder for a cached user state, with its source, items, attributes, keys, version,
 * and creation and expiry dates. It has no behavior.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CachedUserState {
    public UserStateSource source;
    public List items;
    public Map attributes;
    public Set keys;
    public long version;
    public Date createdAt;
    public Date expiresAt;
}
