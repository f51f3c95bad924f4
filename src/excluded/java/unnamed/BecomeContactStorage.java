/*
 * Plain mutable holder pairing a contact database with a ContactChannelLoader source.
 */
package unnamed;

import ru.yandex.aon.library.search.data.db.becomecontact.BecomeContactDatabase;

public final class BecomeContactStorage {

    public BecomeContactDatabase database;
    public ContactChannelLoader contactSource;

}
