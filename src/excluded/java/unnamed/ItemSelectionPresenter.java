/*
 * Implements SelectionHost by packing each request's arguments into a small task object and
 * posting it to the dispatcher, so no request is handled on the caller's stack. Every post method
 * builds one task, with a byte choosing its kind, and passes this presenter along so the task can
 * call back into it.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemSelectionPresenter implements SelectionHost {
    public DelegateHolder4 dispatcher;
    public ArraySet delegate;
    public SelectionAccessor accessor;
    public boolean originalFlag;
    public boolean updatedFlag;

    public static void logCollection(Collection collection) {
        if (collection != null) {
            collection.size();
            collection.toString();
        }
    }

    @Override
    public final void postRequest(String tag, Collection collection, Function1 function1) {
        // All fields are filled before posting, so the task has every argument when the dispatcher
        // runs it.
        RequestTask requestTask = new RequestTask((byte) 1);
        requestTask.first = tag;
        requestTask.second = collection;
        requestTask.third = this;
        requestTask.fourth = function1;
        AllocationHook.record();
        this.dispatcher.post(requestTask);
    }

    @Override
    public final void postItems(Collection collection, SelectionCallback callback) {
        DivVariablesAction divVariablesAction = new DivVariablesAction((byte) 15);
        divVariablesAction.firstArg = collection;
        divVariablesAction.secondArg = callback;
        divVariablesAction.thirdArg = this;
        AllocationHook.record();
        this.dispatcher.post(divVariablesAction);
    }

    @Override
    public final void postFlag(int i, boolean z) {
        DivUpdateAction divUpdateAction = new DivUpdateAction((byte) 2);
        divUpdateAction.enabled = z;
        divUpdateAction.target = this;
        AllocationHook.record();
        this.dispatcher.post(divUpdateAction);
    }

    @Override
    public final void postLayout(List list, SelectionCallback callback) {
        RequestKind kind = RequestKind.LAYOUT;
        DivVariablesAction divVariablesAction = new DivVariablesAction((byte) 16);
        divVariablesAction.firstArg = list;
        // The argument order differs from postItems: here the presenter goes in secondArg and the
        // callback in thirdArg.
        divVariablesAction.secondArg = this;
        divVariablesAction.thirdArg = callback;
        AllocationHook.record();
        this.dispatcher.post(divVariablesAction);
    }

    @Override
    public final void postIndex(int i) {
        this.dispatcher.post(new DispatchingFunction6(this, i, (byte) 8));
    }

    @Override
    public final void postStrings(String str, String str2, String str3) {
        // str2 is passed ahead of str, so the first two strings reach MultiArgTask in swapped
        // order.
        this.dispatcher.post(new MultiArgTask(this, str2, str, str3, (byte) 24));
    }
}
