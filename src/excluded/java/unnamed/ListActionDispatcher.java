/*
 * Runs one of two list operations on a database connection, chosen by the kind fixed at
 * construction. Kind 0 inserts the items through the owner's store and returns the store's result.
 * Any other kind replaces the owner's cache entries with the items and returns Unit. owner and
 * items must be set before invoke.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListActionDispatcher implements Function1<DbConnection, Object> {
    public ItemOwner owner;
    public List items;
    public final byte kind;

    @Override
    public Object invoke(DbConnection receiver) {
        switch (kind) {
            case 0: {
                ItemOwner owner = this.owner;
                List payload = this.items;
                DbConnection db = receiver;
                return owner.store.insertAll(db, (Collection) payload);
            }
            default: {
                ItemOwner owner = this.owner;
                List payload = this.items;
                DbConnection db = receiver;
                owner.cache.replaceAll(db, (Iterable) payload);
                return Unit.INSTANCE;
            }
        }
    }

    public ListActionDispatcher(byte kind) {
        this.kind = kind;
    }
}
