/*
 * Holds the state of a suspended insertAndReturnIdsList call in label and the saved fields. On
 * resumption, invokeSuspend stores the result and ORs the sign bit into label. It then re-enters
 * the owner's method with null arguments and this continuation, so everything the method needs
 * must come from this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class InsertAndReturnIdsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List ids;
    public ConnectionConfig cursor;
    public final RecordInserter owner;
    public androidx.sqlite.SQLiteConnection insertParams;
    public int label;
    public Iterator iterator;
    public List pendingResult;
    public List items;
    public AutoCloseable resource;
    public Object resultValue;
    public InsertAndReturnIdsContinuation(RecordInserter inserter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = inserter;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.insertAndReturnIdsList(null, null, this);
    }
}
