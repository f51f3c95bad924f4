/*
 * Picks the filter for a contacts source. When the flag is false it returns FilterNone no matter
 * the source. Otherwise the first ordinal gives FilterOwn if contacts permission is granted, or a
 * ContactsOnlyFilter if not. The second ordinal gives FilterAll.
 */
package unnamed;

import android.content.Context;

public final class ContactsPolicyResolver {
    public Context context;

    public final FilterInput resolveSource(ContactsSource contactsSource, boolean z) {
        if (!z) {
            return new FilterWrapper(FilterNone.INSTANCE);
        }
        int ordinal = contactsSource.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new FilterWrapper(FilterAll.INSTANCE);
            }
            // Any ordinal past 1 is reported and yields null, so callers must handle a null
            // result.
            ErrorReporter3.report();
            return null;
        } else if (!PermissionUtils.hasContactsPermission(this.context)) {
            ContactsSource contactsSource2 = ContactsSource.ContactsOnly;
            ContactsOnlyFilter contactsOnlyFilter = new ContactsOnlyFilter();
            Logger6.log();
            return contactsOnlyFilter;
        } else {
            return new FilterWrapper(FilterOwn.INSTANCE);
        }
    }
}
