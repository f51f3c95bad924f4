/*
 * Plain mutable record of creation time, account, state and token.
 */
package unnamed;

import java.util.Date;

public final class AuthRecord {
    public Date createdAt;
    public SinkHolder account;
    public Dependency2 state;
    public String token;
}
