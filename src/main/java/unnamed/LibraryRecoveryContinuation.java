/*
 * A continuation object that stores a step's resume value and hands control back to owner.apply.
 * invokeSuspend records the result, sets the sign bit of suspendFlags, and re-enters owner.apply
 * with itself. database and files are not read in this class.
 */
package unnamed;

import java.util.Iterator;

public final class LibraryRecoveryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int suspendFlags;
    public Object result;
    public androidx.sqlite.SQLiteConnection database;
    public Iterator files;
    public final MigrationStep owner;

    public LibraryRecoveryContinuation(MigrationStep owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.apply(null, this);
    }
}
