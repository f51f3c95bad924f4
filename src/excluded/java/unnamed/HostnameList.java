/*
 * Normalises hostnames to their ASCII IDN form in place in the given list, exposing it directly
 * and as a read-only view.
 */
package unnamed;

import java.net.IDN;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HostnameList {
    public final List asciiHosts;
    public final List unmodifiableHosts;

    public HostnameList(List list) {
        for (int i = 0; i < list.size(); i++) {
            list.set(i, IDN.toASCII((String)list.get(i)));
        }
        this.asciiHosts = list;
        this.unmodifiableHosts = Collections.unmodifiableList(list);
    }

    public static HostnameList createDefault() {
        // The hosts are copied first, so the in-place conversion leaves the shared default array
        // unchanged.
        return new HostnameList(Arrays.asList((String[]) Arrays.copyOf((String[]) HostDefaults.current.hosts, ((String[]) HostDefaults.current.hosts).length)));
    }
}
