/*
 * Server-state variant holding a list of servers; two instances are equal when their lists are
 * equal element by element, and hashCode follows the list so equal values hash alike. The list is
 * stored and returned as given, so changes made to it show through this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValidServers extends ServersState {

    public final ArrayList servers;

    public ValidServers(ArrayList list) {
        servers = list;
    }

    public final List getServers() {
        return servers;
    }

    public final boolean equals(Object object) {
        return this == object || (object instanceof ValidServers && servers.equals(((ValidServers) object).servers));
    }

    public final int hashCode() {
        return servers.hashCode();
    }

    public final String toString() {
        return "Valid(servers=" + servers + ")";
    }
}
