/*
 * A shared feature flag under the key "Calls.ContactsSync.Run.Enabled", built with no map and
 * false.
 */
package unnamed;

import java.util.Map;

public final class ContactsSyncRunFlag extends FeatureFlag {
    public static final ContactsSyncRunFlag INSTANCE = new ContactsSyncRunFlag("Calls.ContactsSync.Run.Enabled", (Map) null, false, 2);

    public ContactsSyncRunFlag(String str, Map map, boolean z, int i) {
        super(str, map, z, i);
    }
}
