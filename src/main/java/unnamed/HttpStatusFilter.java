/*
 * Holds a network client and a status callback, along with the set of blocked HTTP status codes,
 * 403 and 451.
 */
package unnamed;

import java.util.Set;

public final class HttpStatusFilter {

    public static final Set blockedStatusCodes = ArrayFactory2.setOf(new Integer[]{403, 451});
    public NetworkClient client;
    public StatusCallback callback;
}
